/*
 * Holds one page of express companies as id and e_name rows, together with the reply's code,
 * hasmore and page_total. Every field can be set as well as read.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class ExpressListEntity {
    private int code;
    /**
     * hasmore and page_total both describe paging; nothing here checks that they agree.
     */
    private boolean hasmore;
    private int page_total;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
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
         * Both id and e_name are strings, so an id must be compared as text or parsed first.
         */
        private String id;
        private String e_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getE_name() {
            return e_name;
        }

        public void setE_name(String e_name) {
            this.e_name = e_name;
        }
    }
}
