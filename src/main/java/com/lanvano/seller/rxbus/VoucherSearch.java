package com.lanvano.seller.rxbus;

/**
 * A voucher search: how the voucher is got (the type's code) and the keyword.
 */
public class VoucherSearch {

    private String type;
    private String key;

    public VoucherSearch(String type, String key) {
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
