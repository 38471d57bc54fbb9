/*
 * Holds one seller-side delivery setup response: a numeric code and a nested payload with the
 * order's common data, an address record, the order goods and a list of express choices. Every
 * class here is a mutable holder. Each getter and setter stores or returns the value unchanged,
 * with no validation and no copying. Unset fields keep Java's defaults of 0, false or null. Money,
 * quantities and ids are all kept as strings, so the caller must parse them before any arithmetic
 * or numeric comparison. Only ExpressListBean implements Parcelable; it writes and reads its two
 * strings in one fixed order.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.lanvano.seller.rxbus.DelvModProdBus;
import java.util.List;

/**
 * This wrapper does not implement Parcelable, so it cannot go into a Parcel or Bundle as a whole;
 * only its parcelable nested items can.
 */
public class DeliverySetEntity {
    /**
     * A primitive that stays 0 until set; nothing in this class gives meaning to particular
     * values, so any success check belongs to the caller.
     */
    private int code;
    /**
     * Null until set; every nested getter below returns its field as is, so callers should check
     * this first.
     */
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
     * Holds the response payload. The list getters return the stored list itself, so changes made
     * through a returned list change this bean, and a null list means it was never set.
     */
    public static class DatasBean {
        private ExtendOrderCommonBean extend_order_common;
        /**
         * Kept as text, so a value such as "12.50" must be parsed to a number before it can be
         * added to any goods amount.
         */
        private String shipping_fee;
        private DaddressInfoBean daddress_info;
        private List<ExtendOrderGoodsBean> extend_order_goods;
        private String contracts_id;
        private String show_money_c;
        private String shipping_code;
        private String e_name;
        /**
         * Its items are ExpressListBean, the only type in this file that can be written to a
         * Parcel, so they can be passed on one by one as parcelables.
         */
        private List<ExpressListBean> express_list;
        /**
         * A primitive that reads false when never set; it is read through isLYZGS and written
         * through setIs_LYZGS.
         */
        private boolean is_LYZGS;

        public ExtendOrderCommonBean getExtend_order_common() {
            return extend_order_common;
        }

