/*
 * Holds the full description of one voucher template as a single nested row, read through getters
 * only. Every value, counts and prices included, is a String, so callers convert it themselves and
 * must cope with null or non-numeric text.
 */
package com.lanvano.seller.bean;

/**
 * One voucher template in full (templateinfo).
 */
public class VoucherDetails {

    /**
     * Null when the response carries no datas object, so callers check it before reading any
     * field.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * voucher_t_gettype is "1" points, "2" password or "3" free; dates are unix seconds.
     */
    public static class DatasBean {

        private String voucher_t_title;
        private String voucher_t_desc;
        private String voucher_t_sc_name;
        /**
         * The code is kept apart from voucher_t_gettype_text; branch on the code, not the text,
         * when deciding how the voucher is got.
         */
        private String voucher_t_gettype;
        private String voucher_t_gettype_text;
        /**
         * Seconds as text: after parsing, multiply by 1000 before building a java.util.Date, so
         * 1500000000 becomes 1500000000000 ms.
         */
        private String voucher_t_end_date;
        private String voucher_t_add_date;
        private String voucher_t_price;
        private String voucher_t_limit;
        /**
         * Total, giveout and used are separate strings, so any remaining count has to be worked
         * out by the caller after parsing each one.
         */
        private String voucher_t_total;
        private String voucher_t_giveout;
        private String voucher_t_used;
        private String voucher_t_points;
        private String voucher_t_eachlimit;
        private String voucher_t_mgradelimittext;
        private String voucher_t_customimg;
        private String voucher_t_state_text;
        private String tg_url;

        public String getVoucher_t_title() {
            return voucher_t_title;
        }

        public String getVoucher_t_desc() {
            return voucher_t_desc;
        }

        public String getVoucher_t_sc_name() {
            return voucher_t_sc_name;
        }

        public String getVoucher_t_gettype() {
            return voucher_t_gettype;
        }

        public String getVoucher_t_gettype_text() {
            return voucher_t_gettype_text;
        }

        public String getVoucher_t_end_date() {
            return voucher_t_end_date;
        }

        public String getVoucher_t_add_date() {
            return voucher_t_add_date;
        }

        public String getVoucher_t_price() {
            return voucher_t_price;
        }

        public String getVoucher_t_limit() {
            return voucher_t_limit;
        }

        public String getVoucher_t_total() {
            return voucher_t_total;
        }

        public String getVoucher_t_giveout() {
            return voucher_t_giveout;
        }

        public String getVoucher_t_used() {
            return voucher_t_used;
        }

        public String getVoucher_t_points() {
            return voucher_t_points;
        }

        public String getVoucher_t_eachlimit() {
            return voucher_t_eachlimit;
        }

        public String getVoucher_t_mgradelimittext() {
            return voucher_t_mgradelimittext;
        }

        public String getVoucher_t_customimg() {
            return voucher_t_customimg;
        }

        public String getVoucher_t_state_text() {
            return voucher_t_state_text;
        }

        public String getTg_url() {
            return tg_url;
        }
    }
}
