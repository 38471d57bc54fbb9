/*
 * Holds a result with an int code and a single DatasBean payload of eight String fields. It does
 * no parsing or arithmetic, so every amount stays a String exactly as it was set.
 */
package com.lanvano.seller.bean;

public class ReceiverSum {

    /**
     * Starts at 0, and datas starts at null, until the setters run. Nothing in this class ties the
     * two together.
     */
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

    /**
     * A plain mutable holder. None of its fields are validated, so a caller may see null for any
     * value that was never set.
     */
    public static class DatasBean {

        private String buyer_name;
        /**
         * The sums, the proportion and the available amounts are kept as String. Any caller that
         * compares or adds them must parse them first and handle null or non-numeric text itself,
         * because comparing the strings directly would order "100" before "9".
         */
        private String receivable_sum;
        private String credit_amount_sum;
        private String goods_money_sum;
        private String credit_proportion;
        private String on_credit;
        private String credit_available;
        private String prepay_available;

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getCredit_amount_sum() {
            return credit_amount_sum;
        }

        public void setCredit_amount_sum(String credit_amount_sum) {
            this.credit_amount_sum = credit_amount_sum;
        }

        public String getReceivable_sum() {
            return receivable_sum;
        }

        public void setReceivable_sum(String receivable_sum) {
            this.receivable_sum = receivable_sum;
        }

        public String getGoods_money_sum() {
            return goods_money_sum;
        }

        public void setGoods_money_sum(String goods_money_sum) {
            this.goods_money_sum = goods_money_sum;
        }

        public String getCredit_proportion() {
            return credit_proportion;
        }

        public void setCredit_proportion(String credit_proportion) {
            this.credit_proportion = credit_proportion;
        }

        public String getOn_credit() {
            return on_credit;
        }

        public void setOn_credit(String on_credit) {
            this.on_credit = on_credit;
        }

        public String getCredit_available() {
            return credit_available;
        }

        public void setCredit_available(String credit_available) {
            this.credit_available = credit_available;
        }

        public String getPrepay_available() {
            return prepay_available;
        }

        public void setPrepay_available(String prepay_available) {
            this.prepay_available = prepay_available;
        }
    }
}
