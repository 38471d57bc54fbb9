/*
 * Carries a numeric reply code and a nested record saying whether an e-mail is bound and which
 * one, with a plain getter and setter for each field.
 */
package com.lanvano.seller.bean;


/**
 * Reply of get_email_info: state is true when an e-mail is bound, and email holds it.
 */
public class GetEmailInfoEntity {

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
         * Defaults to false, so a record whose state was never set reads as unbound, and email may
         * then be null.
         */
        private boolean state;
        private String email;

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
