/*
 * Wraps a paged list of contract records. The outer class holds a code, a hasmore flag, a page
 * total and the list. Each DatasBean holds nineteen strings and five booleans and can be passed
 * between Android components as a Parcelable. Only DatasBean implements Parcelable, so single
 * entries, not the whole page, can be parceled. writeToParcel and the Parcel constructor rely on
 * writing and reading the same fields in the same order.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConfirmText {

    private int code;
    /**
     * Starts false and is set only by setHasmore. It has no link to page_total or to the size of
     * datas.
     */
    private boolean hasmore;
    private int page_total;
    /**
     * Null until setDatas is called. The getter returns the stored list itself rather than a copy.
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
     * Mutable: setters replace single fields and parceling copies the current values. A parceled
     * instance therefore reflects the state at the moment writeToParcel runs, and later setter
     * calls do not reach the copy rebuilt from the parcel.
     */
    public static class DatasBean implements Parcelable {

        private String ct_id;
        private String contracts_id;
        private String contracts_sn;
        private String contracts_name;
        private String store_id;
        private String buyer_id;
        private String buyer_name;
        private String child_id;
        private String child_name;
        private String templet_id;
        /**
         * Times are kept as unparsed Strings here and in the parcel, so their format is whatever
         * the value was set with.
         */
        private String add_time;
        private String begin_time;
        private String close_time;
        private String contracts_state;
        private String word_path;
        private String word_name;
        private String word_rename;
        private String remarks;
        private String state_desc;
        /**
         * The five flags default to false. They are written last, after all strings, as one byte
         * each.
         */
        private boolean if_del;
        private boolean if_cancel;
        private boolean if_modify;
        private boolean if_confirm;
        private boolean if_read;

        public String getCt_id() {
            return ct_id;
        }

        public void setCt_id(String ct_id) {
            this.ct_id = ct_id;
        }

        public String getContracts_id() {
            return contracts_id;
        }

        public void setContracts_id(String contracts_id) {
            this.contracts_id = contracts_id;
        }

        public String getContracts_sn() {
            return contracts_sn;
        }

        public void setContracts_sn(String contracts_sn) {
            this.contracts_sn = contracts_sn;
        }

        public String getContracts_name() {
            return contracts_name;
        }

        public void setContracts_name(String contracts_name) {
            this.contracts_name = contracts_name;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getChild_id() {
            return child_id;
        }

        public void setChild_id(String child_id) {
            this.child_id = child_id;
        }

        public String getChild_name() {
            return child_name;
        }

        public void setChild_name(String child_name) {
            this.child_name = child_name;
        }

        public String getTemplet_id() {
            return templet_id;
        }

        public void setTemplet_id(String templet_id) {
            this.templet_id = templet_id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getClose_time() {
            return close_time;
        }

        public void setClose_time(String close_time) {
            this.close_time = close_time;
        }

        public String getContracts_state() {
            return contracts_state;
        }

        public void setContracts_state(String contracts_state) {
            this.contracts_state = contracts_state;
        }

        public String getWord_path() {
            return word_path;
        }

        public void setWord_path(String word_path) {
            this.word_path = word_path;
        }

        public String getWord_name() {
            return word_name;
        }

        public void setWord_name(String word_name) {
            this.word_name = word_name;
        }

        public String getWord_rename() {
            return word_rename;
        }

        public void setWord_rename(String word_rename) {
            this.word_rename = word_rename;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getState_desc() {
            return state_desc;
        }

        public void setState_desc(String state_desc) {
            this.state_desc = state_desc;
        }

        public boolean isIf_del() {
            return if_del;
        }

        public void setIf_del(boolean if_del) {
            this.if_del = if_del;
        }

        public boolean isIf_cancel() {
            return if_cancel;
        }

        public void setIf_cancel(boolean if_cancel) {
            this.if_cancel = if_cancel;
        }

        public boolean isIf_modify() {
            return if_modify;
        }

        public void setIf_modify(boolean if_modify) {
            this.if_modify = if_modify;
        }

        public boolean isIf_confirm() {
            return if_confirm;
        }

        public void setIf_confirm(boolean if_confirm) {
            this.if_confirm = if_confirm;
        }

        /**
         * Uses a get prefix where the other four flags use is. It returns the plain boolean field
         * the same way.
         */
        public boolean getIf_read() {
            return if_read;
        }

        public void setIf_read(boolean if_read) {
            this.if_read = if_read;
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the nineteen strings in field declaration order. Parcel.writeString accepts
            // null, so fields never set come back as null rather than empty text.
            dest.writeString(this.ct_id);
            dest.writeString(this.contracts_id);
            dest.writeString(this.contracts_sn);
            dest.writeString(this.contracts_name);
            dest.writeString(this.store_id);
            dest.writeString(this.buyer_id);
            dest.writeString(this.buyer_name);
            dest.writeString(this.child_id);
            dest.writeString(this.child_name);
            dest.writeString(this.templet_id);
            dest.writeString(this.add_time);
            dest.writeString(this.begin_time);
            dest.writeString(this.close_time);
            dest.writeString(this.contracts_state);
            dest.writeString(this.word_path);
            dest.writeString(this.word_name);
            dest.writeString(this.word_rename);
            dest.writeString(this.remarks);
            dest.writeString(this.state_desc);
            // Each flag becomes one byte, 1 for true and 0 for false. The reader turns any nonzero
            // byte into true, so a byte of 2 would still read as true.
            dest.writeByte(this.if_del ? (byte) 1 : (byte) 0);
            dest.writeByte(this.if_cancel ? (byte) 1 : (byte) 0);
            dest.writeByte(this.if_modify ? (byte) 1 : (byte) 0);
            dest.writeByte(this.if_confirm ? (byte) 1 : (byte) 0);
            dest.writeByte(this.if_read ? (byte) 1 : (byte) 0);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument one, so this
         * restores it. All strings start null and all flags false.
         */
        public DatasBean() {
        }

        /**
         * Must mirror writeToParcel field for field. Reading the flags before the strings, for
         * example, would consume string data as bytes and misplace every value after it.
         */
        protected DatasBean(Parcel in) {
            this.ct_id = in.readString();
            this.contracts_id = in.readString();
            this.contracts_sn = in.readString();
            this.contracts_name = in.readString();
            this.store_id = in.readString();
            this.buyer_id = in.readString();
            this.buyer_name = in.readString();
            this.child_id = in.readString();
            this.child_name = in.readString();
            this.templet_id = in.readString();
            this.add_time = in.readString();
            this.begin_time = in.readString();
            this.close_time = in.readString();
            this.contracts_state = in.readString();
            this.word_path = in.readString();
            this.word_name = in.readString();
            this.word_rename = in.readString();
            this.remarks = in.readString();
            this.state_desc = in.readString();
            this.if_del = in.readByte() != 0;
            this.if_cancel = in.readByte() != 0;
            this.if_modify = in.readByte() != 0;
            this.if_confirm = in.readByte() != 0;
            this.if_read = in.readByte() != 0;
        }

        /**
         * The platform looks up this static CREATOR to rebuild entries. createFromParcel hands the
         * parcel to the protected constructor, and newArray returns an array of nulls of the
         * requested size.
         */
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
