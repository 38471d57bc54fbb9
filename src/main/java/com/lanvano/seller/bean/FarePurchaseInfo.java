/*
 * Models one add-on purchase activity as returned for editing. datas.info holds its name and start
 * and end times, datas.skus the goods that belong to it, and datas.levels the rule levels, each
 * with its own goods list. Everything is read-only and nothing is parcelable, so the data stays in
 * the screen that loaded it.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One add-on purchase activity with its goods and rule levels (cou_edit).
 */
public class FarePurchaseInfo {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        /**
         * Any of info, skus or levels stays null if the reply leaves it out, since none has an
         * initializer.
         */
        private InfoBean info;
        private List<SkusBean> skus;
        private List<LevelsBean> levels;

        public InfoBean getInfo() {
            return info;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public List<LevelsBean> getLevels() {
            return levels;
        }

        public static class InfoBean {

            private String name;
            /**
             * tstart and tend are strings, so they need parsing before being shown as dates or
             * compared.
             */
            private String tstart;
            private String tend;

            public String getName() {
                return name;
            }

            public String getTstart() {
                return tstart;
            }

            public String getTend() {
                return tend;
            }
        }

        /**
         * A goods of the activity.
         */
        public static class SkusBean {

            private String goods_id;
            private String goods_name;
            private String goods_image;
            private String goods_price;
            private String goods_storage;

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
        }

        /**
         * A rule level: spend mincost, then buy up to maxcou of its goods at their prices.
         */
        public static class LevelsBean {

            /**
             * mincost and maxcou are strings; compare them only after parsing, since string order
             * puts "10" before "9".
             */
            private String mincost;
            private String maxcou;
            /**
             * The level's own goods with their level prices, kept apart from skus above.
             */
            private List<SkusListBean> skus_list;

            public String getMincost() {
                return mincost;
            }

            public String getMaxcou() {
                return maxcou;
            }

            public List<SkusListBean> getSkus_list() {
                return skus_list;
            }

            public static class SkusListBean {

                /**
                 * Named sku_id rather than goods_id as in SkusBean, so code matching the two lists
                 * must use these differing names.
                 */
                private String sku_id;
                /**
                 * price is the level price and goods_price the normal one; both are strings.
                 */
                private String price;
                private String goods_name;
                private String goods_storage;
                private String goods_image;
                private String goods_price;

                public String getSku_id() {
                    return sku_id;
                }

                public String getPrice() {
                    return price;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_storage() {
                    return goods_storage;
                }

                public String getGoods_image() {
                    return goods_image;
                }

                public String getGoods_price() {
                    return goods_price;
                }
            }
        }
    }
}
