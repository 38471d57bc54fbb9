/*
 * Models one page of the store's voucher templates: page_total and a list of templates. Each
 * template is Parcelable so it can be handed to another screen whole; writeToParcel writes sixteen
 * strings and then two ints, and the Parcel constructor reads them back in that same order. There
 * are getters only, so a template that is passed on cannot be changed by the code receiving it.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the store's voucher templates (seller_voucher templatelist).
 */
public class Voucher {

    private int page_total;
    /**
     * Null when the reply has no list, which is not the same as an empty list.
     */
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * A template; dates are unix seconds, is_edit and is_del are 1 where the seller may edit or delete it.
     */
    public static class DatasBean implements Parcelable {

        private String voucher_t_id;
        private String voucher_t_title;
        private String voucher_t_desc;
        /**
         * Start and end are strings of Unix seconds; multiply by 1000 for milliseconds before
         * formatting, so "1600000000" becomes 1600000000000L.
         */
        private String voucher_t_start_date;
        private String voucher_t_end_date;
        /**
         * price and limit are kept as strings; compare them only after parsing, because as text
         * "100" sorts before "20".
         */
        private String voucher_t_price;
        private String voucher_t_limit;
        private String voucher_t_total;
        private String voucher_t_eachlimit;
        private String voucher_t_mgradelimit;
        private String voucher_t_sc_id;
        private String voucher_t_state;
        private String voucher_t_state_text;
        /**
         * A key with a text beside it, as with state and state_text: branch on the key and show
         * the text.
         */
        private String voucher_t_gettype_key;
        private String voucher_t_gettype_text;
        private String voucher_t_customimg;
        /**
         * Ints, unlike the rest, so they go through the parcel with writeInt and readInt; they
         * read 0 when absent, which counts as not allowed under the 1-means-allowed rule.
         */
        private int is_edit;
        private int is_del;

        public String getVoucher_t_id() {
            return voucher_t_id;
        }

        public String getVoucher_t_title() {
            return voucher_t_title;
        }

        public String getVoucher_t_desc() {
            return voucher_t_desc;
        }

        public String getVoucher_t_start_date() {
            return voucher_t_start_date;
        }

        public String getVoucher_t_end_date() {
            return voucher_t_end_date;
        }

        public String getVoucher_t_price() {
            return voucher_t_price;
        }

        public String getVoucher_t_limit() {
            return voucher_t_limit;
        }

        public String getVoucher_t_total() {
            return voucher_t_total;
        }

        public String getVoucher_t_eachlimit() {
            return voucher_t_eachlimit;
        }

        public String getVoucher_t_mgradelimit() {
            return voucher_t_mgradelimit;
        }

        public String getVoucher_t_sc_id() {
            return voucher_t_sc_id;
        }

        public String getVoucher_t_state() {
            return voucher_t_state;
        }

        public String getVoucher_t_state_text() {
            return voucher_t_state_text;
        }

        public String getVoucher_t_gettype_key() {
            return voucher_t_gettype_key;
        }

        public String getVoucher_t_gettype_text() {
            return voucher_t_gettype_text;
        }

        public String getVoucher_t_customimg() {
            return voucher_t_customimg;
        }

        public int getIs_edit() {
            return is_edit;
        }

        public int getIs_del() {
            return is_del;
        }

        @Override
        public int describeContents() {
            // Zero: the parcel holds plain strings and ints, no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the parcel layout; the Parcel constructor must read the same fields in
            // the same order.
            dest.writeString(this.voucher_t_id);
            dest.writeString(this.voucher_t_title);
            dest.writeString(this.voucher_t_desc);
            dest.writeString(this.voucher_t_start_date);
            dest.writeString(this.voucher_t_end_date);
            dest.writeString(this.voucher_t_price);
            dest.writeString(this.voucher_t_limit);
            dest.writeString(this.voucher_t_total);
            dest.writeString(this.voucher_t_eachlimit);
            dest.writeString(this.voucher_t_mgradelimit);
            dest.writeString(this.voucher_t_sc_id);
            dest.writeString(this.voucher_t_state);
            dest.writeString(this.voucher_t_state_text);
            dest.writeString(this.voucher_t_gettype_key);
            dest.writeString(this.voucher_t_gettype_text);
            dest.writeString(this.voucher_t_customimg);
            // The two ints follow all the strings; moving them here alone would make the reader
            // take a string slot as an int.
            dest.writeInt(this.is_edit);
            dest.writeInt(this.is_del);
        }

        /**
         * Mirrors writeToParcel field for field. A new field has to be added at the same place in
         * both methods, otherwise every later field is read from the wrong slot.
         */
        protected DatasBean(Parcel in) {
            this.voucher_t_id = in.readString();
            this.voucher_t_title = in.readString();
            this.voucher_t_desc = in.readString();
            this.voucher_t_start_date = in.readString();
            this.voucher_t_end_date = in.readString();
            this.voucher_t_price = in.readString();
            this.voucher_t_limit = in.readString();
            this.voucher_t_total = in.readString();
            this.voucher_t_eachlimit = in.readString();
            this.voucher_t_mgradelimit = in.readString();
            this.voucher_t_sc_id = in.readString();
            this.voucher_t_state = in.readString();
            this.voucher_t_state_text = in.readString();
            this.voucher_t_gettype_key = in.readString();
            this.voucher_t_gettype_text = in.readString();
            this.voucher_t_customimg = in.readString();
            this.is_edit = in.readInt();
            this.is_del = in.readInt();
        }

        /**
         * The static CREATOR that Android needs to rebuild templates from a Parcel, for example
         * when one is read back with getParcelableExtra.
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
