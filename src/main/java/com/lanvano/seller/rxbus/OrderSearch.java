package com.lanvano.seller.rxbus;

/**
 * A search to run: the search field's key and the keyword typed.
 */
public class OrderSearch {
    private String type;
    private String key;

    public OrderSearch(String type, String key) {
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
