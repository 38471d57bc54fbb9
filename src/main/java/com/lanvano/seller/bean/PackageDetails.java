/*
 * Holds the reply for one bundle. getDatas leads to a DatasBean that pairs the bundle's header,
 * BundlingInfoBean, with the list of its goods, BGoodsListBean. Every value, prices and stock
 * included, is kept as a String, so callers must parse numbers themselves and expect null when a
 * field is absent. Only getters exist; nothing in these classes writes a field.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One bundle with its goods (bundling_edit).
 */
public class PackageDetails {

    /**
     * Null until something fills it, so callers should check it before calling getBundling_info or
     * getB_goods_list.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private BundlingInfoBean bundling_info;
        /**
         * One entry per goods in the bundle. Nothing here initialises it, so it can be null rather
         * than empty.
         */
        private List<BGoodsListBean> b_goods_list;

        public BundlingInfoBean getBundling_info() {
            return bundling_info;
        }

        public List<BGoodsListBean> getB_goods_list() {
            return b_goods_list;
        }

        /**
         * bl_freight_choose "1": the seller pays the freight, "0": the buyer pays bl_freight.
         */
        public static class BundlingInfoBean {

            private String bl_name;
            private String bl_freight_choose;
            /**
             * Kept as text, so a value such as "12.5" must be parsed before any arithmetic.
             */
            private String bl_freight;
            private String bl_state;

            public String getBl_name() {
                return bl_name;
            }

            public String getBl_freight_choose() {
                return bl_freight_choose;
            }

            public String getBl_freight() {
                return bl_freight;
            }

            public String getBl_state() {
                return bl_state;
            }
        }

        public static class BGoodsListBean {

            private String goods_id;
            private String goods_name;
            private String goods_image;
            private String goods_price;
            /**
             * Stock as text, like the prices.
             */
            private String goods_storage;
            /**
             * The goods' price inside the bundle, kept next to goods_price, its ordinary price.
             */
            private String bl_goods_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_storage() {
                return goods_storage;
            }

            public String getBl_goods_price() {
                return bl_goods_price;
            }
        }
    }
}
