/*
 * Holds a saved invoice request for editing. One DatasBean carries the invoice header, receiver
 * and mailing fields, plus the orders the request covers. Every value, amounts included, is a
 * String exposed through getters only, so the edit screen copies what it needs out of this object
 * rather than writing back into it.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * A saved invoice request, to edit (seller_kp edit).
 */
public class BillEditEntity {

    /**
     * Null until filled, so callers must check it before reading any invoice field.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Holds sixteen fields: fifteen Strings and the order list, all read-only here.
     */
    public static class DatasBean {
        private String member_id;
        private String inv_type;
        private String inv_title;
        private String inv_company;
        private String inv_code;
        private String inv_reg_addr;
        private String inv_reg_phone;
        private String inv_reg_bname;
        private String inv_reg_baccount;
        private String inv_content;
        private String inv_rec_name;
        private String inv_rec_mobphone;
        private String inv_rec_province;
        private String inv_goto_addr;
        private String kp_type;
        /**
         * Orders covered by this request. Null when nothing has filled it, so loops over it need a
         * null check first.
         */
        private List<ExtendOrderInfoBean> extend_order_info;

        public String getMember_id() {
            return member_id;
        }

        public String getInv_type() {
            return inv_type;
        }

        public String getInv_title() {
            return inv_title;
        }

        public String getInv_company() {
            return inv_company;
        }

        public String getInv_code() {
            return inv_code;
        }

        public String getInv_reg_addr() {
            return inv_reg_addr;
        }

        public String getInv_reg_phone() {
            return inv_reg_phone;
        }

        public String getInv_reg_bname() {
            return inv_reg_bname;
        }

        public String getInv_reg_baccount() {
            return inv_reg_baccount;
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

        public String getInv_rec_province() {
            return inv_rec_province;
        }

        public String getInv_goto_addr() {
            return inv_goto_addr;
        }

        public String getKp_type() {
            return kp_type;
        }

        public List<ExtendOrderInfoBean> getExtend_order_info() {
            return extend_order_info;
        }

        /**
         * One order of the request; once_kp_money is the amount this request bills on it.
         */
        public static class ExtendOrderInfoBean {
            private String order_id;
            private String order_sn;
            private String add_time;
            private String order_amount;
            private String kp_money;
            private String modify_amount_diff;
            private String kpAmount;
            /**
             * Amounts are Strings. Adding once_kp_money across two orders, e.g. "30.00" and
             * "12.50", gives 42.50 only after each is parsed to a number. A null or empty value
             * will not parse.
             */
            private String once_kp_money;
            private String refund_amount;

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public String getKp_money() {
                return kp_money;
            }

            public String getModify_amount_diff() {
                return modify_amount_diff;
            }

            public String getKpAmount() {
                return kpAmount;
            }

            public String getOnce_kp_money() {
                return once_kp_money;
            }

            public String getRefund_amount() {
                return refund_amount;
            }
        }
    }
}
