package com.lanvano.seller.rxbus;

/**
 * A contract search: the field searched (type) and the text typed (key).
 */
public class ContractSearch {
    private String type;
    private String key;

    public ContractSearch(String type, String key) {
        this.type = type;
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }
}
