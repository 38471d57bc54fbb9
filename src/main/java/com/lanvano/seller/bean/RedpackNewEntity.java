package com.lanvano.seller.bean;

/**
 * What a new red packet needs: the prepaid balance and the commission rate (seller_redpack redpack_new).
 */
public class RedpackNewEntity {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String money;
        private String commis_rate;

        public String getMoney() {
            return money;
        }

        public String getCommis_rate() {
            return commis_rate;
        }
    }
}
