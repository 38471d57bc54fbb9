/*
 * Holds one page of goods for an add-on purchase activity or one of its levels. Rows have a public
 * no-argument constructor and a setter for every field. The screen can therefore build rows and
 * keep the level price, the pick and the taken-by-another-level mark in place.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of goods for an add-on purchase activity or one of its levels (cou_sku, cou_level_sku).
 */
public class FarePurchaseGoods {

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

    /**
     * A goods; price, select and had (already in another level) are set on the phone.
     */
    public static class DatasBean {

        private String goods_id;
        private String goods_name;
        private String goods_image;
        private String goods_price;
        private String goods_storage;
        /**
         * price is set on the phone and kept apart from goods_price, which comes with the goods.
         * Both are strings, so parse them before any comparison.
         */
        private String price;
        /**
         * select and had both default to false, so a freshly loaded row is neither picked nor
         * marked as taken by another level.
         */
        private boolean select;
        private boolean had;

        /**
         * Public no-argument constructor so rows can also be built empty and filled through the
         * setters.
         */
        public DatasBean() {
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_storage() {
            return goods_storage;
        }

        public void setGoods_storage(String goods_storage) {
            this.goods_storage = goods_storage;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isHad() {
            return had;
        }

        public void setHad(boolean had) {
            this.had = had;
        }
    }
}
