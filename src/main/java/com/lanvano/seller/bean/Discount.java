/*
 * Holds one page of limited-time discounts: a page count and a list of DatasBean rows. Each row
 * can be written to a Parcel and rebuilt from one, so a single discount can be handed between
 * Android components. The outer page is read-only and not parcelable, so only single rows travel
 * that way.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the store's limited-time discounts (seller_promotion_xianshi xianshi_list).
 */
public class Discount {

    /**
     * Number of pages the server reports for this list.
     */
    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * One discount; times are unix seconds, editable tells whether its info may still change.
     */
    public static class DatasBean implements Parcelable {

        private String xianshi_id;
        private String xianshi_name;
        private String xianshi_title;
        private String xianshi_explain;
        /**
         * start_time and end_time stay as strings, so callers must parse them before comparing or
         * formatting.
         */
        private String start_time;
        private String end_time;
        private String lower_limit;
        private String xianshi_state_text;
        private boolean editable;

        public String getXianshi_id() {
            return xianshi_id;
        }

        public String getXianshi_name() {
            return xianshi_name;
        }

        public String getXianshi_title() {
            return xianshi_title;
        }

        public String getXianshi_explain() {
            return xianshi_explain;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getLower_limit() {
            return lower_limit;
        }

        public String getXianshi_state_text() {
            return xianshi_state_text;
        }

        public boolean isEditable() {
            return editable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.xianshi_id);
            dest.writeString(this.xianshi_name);
            dest.writeString(this.xianshi_title);
            dest.writeString(this.xianshi_explain);
            dest.writeString(this.start_time);
            dest.writeString(this.end_time);
            dest.writeString(this.lower_limit);
            dest.writeString(this.xianshi_state_text);
            // The boolean goes as one byte, 1 for true and 0 for false, matching the constructor's
            // readByte() != 0.
            dest.writeByte(this.editable ? (byte) 1 : (byte) 0);
        }

        /**
         * Rebuilds a row from a Parcel filled by writeToParcel; a string written as null comes
         * back as null.
         */
        protected DatasBean(Parcel in) {
            this.xianshi_id = in.readString();
            this.xianshi_name = in.readString();
            this.xianshi_title = in.readString();
            this.xianshi_explain = in.readString();
            this.start_time = in.readString();
            this.end_time = in.readString();
            this.lower_limit = in.readString();
            this.xianshi_state_text = in.readString();
            this.editable = in.readByte() != 0;
        }

        /**
         * Android finds this public static field named CREATOR to unparcel a DatasBean; newArray
         * only allocates an empty array of the given size.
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
