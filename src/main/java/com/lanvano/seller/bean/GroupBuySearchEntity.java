package com.lanvano.seller.bean;

/**
 * A keyword of the group-buy search history.
 */
public class GroupBuySearchEntity {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
