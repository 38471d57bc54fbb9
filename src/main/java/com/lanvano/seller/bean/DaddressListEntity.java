/*
 * Holds a list of send addresses: code carries the status, and datas is an object whose
 * address_list holds the entries, each with an id, seller name, phone, area text and street
 * address. Unlike ContractAddress, every level has setters, so a caller can build or replace the
 * list in code.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class DaddressListEntity {
    /**
     * Stays 0 until set; nothing in this class checks it before datas is read.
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

    public static class DatasBean {
        private List<AddressListBean> address_list;

        /**
         * Returns the list as stored, null if never set, so guard before iterating.
         */
        public List<AddressListBean> getAddress_list() {
            return address_list;
        }

        public void setAddress_list(List<AddressListBean> address_list) {
            this.address_list = address_list;
        }

        /**
         * Each entry keeps area_info and address as separate strings, so showing a full address
         * means joining the two.
         */
        public static class AddressListBean {
            private String address_id;
            private String seller_name;
            private String telphone;
            private String area_info;
            private String address;

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getArea_info() {
                return area_info;
            }

            public void setArea_info(String area_info) {
                this.area_info = area_info;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
