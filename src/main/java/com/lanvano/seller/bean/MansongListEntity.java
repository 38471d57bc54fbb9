/*
 * Carries one page of activities: page_total gives the number of pages and datas holds the page's
 * rows, each with an id, name, state text and a start and end time kept as strings. Only getters
 * exist, so an unset field reads as null, or as 0 for page_total.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of the store's full-gift activities (mansong_list).
 */
public class MansongListEntity {

    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * An activity; times are unix seconds.
     */
    public static class DatasBean {

        private String mansong_id;
        private String mansong_name;
        private String mansong_state_text;
        private String start_time;
        private String end_time;

        public String getMansong_id() {
            return mansong_id;
        }

        public String getMansong_name() {
            return mansong_name;
        }

        public String getMansong_state_text() {
            return mansong_state_text;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
