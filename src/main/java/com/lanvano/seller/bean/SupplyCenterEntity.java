/*
 * Models one page of the supply centre: page_total and a list of offers. Each offer carries its
 * own io_id and state text and nests the inquiry it answers, with that inquiry's name, type,
 * quantity, unit and two timestamps. Everything is a string, so quantities and times need parsing
 * before use.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of the supply centre: the store's offers, each with the inquiry it answers.
 */
public class SupplyCenterEntity {

    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String io_id;
        /**
         * Ready-made text for display; no state code sits beside it, so logic cannot branch on the
         * offer state from this bean.
         */
        private String offer_state_desc;
        private InquiryInfoBean inquiry_info;

        public String getIo_id() {
            return io_id;
        }

        public String getOffer_state_desc() {
            return offer_state_desc;
        }

        public InquiryInfoBean getInquiry_info() {
            return inquiry_info;
        }

        /**
         * release_time and enroll_time are Unix seconds.
         */
        public static class InquiryInfoBean {
            private String inquiry_name;
            private String inquiry_type;
            private String inquiry_type_desc;
            /**
             * total and unit belong together: a total of "500" with a unit of "kg" reads as 500
             * kg.
             */
            private String total;
            private String unit;
            private String release_time;
            private String enroll_time;

            public String getInquiry_name() {
                return inquiry_name;
            }

            public String getInquiry_type() {
                return inquiry_type;
            }

            public String getInquiry_type_desc() {
                return inquiry_type_desc;
            }

            public String getTotal() {
                return total;
            }

            public String getUnit() {
                return unit;
            }

            public String getRelease_time() {
                return release_time;
            }

            public String getEnroll_time() {
                return enroll_time;
            }
        }
    }
}
