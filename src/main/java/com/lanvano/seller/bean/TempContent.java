package com.lanvano.seller.bean;

/**
 * One attribute of a saved attribute template (an item of temp_content); isSelect marks
 * it chosen for import.
 */
public class TempContent {
    private String name;
    private String typename;
    private String typecontent;
    private String sfbt;
    private String sfxg;
    private String sfgx;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public String getTypename() {
        return typename;
    }

    public String getTypecontent() {
        return typecontent;
    }

    public String getSfbt() {
        return sfbt;
    }

    public String getSfxg() {
        return sfxg;
    }

    public String getSfgx() {
        return sfgx;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
