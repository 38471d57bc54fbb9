package com.lanvano.seller.bean;

/**
 * The invoice amount from which the invoice ships free (seller_kp add and change_kp_limit_money).
 */
public class LimitMoneyEntity {

    private String datas;

    public String getDatas() {
        return datas;
    }
}
