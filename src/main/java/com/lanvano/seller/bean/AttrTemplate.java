/*
 * Wraps the list of attribute templates the store has saved. Each template is Parcelable so it can
 * travel to another component intact, and temp_content stays the raw JSON string rather than being
 * parsed here.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The store's saved attribute templates (get_contracts_define_temp).
 */
public class AttrTemplate {
    /**
     * This list has no setter; callers read the returned list directly.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * A template: its name and its attributes (temp_content, a JSON array of TempContent).
     */
    public static class DatasBean implements Parcelable {
        private String temp_id;
        private String temp_name;
        private String temp_content;

        public String getTemp_id() {
            return temp_id;
        }

        public String getTemp_name() {
            return temp_name;
        }

        public String getTemp_content() {
            return temp_content;
        }

        public DatasBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.temp_id);
            dest.writeString(this.temp_name);
            dest.writeString(this.temp_content);
        }

        /**
         * Reads the three strings in the order writeToParcel writes them: id, then name, then
         * content.
         */
        protected DatasBean(Parcel in) {
            this.temp_id = in.readString();
            this.temp_name = in.readString();
            this.temp_content = in.readString();
        }

        /**
         * Looked up by name when Android rebuilds a template from a Parcel. newArray only
         * allocates an empty array.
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
