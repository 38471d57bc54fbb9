/*
 * Holds a response made of an int code and one DatasBean payload, where the payload carries an int
 * flag, one nested SoleQuotaBean record and a price string. Only the two nested classes implement
 * Parcelable, so the outer SoleInfo cannot itself be written to a Parcel and callers pass datas on
 * its own. DatasBean.writeToParcel writes its own fields and lets SoleQuotaBean write its six
 * strings into the same Parcel. The matching protected constructors read them back in exactly the
 * same sequence.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Desc   : 限时折扣前期判定
 */

public class SoleInfo {

    private int code;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Its Parcel layout is int, nested parcelable, then string. The reading constructor must
     * consume them in that order, or every later field is read from the wrong position.
     */
    public static class DatasBean implements Parcelable{

        private int isOwnShop;
        /**
         * May be null: writeParcelable records a null marker and readParcelable then returns null,
         * so a missing record survives the round trip.
         */
        private SoleQuotaBean sole_quota;
        /**
         * Kept as a String, so any numeric use requires the caller to parse it first.
         */
        private String promotion_sole_price;

        public int getIsOwnShop() {
            return isOwnShop;
        }

        public void setIsOwnShop(int isOwnShop) {
            this.isOwnShop = isOwnShop;
        }

        public SoleQuotaBean getSole_quota() {
            return sole_quota;
        }

        public void setSole_quota(SoleQuotaBean sole_quota) {
            this.sole_quota = sole_quota;
        }

        public String getPromotion_sole_price() {
            return promotion_sole_price;
        }

        public void setPromotion_sole_price(String promotion_sole_price) {
            this.promotion_sole_price = promotion_sole_price;
        }

        /**
         * Record of six strings, all parcelled with writeString, which also carries null values so
         * that readString restores them as null.
         */
        public static class SoleQuotaBean implements Parcelable{

            private String sole_quota_id;
            private String store_id;
            private String store_name;
            private String sole_quota_starttime;
            private String sole_quota_endtime;//结束时间
            private String sole_state;

            public String getSole_quota_id() {
                return sole_quota_id;
            }

            public void setSole_quota_id(String sole_quota_id) {
                this.sole_quota_id = sole_quota_id;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getSole_quota_starttime() {
                return sole_quota_starttime;
            }

            public void setSole_quota_starttime(String sole_quota_starttime) {
                this.sole_quota_starttime = sole_quota_starttime;
            }

            public String getSole_quota_endtime() {
                return sole_quota_endtime;
            }

            public void setSole_quota_endtime(String sole_quota_endtime) {
                this.sole_quota_endtime = sole_quota_endtime;
            }

            public String getSole_state() {
                return sole_state;
            }

            public void setSole_state(String sole_state) {
                this.sole_state = sole_state;
            }

            public SoleQuotaBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // These six writes and the six reads in the Parcel constructor form one positional
                // format. A new field has to go in at the same place on both sides, for example
                // appended after sole_state in both.
                dest.writeString(this.sole_quota_id);
                dest.writeString(this.store_id);
                dest.writeString(this.store_name);
                dest.writeString(this.sole_quota_starttime);
                dest.writeString(this.sole_quota_endtime);
                dest.writeString(this.sole_state);
            }

            protected SoleQuotaBean(Parcel in) {
                this.sole_quota_id = in.readString();
                this.store_id = in.readString();
                this.store_name = in.readString();
                this.sole_quota_starttime = in.readString();
                this.sole_quota_endtime = in.readString();
                this.sole_state = in.readString();
            }

            /**
             * Android finds this static field named CREATOR by reflection when unparcelling;
             * without it readParcelable cannot rebuild a SoleQuotaBean.
             */
            public static final Parcelable.Creator<SoleQuotaBean> CREATOR = new Parcelable.Creator<SoleQuotaBean>() {
                @Override
                public SoleQuotaBean createFromParcel(Parcel source) {
                    return new SoleQuotaBean(source);
                }

                @Override
                public SoleQuotaBean[] newArray(int size) {
                    // Returns an array of the requested length with every slot null; for example,
                    // size 3 gives three nulls for the caller to fill.
                    return new SoleQuotaBean[size];
                }
            };
        }

        public DatasBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.isOwnShop);
            dest.writeParcelable(this.sole_quota, flags);
            dest.writeString(this.promotion_sole_price);
        }

        protected DatasBean(Parcel in) {
            this.isOwnShop = in.readInt();
            // The class loader of SoleQuotaBean is passed so that the class name which
            // writeParcelable stored ahead of the fields can be resolved when reading.
            this.sole_quota = in.readParcelable(SoleQuotaBean.class.getClassLoader());
            this.promotion_sole_price = in.readString();
        }

        public static final Parcelable.Creator<DatasBean> CREATOR = new Parcelable.Creator<DatasBean>() {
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
