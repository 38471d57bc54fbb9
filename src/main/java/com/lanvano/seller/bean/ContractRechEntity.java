/*
 * Holds one page of records made up of string fields about a contract, store, member, draft and
 * recharge, plus five boolean flags, along with a status code, a more-pages flag, a page total and
 * an integer flag. The outer class is a plain getter/setter holder and is not Parcelable. Only the
 * nested DatasBean rows are Parcelable, so a caller passes rows, or a list of them, between
 * Android components rather than the whole page. Each DatasBean is written field by field in
 * writeToParcel and rebuilt by its Parcel constructor through CREATOR, so those two methods must
 * keep the same field order and types.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Nothing here validates or derives values, and every accessor reads or writes its field directly.
 * A fresh instance has code 0, hasmore false, page_total 0, showMoneyC 0 and datas null until
 * something sets them.
 */
public class ContractRechEntity {

    private int code;
    /**
     * hasmore and page_total are stored as given; nothing in this class checks that they agree
     * with each other or with the size of datas.
     */
    private boolean hasmore;
    private int page_total;
    private int showMoneyC;
    /**
     * Rows of the page. getDatas hands back this same list reference, so changes a caller makes to
     * it are seen by this object, and it stays null when nothing has set it.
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

    public int getShowMoneyC() {
        return showMoneyC;
    }

    public void setShowMoneyC(int showMoneyC) {
        this.showMoneyC = showMoneyC;
    }

    public List<DatasBean> getDatas() {

        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * A single record that can be parcelled. It shares its simple name with CouLevel.DatasBean,
     * which is a different class with a different parcel layout, so imports must pick the right
     * one.
     */
    public static class DatasBean implements Parcelable {

        private String id;
        private String store_id;
        private String store_name;
        private String contracts_id;
        private String contracts_sn;
        private String contracts_name;
        private String writeoff_time;
        private String amount;
        private String drawer;
        private String Issuing_bank;
        private String draft_no;
        private String Issuing_time;
        private String acceptance_time;
        private String endorsee;
        private String endorsement_time;
        private String recharge_method;
        private String recharge_pic;
        private String member_id;
        private String member_name;
        private String admin_id;
        private String admin_name;
        private String add_time;
        private String state;
        private String remark;
        private String state_desc;
        /**
         * The five boolean flags are parcelled as single bytes, after all twenty-five leading
         * strings and before the last four strings.
         */
        private boolean if_del;
        private boolean if_modify;
        private boolean if_sub;

        /**
         * These accessors sit above the if_detail declaration. Java allows this, and where a
         * declaration sits has no effect on the parcel layout, which only writeToParcel and the
         * Parcel constructor define.
         */
        public boolean isIf_detail() {
            return if_detail;
        }

        public void setIf_detail(boolean if_detail) {
            this.if_detail = if_detail;
        }

        private boolean if_edit;
        private boolean if_detail;
        private String is_lyzgs;
        private String amount_available;
        private String recharge_type;
        private String file_name;

        /**
         * Leaves every string null and every flag false; callers fill the fields through the
         * setters.
         */
        public DatasBean() {
        }

        /**
         * Reads the values in exactly the order writeToParcel writes them: 25 strings from id to
         * state_desc, then 5 bytes for if_del, if_modify, if_sub, if_edit and if_detail, then 4
         * strings from is_lyzgs to file_name. Adding, removing or reordering a field on only one
         * side shifts every later read. For example, a skipped string read would make if_del read
         * data that was written for another field.
         */
        protected DatasBean(Parcel in) {
            id = in.readString();
            store_id = in.readString();
            store_name = in.readString();
            contracts_id = in.readString();
            contracts_sn = in.readString();
            contracts_name = in.readString();
            writeoff_time = in.readString();
            amount = in.readString();
            drawer = in.readString();
            Issuing_bank = in.readString();
            draft_no = in.readString();
            Issuing_time = in.readString();
            acceptance_time = in.readString();
            endorsee = in.readString();
            endorsement_time = in.readString();
            recharge_method = in.readString();
            recharge_pic = in.readString();
            member_id = in.readString();
            member_name = in.readString();
            admin_id = in.readString();
            admin_name = in.readString();
            add_time = in.readString();
            state = in.readString();
            remark = in.readString();
            state_desc = in.readString();
            // Any nonzero byte is taken as true. writeToParcel only emits 1 or 0, so a round trip
            // keeps each flag unchanged.
            if_del = in.readByte() != 0;
            if_modify = in.readByte() != 0;
            if_sub = in.readByte() != 0;
            if_edit = in.readByte() != 0;
            if_detail = in.readByte() != 0;
            is_lyzgs = in.readString();
            amount_available = in.readString();
            recharge_type = in.readString();
            file_name = in.readString();
        }

