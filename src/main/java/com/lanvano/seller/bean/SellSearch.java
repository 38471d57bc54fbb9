package com.lanvano.seller.bean;

/**
 * A search or filter choice: the name shown and the value sent.
 */
public class SellSearch {
    private String typeName;
    private String typeContent;

    public SellSearch(String typeName, String typeContent) {
        this.typeName = typeName;
        this.typeContent = typeContent;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeContent() {
        return typeContent;
    }
}
