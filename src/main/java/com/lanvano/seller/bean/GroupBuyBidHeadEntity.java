package com.lanvano.seller.bean;

/**
 * The name of one row of an inquiry's goods table.
 */
public class GroupBuyBidHeadEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
