/*
 * Models a paged list response: an int code, a hasmore flag, a page_total count and a list of
 * DatasBean rows. Only DatasBean is Parcelable, so rows can be passed through a Parcel singly or
 * as a typed list, while the outer Trade cannot. Each row parcels fourteen strings followed by one
 * int, and its protected constructor reads them back in that same order, so the two sides must be
 * edited together. hasmore and page_total are stored as given, and nothing here compares them with
 * the size of datas.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Desc   : 我的交易账单
 */

public class Trade {

    private int code;
    private boolean hasmore;
    private int page_total;
    /**
     * Can be null as well as empty. getDatas returns this same list object, so changes a caller
     * makes to it are seen by every other holder of this Trade.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public int getPage_total() {
        return page_total;
    }

    public void setPage_total(int page_total) {
        this.page_total = page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One row of the list. All amounts and times are Strings, so arithmetic or sorting on
     * ctg_av_amount, ctg_freeze_amount or ctg_add_time requires the caller to parse them first.
     */
    public static class DatasBean implements Parcelable{

        private String ctg_id;
        private String store_id;
        private String member_id;
        private String ctg_contracts_id;
        private String ctg_contracts_sn;
        private String ctg_member_name;
        private String ctg_admin_id;
        private String ctg_admin_name;
        private String ctg_type;
        private String ctg_av_amount;
        private String ctg_freeze_amount;
        private String ctg_add_time;
        private String ctg_desc;
        private String ctg_recharge_method;
        /**
         * The only int in the row, declared and parcelled last. An int cannot be null, so an unset
         * value is 0 on both sides of the Parcel round trip.
         */
        private int show_money_c;

        public int getShow_money_c() {
            return show_money_c;
        }

        public void setShow_money_c(int show_money_c) {
            this.show_money_c = show_money_c;
        }

        public String getCtg_id() {
            return ctg_id;
        }

        public void setCtg_id(String ctg_id) {
            this.ctg_id = ctg_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getCtg_contracts_id() {
            return ctg_contracts_id;
        }

        public void setCtg_contracts_id(String ctg_contracts_id) {
            this.ctg_contracts_id = ctg_contracts_id;
        }

        public String getCtg_contracts_sn() {
            return ctg_contracts_sn;
        }

        public void setCtg_contracts_sn(String ctg_contracts_sn) {
            this.ctg_contracts_sn = ctg_contracts_sn;
        }

        public String getCtg_member_name() {
            return ctg_member_name;
        }

        public void setCtg_member_name(String ctg_member_name) {
            this.ctg_member_name = ctg_member_name;
        }

        public String getCtg_admin_id() {
            return ctg_admin_id;
        }

        public void setCtg_admin_id(String ctg_admin_id) {
            this.ctg_admin_id = ctg_admin_id;
        }

        public String getCtg_admin_name() {
            return ctg_admin_name;
        }

        public void setCtg_admin_name(String ctg_admin_name) {
            this.ctg_admin_name = ctg_admin_name;
        }

        public String getCtg_type() {
            return ctg_type;
        }

        public void setCtg_type(String ctg_type) {
            this.ctg_type = ctg_type;
        }

        public String getCtg_av_amount() {
            return ctg_av_amount;
        }

        public void setCtg_av_amount(String ctg_av_amount) {
            this.ctg_av_amount = ctg_av_amount;
        }

        public String getCtg_freeze_amount() {
            return ctg_freeze_amount;
        }

        public void setCtg_freeze_amount(String ctg_freeze_amount) {
            this.ctg_freeze_amount = ctg_freeze_amount;
        }

        public String getCtg_add_time() {
            return ctg_add_time;
        }

        public void setCtg_add_time(String ctg_add_time) {
            this.ctg_add_time = ctg_add_time;
        }

        public String getCtg_desc() {
            return ctg_desc;
        }

        public void setCtg_desc(String ctg_desc) {
            this.ctg_desc = ctg_desc;
        }

        public String getCtg_recharge_method() {
            return ctg_recharge_method;
        }

        public void setCtg_recharge_method(String ctg_recharge_method) {
            this.ctg_recharge_method = ctg_recharge_method;
        }

        public DatasBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings are written in declaration order. writeString accepts null and readString
            // returns null for it, so unset fields need no special handling.
            dest.writeString(this.ctg_id);
            dest.writeString(this.store_id);
            dest.writeString(this.member_id);
            dest.writeString(this.ctg_contracts_id);
            dest.writeString(this.ctg_contracts_sn);
            dest.writeString(this.ctg_member_name);
            dest.writeString(this.ctg_admin_id);
            dest.writeString(this.ctg_admin_name);
            dest.writeString(this.ctg_type);
            dest.writeString(this.ctg_av_amount);
            dest.writeString(this.ctg_freeze_amount);
            dest.writeString(this.ctg_add_time);
            dest.writeString(this.ctg_desc);
            dest.writeString(this.ctg_recharge_method);
            // Written after the fourteen strings, so the constructor must call readInt only after
            // all fourteen readString calls; moving either side alone shifts every value.
            dest.writeInt(this.show_money_c);
        }

        /**
         * Rebuilds a row from a Parcel produced by writeToParcel, reading the same fifteen values
         * in the same order. Being protected, it is reached from outside the package and
         * subclasses through CREATOR.
         */
        protected DatasBean(Parcel in) {
            this.ctg_id = in.readString();
            this.store_id = in.readString();
            this.member_id = in.readString();
            this.ctg_contracts_id = in.readString();
            this.ctg_contracts_sn = in.readString();
            this.ctg_member_name = in.readString();
            this.ctg_admin_id = in.readString();
            this.ctg_admin_name = in.readString();
            this.ctg_type = in.readString();
            this.ctg_av_amount = in.readString();
            this.ctg_freeze_amount = in.readString();
            this.ctg_add_time = in.readString();
            this.ctg_desc = in.readString();
            this.ctg_recharge_method = in.readString();
            this.show_money_c = in.readInt();
        }

        /**
         * Static Creator that the Parcel reading methods use to build rows, for example when a
         * list of rows is read back with createTypedArrayList.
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
