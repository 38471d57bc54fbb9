/*
 * Holds one page of goods a full-gift rule may give, each row read-only with id, name, image and
 * price.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of the store goods that a full-gift rule may give (seller_promotion_mansong select_goods).
 */
public class FullFreeGoods {

    /**
     * Number of pages the server reports for this list.
     */
    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String goods_id;
        private String goods_name;
        private String goods_image;
        /**
         * goods_price is a string, so any arithmetic needs parsing first.
         */
        private String goods_price;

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
    }
}
