/*
 * Holds one page of drivers: a page count and a list of rows with id, name and phone.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of the store's drivers (seller_driver index).
 */
public class DriverEntity {

    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * driver_id has no setter, so it stays as received, while name and phone can be changed in
         * place through their setters.
         */
        private String driver_id;
        private String driver_name;
        private String driver_phone;

        public String getDriver_id() {
            return driver_id;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getDriver_phone() {
            return driver_phone;
        }

        public void setDriver_phone(String driver_phone) {
            this.driver_phone = driver_phone;
        }
    }
}
