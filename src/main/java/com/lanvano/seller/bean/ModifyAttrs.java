/*
 * Carries six string values about an order and its goods (order number, order id, goods name,
 * remarks, contract name and order goods id) so they can be passed between Android components as a
 * Parcelable. writeToParcel writes the fields in one fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two lists must always change
 * together.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ModifyAttrs implements Parcelable {

    private String orderSn;
    private String orderId;
    private String goodsName;
    private String remarks;
    private String contractName;
    private String order_goods_id;

    /**
     * Arguments follow the same order as the parcel layout. None of them is checked, so null
     * values are stored as given.
     */
    public ModifyAttrs(String orderSn, String orderId, String goodsName ,String remarks,String contractName,String order_goods_id) {
        this.orderSn = orderSn;
        this.orderId = orderId;
        this.goodsName = goodsName;
        this.remarks = remarks;
        this.contractName=contractName;
        this.order_goods_id=order_goods_id;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public void setOrder_goods_id(String order_goods_id) {
        this.order_goods_id = order_goods_id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Leaves every field null, so callers can fill only the values they have through the setters.
     */
    public ModifyAttrs() {
    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives it back as null, so unset fields
        // survive the round trip.
        dest.writeString(this.orderSn);
        dest.writeString(this.orderId);
        dest.writeString(this.goodsName);
        dest.writeString(this.remarks);
        dest.writeString(this.contractName);
        dest.writeString(this.order_goods_id);
    }

    protected ModifyAttrs(Parcel in) {
        // Must read in exactly the order writeToParcel writes. All six fields are strings, so a
        // swap would not fail; it would silently put one value into another field.
        this.orderSn = in.readString();
        this.orderId = in.readString();
        this.goodsName = in.readString();
        this.remarks = in.readString();
        this.contractName = in.readString();
        this.order_goods_id = in.readString();
    }

    /**
     * The framework looks up this static field to rebuild instances, for example when one is read
     * back from an Intent extra or a Bundle.
     */
    public static final Parcelable.Creator<ModifyAttrs> CREATOR = new Parcelable.Creator<ModifyAttrs>() {
        @Override
        public ModifyAttrs createFromParcel(Parcel source) {
            return new ModifyAttrs(source);
        }

        @Override
        public ModifyAttrs[] newArray(int size) {
            return new ModifyAttrs[size];
        }
    };
}
