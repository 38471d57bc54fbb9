/*
 * Carries a numeric reply code and a nested record saying whether a mobile number is bound and
 * which one, with a plain getter and setter for each field.
 */
package com.lanvano.seller.bean;


/**
 * Reply of get_mobile_info: state is true when a mobile is bound, and mobile holds it.
 */
public class GetMobileInfoEntity {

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
         * Defaults to false, so a record whose state was never set reads as unbound, and mobile
         * may then be null.
         */
        private boolean state;
        private String mobile;

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
