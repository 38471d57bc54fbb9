/*
 * Carries the discount screen's setup: the own-shop flag, the package price, the current quota
 * package and the filter states. DatasBean and its two nested types are Parcelable, so the whole
 * setup can pass between Android components in one piece. DatasBean's writeToParcel hands the
 * quota to writeParcelable and the states to writeTypedList, which call the nested types' own
 * writeToParcel. Its constructor reads them back through their CREATOR fields. The outer
 * DiscountState is not parcelable.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The discount screen's filter states and the store's discount quota (xianshi_list_info).
 */
public class DiscountState {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Null xianshi_quota means the store has bought no package.
     */
    public static class DatasBean implements Parcelable {

        private int isOwnShop;
        private String promotion_xianshi_price;
        /**
         * Null survives a parcel round trip: writeParcelable writes a null marker and
         * readParcelable returns null, so the no-package case is kept.
         */
        private XianshiQuotaBean xianshi_quota;
        private List<XianshiStateArrayBean> xianshi_state_array;

        public int getIsOwnShop() {
            return isOwnShop;
        }

        public String getPromotion_xianshi_price() {
            return promotion_xianshi_price;
        }

        public XianshiQuotaBean getXianshi_quota() {
            return xianshi_quota;
        }

        public List<XianshiStateArrayBean> getXianshi_state_array() {
            return xianshi_state_array;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These four writes must stay in the order DatasBean(Parcel) reads them; a mismatch
            // corrupts every field after it.
            dest.writeInt(this.isOwnShop);
            dest.writeString(this.promotion_xianshi_price);
            // flags is passed on so the nested quota is written under the same flags as its
            // parent.
            dest.writeParcelable(this.xianshi_quota, flags);
            // writeTypedList writes the count and then each element without its class name. A null
            // list is marked so that createTypedArrayList returns null again.
            dest.writeTypedList(this.xianshi_state_array);
        }

        protected DatasBean(Parcel in) {
            this.isOwnShop = in.readInt();
            this.promotion_xianshi_price = in.readString();
            // The class loader of XianshiQuotaBean lets readParcelable find the class named in the
            // parcel.
            this.xianshi_quota = in.readParcelable(XianshiQuotaBean.class.getClassLoader());
            // Uses XianshiStateArrayBean.CREATOR directly because writeTypedList stored no class
            // names.
            this.xianshi_state_array = in.createTypedArrayList(XianshiStateArrayBean.CREATOR);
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
        public static class XianshiQuotaBean implements Parcelable {

            /**
             * Both times are strings, written and read in this order: start, then end.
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

            protected XianshiQuotaBean(Parcel in) {
                this.start_time = in.readString();
                this.end_time = in.readString();
            }

            /**
             * Used by readParcelable in DatasBean(Parcel) to rebuild the quota.
             */
            public static final Creator<XianshiQuotaBean> CREATOR = new Creator<XianshiQuotaBean>() {
                @Override
                public XianshiQuotaBean createFromParcel(Parcel source) {
                    return new XianshiQuotaBean(source);
                }

                @Override
                public XianshiQuotaBean[] newArray(int size) {
                    return new XianshiQuotaBean[size];
                }
            };
        }

        /**
         * A filter state: the code sent as "state" and the name shown.
         */
        public static class XianshiStateArrayBean implements Parcelable {

            /**
             * code is the value sent as the state filter; name is only shown.
             */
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

            protected XianshiStateArrayBean(Parcel in) {
                this.code = in.readInt();
                this.name = in.readString();
            }

            /**
             * Passed to createTypedArrayList in DatasBean(Parcel) to rebuild each state.
             */
            public static final Creator<XianshiStateArrayBean> CREATOR = new Creator<XianshiStateArrayBean>() {
                @Override
                public XianshiStateArrayBean createFromParcel(Parcel source) {
                    return new XianshiStateArrayBean(source);
                }

                @Override
                public XianshiStateArrayBean[] newArray(int size) {
                    return new XianshiStateArrayBean[size];
                }
            };
        }
    }
}
