/*
 * Holds one record with an own-shop flag, a price string, a quota period and a list of filter
 * states, all Parcelable so the record can travel whole in a Parcel. The record's writeToParcel
 * writes the flag as a byte, then the price, then the quota through its own writeToParcel, then
 * the state list as a typed list. The Parcel constructor reads them back in the same order, using
 * the quota's class loader and the state type's CREATOR. The nested types follow the same pattern,
 * each reading its fields in the order it wrote them.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The group buy filter states and the store's quota (groupbuy_list_info).
 */
public class GrouponState {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Parcelable {

        private boolean isOwnShop;
        private String groupbuy_price;
        private CurrentGroupbuyQuotaBean current_groupbuy_quota;
        private List<GroupbuyStateBean> groupbuy_state;

        public boolean isIsOwnShop() {
            return isOwnShop;
        }

        public String getGroupbuy_price() {
            return groupbuy_price;
        }

        public CurrentGroupbuyQuotaBean getCurrent_groupbuy_quota() {
            return current_groupbuy_quota;
        }

        public List<GroupbuyStateBean> getGroupbuy_state() {
            return groupbuy_state;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Encodes the flag as byte 1 or 0; the reader treats any non-zero byte as true.
            dest.writeByte(this.isOwnShop ? (byte) 1 : (byte) 0);
            dest.writeString(this.groupbuy_price);
            // Writes the quota's class name and then its fields, so a null quota is written as
            // null and read back as null; flags passes through to it.
            dest.writeParcelable(this.current_groupbuy_quota, flags);
            // Writes the list size and then each state; a null list is written as size -1 and read
            // back as null.
            dest.writeTypedList(this.groupbuy_state);
        }

        protected DatasBean(Parcel in) {
            this.isOwnShop = in.readByte() != 0;
            this.groupbuy_price = in.readString();
            // Needs the quota class's loader so readParcelable can find its CREATOR by the class
            // name written earlier.
            this.current_groupbuy_quota = in.readParcelable(CurrentGroupbuyQuotaBean.class.getClassLoader());
            // Builds an ArrayList by calling GroupbuyStateBean.CREATOR once for each entry that
            // writeTypedList wrote.
            this.groupbuy_state = in.createTypedArrayList(GroupbuyStateBean.CREATOR);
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

        /**
         * Start and end of the quota, kept as strings and parcelled in that order.
         */
        public static class CurrentGroupbuyQuotaBean implements Parcelable {

            private String start_time;
            private String end_time;

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.start_time);
                dest.writeString(this.end_time);
            }

            protected CurrentGroupbuyQuotaBean(Parcel in) {
                this.start_time = in.readString();
                this.end_time = in.readString();
            }

            public static final Creator<CurrentGroupbuyQuotaBean> CREATOR = new Creator<CurrentGroupbuyQuotaBean>() {
                @Override
                public CurrentGroupbuyQuotaBean createFromParcel(Parcel source) {
                    return new CurrentGroupbuyQuotaBean(source);
                }

                @Override
                public CurrentGroupbuyQuotaBean[] newArray(int size) {
                    return new CurrentGroupbuyQuotaBean[size];
                }
            };
        }

        /**
         * A filter state: the code sent as "groupbuy_state" and the name shown.
         */
        public static class GroupbuyStateBean implements Parcelable {

            /**
             * Int code written with writeInt ahead of the name, so reading must take the int
             * first.
             */
            private int state;
            private String name;

            public int getState() {
                return state;
            }

            public String getName() {
                return name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.state);
                dest.writeString(this.name);
            }

            protected GroupbuyStateBean(Parcel in) {
                this.state = in.readInt();
                this.name = in.readString();
            }

            /**
             * Also used by the record's Parcel constructor to rebuild each list entry.
             */
            public static final Creator<GroupbuyStateBean> CREATOR = new Creator<GroupbuyStateBean>() {
                @Override
                public GroupbuyStateBean createFromParcel(Parcel source) {
                    return new GroupbuyStateBean(source);
                }

                @Override
                public GroupbuyStateBean[] newArray(int size) {
                    return new GroupbuyStateBean[size];
                }
            };
        }
    }
}
