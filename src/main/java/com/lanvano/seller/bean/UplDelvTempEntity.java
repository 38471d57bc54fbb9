/*
 * Holds three strings that are set together through the constructor and changed one at a time
 * through setters. No no-arg constructor is declared, so every instance needs all three values
 * when it is created.
 */
package com.lanvano.seller.bean;

/**
 *          自定义的模板数据集
 */
public class UplDelvTempEntity {

    private String com_xm;
    private String dj_xm;
    private String sl_xm;

    public String getCom_xm() {
        return com_xm;
    }

    public void setCom_xm(String com_xm) {
        this.com_xm = com_xm;
    }

    public String getDj_xm() {
        return dj_xm;
    }

    public void setDj_xm(String dj_xm) {
        this.dj_xm = dj_xm;
    }

    public String getSl_xm() {
        return sl_xm;
    }

    public void setSl_xm(String sl_xm) {
        this.sl_xm = sl_xm;
    }

    public UplDelvTempEntity(String com_xm, String dj_xm, String sl_xm) {
        this.com_xm = com_xm;
        this.dj_xm = dj_xm;
        this.sl_xm = sl_xm;
    }
}
