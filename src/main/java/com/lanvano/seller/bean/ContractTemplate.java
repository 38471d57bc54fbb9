/*
 * Holds the list of contract templates, each with an id, a code, a name and a description, all
 * strings; only getters exist, and the list is null until set.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * The contract templates to choose from (getContractTempletlist).
 */
public class ContractTemplate {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String ct_id;
        private String ct_code;
        private String ct_name;
        private String ct_desc;

        public String getCt_id() {
            return ct_id;
        }

        public String getCt_code() {
            return ct_code;
        }

        public String getCt_name() {
            return ct_name;
        }

        public String getCt_desc() {
            return ct_desc;
        }
    }
}
