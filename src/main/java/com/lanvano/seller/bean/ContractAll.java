/*
 * Holds one page of contracts: page_total gives the page count and datas the entries, each a flat
 * record of identity, state, money figures and three action flags. Money and day values stay as
 * strings, so callers must parse them and handle null or blank before any arithmetic or
 * comparison. Only canOverCredit and canOverData have setters, so those two are the only values a
 * caller can change on an entry after the page is read.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of a buyer's contracts (contracts_list_all).
 */
public class ContractAll {
    /**
     * Stays 0 until set, so a paging loop reading an unfilled page sees no pages at all.
     */
    private int page_total;
    /**
     * Null until set, so check it before iterating.
     */
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * One contract with its credit figures and the actions it allows.
     */
    public static class DatasBean {
        private String contracts_id;
        private String contracts_sn;
        private String contracts_name;
        private String buyer_name;
        private String contracts_state;
        private String state_desc;
        /**
         * receivable_sum through credit_proportion are strings; a value such as "1200.50" must be
         * parsed to a number before it can be summed or compared.
         */
        private String receivable_sum;
        private String goods_money_sum;
        private String credit_amount;
        private String credit_available;
        private String credit_proportion;
        private String on_credit;
        private String prepay_available;
        private String days;
        private String credit_day;
        /**
         * Unlike every other field, these two have public setters, so they can be rewritten on an
         * entry already held in the list.
         */
        private String canOverCredit;
        private String canOverData;
        /**
         * An int, unlike the string money fields, and 0 until set.
         */
        private int show_money_c;
        /**
         * The three if_ flags are false until set, so an entry read without them reports false for
         * all three.
         */
        private boolean if_cancel;
        private boolean if_start;
        private boolean if_stop;

        public String getContracts_id() {
            return contracts_id;
        }

        public String getContracts_sn() {
            return contracts_sn;
        }

        public String getContracts_name() {
            return contracts_name;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public String getContracts_state() {
            return contracts_state;
        }

        public String getState_desc() {
            return state_desc;
        }

        public String getReceivable_sum() {
            return receivable_sum;
        }

        public String getGoods_money_sum() {
            return goods_money_sum;
        }

        public String getCredit_amount() {
            return credit_amount;
        }

        public String getCredit_available() {
            return credit_available;
        }

        public String getCredit_proportion() {
            return credit_proportion;
        }

        public String getOn_credit() {
            return on_credit;
        }

        public String getPrepay_available() {
            return prepay_available;
        }

        public String getDays() {
            return days;
        }

        public String getCredit_day() {
            return credit_day;
        }

        public String getCanOverCredit() {
            return canOverCredit;
        }

        public void setCanOverCredit(String canOverCredit) {
            this.canOverCredit = canOverCredit;
        }

        public String getCanOverData() {
            return canOverData;
        }

        public void setCanOverData(String canOverData) {
            this.canOverData = canOverData;
        }

        public int getShow_money_c() {
            return show_money_c;
        }

        public boolean isIf_cancel() {
            return if_cancel;
        }

        public boolean isIf_start() {
            return if_start;
        }

        public boolean isIf_stop() {
            return if_stop;
        }
    }
}
