/*
 * Wraps one detail record holding an inquiry name and an offer-state text, both strings with
 * getters and setters. datas stays null until set, so readers check it first.
 */
package com.lanvano.seller.bean;

/**
 * An inquiry's detail; the detail screen shows its name and offer state.
 */
public class InqDetailEntity {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String inquiry_name;
        /**
         * Kept as text rather than a code, so no mapping is done on it here.
         */
        private String offer_state_desc;

        public String getInquiry_name() {
            return inquiry_name;
        }

        public void setInquiry_name(String inquiry_name) {
            this.inquiry_name = inquiry_name;
        }

        public String getOffer_state_desc() {
            return offer_state_desc;
        }

        public void setOffer_state_desc(String offer_state_desc) {
            this.offer_state_desc = offer_state_desc;
        }
    }
}
