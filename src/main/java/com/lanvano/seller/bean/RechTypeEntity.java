package com.lanvano.seller.bean;

import java.util.List;

/**
 * The repayment types (recharge_type_list): name is the key sent back, value its label.
 */
public class RechTypeEntity {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
