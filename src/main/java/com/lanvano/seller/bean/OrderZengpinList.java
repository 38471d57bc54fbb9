/*
 * Holds one entry of an order's zengpin_list as private fields with a setter and getter each: item
 * and order identifiers, price and quantity text, unit strings, image and url strings, and two
 * boolean markers. Nothing is computed or validated. Unset strings read null and both booleans
 * read false.
 */
package com.lanvano.seller.bean;

/**
 * 订单商品封装数据类
 */
public class OrderZengpinList {

    private String rec_id;

    /**
     * Nothing links this to the order_id of the OrderListData that holds the entry. Code that
     * places an item in an order's zengpin_list must keep the two equal itself.
     */
    private String order_id;

    private String goods_id;

    private String goods_name;

    /**
     * Price, quantity and their modify_ counterparts are separate strings. Setting
     * modify_goods_price leaves goods_price unchanged, and nothing here multiplies price by
     * goods_num. A total such as 2 × "5.00" has to be parsed and computed by the caller.
     */
    private String goods_price;

    private String goods_num;

    private String goods_image;

    private String goods_pay_price;

    private String store_id;

    private String buyer_id;

    private String child_id;

    private String goods_type;

    private String promotions_id;

    private String commis_rate;

    private String gc_id;

    private String goods_spec;

    private String remark;

    private String goods_contractid;

    private String modify_goods_price;

    private String modify_goods_num;

    private String addition_fee;//修改或追加的金额

    private String addition_explain;//修改或追加的理由

    /**
     * A String, not a boolean, so its marker is whatever text the producer supplies, and an unset
     * value reads null.
     */
    private String is_modify;//是否更新过商品的标记

    private String goods_basic_unit;

    private String goods_display_unit;

    /**
     * Kept as text beside goods_basic_unit and goods_display_unit. No conversion between the two
     * units happens in this class.
     */
    private String unit_trans;

    private String image_60_url;

    private String image_240_url;

    private String goods_type_cn;

    private String goods_url;

    /**
     * A boolean here but an int in OrderListData. An unset value reads false.
     */
    private boolean IsJiance;//是否是例行检测

    private boolean is_apply_attr;//属性是否提交过审核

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

    /**
     * The accessor pair is spelled AdDition_fee while the field is addition_fee, so callers must
     * use setAdDition_fee and getAdDition_fee exactly as written. addition_explain uses the plain
     * spelling.
     */
    public void setAdDition_fee(String addition_fee) {
        this.addition_fee = addition_fee;
    }

    public String getAdDition_fee() {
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

    public void setImage_60_url(String image_60_url) {
        this.image_60_url = image_60_url;
    }

    public String getImage_60_url() {
        return image_60_url;
    }

    public void setImage_240_url(String image_240_url) {
        this.image_240_url = image_240_url;
    }

    public String getImage_240_url() {
        return image_240_url;
    }

    public void setGoods_type_cn(String goods_type_cn) {
        this.goods_type_cn = goods_type_cn;
    }

    public String getGoods_type_cn() {
        return goods_type_cn;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public String getGoods_url() {
        return goods_url;
    }

    /**
     * The assignment reaches the field without this. only because Java names are case-sensitive:
     * isJiance is the parameter and IsJiance the field.
     */
    public void setIsJiance(boolean isJiance) {
        IsJiance = isJiance;
    }

    public boolean getIsJiance() {
        return IsJiance;
    }

    /**
     * Read through getIs_apply_attr, a get-prefixed reader for a boolean, like getIsJiance above.
     */
    public void setIs_apply_attr(boolean is_apply_attr){
        this.is_apply_attr = is_apply_attr;
    }
    public boolean getIs_apply_attr(){
        return is_apply_attr;
    }
}
