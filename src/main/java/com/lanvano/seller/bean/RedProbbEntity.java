package com.lanvano.seller.bean;

/**
 * A buyer and the odds, in percent, that a red packet is made for them.
 */
public class RedProbbEntity {

    private String userName;
    private String percentage;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
