/*
 * Models a response of an int code and one DatasBean payload. The payload carries an int flag, one
 * nested CurrentQuotaBean, three strings and a list of GettypeArrBean entries. The payload and
 * both nested classes implement Parcelable, but the outer VoucherInfo does not.
 * DatasBean.writeToParcel writes its own values, hands current_quota to writeParcelable, which
 * records the class name before its fields, and hands the list to writeTypedList, which records
 * only a count and each element's fields. The protected Parcel constructor reads them back in that
 * same order, using a class loader for the quota and GettypeArrBean.CREATOR for the list.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Desc   : 新增优惠券前期判定
 */

public class VoucherInfo {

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

    public static class DatasBean implements Parcelable {

        private int isOwnShop;
        private CurrentQuotaBean current_quota;
        /**
         * Kept as a String along with the two store counts below. Comparing storetimes_count with
         * promotion_voucher_storetimes_limit therefore needs both parsed as numbers first, and any
         * of them may be null.
         */
        private String promotion_voucher_price;
        private String storetimes_count;//扫二维码客户消费门店数
        private String promotion_voucher_storetimes_limit;//允许同一用户消费门店限制数
        /**
         * May be null or empty. writeTypedList writes a null list as a count of -1, which
         * createTypedArrayList turns back into null, while an empty list comes back as an empty
         * list.
         */
        private List<GettypeArrBean> gettype_arr;

        public String getStoretimes_count() {
            return storetimes_count;
        }

        public void setStoretimes_count(String storetimes_count) {
            this.storetimes_count = storetimes_count;
        }

        public String getPromotion_voucher_storetimes_limit() {
            return promotion_voucher_storetimes_limit;
        }

        public void setPromotion_voucher_storetimes_limit(String promotion_voucher_storetimes_limit) {
            this.promotion_voucher_storetimes_limit = promotion_voucher_storetimes_limit;
        }

        public String getPromotion_voucher_price() {
            return promotion_voucher_price;
        }

        public void setPromotion_voucher_price(String promotion_voucher_price) {
            this.promotion_voucher_price = promotion_voucher_price;
        }

        public int getIsOwnShop() {
            return isOwnShop;
        }

        public void setIsOwnShop(int isOwnShop) {
            this.isOwnShop = isOwnShop;
        }

        public CurrentQuotaBean getCurrent_quota() {
            return current_quota;
        }

        public void setCurrent_quota(CurrentQuotaBean current_quota) {
            this.current_quota = current_quota;
        }

        /**
         * Returns the stored list itself, so edits made through the result change this DatasBean.
         */
        public List<GettypeArrBean> getGettype_arr() {
            return gettype_arr;
        }

        public void setGettype_arr(List<GettypeArrBean> gettype_arr) {
            this.gettype_arr = gettype_arr;
        }

        /**
         * Record of eight strings. The start and end values stay as text, and nothing here
         * converts them or checks that the start comes before the end.
         */
        public static class CurrentQuotaBean implements Parcelable {

            private String quota_id;
            private String quota_memberid;
            private String quota_membername;
            private String quota_storeid;
            private String quota_storename;
            private String quota_starttime;//开始时间戳
            private String quota_endtime;//结束时间戳
            private String quota_state;

            public String getQuota_id() {
                return quota_id;
            }

            public void setQuota_id(String quota_id) {
                this.quota_id = quota_id;
            }

            public String getQuota_memberid() {
                return quota_memberid;
            }

            public void setQuota_memberid(String quota_memberid) {
                this.quota_memberid = quota_memberid;
            }

            public String getQuota_membername() {
                return quota_membername;
            }

            public void setQuota_membername(String quota_membername) {
                this.quota_membername = quota_membername;
            }

            public String getQuota_storeid() {
                return quota_storeid;
            }

            public void setQuota_storeid(String quota_storeid) {
                this.quota_storeid = quota_storeid;
            }

            public String getQuota_storename() {
                return quota_storename;
            }

            public void setQuota_storename(String quota_storename) {
                this.quota_storename = quota_storename;
            }

            public String getQuota_starttime() {
                return quota_starttime;
            }

            public void setQuota_starttime(String quota_starttime) {
                this.quota_starttime = quota_starttime;
            }

