/*
 * Holds a position and a state as two plain integers, set together at construction and changeable
 * afterwards; nothing here limits their range or gives either value a meaning.
 */
package com.lanvano.seller.bean;

public class SelectSort {
    private int position;
    private int state;

    public SelectSort(int position, int state) {
        this.position = position;
        this.state = state;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
