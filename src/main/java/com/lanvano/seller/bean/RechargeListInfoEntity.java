/*
 * Wraps the store's repayment settings in datas, whose single int flag can be passed between
 * Android components as a Parcelable.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The store's repayment settings (recharge_list_info); is_lyzgs 1 means repayments go without
 * bill details or voucher.
 */
public class RechargeListInfoEntity {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Parcelable {
        /**
         * Being an int, the flag reads 0 when it was never set, so an absent value can't be told
         * apart from an explicit 0.
         */
        private int is_lyzgs;

        public int getIs_lyzgs() {
            return is_lyzgs;
        }

        public DatasBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This is the only value parcelled, and the Parcel constructor reads it back with
            // readInt in the same place.
            dest.writeInt(this.is_lyzgs);
        }

        protected DatasBean(Parcel in) {
            this.is_lyzgs = in.readInt();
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
    }
}
