package com.lanvano.seller.rxbus;

/**
 * A search on the audit tabs: the search field and the keyword.
 */
public class AuditSearch {
    private String type;
    private String key;

    public AuditSearch(String type, String key) {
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
