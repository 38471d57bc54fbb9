/*
 * Holds a single contract template under datas: its code, name, description and full content. All
 * four are strings with getters only, so each keeps whatever was written into the fields when the
 * object was filled.
 */
package com.lanvano.seller.bean;

/**
 * A contract template with its text (getTempletContent).
 */
public class SelectTemplateDetails {
    /**
     * Null until filled, so a caller reading getDatas().getCt_content() has to handle a missing
     * datas object first.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String ct_code;
        private String ct_name;
        private String ct_desc;
        private String ct_content;

        public String getCt_code() {
            return ct_code;
        }

        public String getCt_name() {
            return ct_name;
        }

        public String getCt_desc() {
            return ct_desc;
        }

        public String getCt_content() {
            return ct_content;
        }
    }
}
