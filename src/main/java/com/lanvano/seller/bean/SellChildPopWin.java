/*
 * Holds one selectable entry: a display string, a selected flag and an stcId string. All three are
 * set together through the constructor and can be changed afterwards.
 */
package com.lanvano.seller.bean;

public class SellChildPopWin {
    private String typeName;
    private boolean isSelect;
    private String stcId;

    public SellChildPopWin(String typeName, boolean isSelect,String stcId) {
        this.typeName = typeName;
        this.isSelect = isSelect;
        this.stcId=stcId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Changes only this entry's flag and does not clear other entries, so any single-selection
     * rule must be enforced by the caller.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getStcId() {
        return stcId;
    }

    public void setStcId(String stcId) {
        this.stcId = stcId;
    }
}
