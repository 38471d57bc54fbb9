/*
 * Wraps a numeric reply code around one seller record of five strings and an unread-message count.
 * The record implements Parcelable. writeToParcel flattens the fields in a fixed order, and
 * CREATOR rebuilds them through the Parcel constructor, which must read that same order back. The
 * outer class is not Parcelable, so only the inner record can be passed in a Parcel.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of the member info request: the signed-in seller, its group and store, and
 * is_unread_msg non-zero when messages wait unread.
 */
public class GetMemberInfoEntity {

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
     * Parcelable so the personal info screen gets it as an extra.
     */
    public static class DatasBean implements Parcelable {
        private String member_name;
        private String member_avatar;
        private String seller_group_name;
        private String store_id;
        private String store_name;
        /**
         * Defaults to 0 when never set, which reads as no unread messages.
         */
        private int is_unread_msg;

        /**
         * Empty constructor for building a record field by field through the setters.
         */
        public DatasBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them: five strings, then one
         * int. Changing the order or adding a field on one side only shifts every later value into
         * the wrong field.
         */
        protected DatasBean(Parcel in) {
            member_name = in.readString();
            member_avatar = in.readString();
            seller_group_name = in.readString();
            store_id = in.readString();
            store_name = in.readString();
            is_unread_msg = in.readInt();
        }

        /**
         * Lets Android recreate the record from a Parcel; newArray returns an array of the given
         * size whose slots are all null.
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

        @Override
        public int describeContents() {
            // Zero, because the record holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(member_name);
            dest.writeString(member_avatar);
            dest.writeString(seller_group_name);
            dest.writeString(store_id);
            dest.writeString(store_name);
            dest.writeInt(is_unread_msg);
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getSeller_group_name() {
            return seller_group_name;
        }

        public void setSeller_group_name(String seller_group_name) {
            this.seller_group_name = seller_group_name;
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

        public int getIs_unread_msg() {
            return is_unread_msg;
        }

        public void setIs_unread_msg(int is_unread_msg) {
            this.is_unread_msg = is_unread_msg;
        }
    }
}
