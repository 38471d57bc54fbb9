/*
 * Holds one order's logistics details as six strings and implements Parcelable so the object can
 * be written into and rebuilt from an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order. Values can also be set through two public constructors and the setters.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Logistics implements Parcelable {
    private String orderId;
    private String orderState;
    private String time;
    private String logisticsCompany;
    private String logisticsNo;
    private String e_code;


    /**
     * This five-argument form leaves e_code null. That still parcels correctly, because
     * writeString accepts null and readString returns it as null.
     */
    public Logistics(String orderId, String orderState,String time, String logisticsCompany, String logisticsNo) {
        this.orderId = orderId;
        this.orderState = orderState;
        this.time = time;
        this.logisticsCompany = logisticsCompany;
        this.logisticsNo = logisticsNo;
    }
    public Logistics(String orderId, String orderState, String time, String logisticsCompany, String logisticsNo, String e_code) {
        this.orderId = orderId;
        this.orderState = orderState;
        this.time = time;
        this.logisticsCompany = logisticsCompany;
        this.logisticsNo = logisticsNo;
        this.e_code = e_code;
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
        }
    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getE_code() {
        return e_code;
    }

    public void setE_code(String e_code) {
        this.e_code = e_code;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is orderId, orderState, time, logisticsCompany, logisticsNo, e_code. The
        // Parcel constructor must read in exactly this order. Adding or moving a field in only one
        // of the two places shifts every later value into the wrong field.
        dest.writeString(this.orderId);
        dest.writeString(this.orderState);
        dest.writeString(this.time);
        dest.writeString(this.logisticsCompany);
        dest.writeString(this.logisticsNo);
        dest.writeString(this.e_code);
    }


    /**
     * Reads the six strings in the same order writeToParcel wrote them. Parcel has no field names,
     * so position alone decides which field gets which value.
     */
    protected Logistics(Parcel in) {
        this.orderId = in.readString();
        this.orderState = in.readString();
        this.time = in.readString();
        this.logisticsCompany = in.readString();
        this.logisticsNo = in.readString();
        this.e_code = in.readString();
    }

    /**
     * Parcelable requires this public static field named CREATOR, which Android uses to rebuild
     * instances. It delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Logistics> CREATOR = new Parcelable.Creator<Logistics>() {
        @Override
        public Logistics createFromParcel(Parcel source) {
            return new Logistics(source);
        }

        @Override
        public Logistics[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. It is filled later
            // with rebuilt instances.
            return new Logistics[size];
        }
    };
}
