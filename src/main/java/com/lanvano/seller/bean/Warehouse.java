/*
 * Holds one page of goods rows for the seller's warehouse lists, with the page count and the data
 * for each goods item. Every server value is a String. The only state kept on the phone is each
 * row's select flag, changed through setSelect so a list screen can track which rows are picked.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of goods off sale, in violation or awaiting audit (seller_goods goods_list_offline).
 */
public class Warehouse {
    /**
     * 0 when absent from the response.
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
     * One goods row; select is kept on the phone only.
     */
    public static class DatasBean {
        private String goods_commonid;
        private String goods_name;
        private String goods_serial;
        private String goods_price;
        private String goods_storage_sum;
        private String goods_image;
        private String goods_stateremark;
        /**
         * The audit code and its remark are read as plain strings; nothing here maps the code to a
         * meaning.
         */
        private String goods_verify;
        private String goods_verifyremark;
        /**
         * Starts false on each row; only setSelect changes it.
         */
        private boolean select;

        public String getGoods_commonid() {
            return goods_commonid;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_serial() {
            return goods_serial;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_storage_sum() {
            return goods_storage_sum;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_stateremark() {
            return goods_stateremark;
        }

        public String getGoods_verify() {
            return goods_verify;
        }

        public String getGoods_verifyremark() {
            return goods_verifyremark;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
