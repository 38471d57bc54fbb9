/*
 * Holds one page of the store's buyers: the page count and, for each buyer, only a member id and a
 * name, both Strings.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of buyers of the store.
 */
public class BuyerList {

    private int page_total;
    /**
     * Null until filled; one DatasBean per buyer on the page.
     */
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String member_id;
        private String member_name;

        public String getMember_id() {
            return member_id;
        }

        public String getMember_name() {
            return member_name;
        }
    }
}
