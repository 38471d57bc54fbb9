/*
 * Holds a list of consult types, each an id, a name and a sort value kept as strings. The outer
 * class has a getter but no setter, so its list is filled without one.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * The kinds of buyers' questions (store_consult get_consult_type).
 */
public class GetConsultTypeEntity {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String ct_id;
        private String ct_name;
        private String ct_sort;

        public DatasBean() {
        }

        /**
         * Builds a type that carries only its id, leaving name and sort null.
         */
        public DatasBean(String ct_id) {
            this.ct_id = ct_id;
        }

        public String getCt_id() {
            return ct_id;
        }

        public void setCt_id(String ct_id) {
            this.ct_id = ct_id;
        }

        public String getCt_name() {
            return ct_name;
        }

        public void setCt_name(String ct_name) {
            this.ct_name = ct_name;
        }

        public void setCt_sort(String ct_sort) {
            this.ct_sort = ct_sort;
        }
    }
}
