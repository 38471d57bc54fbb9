/*
 * Holds the full record of a single contract: datas here is one object, not a list as in
 * ContractAll, and carries the buyer, contact, area, send address, salesman, credit terms, remarks
 * and the three if_ flags. Every value but the flags is a string, including amounts, day counts
 * and ids, so callers parse them before any arithmetic. No field has a setter, so a loaded record
 * can't be edited in place.
 */
package com.lanvano.seller.bean;

/**
 * A contract's details (contracts_detail); contracts_add_attr holds its attributes as a JSON
 * array of Attribute.
 */
public class ContractDetails {
    /**
     * Null until set; getDatas() returns it as is.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String contracts_id;
        private String contracts_sn;
        private String contracts_name;
        private String buyer_id;
        private String buyer_name;
        private String link_name;
        private String link_phone;
        /**
         * city_id and area_id are ids kept beside the readable area_info text; daddress_id and
         * daddress_area_info below form a second id-and-text pair.
         */
        private String city_id;
        private String area_id;
        private String area_info;
        /**
         * receivingdays, confirmhours, credit_day and disp_day are counts held as strings, so a
         * value like "7" must be parsed before it is added to a date.
         */
        private String receivingdays;
        private String seller_confirm;
        private String confirmhours;
        private String daddress_id;
        private String daddress_area_info;
        private String salesman;
        private String salesman_phone;
        /**
         * initial_amount, credit_amount, warn_amount and begining_arrears are money values as
         * strings; compare them only after parsing, because as strings "900".compareTo("1000") is
         * positive.
         */
        private String initial_amount;
        private String contracts_quantity;
        private String credit_type;
        private String credit_amount;
        private String warn_amount;
        private String credit_day;
        private String disp_day;
        private String hidePrice;
        private String begining_arrears;
        private String project_addr;
        private String remarks;
        /**
         * The attribute array arrives as a string, so getContracts_add_attr() returns unparsed
         * JSON text; a null or blank value leaves nothing to parse.
         */
        private String contracts_add_attr;
        private String receivable_sum;
        /**
         * False until set, like the same flags in ContractAll.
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

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public String getLink_name() {
            return link_name;
        }

        public String getLink_phone() {
            return link_phone;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getArea_info() {
            return area_info;
        }

        public String getReceivingdays() {
            return receivingdays;
        }

        public String getSeller_confirm() {
            return seller_confirm;
        }

        public String getConfirmhours() {
            return confirmhours;
        }

        public String getDaddress_id() {
            return daddress_id;
        }

        public String getDaddress_area_info() {
            return daddress_area_info;
        }

        public String getSalesman() {
            return salesman;
        }

        public String getSalesman_phone() {
            return salesman_phone;
        }

        public String getInitial_amount() {
            return initial_amount;
        }

        public String getContracts_quantity() {
            return contracts_quantity;
        }

        public String getCredit_type() {
            return credit_type;
        }

        public String getCredit_amount() {
            return credit_amount;
        }

        public String getWarn_amount() {
            return warn_amount;
        }

        public String getCredit_day() {
            return credit_day;
        }

        public String getDisp_day() {
            return disp_day;
        }

        public String getHidePrice() {
            return hidePrice;
        }

        public String getBegining_arrears() {
            return begining_arrears;
        }

        public String getProject_addr() {
            return project_addr;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getContracts_add_attr() {
            return contracts_add_attr;
        }

        public String getReceivable_sum() {
            return receivable_sum;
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
