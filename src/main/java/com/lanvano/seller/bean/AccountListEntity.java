/*
 * Carries one page of the account_list reply: a status code, the page count and the sub-accounts
 * on that page. Each sub-account is Parcelable, so a single row can be handed to another
 * component. Its Parcel constructor reads the eight strings back in exactly the order
 * writeToParcel writes them. Keeping those two methods in step is the one rule to follow when
 * adding or moving a field.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of account_list: one page of the store's sub-accounts and the number of pages.
 */
public class AccountListEntity {

    private int code;
    /**
     * Total number of pages reported by the server. A pager can compare it with the page it last
     * loaded to decide whether more pages remain.
     */
    private int page_total;
    /**
     * Null until set. A missing list and an empty page are different cases for callers.
     */
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
     * One sub-account. seller_group_id and seller_daddress_id are comma-separated id lists.
     */
    public static class DatasBean implements Parcelable {

        /**
         * All eight fields are Strings, including the ids and show_money, so any arithmetic or
         * numeric comparison on them needs explicit parsing by the caller.
         */
        private String member_id;
        private String member_name;
        private String member_truename;
        private String seller_group_id;
        private String seller_group_name;
        private String buyer_group_name;
        private String seller_daddress_id;
        private String show_money;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_truename() {
            return member_truename;
        }

        public void setMember_truename(String member_truename) {
            this.member_truename = member_truename;
        }

        public String getSeller_group_id() {
            return seller_group_id;
        }

        public void setSeller_group_id(String seller_group_id) {
            this.seller_group_id = seller_group_id;
        }

        public String getSeller_group_name() {
            return seller_group_name;
        }

        public void setSeller_group_name(String seller_group_name) {
            this.seller_group_name = seller_group_name;
        }

        public String getBuyer_group_name() {
            return buyer_group_name;
        }

        public void setBuyer_group_name(String buyer_group_name) {
            this.buyer_group_name = buyer_group_name;
        }

        public String getSeller_daddress_id() {
            return seller_daddress_id;
        }

        public void setSeller_daddress_id(String seller_daddress_id) {
            this.seller_daddress_id = seller_daddress_id;
        }

        public String getShow_money() {
            return show_money;
        }

        public void setShow_money(String show_money) {
            this.show_money = show_money;
        }

        /**
         * No-argument constructor kept beside the Parcel one, so an instance can still be made
         * empty and filled through the setters.
         */
        public DatasBean() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them. A Parcel stores no field
         * names, so a swap here silently puts one value into another field, for example
         * member_name into member_id.
         */
        protected DatasBean(Parcel in) {
            this.member_id = in.readString();
            this.member_name = in.readString();
            this.member_truename = in.readString();
            this.seller_group_id = in.readString();
            this.seller_group_name = in.readString();
            this.buyer_group_name = in.readString();
            this.seller_daddress_id = in.readString();
            this.show_money = in.readString();
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags are ignored. Every field is a plain String written with writeString, which also
         * accepts null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.member_id);
            dest.writeString(this.member_name);
            dest.writeString(this.member_truename);
            dest.writeString(this.seller_group_id);
            dest.writeString(this.seller_group_name);
            dest.writeString(this.buyer_group_name);
            dest.writeString(this.seller_daddress_id);
            dest.writeString(this.show_money);
        }

        /**
         * Android looks up this static CREATOR field by name to rebuild a DatasBean from a Parcel.
         * createFromParcel delegates to the Parcel constructor, and newArray only allocates an
         * empty array of the requested size.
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
