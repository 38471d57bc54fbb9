/*
 * Holds one page of the store's bundles: page_total gives the number of pages and datas the
 * bundles on this page. Each DatasBean is Parcelable, so a bundle can be put into an Intent or
 * Bundle and rebuilt on the other side through CREATOR. writeToParcel and the Parcel constructor
 * go field by field in one fixed order. A field added to one of them must be added to the other at
 * the same position, or every later field shifts.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the store's bundles (seller_promotion_bundling bundling_list).
 */
public class PackageList {

    /**
     * An int, unlike the String fields, so it reads 0 rather than null while unset.
     */
    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * A bundle; bl_state "1" open, "0" closed, count its goods.
     */
    public static class DatasBean implements Parcelable {

        private String bl_id;
        private String bl_name;
        private String bl_discount_price;
        private String bl_state;
        private String count;
        private String img;

        public String getBl_id() {
            return bl_id;
        }

        public String getBl_name() {
            return bl_name;
        }

        public String getBl_discount_price() {
            return bl_discount_price;
        }

        public String getBl_state() {
            return bl_state;
        }

        public String getCount() {
            return count;
        }

        public String getImg() {
            return img;
        }

        @Override
        public int describeContents() {
            // 0 means no flagged contents, such as file descriptors, are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the contract: the Parcel constructor reads the same six strings in
            // this sequence. writeString accepts null, and readString gives it back as null.
            dest.writeString(this.bl_id);
            dest.writeString(this.bl_name);
            dest.writeString(this.bl_discount_price);
            dest.writeString(this.bl_state);
            dest.writeString(this.count);
            dest.writeString(this.img);
        }

        /**
         * Declaring this removes the implicit no-argument constructor, so in this class a
         * DatasBean is built only from a Parcel.
         */
        protected DatasBean(Parcel in) {
            this.bl_id = in.readString();
            this.bl_name = in.readString();
            this.bl_discount_price = in.readString();
            this.bl_state = in.readString();
            this.count = in.readString();
            this.img = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild a DatasBean from a Parcel.
         * newArray lets it allocate typed arrays; for example, size 3 gives three null slots.
         */
        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel source) {
                return new DatasBean(source);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };
    }
}
