/*
 * Holds a page count and a list of rows. Each row keeps its display values as strings, even counts
 * such as sign-ups and totals, and carries a nested list of wanted goods with name, quantity and
 * unit. Only getters exist, so no shown method sets these fields.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of group-buy listings (inquiries, tenders and demands).
 */
public class GroupBuyItem {

    /**
     * Defaults to 0 when never filled.
     */
    private int page_total;
    private List<ListBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<ListBean> getDatas() {
        return datas;
    }

    public static class ListBean {
        private String inquiry_type_desc;
        private String inquiry_name;
        private String area_info;
        private String state_str;
        private String enroll_time;
        /**
         * Kept as a string, so it must be parsed before any arithmetic.
         */
        private String sign_up_num;
        private String time_left;
        private String purchaser;
        private String total;
        /**
         * Null when never filled; check it before iterating.
         */
        private List<ExtendInquiryGoodsBean> extend_inquiry_goods;

        public String getInquiry_type_desc() {
            return inquiry_type_desc;
        }

        public String getInquiry_name() {
            return inquiry_name;
        }

        public String getArea_info() {
            return area_info;
        }

        public String getState_str() {
            return state_str;
        }

        public String getEnroll_time() {
            return enroll_time;
        }

        public String getSign_up_num() {
            return sign_up_num;
        }

        public String getTime_left() {
            return time_left;
        }

        public String getPurchaser() {
            return purchaser;
        }

        public String getTotal() {
            return total;
        }

        public List<ExtendInquiryGoodsBean> getExtend_inquiry_goods() {
            return extend_inquiry_goods;
        }

        /**
         * One of the goods wanted, with its quantity and unit.
         */
        public static class ExtendInquiryGoodsBean {
            private String goods_name;
            /**
             * Kept as a string, so it must be parsed before use as a number.
             */
            private String quantity;
            private String unit;

            public String getGoods_name() {
                return goods_name;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
