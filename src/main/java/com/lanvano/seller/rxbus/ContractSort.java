/*
 * Holds an order string and a gjz string, both set by the only constructor; there is no
 * no-argument constructor, so both must be supplied.
 */
package com.lanvano.seller.rxbus;

public class ContractSort {

    private String order;
    private String gjz;


    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getGjz() {
        return gjz;
    }

    public void setGjz(String gjz) {
        this.gjz = gjz;
    }

    public ContractSort(String order, String gjz) {
        this.order = order;
        this.gjz = gjz;
    }
}
