package com.lanvano.seller.bean;

/**
 * One order of the group-buy results: its title and the rec_hot code sent for it.
 */
public class GroupBuySort {

    private boolean select;
    private String title;
    private String code;

    public GroupBuySort(boolean select, String title, String code) {
        this.select = select;
        this.title = title;
        this.code = code;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }
}
