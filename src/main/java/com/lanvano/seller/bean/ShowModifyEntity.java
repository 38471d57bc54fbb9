/*
 * Holds a paged result: an int code, a hasmore flag, a page_total count and a list of DatasBean
 * rows. Each row describes one modification entry tied to an order and an order goods id. The
 * class only stores these values; nothing here computes hasmore or page_total from the list.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class ShowModifyEntity {

    private int code;
    /**
     * hasmore and page_total are stored independently of datas, so they can disagree with the
     * list. For example, page_total 3 with an empty datas list is accepted.
     */
    private boolean hasmore;
    private int page_total;
    /**
     * The list is null when never set, which is different from an empty page, so callers that
     * iterate it must check for null.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One row with thirteen fields, twelve strings and one int. Prices, quantities and fees are
     * kept as String, so any totals must be computed by parsing them.
     */
    public static class DatasBean {

        private String modify_id;
        private String order_id;
        private String ordergoods_id;
        private String modify_price;
        private String modify_num;
        private String addition_fee;
        private String addition_explain;
        private String modify_time;
        private String modify_user;
        private String admin_id;
        private String child_id;
        /**
         * The only int in the row, so it reads 0 when never set while every other field reads
         * null. The class gives no meaning to particular values.
         */
        private int show_money_c;
        private String goods_name;

        public String getModify_id() {
            return modify_id;
        }

        public void setModify_id(String modify_id) {
            this.modify_id = modify_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrdergoods_id() {
            return ordergoods_id;
        }

        public void setOrdergoods_id(String ordergoods_id) {
            this.ordergoods_id = ordergoods_id;
        }

        public String getModify_price() {
            return modify_price;
        }

        public void setModify_price(String modify_price) {
            this.modify_price = modify_price;
        }

        public String getModify_num() {
            return modify_num;
        }

        public void setModify_num(String modify_num) {
            this.modify_num = modify_num;
        }

        public String getAddition_fee() {
            return addition_fee;
        }

        public void setAddition_fee(String addition_fee) {
            this.addition_fee = addition_fee;
        }

        public String getAddition_explain() {
            return addition_explain;
        }

        public void setAddition_explain(String addition_explain) {
            this.addition_explain = addition_explain;
        }

        public String getModify_time() {
            return modify_time;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }

        public String getModify_user() {
            return modify_user;
        }

        public void setModify_user(String modify_user) {
            this.modify_user = modify_user;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getChild_id() {
            return child_id;
        }

        public void setChild_id(String child_id) {
            this.child_id = child_id;
        }

        public int getShow_money_c() {
            return show_money_c;
        }

        public void setShow_money_c(int show_money_c) {
            this.show_money_c = show_money_c;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }
    }
}
