/*
 * Holds one page of contracts grouped by buyer, shaped for an expandable list. Each DatasBean is a
 * group row of item type 1 that extends AbstractExpandableItem, with ContractslistBean children of
 * item type 2; getItemType is how the two are told apart. Both levels are Parcelable, and each
 * writes its own fields in a fixed order that its Parcel constructor reads back in the same order.
 * A group row rebuilt from a Parcel comes back with a null contractslist and must be given its
 * children again.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * One page of the seller's contracts, grouped by buyer (contracts_list).
 */
public class Contract {
    /**
     * Total number of pages, used for paging.
     */
    private int page_total;
    /**
     * One entry per buyer on this page; null until filled.
     */
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * A buyer's group row with the buyer's credit summary; its contracts (contractslist) become
     * the expandable child rows. The contract list itself is not parcelled.
     */
    public static class DatasBean extends AbstractExpandableItem<DatasBean.ContractslistBean> implements MultiItemEntity, Parcelable {
        /**
         * The buyer's summary figures, such as receivable_sum and credit_available, are Strings.
         * They sit beside the per-contract figures in ContractslistBean and are not recomputed
         * from them here.
         */
        private String member_id;
        private String member_name;
        private String in_use;
        private String receivable_sum;
        private String goods_money_sum;
        private String credit_amount_sum;
        private String credit_available;
        private String on_credit;
        private String prepay_available;
        private String credit_proportion;
        /**
         * show_money_seller is an int, unlike the String amounts around it, so it is parcelled
         * with writeInt and readInt to match.
         */
        private int show_money_seller;
        /**
         * Source of the child rows. It comes back null after a Parcel round trip because the
         * Parcel constructor leaves it unset.
         */
        private List<ContractslistBean> contractslist;

        public String getMember_id() {
            return member_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getIn_use() {
            return in_use;
        }

        public String getReceivable_sum() {
            return receivable_sum;
        }

        public String getGoods_money_sum() {
            return goods_money_sum;
        }

        public String getCredit_amount_sum() {
            return credit_amount_sum;
        }

        public String getCredit_available() {
            return credit_available;
        }

        public String getOn_credit() {
            return on_credit;
        }

        public String getPrepay_available() {
            return prepay_available;
        }

        public String getCredit_proportion() {
            return credit_proportion;
        }

        public int getShow_money_seller() {
            return show_money_seller;
        }

        public List<ContractslistBean> getContractslist() {
            return contractslist;
        }

        /**
         * Returns 1 for every group row, while ContractslistBean returns 2. An adapter keyed on
         * MultiItemEntity uses these values to choose the group or the child layout, so the two
         * must stay distinct.
         */
        @Override
        public int getItemType() {
            return 1;
        }

        /**
         * Empty constructor kept beside the Parcel one, so a group row can be built without a
         * Parcel.
         */
        public DatasBean() {
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten Strings and then one int. Only this class's own fields are written, so
         * anything held by the AbstractExpandableItem base, such as its child items, is not
         * written either.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.member_id);
            dest.writeString(this.member_name);
            dest.writeString(this.in_use);
            dest.writeString(this.receivable_sum);
            dest.writeString(this.goods_money_sum);
            dest.writeString(this.credit_amount_sum);
            dest.writeString(this.credit_available);
            dest.writeString(this.on_credit);
            dest.writeString(this.prepay_available);
            dest.writeString(this.credit_proportion);
            dest.writeInt(this.show_money_seller);
        }

        /**
         * Reads in the exact order written: ten strings, then show_money_seller as an int. Reading
         * the int earlier would take it from a string's slot and shift every later field.
         */
        protected DatasBean(Parcel in) {
            this.member_id = in.readString();
            this.member_name = in.readString();
            this.in_use = in.readString();
            this.receivable_sum = in.readString();
            this.goods_money_sum = in.readString();
            this.credit_amount_sum = in.readString();
            this.credit_available = in.readString();
            this.on_credit = in.readString();
            this.prepay_available = in.readString();
            this.credit_proportion = in.readString();
            this.show_money_seller = in.readInt();
        }

