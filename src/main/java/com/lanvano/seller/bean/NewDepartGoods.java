/*
 * Holds one goods record, identified by rec_id, as eight strings with plain getters and setters.
 * It carries quantities in a basic and a display unit, the two unit names, unit_trans, a remark
 * and a price.
 */
package com.lanvano.seller.bean;

public class NewDepartGoods {

    private String rec_id;
    /**
     * Both counts are strings, so arithmetic needs parsing, and the caller must handle a null or
     * non-numeric value.
     */
    private String send_basic_num;
    private String send_display_num;
    private String basic_unit;
    private String display_unit;
    /**
     * Stored as given. This class does not relate it to the two counts or convert between the
     * units.
     */
    private String unit_trans;
    private String remark;
    /**
     * Text rather than a number, so any rounding or formatting is left to whoever reads it.
     */
    private String goods_price;

    public String getRec_id() {
        return rec_id;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public String getSend_basic_num() {
        return send_basic_num;
    }

    public void setSend_basic_num(String send_basic_num) {
        this.send_basic_num = send_basic_num;
    }

    public String getSend_display_num() {
        return send_display_num;
    }

    public void setSend_display_num(String send_display_num) {
        this.send_display_num = send_display_num;
    }

    public String getBasic_unit() {
        return basic_unit;
    }

    public void setBasic_unit(String basic_unit) {
        this.basic_unit = basic_unit;
    }

    public String getDisplay_unit() {
        return display_unit;
    }

    public void setDisplay_unit(String display_unit) {
        this.display_unit = display_unit;
    }

    public String getUnit_trans() {
        return unit_trans;
    }

    public void setUnit_trans(String unit_trans) {
        this.unit_trans = unit_trans;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }
}
