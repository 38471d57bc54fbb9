/*
 * Holds a name, an id and a mutable select flag. Only the flag has a setter, so a row's name and
 * id stay fixed once it is built, while selection can be toggled in place.
 */
package com.lanvano.seller.bean;

/**
 * One row of the purchase-category picker: the category's name and id.
 */
public class GroupPopWin {

    private String name;
    private boolean select;
    private String class_id;

    public GroupPopWin(String name, boolean select, String class_id) {
        this.name = name;
        this.select = select;
        this.class_id = class_id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getClass_id() {
        return class_id;
    }
}
