/*
 * Describes one page of red packets: page_total and a list of rows. Each row carries the packet's
 * text, money, time and limit fields as strings, plus two nested lists. One list holds
 * order-amount bands with packet money bounds; the other holds per-member probabilities. Nothing
 * here is parcelled, and the getters return the stored objects as they are.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of the store's red packets of a state.
 */
public class RedpackListEntity {

    /**
     * An int, so it stays 0 when never set.
     */
    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * One red packet, as the list row and the edit screen read it.
     */
    public static class DatasBean {
        private String id;
        private String redpack_name;
        private String wishing;
        private String send_name;
        /**
         * Money, times, counts and limits are strings, so a caller parses them before any sum or
         * comparison. An unset field reads null.
         */
        private String chongzhi_money;
        private String send_money;
        private String shengyu_money;
        private String hb_begin_time;
        private String hb_end_time;
        /**
         * This is the packet-wide probability, separate from the per-member values held in
         * spec_probability.
         */
        private String probability;
        private String hb_number;
        private String hbmoney_limit;
        private String remark;
        /**
         * Either list is null rather than empty when never set, so check it before iterating.
         */
        private List<OrderMoneyArrBean> order_money_arr;
        private List<SpecProbabilityBean> spec_probability;

        public String getId() {
            return id;
        }

        public String getRedpack_name() {
            return redpack_name;
        }

        public String getWishing() {
            return wishing;
        }

        public String getSend_name() {
            return send_name;
        }

        public String getChongzhi_money() {
            return chongzhi_money;
        }

        public String getSend_money() {
            return send_money;
        }

        public String getShengyu_money() {
            return shengyu_money;
        }

        public String getHb_begin_time() {
            return hb_begin_time;
        }

        public String getHb_end_time() {
            return hb_end_time;
        }

        public String getProbability() {
            return probability;
        }

        public String getHb_number() {
            return hb_number;
        }

        public String getHbmoney_limit() {
            return hbmoney_limit;
        }

        public String getRemark() {
            return remark;
        }

        public List<OrderMoneyArrBean> getOrder_money_arr() {
            return order_money_arr;
        }

        public List<SpecProbabilityBean> getSpec_probability() {
            return spec_probability;
        }

        /**
         * One band pairs an order amount with the lowest and highest packet money for it. These
         * are doubles, so a bound that was never set reads 0.0, not null.
         */
        public static class OrderMoneyArrBean {
            private double order_money;
            private double hb_money_min;
            private double hb_money_max;

            public double getOrder_money() {
                return order_money;
            }

            public double getHb_money_min() {
                return hb_money_min;
            }

            public double getHb_money_max() {
                return hb_money_max;
            }
        }

        /**
         * This probability is a string like the packet-wide one. It is tied to a member by
         * member_name, not by an id.
         */
        public static class SpecProbabilityBean {
            private String member_name;
            private String probability;

            public String getMember_name() {
                return member_name;
            }

            public String getProbability() {
                return probability;
            }
        }
    }
}
