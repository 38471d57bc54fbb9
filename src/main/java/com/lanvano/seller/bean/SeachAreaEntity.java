/*
 * Holds area search matches as a flat list. Each row names its parent by area_parent_id, so any
 * tree has to be rebuilt by matching that value against other rows' area_id.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * Areas whose name matches a search: datas lists them, at any depth.
 */
public class SeachAreaEntity {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String area_id;
        private String area_name;
        private String area_parent_id;
        /**
         * The sort key and depth are strings, and sorting them as text puts "10" before "9", so
         * parse them first.
         */
        private String area_sort;
        private String area_deep;
        private String area_region;

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getArea_parent_id() {
            return area_parent_id;
        }

        public String getArea_sort() {
            return area_sort;
        }

        public String getArea_deep() {
            return area_deep;
        }

        public String getArea_region() {
            return area_region;
        }
    }
}
