package com.lanvano.seller.rxbus;

/**
 * A search field chosen in a pull-down, or a search to run: the field's key and, in typeName,
 * its label or the keyword typed.
 */
public class OrderSearchType {
    private String type;
    private String typeName;

    public OrderSearchType(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
