/*
 * Builds one attribute row to save in an attribute template. Its fields are set one by one through
 * setters and have no getters, so nothing in code reads the values back; TempContent holds the
 * same names with getters for reading.
 */
package com.lanvano.seller.bean;

/**
 * One attribute as an attribute template saves it (an item of temp_content).
 */
public class UploadTemplate {
    /**
     * sl has no counterpart in TempContent.
     */
    private String sl;
    private String name;
    private String typename;
    private String typecontent;
    private String sfbt;
    private String sfxg;
    private String sfgx;

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setTypecontent(String typecontent) {
        this.typecontent = typecontent;
    }

    public void setSfbt(String sfbt) {
        this.sfbt = sfbt;
    }

    public void setSfxg(String sfxg) {
        this.sfxg = sfxg;
    }

    public void setSfgx(String sfgx) {
        this.sfgx = sfgx;
    }
}
