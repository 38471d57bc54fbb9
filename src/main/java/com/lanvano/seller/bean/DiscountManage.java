/*
 * Models the reply for one discount: datas carries the discount's header in xianshi_info and its
 * goods in xianshi_goods_list. Every field is read-only here and no class is parcelable, so the
 * object stays within the screen that loaded it.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One discount with its goods (xianshi_manage).
 */
public class DiscountManage {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        /**
         * Header fields of the discount itself; its times are plain strings, so any date handling
         * is up to the caller.
         */
        private XianshiInfoBean xianshi_info;
        /**
         * Stays null if nothing fills it, since there is no initializer, so check it before
         * iterating.
         */
        private List<XianshiGoodsListBean> xianshi_goods_list;

        public XianshiInfoBean getXianshi_info() {
            return xianshi_info;
        }

        public List<XianshiGoodsListBean> getXianshi_goods_list() {
            return xianshi_goods_list;
        }

        public static class XianshiInfoBean {

            private String xianshi_name;
            private String start_time;
            private String end_time;
            private String lower_limit;
            private String xianshi_state_text;
            /**
             * Whether the discount's info may still change, like the flag of the same name in
             * Discount.
             */
            private boolean editable;

            public String getXianshi_name() {
                return xianshi_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getLower_limit() {
                return lower_limit;
            }

            public String getXianshi_state_text() {
                return xianshi_state_text;
            }

            public boolean isEditable() {
                return editable;
            }
        }

        /**
         * A goods of the discount, with its discount price and rate.
         */
        public static class XianshiGoodsListBean {

            private String goods_id;
            private String goods_name;
            private String image_url;
            /**
             * goods_price is the normal price, kept beside xianshi_price.
             */
            private String goods_price;
            private String goods_storage;
            /**
             * xianshi_price is the discounted price and xianshi_discount the rate. Both are
             * strings, so any arithmetic needs parsing first.
             */
            private String xianshi_price;
            private String xianshi_discount;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_storage() {
                return goods_storage;
            }

            public String getXianshi_price() {
                return xianshi_price;
            }

            public String getXianshi_discount() {
                return xianshi_discount;
            }
        }
    }
}
