/*
 * Holds a result with an int code and one DatasBean describing a single record: identifiers, name
 * and text fields, and money and time values as strings, plus two nested lists. OrderMoneyArrBean
 * rows carry double amounts with a position string, and SpecProbabilityBean rows pair a member
 * with a probability string. No method converts, validates or sums anything; each getter returns
 * the stored reference and each setter replaces it.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class RedpackDetailEntity {

    /**
     * code is an int while most payload values are strings. A new entity holds 0 here and null in
     * datas.
     */
    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * A mutable holder with twenty fields, eighteen strings and two lists, all null until set.
     */
    public static class DatasBean {

        private String id;
        private String store_id;
        private String redpack_name;
        private String wishing;
        private String send_name;
        /**
         * The money, commis, time, probability and number fields in this class are all String,
         * unlike the double fields in OrderMoneyArrBean. Any numeric work on them needs explicit
         * parsing and must deal with null or malformed text.
         */
        private String chongzhi_money;
        private String send_money;
        private String commis_rate;
        private String commis;
        private String chongzhi_time;
        private String shengyu_money;
        private String hb_begin_time;
        private String hb_end_time;
        /**
         * This record-level probability is separate from the per-member probability values in
         * spec_probability. The class does not relate or combine them.
         */
        private String probability;
        private String hb_number;
        private String hbmoney_limit;
        private String status;
        private String remark;
        /**
         * List references are stored and returned without copying, so changes a caller makes to a
         * returned list are visible through this object.
         */
        private List<OrderMoneyArrBean> order_money_arr;
        private List<SpecProbabilityBean> spec_probability;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getRedpack_name() {
            return redpack_name;
        }

        public void setRedpack_name(String redpack_name) {
            this.redpack_name = redpack_name;
        }

        public String getWishing() {
            return wishing;
        }

        public void setWishing(String wishing) {
            this.wishing = wishing;
        }

        public String getSend_name() {
            return send_name;
        }

        public void setSend_name(String send_name) {
            this.send_name = send_name;
        }

        public String getChongzhi_money() {
            return chongzhi_money;
        }

        public void setChongzhi_money(String chongzhi_money) {
            this.chongzhi_money = chongzhi_money;
        }

        public String getSend_money() {
            return send_money;
        }

        public void setSend_money(String send_money) {
            this.send_money = send_money;
        }

        public String getCommis_rate() {
            return commis_rate;
        }

        public void setCommis_rate(String commis_rate) {
            this.commis_rate = commis_rate;
        }

        public String getCommis() {
            return commis;
        }

        public void setCommis(String commis) {
            this.commis = commis;
        }

        public String getChongzhi_time() {
            return chongzhi_time;
        }

        public void setChongzhi_time(String chongzhi_time) {
            this.chongzhi_time = chongzhi_time;
        }

        public String getShengyu_money() {
            return shengyu_money;
        }

        public void setShengyu_money(String shengyu_money) {
            this.shengyu_money = shengyu_money;
        }

        public String getHb_begin_time() {
            return hb_begin_time;
        }

        public void setHb_begin_time(String hb_begin_time) {
            this.hb_begin_time = hb_begin_time;
        }

        public String getHb_end_time() {
            return hb_end_time;
        }

        public void setHb_end_time(String hb_end_time) {
            this.hb_end_time = hb_end_time;
        }

        public String getProbability() {
            return probability;
        }

        public void setProbability(String probability) {
            this.probability = probability;
        }

        public String getHb_number() {
            return hb_number;
        }

        public void setHb_number(String hb_number) {
            this.hb_number = hb_number;
        }

        public String getHbmoney_limit() {
            return hbmoney_limit;
        }

        public void setHbmoney_limit(String hbmoney_limit) {
            this.hbmoney_limit = hbmoney_limit;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<OrderMoneyArrBean> getOrder_money_arr() {
            return order_money_arr;
        }

        public void setOrder_money_arr(List<OrderMoneyArrBean> order_money_arr) {
            this.order_money_arr = order_money_arr;
        }

        public List<SpecProbabilityBean> getSpec_probability() {
            return spec_probability;
        }

        public void setSpec_probability(List<SpecProbabilityBean> spec_probability) {
            this.spec_probability = spec_probability;
        }

        /**
         * The row type for order_money_arr. Unlike the parent's fields, its amounts are double, so
         * an unset amount reads as 0.0 rather than null, and 0.0 cannot be told apart from an
         * explicit zero.
         */
        public static class OrderMoneyArrBean {

            private double order_money;
            /**
             * Nothing checks that hb_money_min is at most hb_money_max, or that either is
             * non-negative. A row with min 5.0 and max 2.0 is stored as given.
             */
            private double hb_money_min;
            private double hb_money_max;
            private String position;

            public double getOrder_money() {
                return order_money;
            }

            public void setOrder_money(double order_money) {
                this.order_money = order_money;
            }

            public double getHb_money_min() {
                return hb_money_min;
            }

            public void setHb_money_min(double hb_money_min) {
                this.hb_money_min = hb_money_min;
            }

            public double getHb_money_max() {
                return hb_money_max;
            }

            public void setHb_money_max(double hb_money_max) {
                this.hb_money_max = hb_money_max;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }
        }

        /**
         * The row type for spec_probability: a member id and name, with the probability kept as a
         * String that must be parsed before any numeric use.
         */
        public static class SpecProbabilityBean {

            private String member_id;
            private String probability;
            private String member_name;

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getProbability() {
                return probability;
            }

            public void setProbability(String probability) {
                this.probability = probability;
            }

            public String getMember_name() {
                return member_name;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }
        }
    }
}
