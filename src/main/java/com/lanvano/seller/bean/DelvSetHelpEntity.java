/*
 * Carries a set of boolean flags, three integer statuses, an order id, a contract id and a
 * TextView reference as a plain mutable holder. It is not Parcelable, and every accessor reads or
 * writes its field directly without checks.
 */
package com.lanvano.seller.bean;

import android.widget.TextView;

public class DelvSetHelpEntity {
    private boolean if_order_arrive;
    private boolean if_order_arrive_money;
    private boolean if_order_arrive_num;
    /**
     * if_lock and the three order-arrive flags default to false on a new instance, and this class
     * never changes them on its own.
     */
    private boolean if_lock;


    private int seller_confirm;
    /**
     * Holds a reference to an Android view rather than a copy of its text, so anything read
     * through getTextView reflects the view's current state.
     */
    private TextView textView;


    private String orderId;
    private String contracts_id;


    /**
     * is_signed and is_LYZGS_signed are ints that default to 0 on a new instance; this class gives
     * no meaning to particular values.
     */
    private int is_signed;
    private int is_LYZGS_signed;

    public int getIs_signed() {
        return is_signed;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public int getIs_LYZGS_signed() {
        return is_LYZGS_signed;
    }

    public void setIs_LYZGS_signed(int is_LYZGS_signed) {
        this.is_LYZGS_signed = is_LYZGS_signed;
    }

    public boolean isIf_order_arrive() {
        return if_order_arrive;
    }

    public void setIf_order_arrive(boolean if_order_arrive) {
        this.if_order_arrive = if_order_arrive;
    }

    public boolean isIf_order_arrive_money() {
        return if_order_arrive_money;
    }

    public void setIf_order_arrive_money(boolean if_order_arrive_money) {
        this.if_order_arrive_money = if_order_arrive_money;
    }

    public boolean isIf_order_arrive_num() {
        return if_order_arrive_num;
    }

    public void setIf_order_arrive_num(boolean if_order_arrive_num) {
        this.if_order_arrive_num = if_order_arrive_num;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContracts_id() {
        return contracts_id;
    }

    public void setContracts_id(String contracts_id) {
        this.contracts_id = contracts_id;
    }

    public int getSeller_confirm() {
        return seller_confirm;
    }

    public void setSeller_confirm(int seller_confirm) {
        this.seller_confirm = seller_confirm;
    }

    public boolean isIf_lock() {
        return if_lock;
    }

    public void setIf_lock(boolean if_lock) {
        this.if_lock = if_lock;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
