/*
 * Pairs a price string with a goods id string; the only constructor requires both, and the setters
 * can later replace either with no checks.
 */
package com.lanvano.seller.bean;

public class XianShiGoods {

    private String xianshi_price;
    private String goods_id;

    public XianShiGoods(String xianshi_price, String goods_id) {
        this.xianshi_price = xianshi_price;
        this.goods_id = goods_id;
    }

    public String getXianshi_price() {
        return xianshi_price;
    }

    public void setXianshi_price(String xianshi_price) {
        this.xianshi_price = xianshi_price;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
