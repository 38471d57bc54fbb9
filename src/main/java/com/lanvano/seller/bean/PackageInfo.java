/*
 * Holds a result made of an int code and a DatasBean payload. Only the payload and its two nested
 * types implement Parcelable, so the payload can be written to an Android Parcel and rebuilt,
 * while the outer wrapper cannot. Each Parcelable type writes its fields in a fixed order in
 * writeToParcel and reads them back in that same order in a constructor that takes a Parcel, which
 * its CREATOR calls. DatasBean nests one BundlingQuotaBean and a list of StateArray entries, and
 * hands their encoding to their own writeToParcel and CREATOR.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PackageInfo {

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
     * The payload, made Parcelable so it can be put into Parcel-based containers such as a Bundle.
     * All its fields are mutable and may be null. The nested quota object and the state list are
     * written through their own Parcelable code rather than field by field here.
     */
    public static class DatasBean implements Parcelable{

        private String promotion_bundling_sum;
        private String promotion_bundling_price;
        private int isOwnShop;
        private BundlingQuotaBean bundling_quota;
        private String bundling_published;
        private int bundling_surplus;
        private List<StateArray> state_array;

        public String getPromotion_bundling_price() {
            return promotion_bundling_price;
        }

        public void setPromotion_bundling_price(String promotion_bundling_price) {
            this.promotion_bundling_price = promotion_bundling_price;
        }

        public String getPromotion_bundling_sum() {
            return promotion_bundling_sum;
        }

        public void setPromotion_bundling_sum(String promotion_bundling_sum) {
            this.promotion_bundling_sum = promotion_bundling_sum;
        }

        public int getIsOwnShop() {
            return isOwnShop;
        }

        public void setIsOwnShop(int isOwnShop) {
            this.isOwnShop = isOwnShop;
        }

        public BundlingQuotaBean getBundling_quota() {
            return bundling_quota;
        }

        public void setBundling_quota(BundlingQuotaBean bundling_quota) {
            this.bundling_quota = bundling_quota;
        }

        public String getBundling_published() {
            return bundling_published;
        }

        public void setBundling_published(String bundling_published) {
            this.bundling_published = bundling_published;
        }

        public int getBundling_surplus() {
            return bundling_surplus;
        }

        public void setBundling_surplus(int bundling_surplus) {
            this.bundling_surplus = bundling_surplus;
        }

        public List<StateArray> getState_array() {
            return state_array;
        }

        public void setState_array(List<StateArray> state_array) {
            this.state_array = state_array;
        }

        /**
         * The no-argument constructor leaves every field at its Java default: null for strings,
         * the quota and the list, and 0 for the two ints. An object built this way must be filled
         * by the setters before it holds any data.
         */
        public DatasBean() {
        }

        /**
         * Returns 0 because no field holds a file descriptor, which is the case this Parcelable
         * flag exists to report.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seven fields in a fixed sequence that the Parcel constructor below must read
         * back in exactly the same order and with matching types. A Parcel carries no field names,
         * so reordering only one side shifts every later value; for example, it would read
         * promotion_bundling_price into promotion_bundling_sum.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.promotion_bundling_sum);
            dest.writeString(this.promotion_bundling_price);
            dest.writeInt(this.isOwnShop);
            // Writes the nested quota with its class name ahead of its own fields, which is why
            // the reading side needs a class loader. A null quota is written as a null marker and
            // read back as null.
            dest.writeParcelable(this.bundling_quota, flags);
            dest.writeString(this.bundling_published);
            dest.writeInt(this.bundling_surplus);
            // Writes the list size and then each StateArray through its own writeToParcel. A null
            // list is written as size -1 and comes back as null, not as an empty list.
            dest.writeTypedList(this.state_array);
        }

        /**
         * Rebuilds a DatasBean by reading the Parcel in the exact write order; it is protected and
         * reached through CREATOR. Parcel reads advance a shared cursor, so each read depends on
         * every earlier read having consumed the right amount.
         */
        protected DatasBean(Parcel in) {
            this.promotion_bundling_sum = in.readString();
            this.promotion_bundling_price = in.readString();
            this.isOwnShop = in.readInt();
            // Passes the class loader of BundlingQuotaBean so that the class name written by
            // writeParcelable can be resolved to that type when the parcel is unpacked.
            this.bundling_quota = in.readParcelable(BundlingQuotaBean.class.getClassLoader());
            this.bundling_published = in.readString();
            this.bundling_surplus = in.readInt();
            // Reads the size written by writeTypedList and builds each element through
            // StateArray.CREATOR. The element type must therefore stay StateArray on both the
            // write side and the read side.
            this.state_array = in.createTypedArrayList(StateArray.CREATOR);
        }

        /**
         * The Parcelable machinery looks up this factory by the field name CREATOR.
         * createFromParcel delegates to the Parcel constructor, and newArray only allocates an
         * array of nulls of the given size.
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
         * Nine String fields, each written with writeString and read with readString in
         * declaration order. Because every field is a String, a mismatched order would not fail;
         * it would silently put values into the wrong fields.
         */
        public static class BundlingQuotaBean implements Parcelable{

            private String bl_quota_id;
            private String store_id;
            private String store_name;
            private String member_id;
            private String member_name;
            private String bl_quota_month;
            private String bl_quota_starttime;
            private String bl_quota_endtime;
            private String bl_state;

            public String getBl_quota_id() {
                return bl_quota_id;
            }

            public void setBl_quota_id(String bl_quota_id) {
                this.bl_quota_id = bl_quota_id;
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

            public String getBl_quota_month() {
                return bl_quota_month;
            }

            public void setBl_quota_month(String bl_quota_month) {
                this.bl_quota_month = bl_quota_month;
            }

            public String getBl_quota_starttime() {
                return bl_quota_starttime;
            }

            public void setBl_quota_starttime(String bl_quota_starttime) {
                this.bl_quota_starttime = bl_quota_starttime;
            }

            public String getBl_quota_endtime() {
                return bl_quota_endtime;
            }

            public void setBl_quota_endtime(String bl_quota_endtime) {
                this.bl_quota_endtime = bl_quota_endtime;
            }

            public String getBl_state() {
                return bl_state;
            }

            public void setBl_state(String bl_state) {
                this.bl_state = bl_state;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.bl_quota_id);
                dest.writeString(this.store_id);
                dest.writeString(this.store_name);
                dest.writeString(this.member_id);
                dest.writeString(this.member_name);
                dest.writeString(this.bl_quota_month);
                dest.writeString(this.bl_quota_starttime);
                dest.writeString(this.bl_quota_endtime);
                dest.writeString(this.bl_state);
            }

            public BundlingQuotaBean() {
            }

            /**
             * Reads the fields back in the same nine-field order as writeToParcel above. Adding a
             * field means adding it at the same position in both methods.
             */
            protected BundlingQuotaBean(Parcel in) {
                this.bl_quota_id = in.readString();
                this.store_id = in.readString();
                this.store_name = in.readString();
                this.member_id = in.readString();
                this.member_name = in.readString();
                this.bl_quota_month = in.readString();
                this.bl_quota_starttime = in.readString();
                this.bl_quota_endtime = in.readString();
                this.bl_state = in.readString();
            }

            public static final Creator<BundlingQuotaBean> CREATOR = new Creator<BundlingQuotaBean>() {
                @Override
                public BundlingQuotaBean createFromParcel(Parcel source) {
                    return new BundlingQuotaBean(source);
                }

                @Override
                public BundlingQuotaBean[] newArray(int size) {
                    return new BundlingQuotaBean[size];
                }
            };
        }

        /**
         * The smallest of the three Parcelable types: a pair of strings, written code first and
         * then name. DatasBean reads lists of it through its CREATOR.
         */
        public static class StateArray implements Parcelable{

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.code);
                dest.writeString(this.name);
            }

            public StateArray() {
            }

            /**
             * Reads code before name, mirroring writeToParcel. Null strings survive the round trip
             * because writeString and readString carry null.
             */
            protected StateArray(Parcel in) {
                this.code = in.readString();
                this.name = in.readString();
            }

            public static final Creator<StateArray> CREATOR = new Creator<StateArray>() {
                @Override
                public StateArray createFromParcel(Parcel source) {
                    return new StateArray(source);
                }

                @Override
                public StateArray[] newArray(int size) {
                    return new StateArray[size];
                }
            };
        }
    }
}