        public void setExtend_order_common(ExtendOrderCommonBean extend_order_common) {
            this.extend_order_common = extend_order_common;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public DaddressInfoBean getDaddress_info() {
            return daddress_info;
        }

        public void setDaddress_info(DaddressInfoBean daddress_info) {
            this.daddress_info = daddress_info;
        }

        public List<ExtendOrderGoodsBean> getExtend_order_goods() {
            return extend_order_goods;
        }

        public void setExtend_order_goods(List<ExtendOrderGoodsBean> extend_order_goods) {
            this.extend_order_goods = extend_order_goods;
        }

        public String getContracts_id() {
            return contracts_id;
        }

        public void setContracts_id(String contracts_id) {
            this.contracts_id = contracts_id;
        }

        public String getShow_money_c() {
            return show_money_c;
        }

        public void setShow_money_c(String show_money_c) {
            this.show_money_c = show_money_c;
        }

        public String getShipping_code() {
            return shipping_code;
        }

        public void setShipping_code(String shipping_code) {
            this.shipping_code = shipping_code;
        }

        public String getE_name() {
            return e_name;
        }

        public void setE_name(String e_name) {
            this.e_name = e_name;
        }

        public List<ExpressListBean> getExpress_list() {
            return express_list;
        }

        public void setExpress_list(List<ExpressListBean> express_list) {
            this.express_list = express_list;
        }

        public boolean isLYZGS() {
            return is_LYZGS;
        }

        public void setIs_LYZGS(boolean is_LYZGS) {
            this.is_LYZGS = is_LYZGS;
        }

        /**
         * Address record whose parts are separate strings; area_info and address are stored apart,
         * and nothing here joins them.
         */
        public static class DaddressInfoBean {
            private String address_id;
            private String seller_name;
            private String telphone;
            private String area_info;
            private String address;

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getArea_info() {
                return area_info;
            }

            public void setArea_info(String area_info) {
                this.area_info = area_info;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Express choice that Android can move between components through a Parcel. The write
         * order in writeToParcel must match the read order in the Parcel constructor, because a
         * Parcel holds values by position, not by name.
         */
        public static class ExpressListBean implements Parcelable {
            private String id;
            private String e_name;

            /**
             * The public no-argument constructor leaves both fields null, for code that builds an
             * instance and fills it through the setters.
             */
            public ExpressListBean() {
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getE_name() {
                return e_name;
            }

            public void setE_name(String e_name) {
                this.e_name = e_name;
            }

            /**
             * Returning 0 tells Android the parceled content holds no file descriptors that need
             * special handling.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes id first and e_name second. writeString accepts null, so an unset field comes
             * back as null after the round trip. A new field needs a write appended here and a
             * read at the same position in the Parcel constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.e_name);
            }

            /**
             * Reads values back in the order writeToParcel wrote them. If id "7" and e_name "X"
             * were written, the first readString returns "7" into id and the second returns "X"
             * into e_name. Swapping these two lines would silently exchange the values. The
             * constructor is protected, so outside code rebuilds instances through CREATOR.
             */
            protected ExpressListBean(Parcel in) {
                this.id = in.readString();
                this.e_name = in.readString();
            }

            /**
             * Android finds this object by the exact name CREATOR when unparceling, so it must
             * stay public, static and final under this name.
             */
            public static final Creator<ExpressListBean> CREATOR = new Creator<ExpressListBean>() {
                @Override
                public ExpressListBean createFromParcel(Parcel source) {
                    return new ExpressListBean(source);
                }

                @Override
                public ExpressListBean[] newArray(int size) {
                    return new ExpressListBean[size];
                }
            };
        }

        /**
         * Common order data with a nested recipient record; this object and its reciver_info can
         * each be null until set.
         */
        public static class ExtendOrderCommonBean {
            private String reciver_name;
            /**
             * Null until set, so reading its address or phones needs a null check on this value
             * first.
             */
            private ReciverInfoBean reciver_info;
            private String order_id;
            private String dlyo_pickup_code;
            private String shipping_express_id;
            private String deliver_explain;

            public String getReciver_name() {
                return reciver_name;
            }

            public void setReciver_name(String reciver_name) {
                this.reciver_name = reciver_name;
            }

            public ReciverInfoBean getReciver_info() {
                return reciver_info;
            }

            public void setReciver_info(ReciverInfoBean reciver_info) {
                this.reciver_info = reciver_info;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getDlyo_pickup_code() {
                return dlyo_pickup_code;
            }

            public void setDlyo_pickup_code(String dlyo_pickup_code) {
                this.dlyo_pickup_code = dlyo_pickup_code;
            }

            public String getShipping_express_id() {
                return shipping_express_id;
            }

            public void setShipping_express_id(String shipping_express_id) {
                this.shipping_express_id = shipping_express_id;
            }

            public String getDeliver_explain() {
                return deliver_explain;
            }

            public void setDeliver_explain(String deliver_explain) {
                this.deliver_explain = deliver_explain;
            }

            /**
             * Recipient details. phone, mob_phone and tel_phone are three separate fields, and
             * nothing here picks one or fills one from another.
             */
            public static class ReciverInfoBean {
                private String address;
                private String phone;
                private String area;
                private String street;
                private String mob_phone;
                private String tel_phone;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getStreet() {
                    return street;
                }

                public void setStreet(String street) {
                    this.street = street;
                }

                public String getMob_phone() {
                    return mob_phone;
                }

                public void setMob_phone(String mob_phone) {
                    this.mob_phone = mob_phone;
                }

                public String getTel_phone() {
                    return tel_phone;
                }

                public void setTel_phone(String tel_phone) {
                    this.tel_phone = tel_phone;
                }
            }
        }

        /**
         * One order line. Every price, count, fee and average is a string, and nothing in this
         * class ties modify_goods_price or modify_goods_num to goods_price or goods_num.
         */
        public static class ExtendOrderGoodsBean {
            private String rec_id;
            /**
             * Stores a DelvModProdBus reference beside the line; this bean only stores and returns
             * it. Because this class is not Parcelable, the reference never passes through a
             * Parcel from here.
             */
            private DelvModProdBus prodBus;
            private String modify_goods_price;
            private String modify_goods_num;
            private String addition_fee;
            private String addition_explain;
            /**
             * Stored as a plain string; this class neither parses nor checks its content.
             */
            private String add_exp_json;
            private String weighted_avg;
            /**
             * A primitive, so it reads false when never set.
             */
            private boolean have_shipment;
            private String sign_display_num;
            private String goods_image_1;
            private String goods_name;
            private String goods_price;
            private String goods_num;
            private String remark;
            private String goods_spec;

            public String getRec_id() {
                return rec_id;
            }

            public void setRec_id(String rec_id) {
                this.rec_id = rec_id;
            }

            public DelvModProdBus getProdBus() {
                return prodBus;
            }

            public void setProdBus(DelvModProdBus prodBus) {
                this.prodBus = prodBus;
            }

            public String getModify_goods_price() {
                return modify_goods_price;
            }

            public void setModify_goods_price(String modify_goods_price) {
                this.modify_goods_price = modify_goods_price;
            }

            public String getModify_goods_num() {
                return modify_goods_num;
            }

            public void setModify_goods_num(String modify_goods_num) {
                this.modify_goods_num = modify_goods_num;
            }

            public String getAddition_fee() {
                return addition_fee;
            }

            public void setAddition_fee(String addition_fee) {
                this.addition_fee = addition_fee;
            }

            public String getAddition_explain() {
                return addition_explain;
            }

            public void setAddition_explain(String addition_explain) {
                this.addition_explain = addition_explain;
            }

            public String getAdd_exp_json() {
                return add_exp_json;
            }

            public void setAdd_exp_json(String add_exp_json) {
                this.add_exp_json = add_exp_json;
            }

            public String getWeighted_avg() {
                return weighted_avg;
            }

            public void setWeighted_avg(String weighted_avg) {
                this.weighted_avg = weighted_avg;
            }

            public boolean isHave_shipment() {
                return have_shipment;
            }

            public void setHave_shipment(boolean have_shipment) {
                this.have_shipment = have_shipment;
            }

            public String getSign_display_num() {
                return sign_display_num;
            }

            public void setSign_display_num(String sign_display_num) {
                this.sign_display_num = sign_display_num;
            }

            public String getGoods_image_1() {
                return goods_image_1;
            }

            public void setGoods_image_1(String goods_image_1) {
                this.goods_image_1 = goods_image_1;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public void setGoods_spec(String goods_spec) {
                this.goods_spec = goods_spec;
            }
        }
    }
}
