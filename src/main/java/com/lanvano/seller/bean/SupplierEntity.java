/*
 * Models one page of the store's suppliers: page_total and a list of rows with id, name, contact,
 * phone and description. The id has a getter only, while the other four fields have setters, so a
 * row can be edited in place while its sup_id stays as received.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of the store's suppliers (seller_supplier sup_list).
 */
public class SupplierEntity {

    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String sup_id;
        private String sup_name;
        private String sup_man;
        private String sup_phone;
        private String sup_desc;

        public String getSup_id() {
            return sup_id;
        }

        public String getSup_name() {
            return sup_name;
        }

        /**
         * Setters change only this local copy; nothing here sends the edit back to the server.
         */
        public void setSup_name(String sup_name) {
            this.sup_name = sup_name;
        }

        public String getSup_man() {
            return sup_man;
        }

        public void setSup_man(String sup_man) {
            this.sup_man = sup_man;
        }

        public String getSup_phone() {
            return sup_phone;
        }

        public void setSup_phone(String sup_phone) {
            this.sup_phone = sup_phone;
        }

        public String getSup_desc() {
            return sup_desc;
        }

        public void setSup_desc(String sup_desc) {
            this.sup_desc = sup_desc;
        }
    }
}
