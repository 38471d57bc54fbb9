/*
 * Holds the list of send addresses, each an address_id with its area_info text. Only getters
 * exist, so after construction the values are fixed unless the two-argument constructor builds an
 * entry directly.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * The store's send addresses offered for a contract (seller_contracts daddress_list).
 */
public class ContractAddress {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String address_id;
        private String area_info;

        public DatasBean() {
        }

        public DatasBean(String address_id, String area_info) {
            this.address_id = address_id;
            this.area_info = area_info;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getArea_info() {
            return area_info;
        }
    }
}