            public String getQuota_endtime() {
                return quota_endtime;
            }

            public void setQuota_endtime(String quota_endtime) {
                this.quota_endtime = quota_endtime;
            }

            public String getQuota_state() {
                return quota_state;
            }

            public void setQuota_state(String quota_state) {
                this.quota_state = quota_state;
            }

            public CurrentQuotaBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // These eight writes and the eight reads in the constructor below form one
                // positional format; for example, quota_starttime is the sixth value on both
                // sides.
                dest.writeString(this.quota_id);
                dest.writeString(this.quota_memberid);
                dest.writeString(this.quota_membername);
                dest.writeString(this.quota_storeid);
                dest.writeString(this.quota_storename);
                dest.writeString(this.quota_starttime);
                dest.writeString(this.quota_endtime);
                dest.writeString(this.quota_state);
            }

            protected CurrentQuotaBean(Parcel in) {
                this.quota_id = in.readString();
                this.quota_memberid = in.readString();
                this.quota_membername = in.readString();
                this.quota_storeid = in.readString();
                this.quota_storename = in.readString();
                this.quota_starttime = in.readString();
                this.quota_endtime = in.readString();
                this.quota_state = in.readString();
            }

            public static final Creator<CurrentQuotaBean> CREATOR = new Creator<CurrentQuotaBean>() {
                @Override
                public CurrentQuotaBean createFromParcel(Parcel source) {
                    return new CurrentQuotaBean(source);
                }

                @Override
                public CurrentQuotaBean[] newArray(int size) {
                    return new CurrentQuotaBean[size];
                }
            };
        }

        /**
         * One entry of gettype_arr, made of a string, an int and a string. sign is an int, so it
         * parcels as 0 when never set.
         */
        public static class GettypeArrBean implements Parcelable {

            private String eng_name;
            private int sign;
            private String name;

            public String getEng_name() {
                return eng_name;
            }

            public void setEng_name(String eng_name) {
                this.eng_name = eng_name;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.eng_name);
                // The int sits between the two strings, so the constructor must read string, int,
                // string in that order; reading the int first would misread the Parcel.
                dest.writeInt(this.sign);
                dest.writeString(this.name);
            }

            public GettypeArrBean() {
            }

            protected GettypeArrBean(Parcel in) {
                this.eng_name = in.readString();
                this.sign = in.readInt();
                this.name = in.readString();
            }

            public static final Parcelable.Creator<GettypeArrBean> CREATOR = new Parcelable.Creator<GettypeArrBean>() {
                @Override
                public GettypeArrBean createFromParcel(Parcel source) {
                    return new GettypeArrBean(source);
                }

                @Override
                public GettypeArrBean[] newArray(int size) {
                    return new GettypeArrBean[size];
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
            // writeParcelable writes a null marker when current_quota is null, and readParcelable
            // then returns null, so an absent quota survives the round trip.
            dest.writeParcelable(this.current_quota, flags);
            dest.writeString(this.promotion_voucher_price);
            dest.writeString(this.storetimes_count);
            dest.writeString(this.promotion_voucher_storetimes_limit);
            // writeTypedList stores no class names, so the reader must supply the element Creator.
            // That is why the constructor passes GettypeArrBean.CREATOR rather than a class
            // loader.
            dest.writeTypedList(this.gettype_arr);
        }

        protected DatasBean(Parcel in) {
            this.isOwnShop = in.readInt();
            this.current_quota = in.readParcelable(CurrentQuotaBean.class.getClassLoader());
            this.promotion_voucher_price = in.readString();
            this.storetimes_count = in.readString();
            this.promotion_voucher_storetimes_limit = in.readString();
            // Reads the count written by writeTypedList and builds that many entries through
            // GettypeArrBean.CREATOR; for example, a count of 2 yields a two-element ArrayList.
            this.gettype_arr = in.createTypedArrayList(GettypeArrBean.CREATOR);
        }

        /**
         * Static Creator that Parcel readers such as readParcelable use to rebuild a DatasBean.
         */
        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel source) {
                return new DatasBean(source);
            }

            @Override
            public DatasBean[] newArray(int size) {
                // Every slot in the returned array is null until the caller fills it.
                return new DatasBean[size];
            }
        };
    }
}
