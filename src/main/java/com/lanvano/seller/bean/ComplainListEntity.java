/*
 * Holds one page of complaints against the shop and the page count. Each row is a getter-only
 * summary, and its complain_id identifies the complaint it stands for.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of complaints against the shop (store_complain complain_list).
 */
public class ComplainListEntity {
    private int page_total;
    /**
     * Null until filled; one DatasBean per complaint on the page.
     */
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String complain_id;
        private String complain_subject_content;
        private String complain_datetime;
        private String goods_name;
        private String goods_image;
        private String accuser_name;
        /**
         * State code kept as a String; this class attaches no meaning to it.
         */
        private String complain_state;

        public String getComplain_id() {
            return complain_id;
        }

        public String getComplain_subject_content() {
            return complain_subject_content;
        }

        public String getComplain_datetime() {
            return complain_datetime;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getAccuser_name() {
            return accuser_name;
        }

        public String getComplain_state() {
            return complain_state;
        }
    }
}
