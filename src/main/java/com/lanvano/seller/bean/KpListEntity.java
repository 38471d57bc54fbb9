/*
 * Holds a page count and one page of invoice request rows. Each row keeps its status, amount,
 * invoice and recipient details and shipping data as strings, and lists the orders it covers. The
 * request-level fields have getters only, while each order entry has setters for every field
 * except goods name, so order entries can be set after reading.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of invoice requests of a state (seller_kp kp_list).
 */
public class KpListEntity {

    /**
     * Defaults to 0 when never filled.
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
        private String kp_id;
        /**
         * Status kept as a string, so compare it as text, not as a number.
         */
        private String kp_status;
        private String drawer;
        /**
         * Amount kept as text; parse it before any sum or comparison.
         */
        private String kp_money;
        private String inv_type;
        private String inv_content;
        private String inv_rec_name;
        private String inv_rec_mobphone;
        private String inv_goto_addr;
        private String express_name;
        private String express_no;
        /**
         * Null until filled; check it before iterating the orders.
         */
        private List<ExtendOrderInfoBean> extend_order_info;

        public String getKp_id() {
            return kp_id;
        }

        public String getKp_status() {
            return kp_status;
        }

        public String getDrawer() {
            return drawer;
        }

        public String getKp_money() {
            return kp_money;
        }

        public String getInv_type() {
            return inv_type;
        }

        public String getInv_content() {
            return inv_content;
        }

        public String getInv_rec_name() {
            return inv_rec_name;
        }

        public String getInv_rec_mobphone() {
            return inv_rec_mobphone;
        }

        public String getInv_goto_addr() {
            return inv_goto_addr;
        }

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_no() {
            return express_no;
        }

        public List<ExtendOrderInfoBean> getExtend_order_info() {
            return extend_order_info;
        }

        /**
         * One order of the request and the amount billed on it.
         */
        public static class ExtendOrderInfoBean {
            private String order_sn;
            private String goods_name;
            private String add_time;
            /**
             * order_amount, modify_amount_diff, kp_money and once_kp_money are all strings, so any
             * arithmetic among them needs parsing first, and parsing can fail on a non-numeric
             * value.
             */
            private String order_amount;
            private String modify_amount_diff;
            private String kp_money;
            /**
             * Separate from kp_money; the two are kept and set independently.
             */
            private String once_kp_money;

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public String getModify_amount_diff() {
                return modify_amount_diff;
            }

            public void setModify_amount_diff(String modify_amount_diff) {
                this.modify_amount_diff = modify_amount_diff;
            }

            public String getKp_money() {
                return kp_money;
            }

            /**
             * Overwrites the billed amount on this entry object itself, so every holder of the
             * same entry sees the change.
             */
            public void setKp_money(String kp_money) {
                this.kp_money = kp_money;
            }

            public String getOnce_kp_money() {
                return once_kp_money;
            }

            public void setOnce_kp_money(String once_kp_money) {
                this.once_kp_money = once_kp_money;
            }
        }
    }
}
