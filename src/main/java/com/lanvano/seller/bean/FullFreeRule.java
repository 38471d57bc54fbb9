package com.lanvano.seller.bean;

/**
 * A full-gift rule being made: spend price, get discount off and/or the gift goods_id;
 * the list of them is sent as JSON (mansong_rule).
 */
public class FullFreeRule {

    private String price;
    private String discount;
    private String goods_id;
    private String goods_image;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }
}