        /**
         * Android looks up this public static field named CREATOR when it rebuilds a DatasBean
         * from a parcel, for example from a Bundle or a typed list. Renaming or removing it breaks
         * that lookup.
         */
        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel in) {
                return new DatasBean(in);
            }

            @Override
            public DatasBean[] newArray(int size) {
                // Returns an array of the requested size in which every slot is null.
                return new DatasBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getWriteoff_time() {
            return writeoff_time;
        }

        public void setWriteoff_time(String writeoff_time) {
            this.writeoff_time = writeoff_time;
        }

        /**
         * The amount is kept as the exact string it was set with. Nothing in this class parses or
         * rounds it, so callers that compute with it must convert it themselves.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDrawer() {
            return drawer;
        }

        public void setDrawer(String drawer) {
            this.drawer = drawer;
        }

        public String getIssuing_bank() {
            return Issuing_bank;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, which is why
         * the assignment needs no this prefix.
         */
        public void setIssuing_bank(String issuing_bank) {
            Issuing_bank = issuing_bank;
        }

        public String getDraft_no() {
            return draft_no;
        }

        public void setDraft_no(String draft_no) {
            this.draft_no = draft_no;
        }

        public String getIssuing_time() {
            return Issuing_time;
        }

        public void setIssuing_time(String issuing_time) {
            Issuing_time = issuing_time;
        }

        public String getAcceptance_time() {
            return acceptance_time;
        }

        public void setAcceptance_time(String acceptance_time) {
            this.acceptance_time = acceptance_time;
        }

        public String getEndorsee() {
            return endorsee;
        }

        public void setEndorsee(String endorsee) {
            this.endorsee = endorsee;
        }

        public String getEndorsement_time() {
            return endorsement_time;
        }

        public void setEndorsement_time(String endorsement_time) {
            this.endorsement_time = endorsement_time;
        }

        public String getRecharge_method() {
            return recharge_method;
        }

        public void setRecharge_method(String recharge_method) {
            this.recharge_method = recharge_method;
        }

        public String getRecharge_pic() {
            return recharge_pic;
        }

        public void setRecharge_pic(String recharge_pic) {
            this.recharge_pic = recharge_pic;
        }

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

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public void setAdmin_name(String admin_name) {
            this.admin_name = admin_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public boolean isIf_modify() {
            return if_modify;
        }

        public void setIf_modify(boolean if_modify) {
            this.if_modify = if_modify;
        }

        public boolean isIf_sub() {
            return if_sub;
        }

        public void setIf_sub(boolean if_sub) {
            this.if_sub = if_sub;
        }

        public boolean isIf_edit() {
            return if_edit;
        }

        public void setIf_edit(boolean if_edit) {
            this.if_edit = if_edit;
        }

        public String getIs_lyzgs() {
            return is_lyzgs;
        }

        public void setIs_lyzgs(String is_lyzgs) {
            this.is_lyzgs = is_lyzgs;
        }

        public String getAmount_available() {
            return amount_available;
        }

        public void setAmount_available(String amount_available) {
            this.amount_available = amount_available;
        }

        public String getRecharge_type() {
            return recharge_type;
        }

        public void setRecharge_type(String recharge_type) {
            this.recharge_type = recharge_type;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        /**
         * Zero signals that the parcel holds no file descriptors, which matches the fact that only
         * strings and bytes are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field, including the flags, in the fixed order the Parcel constructor reads
         * back; the flags argument is not used. Null strings can be written and are read back as
         * null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(store_id);
            dest.writeString(store_name);
            dest.writeString(contracts_id);
            dest.writeString(contracts_sn);
            dest.writeString(contracts_name);
            dest.writeString(writeoff_time);
            dest.writeString(amount);
            dest.writeString(drawer);
            dest.writeString(Issuing_bank);
            dest.writeString(draft_no);
            dest.writeString(Issuing_time);
            dest.writeString(acceptance_time);
            dest.writeString(endorsee);
            dest.writeString(endorsement_time);
            dest.writeString(recharge_method);
            dest.writeString(recharge_pic);
            dest.writeString(member_id);
            dest.writeString(member_name);
            dest.writeString(admin_id);
            dest.writeString(admin_name);
            dest.writeString(add_time);
            dest.writeString(state);
            dest.writeString(remark);
            dest.writeString(state_desc);
            // Each flag becomes byte 1 for true or 0 for false; for example, if_del true and
            // if_modify false are written as 1 and then 0.
            dest.writeByte((byte) (if_del ? 1 : 0));
            dest.writeByte((byte) (if_modify ? 1 : 0));
            dest.writeByte((byte) (if_sub ? 1 : 0));
            dest.writeByte((byte) (if_edit ? 1 : 0));
            dest.writeByte((byte) (if_detail ? 1 : 0));
            dest.writeString(is_lyzgs);
            dest.writeString(amount_available);
            dest.writeString(recharge_type);
            dest.writeString(file_name);
        }
    }

}
