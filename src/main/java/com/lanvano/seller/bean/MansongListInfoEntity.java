/*
 * Describes what the store may do with full-gift activities: datas holds the isOwnShop number, a
 * price string, the time bounds, a quota span and the list of state codes with their names.
 * DatasBean and its two nested types implement Parcelable, so the whole datas tree can be written
 * to a Parcel and rebuilt. Each class writes its fields in one fixed order and reads them back in
 * that same order in its Parcel constructor. The outer class is not Parcelable and has only a
 * getter.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The full-gift filter states and the store's quota (mansong_list_info).
 */
public class MansongListInfoEntity {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * start_time and end_time (unix seconds) bound a new activity's times.
     */
    public static class DatasBean implements Parcelable {

        private int isOwnShop;
        private String promotion_mansong_price;
        private String start_time;
        private String end_time;
        private MansongQuotaBean mansong_quota;
        private List<MansongStateArrayBean> mansong_state_array;

        public int getIsOwnShop() {
            return isOwnShop;
        }

        public String getPromotion_mansong_price() {
            return promotion_mansong_price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public MansongQuotaBean getMansong_quota() {
            return mansong_quota;
        }

        public List<MansongStateArrayBean> getMansong_state_array() {
            return mansong_state_array;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is isOwnShop, price, start, end, quota, state list, and the Parcel
            // constructor must read the same six values in the same order. A Parcel keeps no field
            // names, so a shifted read would put one field's bytes into another.
            dest.writeInt(this.isOwnShop);
            dest.writeString(this.promotion_mansong_price);
            dest.writeString(this.start_time);
            dest.writeString(this.end_time);
            // writeParcelable also stores the class name of mansong_quota, which is why the reader
            // passes MansongQuotaBean's class loader to readParcelable.
            dest.writeParcelable(this.mansong_quota, flags);
            // writeTypedList is paired with createTypedArrayList and MansongStateArrayBean.CREATOR
            // below; changing the list method on one side breaks that pairing.
            dest.writeTypedList(this.mansong_state_array);
        }

        protected DatasBean(Parcel in) {
            this.isOwnShop = in.readInt();
            this.promotion_mansong_price = in.readString();
            this.start_time = in.readString();
            this.end_time = in.readString();
            this.mansong_quota = in.readParcelable(MansongQuotaBean.class.getClassLoader());
            // The rebuilt list is a new ArrayList built through CREATOR, with one
            // MansongStateArrayBean for each entry that was written.
            this.mansong_state_array = in.createTypedArrayList(MansongStateArrayBean.CREATOR);
        }

        /**
         * CREATOR is the public static field Android's Parcel code looks up by name to rebuild a
         * DatasBean; newArray only sizes an array whose slots start as null.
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

        public static class MansongQuotaBean implements Parcelable {

            /**
             * These bounds are separate fields from DatasBean's own start_time and end_time, even
             * though the key names match.
             */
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

            protected MansongQuotaBean(Parcel in) {
                this.start_time = in.readString();
                this.end_time = in.readString();
            }

            public static final Creator<MansongQuotaBean> CREATOR = new Creator<MansongQuotaBean>() {
                @Override
                public MansongQuotaBean createFromParcel(Parcel source) {
                    return new MansongQuotaBean(source);
                }

                @Override
                public MansongQuotaBean[] newArray(int size) {
                    return new MansongQuotaBean[size];
                }
            };
        }

        public static class MansongStateArrayBean implements Parcelable {

            private int code;
            private String name;

            public int getCode() {
                return code;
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
                // code goes in first as an int and name second, and the constructor below reads
                // them back in that order.
                dest.writeInt(this.code);
                dest.writeString(this.name);
            }

            protected MansongStateArrayBean(Parcel in) {
                this.code = in.readInt();
                this.name = in.readString();
            }

            public static final Creator<MansongStateArrayBean> CREATOR = new Creator<MansongStateArrayBean>() {
                @Override
                public MansongStateArrayBean createFromParcel(Parcel source) {
                    return new MansongStateArrayBean(source);
                }

                @Override
                public MansongStateArrayBean[] newArray(int size) {
                    return new MansongStateArrayBean[size];
                }
            };
        }
    }
}
