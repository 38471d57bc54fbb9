/*
 * Holds a page count and a list of group-buy rows whose thirteen fields are all strings, including
 * prices, counts and times as text. Each row implements Parcelable: writeToParcel writes the
 * thirteen strings in field order, and the Parcel constructor, called through CREATOR, reads them
 * back in that same order. The outer page class is not Parcelable, so only single rows or
 * collections of rows can travel in a Parcel.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the store's group buys (seller_groupbuy groupbuy_list).
 */
public class Groupon {

    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Its only declared constructor is the protected Parcel one, and it has no setters.
     */
    public static class DatasBean implements Parcelable {

        private String groupbuy_name;
        private String groupbuy_state_text;
        private String groupbuy_image;
        private String remark;
        private String start_time_text;
        private String end_time_text;
        private String views;
        private String buyer_count;
        private String goods_name;
        private String goods_image;
        private String goodscommon_image;
        /**
         * Prices stay strings, so they must be parsed before comparing or computing with them.
         */
        private String groupbuy_price;
        private String goods_price;

        public String getGroupbuy_name() {
            return groupbuy_name;
        }

        public String getGroupbuy_state_text() {
            return groupbuy_state_text;
        }

        public String getGroupbuy_image() {
            return groupbuy_image;
        }

        public String getRemark() {
            return remark;
        }

        public String getStart_time_text() {
            return start_time_text;
        }

        public String getEnd_time_text() {
            return end_time_text;
        }

        public String getViews() {
            return views;
        }

        public String getBuyer_count() {
            return buyer_count;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoodscommon_image() {
            return goodscommon_image;
        }

        public String getGroupbuy_price() {
            return groupbuy_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        @Override
        public int describeContents() {
            // Zero, because a row holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.groupbuy_name);
            dest.writeString(this.groupbuy_state_text);
            dest.writeString(this.groupbuy_image);
            dest.writeString(this.remark);
            dest.writeString(this.start_time_text);
            dest.writeString(this.end_time_text);
            dest.writeString(this.views);
            dest.writeString(this.buyer_count);
            dest.writeString(this.goods_name);
            dest.writeString(this.goods_image);
            dest.writeString(this.goodscommon_image);
            dest.writeString(this.groupbuy_price);
            dest.writeString(this.goods_price);
        }

        /**
         * Must read in the same order writeToParcel wrote. Moving one line on either side shifts
         * each later string into the wrong field without any error.
         */
        protected DatasBean(Parcel in) {
            this.groupbuy_name = in.readString();
            this.groupbuy_state_text = in.readString();
            this.groupbuy_image = in.readString();
            this.remark = in.readString();
            this.start_time_text = in.readString();
            this.end_time_text = in.readString();
            this.views = in.readString();
            this.buyer_count = in.readString();
            this.goods_name = in.readString();
            this.goods_image = in.readString();
            this.goodscommon_image = in.readString();
            this.groupbuy_price = in.readString();
            this.goods_price = in.readString();
        }

        /**
         * Lets Android rebuild a row from a Parcel; newArray returns an array of the given size
         * with null slots.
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
