package com.lanvano.seller.bean;

/**
 * A goods of a bundle as sent in the "goods" JSON: its id, its price in the bundle and how many.
 */
public class PackageGoods {

    private String goods_id;
    private String price;
    private String num;

    public PackageGoods(String goods_id, String price, String num) {
        this.goods_id = goods_id;
        this.price = price;
        this.num = num;
    }
}