        /**
         * Android finds this by name to rebuild a group row from a Parcel; newArray only allocates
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
         * One contract of the buyer (child row, view type 2).
         */
        public static class ContractslistBean implements MultiItemEntity, Parcelable {
            /**
             * Per-contract identity and state. contracts_state is a String code and state_desc is
             * its text, and both have setters so a row can show a new state without the page being
             * reloaded.
             */
            private String contracts_id;
            private String contracts_sn;
            private String contracts_name;
            private String buyer_name;
            private String contracts_state;
            private String state_desc;
            /**
             * Money and credit figures are Strings. A caller comparing, for example,
             * credit_available "500.00" with on_credit "120.00" must parse both first, and a null
             * or empty value will not parse.
             */
            private String receivable_sum;
            private String goods_money_sum;
            private String credit_amount;
            private String credit_available;
            private String credit_proportion;
            private String on_credit;
            private String prepay_available;
            /**
             * days and credit_day are Strings too; nothing here turns them into numbers.
             */
            private String days;
            private String credit_day;
            /**
             * canOverCredit and canOverData are Strings, not booleans like the if_ flags below,
             * and this class passes them through unchanged.
             */
            private String canOverCredit;
            private String canOverData;
            /**
             * show_money_c is the row's only int and is parcelled with writeInt and readInt.
             */
            private int show_money_c;
            /**
             * if_cancel, if_start and if_stop are plain booleans that stay false unless set. Each
             * is parcelled as one byte.
             */
            private boolean if_cancel;
            private boolean if_start;
            private boolean if_stop;

            public String getContracts_id() {
                return contracts_id;
            }

            public void setContracts_id(String contracts_id) {
                this.contracts_id = contracts_id;
            }

            public String getContracts_sn() {
                return contracts_sn;
            }

            public String getContracts_name() {
                return contracts_name;
            }

            public void setContracts_name(String contracts_name) {
                this.contracts_name = contracts_name;
            }

            public String getBuyer_name() {
                return buyer_name;
            }

            public String getContracts_state() {
                return contracts_state;
            }

            public void setContracts_state(String contracts_state) {
                this.contracts_state = contracts_state;
            }

            public String getState_desc() {
                return state_desc;
            }

            public void setState_desc(String state_desc) {
                this.state_desc = state_desc;
            }

            public String getReceivable_sum() {
                return receivable_sum;
            }

            public void setReceivable_sum(String receivable_sum) {
                this.receivable_sum = receivable_sum;
            }

            public String getGoods_money_sum() {
                return goods_money_sum;
            }

            public void setGoods_money_sum(String goods_money_sum) {
                this.goods_money_sum = goods_money_sum;
            }

            public String getCredit_amount() {
                return credit_amount;
            }

            public void setCredit_amount(String credit_amount) {
                this.credit_amount = credit_amount;
            }

            public String getCredit_available() {
                return credit_available;
            }

            public void setCredit_available(String credit_available) {
                this.credit_available = credit_available;
            }

            public String getCredit_proportion() {
                return credit_proportion;
            }

            public void setCredit_proportion(String credit_proportion) {
                this.credit_proportion = credit_proportion;
            }

            public String getOn_credit() {
                return on_credit;
            }

            public void setOn_credit(String on_credit) {
                this.on_credit = on_credit;
            }

            public String getPrepay_available() {
                return prepay_available;
            }

