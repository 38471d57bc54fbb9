/*
 * Holds a selectable entry with a type name, an stc_id, a selected flag and an optional list of
 * SellChildPopWin children.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class SellPopWin {
    private String typeName;
    private String stc_id;
    private boolean isSelect;
    private List<SellChildPopWin> childs;

    public SellPopWin() {
    }

    /**
     * Neither the two-argument nor the three-argument constructor sets stc_id, so it stays null
     * until setStc_id is called. With this constructor, childs is also null.
     */
    public SellPopWin(String typeName, boolean isSelect) {
        this.typeName = typeName;
        this.isSelect = isSelect;
    }

    public SellPopWin(String typeName, boolean isSelect, List<SellChildPopWin> childs) {
        this.typeName = typeName;
        this.isSelect = isSelect;
        this.childs = childs;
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

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this object's children.
     */
    public List<SellChildPopWin> getChilds() {
        return childs;
    }

    public void setChilds(List<SellChildPopWin> childs) {
        this.childs = childs;
    }

    public String getStc_id() {
        return stc_id;
    }

    public void setStc_id(String stc_id) {
        this.stc_id = stc_id;
    }
}
