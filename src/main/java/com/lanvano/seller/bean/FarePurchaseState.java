/*
 * Carries the add-on purchase screen's setup: the own-shop flag, the package price, the current
 * quota package and the filter states. DatasBean and both nested types are Parcelable, so the
 * whole setup can pass between Android components in one piece. DatasBean writes the quota with
 * writeParcelable and the states with writeTypedList, then rebuilds them through the nested
 * CREATOR fields. The outer FarePurchaseState is not parcelable.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The add-on purchase filter states and the store's quota (cou_list_info).
 */
public class FarePurchaseState {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Parcelable {

        private int isOwnShop;
        private String promotion_cou_price;
        /**
         * May be null; writeParcelable and readParcelable carry a null through the round trip
         * unchanged.
         */
        private CurrentCouQuotaBean current_cou_quota;
        /**
         * A null list is kept too: writeTypedList marks it and createTypedArrayList returns null.
         */
        private List<CouStatesBean> couStates;

        public int getIsOwnShop() {
            return isOwnShop;
        }

        public String getPromotion_cou_price() {
            return promotion_cou_price;
        }

        public CurrentCouQuotaBean getCurrent_cou_quota() {
            return current_cou_quota;
        }

        public List<CouStatesBean> getCouStates() {
            return couStates;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These four writes must stay in the order the Parcel constructor reads them; a
            // mismatch corrupts every field after it.
            dest.writeInt(this.isOwnShop);
            dest.writeString(this.promotion_cou_price);
            // flags is passed on so the nested quota is written under the same flags as its
            // parent.
            dest.writeParcelable(this.current_cou_quota, flags);
            dest.writeTypedList(this.couStates);
        }

        protected DatasBean(Parcel in) {
            this.isOwnShop = in.readInt();
            this.promotion_cou_price = in.readString();
            // The class loader of CurrentCouQuotaBean lets readParcelable find the class named in
            // the parcel.
            this.current_cou_quota = in.readParcelable(CurrentCouQuotaBean.class.getClassLoader());
            // Uses CouStatesBean.CREATOR directly because writeTypedList stored no class names.
            this.couStates = in.createTypedArrayList(CouStatesBean.CREATOR);
        }

        /**
         * Public static CREATOR that Android uses to rebuild a DatasBean; newArray only allocates
         * an empty array.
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

        /**
         * The current quota package; times are unix seconds.
         */
        public static class CurrentCouQuotaBean implements Parcelable {

            /**
             * Both times are strings, written and read in this order: tstart, then tend.
             */
            private String tstart;
            private String tend;

            public String getTstart() {
                return tstart;
            }

            public String getTend() {
                return tend;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.tstart);
                dest.writeString(this.tend);
            }

            protected CurrentCouQuotaBean(Parcel in) {
                this.tstart = in.readString();
                this.tend = in.readString();
            }

            public static final Creator<CurrentCouQuotaBean> CREATOR = new Creator<CurrentCouQuotaBean>() {
                @Override
                public CurrentCouQuotaBean createFromParcel(Parcel source) {
                    return new CurrentCouQuotaBean(source);
                }

                @Override
                public CurrentCouQuotaBean[] newArray(int size) {
                    return new CurrentCouQuotaBean[size];
                }
            };
        }

        /**
         * A filter state with a code and a display name, written and read as an int followed by a
         * string.
         */
        public static class CouStatesBean implements Parcelable {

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
                // code is written before name and must be read back in that same order.
                dest.writeInt(this.code);
                dest.writeString(this.name);
            }

            protected CouStatesBean(Parcel in) {
                this.code = in.readInt();
                this.name = in.readString();
            }

            public static final Creator<CouStatesBean> CREATOR = new Creator<CouStatesBean>() {
                @Override
                public CouStatesBean createFromParcel(Parcel source) {
                    return new CouStatesBean(source);
                }

                @Override
                public CouStatesBean[] newArray(int size) {
                    return new CouStatesBean[size];
                }
            };
        }
    }
}
