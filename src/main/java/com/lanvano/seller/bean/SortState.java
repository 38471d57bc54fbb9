/*
 * Pairs a title with an integer state, both settable; state starts at 0 and title at null until
 * they are set.
 */
package com.lanvano.seller.bean;

public class SortState {
    private String title;
    private int state;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
