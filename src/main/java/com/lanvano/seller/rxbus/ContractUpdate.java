/*
 * Wraps a single stateType string; its accessors are named getStateTyep and setStateTyep, so
 * callers must use those names.
 */
package com.lanvano.seller.rxbus;

public class ContractUpdate {

    private String stateType;

    public ContractUpdate(String stateType) {
        this.stateType = stateType;
    }

    public ContractUpdate() {
    }

    public String getStateTyep() {
        return stateType;
    }

    public void setStateTyep(String stateType) {
        this.stateType = stateType;
    }
}
