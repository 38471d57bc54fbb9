package com.lanvano.seller.bean;

/**
 * A repayment type offered in the picker: its key and label.
 */
public class ContraddRepEntity {
    private String key;
    private String value;

    public ContraddRepEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
