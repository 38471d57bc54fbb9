/*
 * Holds one page of goods lines for a contract: page_total gives the page count, and datas is an
 * object whose goods_list holds the lines. Reaching a line takes getDatas().getGoods_list(), and
 * either step may be null. Each line keeps its goods price, market price and storage next to the
 * contract price, preferential and discount, all as strings.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of a contract's goods (contracts_goods).
 */
public class ContractGoods {
    /**
     * Stays 0 until set.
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
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * A goods line of the contract: its contract price (price), preferential way and discount.
         */
        public static class GoodsListBean {
            private String goods_id;
            private String goods_name;
            private String goods_state;
            private String image_240_url;
            private String goods_price;
            private String goods_marketprice;
            private String goods_storage;
            private String goods_amount;
            private String preferential;
            /**
             * price sits beside goods_price rather than replacing it; both are strings, so a value
             * like "12.50" must be parsed before the two are compared.
             */
            private String price;
            private String discount;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_state() {
                return goods_state;
            }

            public String getImage_240_url() {
                return image_240_url;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_marketprice() {
                return goods_marketprice;
            }

            public String getGoods_storage() {
                return goods_storage;
            }

            public String getGoods_amount() {
                return goods_amount;
            }

            public String getPreferential() {
                return preferential;
            }

            public String getPrice() {
                return price;
            }

            public String getDiscount() {
                return discount;
            }
        }
    }
}
