/*
 * Holds an order id and a stateType string. It has only the default constructor, so both start
 * null and are set through setOderId and setStateTyep.
 */
package com.lanvano.seller.rxbus;

public class OrderStateUpdate {

    private String orderId;
    private String stateType;

    public String getOderId() {
        return orderId;
    }

    public void setOderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStateTyep() {
        return stateType;
    }

    public void setStateTyep(String stateType) {
        this.stateType = stateType;
    }
}
