/*
 * Models one page of a goods's SKUs: page_total and a list of DatasBean rows. Each row is
 * Parcelable so it can travel inside an Intent or Bundle. writeToParcel and the Parcel constructor
 * must stay in step, writing and reading the same seven strings in the same order. Every value
 * stays a string, is_alarm included.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * One page of the SKUs of a goods (seller_goods get_sku_list).
 */
public class SellSort {
    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * One SKU; Parcelable so that SellEditorActivity can receive it.
     */
    public static class DatasBean implements Parcelable {
        private String goods_id;
        private String goods_price;
        private String goods_marketprice;
        private String goods_storage;
        private String goods_image;
        private String goods_spec;
        private String is_alarm;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_marketprice() {
            return goods_marketprice;
        }

        public String getGoods_storage() {
            return goods_storage;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_spec() {
            return goods_spec;
        }

        public String getIs_alarm() {
            return is_alarm;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; adding a field to only
         * one side, or swapping two, shifts every later value into the wrong field.
         */
        protected DatasBean(Parcel in) {
            goods_id = in.readString();
            goods_price = in.readString();
            goods_marketprice = in.readString();
            goods_storage = in.readString();
            goods_image = in.readString();
            goods_spec = in.readString();
            is_alarm = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(goods_id);
            dest.writeString(goods_price);
            dest.writeString(goods_marketprice);
            dest.writeString(goods_storage);
            dest.writeString(goods_image);
            dest.writeString(goods_spec);
            dest.writeString(is_alarm);
        }

        @Override
        public int describeContents() {
            // Zero because the parcel holds only strings and no file descriptors.
            return 0;
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild a DatasBean from a Parcel;
         * newArray supplies typed arrays of them.
         */
        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel in) {
                return new DatasBean(in);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };
    }
}
