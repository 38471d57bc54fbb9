/*
 * Models the store home page reply as datas wrapping a single store_info object. store_info holds
 * the store's id, name, avatar, title image, credit text and collect count, plus a banner list
 * whose entries each pair an image with a link. Because of this nesting, callers go through
 * getDatas().getStore_info() before any field, and either step can be null when the reply lacks
 * it.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * The store home page: the store's name, images, credit, collect count and banner (store store_info).
 */
public class StoreInfoEntity {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private StoreInfoBean store_info;

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public static class StoreInfoBean {
            private String store_id;
            private String store_name;
            private String store_avatar;
            private String mb_title_img;
            private String store_credit_text;
            /**
             * The only numeric field here; it reads 0 when missing, which cannot be told apart
             * from a store that nobody has collected.
             */
            private int store_collect;
            /**
             * Null when the reply sends no banners, which is not the same as an empty list.
             */
            private List<MbSlidersBean> mb_sliders;

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStore_avatar() {
                return store_avatar;
            }

            public String getMb_title_img() {
                return mb_title_img;
            }

            public String getStore_credit_text() {
                return store_credit_text;
            }

            public int getStore_collect() {
                return store_collect;
            }

            public List<MbSlidersBean> getMb_sliders() {
                return mb_sliders;
            }

            /**
             * One banner image and the page it links to.
             */
            public static class MbSlidersBean {
                private String imgUrl;
                private String link;

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getLink() {
                    return link;
                }
            }
        }
    }
}