            public void setPrepay_available(String prepay_available) {
                this.prepay_available = prepay_available;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getCredit_day() {
                return credit_day;
            }

            public void setCredit_day(String credit_day) {
                this.credit_day = credit_day;
            }

            public String getCanOverCredit() {
                return canOverCredit;
            }

            public void setCanOverCredit(String canOverCredit) {
                this.canOverCredit = canOverCredit;
            }

            public String getCanOverData() {
                return canOverData;
            }

            public void setCanOverData(String canOverData) {
                this.canOverData = canOverData;
            }

            public int getShow_money_c() {
                return show_money_c;
            }

            public void setShow_money_c(int show_money_c) {
                this.show_money_c = show_money_c;
            }

            public boolean isIf_cancel() {
                return if_cancel;
            }

            public void setIf_cancel(boolean if_cancel) {
                this.if_cancel = if_cancel;
            }

            public boolean isIf_start() {
                return if_start;
            }

            public void setIf_start(boolean if_start) {
                this.if_start = if_start;
            }

            public boolean isIf_stop() {
                return if_stop;
            }

            public void setIf_stop(boolean if_stop) {
                this.if_stop = if_stop;
            }

            /**
             * Returns 2 for every contract row, the child value that pairs with the group row's 1.
             */
            @Override
            public int getItemType() {
                return 2;
            }

            /**
             * Empty constructor kept beside the Parcel one.
             */
            public ContractslistBean() {
            }

            /**
             * Returns 0 because no field is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes seventeen Strings, then show_money_c as an int, then the three flags as
             * bytes. A contract row has no list of its own, so unlike its group, all of its fields
             * are written.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.contracts_id);
                dest.writeString(this.contracts_sn);
                dest.writeString(this.contracts_name);
                dest.writeString(this.buyer_name);
                dest.writeString(this.contracts_state);
                dest.writeString(this.state_desc);
                dest.writeString(this.receivable_sum);
                dest.writeString(this.goods_money_sum);
                dest.writeString(this.credit_amount);
                dest.writeString(this.credit_available);
                dest.writeString(this.credit_proportion);
                dest.writeString(this.on_credit);
                dest.writeString(this.prepay_available);
                dest.writeString(this.days);
                dest.writeString(this.credit_day);
                dest.writeString(this.canOverCredit);
                dest.writeString(this.canOverData);
                dest.writeInt(this.show_money_c);
                // Each boolean becomes one byte: 1 for true and 0 for false.
                dest.writeByte(this.if_cancel ? (byte) 1 : (byte) 0);
                dest.writeByte(this.if_start ? (byte) 1 : (byte) 0);
                dest.writeByte(this.if_stop ? (byte) 1 : (byte) 0);
            }

            /**
             * Reads back in the same order as writeToParcel. The flags use != 0, so any nonzero
             * byte reads as true: 1 gives true and 0 gives false.
             */
            protected ContractslistBean(Parcel in) {
                this.contracts_id = in.readString();
                this.contracts_sn = in.readString();
                this.contracts_name = in.readString();
                this.buyer_name = in.readString();
                this.contracts_state = in.readString();
                this.state_desc = in.readString();
                this.receivable_sum = in.readString();
                this.goods_money_sum = in.readString();
                this.credit_amount = in.readString();
                this.credit_available = in.readString();
                this.credit_proportion = in.readString();
                this.on_credit = in.readString();
                this.prepay_available = in.readString();
                this.days = in.readString();
                this.credit_day = in.readString();
                this.canOverCredit = in.readString();
                this.canOverData = in.readString();
                this.show_money_c = in.readInt();
                this.if_cancel = in.readByte() != 0;
                this.if_start = in.readByte() != 0;
                this.if_stop = in.readByte() != 0;
            }

            /**
             * Android finds this by name to rebuild a contract row from a Parcel; newArray only
             * allocates an empty array.
             */
            public static final Creator<ContractslistBean> CREATOR = new Creator<ContractslistBean>() {
                @Override
                public ContractslistBean createFromParcel(Parcel source) {
                    return new ContractslistBean(source);
                }

                @Override
                public ContractslistBean[] newArray(int size) {
                    return new ContractslistBean[size];
                }
            };
        }
    }
}
