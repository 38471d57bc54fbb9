/*
 * Mutable holder bundling a rec id, a modified goods price and number, mdgAdfee, mdgAdexp,
 * mdgAdexpJson and a list of DelvTempContentEntity. All fields except the list are strings. There
 * is only the default constructor, so every field starts null and is filled through setters. The
 * list accessors are named getContent_entity_list and setContent_entity_list, unlike the field.
 */
package com.lanvano.seller.rxbus;

import com.lanvano.seller.bean.DelvTempContentEntity;

import java.util.List;

public class DelvModProdBus {

    private String recId;
    private String modGoodsPric;
    private String modGoodsNum;
    private String mdgAdfee;
    private String mdgAdexp;
    private String mdgAdexpJson;
    /**
     * The setter keeps the caller's list reference, so edits to that list after setting are
     * visible to whoever reads it here.
     */
    private List<DelvTempContentEntity> contentEntityList;

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getModGoodsPric() {
        return modGoodsPric;
    }

    public void setModGoodsPric(String modGoodsPric) {
        this.modGoodsPric = modGoodsPric;
    }

    public String getModGoodsNum() {
        return modGoodsNum;
    }

    public void setModGoodsNum(String modGoodsNum) {
        this.modGoodsNum = modGoodsNum;
    }

    public String getMdgAdfee() {
        return mdgAdfee;
    }

    public void setMdgAdfee(String mdgAdfee) {
        this.mdgAdfee = mdgAdfee;
    }

    public String getMdgAdexp() {
        return mdgAdexp;
    }

    public void setMdgAdexp(String mdgAdexp) {
        this.mdgAdexp = mdgAdexp;
    }

    public String getMdgAdexpJson() {
        return mdgAdexpJson;
    }

    public void setMdgAdexpJson(String mdgAdexpJson) {
        this.mdgAdexpJson = mdgAdexpJson;
    }

    public List<DelvTempContentEntity> getContent_entity_list() {
        return contentEntityList;
    }

    public void setContent_entity_list(List<DelvTempContentEntity> contentEntityList) {
        this.contentEntityList = contentEntityList;
    }
}
