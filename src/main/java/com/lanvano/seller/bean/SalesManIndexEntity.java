/*
 * Describes one page of the store's salesmen: page_total and rows of id, name and phone strings.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of the store's salesmen (seller_salesman index).
 */
public class SalesManIndexEntity {

    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String salesman_id;
        private String salesman_name;
        private String salesman_phone;

        public String getSalesman_id() {
            return salesman_id;
        }

        public String getSalesman_name() {
            return salesman_name;
        }

        /**
         * Name and phone have setters while the id does not, so a row can be changed in place and
         * still be matched by its id.
         */
        public void setSalesman_name(String salesman_name) {
            this.salesman_name = salesman_name;
        }

        public String getSalesman_phone() {
            return salesman_phone;
        }

        public void setSalesman_phone(String salesman_phone) {
            this.salesman_phone = salesman_phone;
        }
    }
}
