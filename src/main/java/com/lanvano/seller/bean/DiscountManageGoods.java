/*
 * Holds one page of store goods offered for a discount as DatasBean rows. Each row has a public
 * no-argument constructor and a setter for every field. The picking screen can therefore mark rows
 * and fill in the chosen price and rate in place while goods are picked.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of the store goods that a discount may take (goods_select).
 */
public class DiscountManageGoods {

    private int page_total;
    /**
     * Stays null if nothing fills it, since it has no initializer.
     */
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * A goods; xianshi_price, discount and select are set on the phone while goods are picked.
     */
    public static class DatasBean {

        private String goods_id;
        private String goods_name;
        private String goods_image;
        private String goods_price;
        private String goods_storage;
        /**
         * xianshi_price and discount start unset and are filled through setXianshi_price and
         * setDiscount. Both are strings, so any check on them must parse first.
         */
        private String xianshi_price;
        private String discount;
        /**
         * select defaults to false, so each freshly loaded row starts unpicked.
         */
        private boolean select;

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

        public String getXianshi_price() {
            return xianshi_price;
        }

        public void setXianshi_price(String xianshi_price) {
            this.xianshi_price = xianshi_price;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
