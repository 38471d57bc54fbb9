/*
 * A value holder built in one step through its five-argument constructor. It carries two int tips,
 * an int flag, a boolean and a date string, and it has no behaviour beyond getters and setters.
 */
package com.lanvano.seller.bean;

public class PromotionInfo {
    private int tip1;
    private int tip2;
    private int isOwnShop;
    private boolean isOverDate;
    private String date;

    /**
     * The argument order differs from the field order: the two tip values come last, after
     * isOwnShop, isOverDate and date.
     */
    public PromotionInfo(int isOwnShop, boolean isOverDate, String date, int tip1, int tip2) {
        this.isOwnShop = isOwnShop;
        this.isOverDate = isOverDate;
        this.date = date;
        this.tip1 = tip1;
        this.tip2 = tip2;
    }

    public int getTip1() {
        return tip1;
    }

    public void setTip1(int tip1) {
        this.tip1 = tip1;
    }

    public int getTip2() {
        return tip2;
    }

    public void setTip2(int tip2) {
        this.tip2 = tip2;
    }

    public int getIsOwnShop() {
        return isOwnShop;
    }

    public void setIsOwnShop(int isOwnShop) {
        this.isOwnShop = isOwnShop;
    }

    public boolean isOverDate() {
        return isOverDate;
    }

    public void setOverDate(boolean overDate) {
        isOverDate = overDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
