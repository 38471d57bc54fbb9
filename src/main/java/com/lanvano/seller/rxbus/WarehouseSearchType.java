/*
 * Holds three strings for one warehouse search choice: stateType, type and typeName, each with a
 * plain getter and setter.
 */
package com.lanvano.seller.rxbus;

public class WarehouseSearchType {
    private String stateType;
    private String typeName;
    private String type;

    /**
     * Parameter order is stateType, type, typeName, which differs from the field order; passing
     * the type name second would store it in type and swap the two values.
     */
    public WarehouseSearchType(String stateType, String type, String typeName) {
        this.stateType = stateType;
        this.typeName = typeName;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStateType() {
        return stateType;
    }

    public void setStateType(String stateType) {
        this.stateType = stateType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
