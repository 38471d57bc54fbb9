/*
 * Holds one page of vouchers generated from a template: the page count and one row per voucher
 * with its code, password, state text, owner and activation date. Nothing here sets the fields, so
 * they are filled by whatever parses the response.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of the vouchers made from a template (voucherlist).
 */
public class VoucherCreate {

    /**
     * Stays 0 when the response has no page count.
     */
    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String voucher_code;
        private String voucher_pwd;
        private String voucher_state_text;
        private String voucher_owner_name;
        private String voucher_active_date;

        public String getVoucher_code() {
            return voucher_code;
        }

        public String getVoucher_pwd() {
            return voucher_pwd;
        }

        public String getVoucher_state_text() {
            return voucher_state_text;
        }

        public String getVoucher_owner_name() {
            return voucher_owner_name;
        }

        public String getVoucher_active_date() {
            return voucher_active_date;
        }
    }
}
