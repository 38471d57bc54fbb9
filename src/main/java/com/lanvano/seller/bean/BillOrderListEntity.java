/*
 * Holds one page of billable orders plus the page count. Each order row keeps the server's amounts
 * as Strings and adds a check flag through which the screen marks which rows are picked. Every
 * field has a setter, so a shown row, including its kpAmount, can be changed in place.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of a buyer's orders that can be billed (seller_kp get_order_list).
 */
public class BillOrderListEntity {

    /**
     * Page count reported for this listing, used for paging.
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
     * One order; kpAmount is the amount the seller bills on it and check whether it is picked.
     */
    public static class DatasBean {
        private String order_id;
        private String order_sn;
        private String add_time;
        private String order_amount;
        private String kp_money;
        private String modify_amount_diff;
        /**
         * kpAmount has its own setter, so the amount to bill can be changed on the row that is
         * shown. Like the other amounts it is a String, so a value such as "12.50" must be parsed
         * before it is compared with order_amount.
         */
        private String kpAmount;
        private String once_kp_money;
        private String refund_amount;
        /**
         * Not part of the reply's amounts. It starts false in every new row and changes only
         * through setCheck.
         */
        private boolean check;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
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

        public String getKp_money() {
            return kp_money;
        }

        public void setKp_money(String kp_money) {
            this.kp_money = kp_money;
        }

        public String getModify_amount_diff() {
            return modify_amount_diff;
        }

        public void setModify_amount_diff(String modify_amount_diff) {
            this.modify_amount_diff = modify_amount_diff;
        }

        public String getKpAmount() {
            return kpAmount;
        }

        public void setKpAmount(String kpAmount) {
            this.kpAmount = kpAmount;
        }

        public String getOnce_kp_money() {
            return once_kp_money;
        }

        public void setOnce_kp_money(String once_kp_money) {
            this.once_kp_money = once_kp_money;
        }

        public String getRefund_amount() {
            return refund_amount;
        }

        public void setRefund_amount(String refund_amount) {
            this.refund_amount = refund_amount;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
