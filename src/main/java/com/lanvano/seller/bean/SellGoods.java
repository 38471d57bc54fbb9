/*
 * Models one page of goods on sale: page_total plus a datas wrapper holding the goods_list rows.
 * Prices, stock and times stay as the strings received, so any arithmetic or date formatting falls
 * to the caller. Only goods_commend and select can be changed after filling, which lets a row be
 * updated in place without fetching the page again.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of goods on sale (seller_goods goods_list).
 */
public class SellGoods {
    /**
     * Total page count for the listing; it reads 0 when the reply omits it, as any unset int does.
     */
    private int page_total;
    private DatasBean datas;

    public int getPage_total() {
        return page_total;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * Stays null when the reply carries no list, so a missing list and an empty page are not
         * the same thing.
         */
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * One goods row; select is kept on the phone only.
         */
        public static class GoodsListBean {
            private String goods_commonid;
            private String goods_name;
            private String goods_serial;
            private String goods_addtime;
            private String goods_price;
            private String goods_marketprice;
            private String goods_storage_sum;
            private String goods_image;
            private String goods_commend;
            private String goods_lock;
            /**
             * A boolean, unlike the string flags beside it, so is_alarm() can be read without
             * parsing; it is false when never set.
             */
            private boolean is_alarm;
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

            public String getGoods_addtime() {
                return goods_addtime;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_marketprice() {
                return goods_marketprice;
            }

            public String getGoods_storage_sum() {
                return goods_storage_sum;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_commend() {
                return goods_commend;
            }

            /**
             * The only setter among the server fields, so a row's goods_commend can be rewritten
             * in place while every other server value stays as received.
             */
            public void setGoods_commend(String goods_commend) {
                this.goods_commend = goods_commend;
            }

            public String getGoods_lock() {
                return goods_lock;
            }

            public boolean is_alarm() {
                return is_alarm;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
