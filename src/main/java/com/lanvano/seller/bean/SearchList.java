/*
 * Holds the goods-list filters under datas: a two-level tree of the store's goods classes and a
 * flat list of suppliers. Each entry is an id and a name string.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * The filters of the goods list: the shop's own goods classes and its suppliers (seller_goods search_list).
 */
public class SearchList {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<StoreGoodsClassBean> store_goods_class;
        private List<SupplierListBean> supplier_list;

        public List<StoreGoodsClassBean> getStore_goods_class() {
            return store_goods_class;
        }

        public List<SupplierListBean> getSupplier_list() {
            return supplier_list;
        }

        public static class StoreGoodsClassBean {
            private String stc_id;
            private String stc_name;
            /**
             * Only the second level lives here. ChildBean has no child list of its own, so the
             * tree stops at two levels, and this list is null when never set.
             */
            private List<ChildBean> child;

            public String getStc_id() {
                return stc_id;
            }

            public String getStc_name() {
                return stc_name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public static class ChildBean {
                /**
                 * Child classes use the same stc_id and stc_name keys as top-level ones, so an id
                 * from either level is read the same way.
                 */
                private String stc_id;
                private String stc_name;

                public String getStc_id() {
                    return stc_id;
                }

                public String getStc_name() {
                    return stc_name;
                }
            }
        }

        /**
         * Suppliers sit beside the class tree, and no field links a supplier to a class.
         */
        public static class SupplierListBean {
            private String sup_id;
            private String sup_name;

            public String getSup_id() {
                return sup_id;
            }

            public String getSup_name() {
                return sup_name;
            }
        }
    }
}
