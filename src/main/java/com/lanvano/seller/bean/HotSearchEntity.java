/*
 * Holds a code value and one DatasBean with four separate lists of strings, each a ranked group of
 * search terms. Every list is null until its setter runs, and each getter returns the stored list
 * itself.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class HotSearchEntity {

    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * The four lists are independent. A term may appear in several of them, and one may be
         * null while others are filled, so check each one before use.
         */
        private List<String> hot_search_all;
        private List<String> hot_search_quoid;
        private List<String> hot_search_tender;
        private List<String> hot_search_demand;

        public List<String> getHot_search_all() {
            return hot_search_all;
        }

        public void setHot_search_all(List<String> hot_search_all) {
            this.hot_search_all = hot_search_all;
        }

        public List<String> getHot_search_quoid() {
            return hot_search_quoid;
        }

        public void setHot_search_quoid(List<String> hot_search_quoid) {
            this.hot_search_quoid = hot_search_quoid;
        }

        public List<String> getHot_search_tender() {
            return hot_search_tender;
        }

        public void setHot_search_tender(List<String> hot_search_tender) {
            this.hot_search_tender = hot_search_tender;
        }

        public List<String> getHot_search_demand() {
            return hot_search_demand;
        }

        public void setHot_search_demand(List<String> hot_search_demand) {
            this.hot_search_demand = hot_search_demand;
        }
    }
}
