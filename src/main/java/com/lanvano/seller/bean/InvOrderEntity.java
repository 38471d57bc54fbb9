package com.lanvano.seller.bean;

/**
 * An order and its billed amount, as sent in a request's kp_money.
 */
public class InvOrderEntity {

    private String order_id;
    private String kp_money;
    private String old_kp_money;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setKp_money(String kp_money) {
        this.kp_money = kp_money;
    }

    public void setOld_kp_money(String old_kp_money) {
        this.old_kp_money = old_kp_money;
    }
}
