/*
 * Gson maps the reply onto these fields by name, so renaming a field breaks the mapping of its
 * key.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * Reply of group_list: one page of the store's account groups and the number of pages.
 */
public class AcGroupListEntity {

    private int code;
    /**
     * Stays 0 when the reply leaves out page_total, like any missing int.
     */
    private int page_total;
    /**
     * Null, not an empty list, when the reply has no datas key.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * Both values stay null when their keys are missing from an item.
         */
        private String group_id;
        private String group_name;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }
    }
}
