package com.lanvano.seller.rxbus;

/**
 * The trade-record search field chosen: its key and label.
 */
public class RecordSearchType {
    private String type;
    private String typeName;

    public RecordSearchType(String type, String typeName) {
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
