/*
 * Holds one page of a goods listing: page_total and the list of rows. Each row can be handed
 * between Android components as a Parcelable. Rows have getters only, so their fields are set from
 * outside the class, by reflection or through the Parcel constructor. writeToParcel and the Parcel
 * constructor must keep their fields in the same order.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the store goods for mobile-exclusive prices (sole_select_goods).
 */
public class PhoneSoleGoods {

    /**
     * An int, so it stays 0 if it is never set.
     */
    private int page_total;
    /**
     * The getter hands back this list itself, not a copy. It is null rather than empty if never
     * set, so callers check it before iterating.
     */
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * A goods; sole_price is empty while the goods has no mobile-exclusive price.
     */
    public static class DatasBean implements Parcelable {

        private String goods_id;
        private String goods_name;
        private String goods_image;
        /**
         * Prices, promotion text and stock are kept as strings, so any sum or comparison needs
         * parsing first. A null field means the value was never set.
         */
        private String goods_price;
        private String goods_promotion_price;
        private String promotion_text;
        private String goods_storage;
        private String sole_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_promotion_price() {
            return goods_promotion_price;
        }

        public String getPromotion_text() {
            return promotion_text;
        }

        public String getGoods_storage() {
            return goods_storage;
        }

        public String getSole_price() {
            return sole_price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the eight strings in a fixed order that the Parcel constructor reads back one
            // for one. A field added here must be added there at the same position, or every later
            // field shifts by one.
            dest.writeString(this.goods_id);
            dest.writeString(this.goods_name);
            dest.writeString(this.goods_image);
            dest.writeString(this.goods_price);
            dest.writeString(this.goods_promotion_price);
            dest.writeString(this.promotion_text);
            dest.writeString(this.goods_storage);
            dest.writeString(this.sole_price);
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. It is protected, so
         * other classes reach it through CREATOR.
         */
        protected DatasBean(Parcel in) {
            this.goods_id = in.readString();
            this.goods_name = in.readString();
            this.goods_image = in.readString();
            this.goods_price = in.readString();
            this.goods_promotion_price = in.readString();
            this.promotion_text = in.readString();
            this.goods_storage = in.readString();
            this.sole_price = in.readString();
        }

        /**
         * Android rebuilds parcelled rows through this public static field named CREATOR. newArray
         * only allocates an empty typed array of the given size.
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
