/*
 * Groups two string values, mincost and maxcou, with a list of goods rows, and makes both the
 * group and each row Parcelable. writeToParcel sends the two strings and then the row list, and
 * the Parcel constructor reads them back in the same order, rebuilding rows through
 * DatasBean.CREATOR. Neither type has a no-argument constructor, so new instances come only from
 * the full constructors or from a parcel.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CouLevel implements Parcelable {

    /**
     * Both values are strings. Nothing here checks that they are numeric or compares them with
     * each other.
     */
    private String mincost;
    private String maxcou;
    private List<DatasBean> skus;

    public CouLevel(String mincost, String maxcou, List<DatasBean> skus) {
        this.mincost = mincost;
        this.maxcou = maxcou;
        this.skus = skus;
    }

    public String getMincost() {
        return mincost;
    }

    public void setMincost(String mincost) {
        this.mincost = mincost;
    }

    public String getMaxcou() {
        return maxcou;
    }

    public void setMaxcou(String maxcou) {
        this.maxcou = maxcou;
    }

    public List<DatasBean> getSkus() {
        return skus;
    }

    public void setSkus(List<DatasBean> skus) {
        this.skus = skus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mincost);
        dest.writeString(this.maxcou);
        // writeTypedList writes the list size followed by each row. A null list is written as a
        // marker that createTypedArrayList turns back into null, so after a round trip skus is
        // either null or a new ArrayList.
        dest.writeTypedList(this.skus);
    }

    protected CouLevel(Parcel in) {
        this.mincost = in.readString();
        this.maxcou = in.readString();
        // This must use the CREATOR of this class's own DatasBean, not the same-named nested class
        // in ContractRechEntity, because the rows written above each hold six strings.
        this.skus = in.createTypedArrayList(DatasBean.CREATOR);
    }

    public static final Creator<CouLevel> CREATOR = new Creator<CouLevel>() {
        @Override
        public CouLevel createFromParcel(Parcel source) {
            return new CouLevel(source);
        }

        @Override
        public CouLevel[] newArray(int size) {
            return new CouLevel[size];
        }
    };

    /**
     * One goods row with an id, price, name, storage, image and goods_price, all kept as strings
     * and parcelled in that order.
     */
    public static class DatasBean implements Parcelable {

        private String goods_id;
        private String price;
        private String goods_name;
        private String goods_storage;
        private String goods_image;
        private String goods_price;

        public DatasBean(String goods_id, String price, String goods_name, String goods_storage, String goods_image, String goods_price) {
            this.goods_id = goods_id;
            this.price = price;
            this.goods_name = goods_name;
            this.goods_storage = goods_storage;
            this.goods_image = goods_image;
            this.goods_price = goods_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_storage() {
            return goods_storage;
        }

        public void setGoods_storage(String goods_storage) {
            this.goods_storage = goods_storage;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // The write order is goods_id, price, goods_name, goods_storage, goods_image,
            // goods_price, which differs from the order of the getters. The Parcel constructor
            // below must mirror this write order exactly.
            dest.writeString(this.goods_id);
            dest.writeString(this.price);
            dest.writeString(this.goods_name);
            dest.writeString(this.goods_storage);
            dest.writeString(this.goods_image);
            dest.writeString(this.goods_price);
        }

        protected DatasBean(Parcel in) {

            this.goods_id = in.readString();
            this.price = in.readString();
            this.goods_name = in.readString();
            this.goods_storage = in.readString();
            this.goods_image = in.readString();
            this.goods_price = in.readString();
        }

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
