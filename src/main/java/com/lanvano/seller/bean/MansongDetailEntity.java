/*
 * Holds one full-gift activity as a read-only tree: datas carries the activity's name, state text
 * and time span in mansong_info, and its spend tiers in rule_list. Every class here has getters
 * only, with no constructor and no setter, so no code in this file fills a field. Whatever fills
 * them reaches the private fields directly, and any field left unfilled reads as null.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One full-gift activity with its rules (mansong_detail).
 */
public class MansongDetailEntity {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private MansongInfoBean mansong_info;
        private List<RuleListBean> rule_list;

        public MansongInfoBean getMansong_info() {
            return mansong_info;
        }

        public List<RuleListBean> getRule_list() {
            return rule_list;
        }

        public static class MansongInfoBean {

            private String mansong_name;
            private String start_time;
            private String end_time;
            private String mansong_state_text;

            public String getMansong_name() {
                return mansong_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getMansong_state_text() {
                return mansong_state_text;
            }
        }

        /**
         * A rule: spend price, get discount off and/or the gift goods_id ("0" for none).
         */
        public static class RuleListBean {

            /**
             * Price, discount and goods_id are all strings, so a caller comparing spend amounts or
             * testing goods_id must compare text or parse it first.
             */
            private String price;
            private String discount;
            private String goods_id;
            private String goods_image;

            public String getPrice() {
                return price;
            }

            public String getDiscount() {
                return discount;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_image() {
                return goods_image;
            }
        }
    }
}
