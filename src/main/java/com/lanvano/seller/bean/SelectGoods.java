/*
 * Describes one page of the store's goods. Each row can be filled in through setters and passed
 * between Android components as a Parcelable. The listed fields and the contract inputs (amount,
 * preferential way, contract price, discount) are all strings, and select is a boolean kept per
 * row. writeToParcel and the Parcel constructor must list the eleven fields in the same order.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * One page of the store's goods to put in a contract (getStoreGoods); a chosen line also
 * carries its amount, preferential way (1 contract price, 2 discount, 3 market price),
 * contract price and discount.
 */
public class SelectGoods {
    /**
     * An int, so it stays 0 when never set.
     */
    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Parcelable {
        private String goods_id;
        private String goods_name;
        private String goods_image;
        private String goods_price;
        private String goods_marketprice;
        private String goods_storage;
        /**
         * On a row made by the no-argument constructor, amount, preferential, contract price and
         * discount stay null until a setter fills them. All are strings, so they are parsed before
         * any arithmetic.
         */
        private String goods_amount;
        private String preferential;
        private String contracts_price;
        private String discount;
        /**
         * Starts false and changes only through setSelect. It is parcelled with the other fields,
         * so the choice survives a round trip.
         */
        private boolean select;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_marketprice() {
            return goods_marketprice;
        }

        public void setGoods_marketprice(String goods_marketprice) {
            this.goods_marketprice = goods_marketprice;
        }

        public String getGoods_storage() {
            return goods_storage;
        }

        public void setGoods_storage(String goods_storage) {
            this.goods_storage = goods_storage;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(String goods_amount) {
            this.goods_amount = goods_amount;
        }

        public String getPreferential() {
            return preferential;
        }

        public void setPreferential(String preferential) {
            this.preferential = preferential;
        }

        public String getContracts_price() {
            return contracts_price;
        }

        public void setContracts_price(String contracts_price) {
            this.contracts_price = contracts_price;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Lets a row be built empty and filled by setters, apart from the Parcel route.
         */
        public DatasBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the ten strings and then select, in a fixed order that the Parcel constructor
            // reads back one for one. Inserting a field here without the same change there shifts
            // every later read.
            dest.writeString(this.goods_id);
            dest.writeString(this.goods_name);
            dest.writeString(this.goods_image);
            dest.writeString(this.goods_price);
            dest.writeString(this.goods_marketprice);
            dest.writeString(this.goods_storage);
            dest.writeString(this.goods_amount);
            dest.writeString(this.preferential);
            dest.writeString(this.contracts_price);
            dest.writeString(this.discount);
            // select goes out as one byte: true becomes 1 and false becomes 0.
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        }

        protected DatasBean(Parcel in) {
            this.goods_id = in.readString();
            this.goods_name = in.readString();
            this.goods_image = in.readString();
            this.goods_price = in.readString();
            this.goods_marketprice = in.readString();
            this.goods_storage = in.readString();
            this.goods_amount = in.readString();
            this.preferential = in.readString();
            this.contracts_price = in.readString();
            this.discount = in.readString();
            // Any nonzero byte reads as true, so the 1 written for a selected row comes back true
            // and a 0 comes back false.
            this.select = in.readByte() != 0;
        }

        /**
         * Android rebuilds rows through this public static field named CREATOR. newArray only
         * makes an empty typed array of the given size.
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
