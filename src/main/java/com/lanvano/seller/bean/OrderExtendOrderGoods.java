/*
 * Holds the fields of one goods line of an order as 27 strings, with a setter and a getter for
 * each. The line is keyed by rec_id and tied to an order_id, goods_id, store_id and buyer_id. Its
 * first 26 fields carry the same names and order as those of OrderGoodsList, and both classes have
 * lease_display. There is no inheritance or conversion between the two, so copying one into the
 * other means setting each field by hand. Every value is a string, including prices, counts, rates
 * and the is_modify flag, so any arithmetic or test needs a null check and parsing first.
 */
package com.lanvano.seller.bean;

public class OrderExtendOrderGoods {

    private String rec_id;
    private String order_id;
    private String goods_id;
    private String goods_type;
    private String gc_id;
    private String goods_contractid;
    private String goods_name;
    /**
     * goods_price and goods_pay_price are separate values, and this class does not derive one from
     * the other.
     */
    private String goods_price;
    private String goods_num;
    private String goods_image;
    private String goods_pay_price;
    private String store_id;
    private String buyer_id;
    private String goods_spec;
    private String child_id;
    private String promotions_id;
    /**
     * commis_rate is text; nothing here bounds it or turns it into a number.
     */
    private String commis_rate;
    private String addition_explain;
    private String addition_fee;
    private String remark;
    /**
     * The modify_ values sit beside goods_price and goods_num rather than replacing them, so both
     * the stored and the modified figures are available at once.
     */
    private String modify_goods_price;
    private String modify_goods_num;
    /**
     * A string, not a boolean, so it is tested by comparing text, and an unset value is null.
     */
    private String is_modify;
    /**
     * The two unit names and unit_trans are stored as raw text, and no conversion between the
     * units is done here.
     */
    private String goods_basic_unit;
    private String goods_display_unit;
    private String unit_trans;
    /**
     * Also present in OrderGoodsList, which carries lease_json as well.
     */
    private String lease_display;

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }
    public String getRec_id() {
        return rec_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
    public String getOrder_id() {
        return order_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }
    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }
    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }
    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }
    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_pay_price(String goods_pay_price) {
        this.goods_pay_price = goods_pay_price;
    }
    public String getGoods_pay_price() {
        return goods_pay_price;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }
    public String getStore_id() {
        return store_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }
    public String getBuyer_id() {
        return buyer_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }
    public String getChild_id() {
        return child_id;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }
    public String getGoods_type() {
        return goods_type;
    }

    public void setPromotions_id(String promotions_id) {
        this.promotions_id = promotions_id;
    }
    public String getPromotions_id() {
        return promotions_id;
    }

    public void setCommis_rate(String commis_rate) {
        this.commis_rate = commis_rate;
    }
    public String getCommis_rate() {
        return commis_rate;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }
    public String getGc_id() {
        return gc_id;
    }

    public void setGoods_spec(String goods_spec) {
        this.goods_spec = goods_spec;
    }
    public String getGoods_spec() {
        return goods_spec;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }

    public void setGoods_contractid(String goods_contractid) {
        this.goods_contractid = goods_contractid;
    }
    public String getGoods_contractid() {
        return goods_contractid;
    }

    public void setModify_goods_price(String modify_goods_price) {
        this.modify_goods_price = modify_goods_price;
    }
    public String getModify_goods_price() {
        return modify_goods_price;
    }

    public void setModify_goods_num(String modify_goods_num) {
        this.modify_goods_num = modify_goods_num;
    }
    public String getModify_goods_num() {
        return modify_goods_num;
    }

    public void setAddition_fee(String addition_fee) {
        this.addition_fee = addition_fee;
    }
    public String getAddition_fee() {
        return addition_fee;
    }

    public void setAddition_explain(String addition_explain) {
        this.addition_explain = addition_explain;
    }
    public String getAddition_explain() {
        return addition_explain;
    }

    public void setIs_modify(String is_modify) {
        this.is_modify = is_modify;
    }

    public String getIs_modify() {
        return is_modify;
    }

    public void setGoods_basic_unit(String goods_basic_unit) {
        this.goods_basic_unit = goods_basic_unit;
    }
    public String getGoods_basic_unit() {
        return goods_basic_unit;
    }

    public void setGoods_display_unit(String goods_display_unit) {
        this.goods_display_unit = goods_display_unit;
    }
    public String getGoods_display_unit() {
        return goods_display_unit;
    }

    public void setUnit_trans(String unit_trans) {
        this.unit_trans = unit_trans;
    }
    public String getUnit_trans() {
        return unit_trans;
    }

    public String getLease_display() {
        return lease_display;
    }

    public void setLease_display(String lease_display) {
        this.lease_display = lease_display;
    }
}
