/*
 * Holds one page of the order list. code is the reply status, hasmore and page_total are a paging
 * flag and a page count kept side by side, and datas wraps order_list, the page's OrderListData
 * rows. Every field has a setter, and an unset list reads as null.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class Order {
    private int code;
    private boolean hasmore;
    private int page_total;
    private DatasBean datas;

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

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        private List<OrderListData> order_list;

        public List<OrderListData> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListData> order_list) {
            this.order_list = order_list;
        }
    }
}
