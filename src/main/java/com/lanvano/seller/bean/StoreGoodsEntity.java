/*
 * Models one page of a store's recommended goods as page_total plus a list of rows, each carrying
 * a name, two prices and an image address. Prices stay the strings received, so they can be shown
 * directly but must be parsed before any arithmetic.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of the store's recommended goods (store rec_goods_list).
 */
public class StoreGoodsEntity {

    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String goods_name;
        private String goods_price;
        private String goods_marketprice;
        private String goods_image_url;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_marketprice() {
            return goods_marketprice;
        }

        public String getGoods_image_url() {
            return goods_image_url;
        }
    }
}
