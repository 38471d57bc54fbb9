/*
 * Holds a response code and a list of templates, each with an id, content and name. Each DatasBean
 * is Parcelable, so it can travel in an Intent or Bundle and be rebuilt on the other side through
 * CREATOR; the outer class is not Parcelable.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class DeliverExtraTempEntity {
    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Parcelable {
        private String temp_id;
        private String temp_content;
        private String temp_name;

        /**
         * Public no-arg constructor for building an entry in code; the Parcel constructor below
         * serves CREATOR only.
         */
        public DatasBean() {
        }

        public String getTemp_id() {
            return temp_id;
        }

        public void setTemp_id(String temp_id) {
            this.temp_id = temp_id;
        }

        public String getTemp_content() {
            return temp_content;
        }

        public void setTemp_content(String temp_content) {
            this.temp_content = temp_content;
        }

        public String getTemp_name() {
            return temp_name;
        }

        public void setTemp_name(String temp_name) {
            this.temp_name = temp_name;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes temp_id, temp_content, temp_name in that order; the Parcel constructor reads
            // them back in the same order, so changing the order on one side only would swap
            // values between fields.
            dest.writeString(this.temp_id);
            dest.writeString(this.temp_content);
            dest.writeString(this.temp_name);
        }

        protected DatasBean(Parcel in) {
            this.temp_id = in.readString();
            this.temp_content = in.readString();
            this.temp_name = in.readString();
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
