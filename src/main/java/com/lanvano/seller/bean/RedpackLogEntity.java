/*
 * Describes one page of a red packet's log: page_total and rows. Each row pairs an order and a
 * buyer with the money, the create and send times and a status, all kept as strings.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of a red packet's log (seller_redpack redpack_log).
 */
public class RedpackLogEntity {

    /**
     * Stays 0 if never set. In that case datas is null rather than empty, so check it first.
     */
    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String order_sn;
        private String buyer_name;
        private String money;
        private String create_time;
        private String send_time;
        private String status;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getStatus() {
            return status;
        }
    }
}
