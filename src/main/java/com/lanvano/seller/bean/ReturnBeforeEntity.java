/*
 * Describes one page of return requests. Here datas is the row list itself, not wrapped as in the
 * refund list, and each row adds return_type and goods_state to the refund row's fields.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of return requests (seller_return return_list).
 */
public class ReturnBeforeEntity {
    private int page_total;
    /**
     * Null rather than empty when never set, so check it before iterating.
     */
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String refund_id;
        private String order_sn;
        private String refund_sn;
        private String goods_name;
        private String goods_image;
        private String buyer_name;
        private String seller_state;
        /**
         * Both are kept as raw strings, and no codes are decoded in this class.
         */
        private String return_type;
        private String goods_state;

        public String getRefund_id() {
            return refund_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getRefund_sn() {
            return refund_sn;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public String getSeller_state() {
            return seller_state;
        }

        public String getReturn_type() {
            return return_type;
        }

        public String getGoods_state() {
            return goods_state;
        }
    }
}
