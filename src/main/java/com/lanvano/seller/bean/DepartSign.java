/*
 * Holds one shipment's header and its detail lines as plain getters and setters. The top level
 * carries an int code and a DatasBean, which holds a flag, one ShipmentInfoBean header and the
 * list of ShipmentDetailBean lines side by side rather than nested inside the header. Only
 * ShipmentDetailBean is Parcelable; the header, DatasBean and outer class are not. This
 * ShipmentDetailBean is a separate class from the one nested in DepartRecord and writes three more
 * strings, so the two parcel layouts differ. Every scalar value except the code and flag is a
 * string.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DepartSign {

    /**
     * code defaults to 0 and datas to null until set, so callers reading the header or details
     * must check datas first.
     */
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
     * Unlike DepartRecord, the detail list sits here beside shipment_info, so a caller holding
     * only the ShipmentInfoBean has no route to the details.
     */
    public static class DatasBean {
        /**
         * Defaults to false; it is read with isIs_LYZGS(), a different getter name from
         * DepartRecord's is_LYZGS().
         */
        private boolean is_LYZGS;
        /**
         * A single header object, null until set.
         */
        private ShipmentInfoBean shipment_info;
        /**
         * May be null until set; nothing here checks that each entry's shipment_id matches
         * shipment_info's.
         */
        private List<ShipmentDetailBean> shipment_detail;

        public ShipmentInfoBean getShipment_info() {
            return shipment_info;
        }

        public void setShipment_info(ShipmentInfoBean shipment_info) {
            this.shipment_info = shipment_info;
        }

        public boolean isIs_LYZGS() {
            return is_LYZGS;
        }

        public void setIs_LYZGS(boolean is_LYZGS) {
            this.is_LYZGS = is_LYZGS;
        }

        public List<ShipmentDetailBean> getShipment_detail() {
            return shipment_detail;
        }

        public void setShipment_detail(List<ShipmentDetailBean> shipment_detail) {
            this.shipment_detail = shipment_detail;
        }

        /**
         * One detail line with 17 string fields: the 14 carried by DepartRecord's detail type plus
         * goods_url, goods_pay_price and goods_img. It parcels those 17 strings by position, so a
         * change to the fields of one detail type does not carry over to the other.
         */
        public static class ShipmentDetailBean implements Parcelable {

            private String detail_id;
            private String shipment_id;
            private String rec_id;
            private String goods_id;
            private String goods_name;
            private String goods_price;
            private String basic_unit;
            private String display_unit;
            private String unit_trans;
            private String send_basic_num;
            private String send_display_num;
            private String sign_basic_num;
            private String sign_display_num;
            /**
             * remark exists on both the detail line and the header, as separate fields.
             */
            private String remark;
            private String goods_url;
            /**
             * goods_pay_price sits alongside goods_price as a separate string; nothing here
             * derives one from the other.
             */
            private String goods_pay_price;
            private String goods_img;

            /**
             * These accessors come first in the class, but goods_pay_price's slot in the parcel
             * layout follows goods_url; accessor order has no effect on parcelling.
             */
            public String getGoods_pay_price() {
                return goods_pay_price;
            }

            public void setGoods_pay_price(String goods_pay_price) {
                this.goods_pay_price = goods_pay_price;
            }

            public String getDetail_id() {
                return detail_id;
            }

            public void setDetail_id(String detail_id) {
                this.detail_id = detail_id;
            }

            public String getShipment_id() {
                return shipment_id;
            }

            public void setShipment_id(String shipment_id) {
                this.shipment_id = shipment_id;
            }

            public String getRec_id() {
                return rec_id;
            }

            public void setRec_id(String rec_id) {
                this.rec_id = rec_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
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

            public String getBasic_unit() {
                return basic_unit;
            }

            public void setBasic_unit(String basic_unit) {
                this.basic_unit = basic_unit;
            }

            public String getDisplay_unit() {
                return display_unit;
            }

            public void setDisplay_unit(String display_unit) {
                this.display_unit = display_unit;
            }

            public String getUnit_trans() {
                return unit_trans;
            }

            public void setUnit_trans(String unit_trans) {
                this.unit_trans = unit_trans;
            }

            public String getSend_basic_num() {
                return send_basic_num;
            }

            public void setSend_basic_num(String send_basic_num) {
                this.send_basic_num = send_basic_num;
            }

            public String getSend_display_num() {
                return send_display_num;
            }

            public void setSend_display_num(String send_display_num) {
                this.send_display_num = send_display_num;
            }

            public String getSign_basic_num() {
                return sign_basic_num;
            }

            public void setSign_basic_num(String sign_basic_num) {
                this.sign_basic_num = sign_basic_num;
            }

            public String getSign_display_num() {
                return sign_display_num;
            }

            public void setSign_display_num(String sign_display_num) {
                this.sign_display_num = sign_display_num;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getGoods_url() {
                return goods_url;
            }

            public void setGoods_url(String goods_url) {
                this.goods_url = goods_url;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            /**
             * Returns 0 because only strings are written, no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the 17 strings in a fixed order, the 14 shared fields first and goods_url,
             * goods_pay_price, goods_img last; the Parcel constructor must keep this exact order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.detail_id);
                dest.writeString(this.shipment_id);
                dest.writeString(this.rec_id);
                dest.writeString(this.goods_id);
                dest.writeString(this.goods_name);
                dest.writeString(this.goods_price);
                dest.writeString(this.basic_unit);
                dest.writeString(this.display_unit);
                dest.writeString(this.unit_trans);
                dest.writeString(this.send_basic_num);
                dest.writeString(this.send_display_num);
                dest.writeString(this.sign_basic_num);
                dest.writeString(this.sign_display_num);
                dest.writeString(this.remark);
                dest.writeString(this.goods_url);
                dest.writeString(this.goods_pay_price);
                dest.writeString(this.goods_img);
            }

            /**
             * Leaves all 17 fields null, so values come only from the setters.
             */
            public ShipmentDetailBean() {
            }

            /**
             * Reads the 17 strings back in the order writeToParcel wrote them; swapping the
             * goods_url and goods_img reads here alone would put each one's value in the other's
             * field after every round trip.
             */
            protected ShipmentDetailBean(Parcel in) {
                this.detail_id = in.readString();
                this.shipment_id = in.readString();
                this.rec_id = in.readString();
                this.goods_id = in.readString();
                this.goods_name = in.readString();
                this.goods_price = in.readString();
                this.basic_unit = in.readString();
                this.display_unit = in.readString();
                this.unit_trans = in.readString();
                this.send_basic_num = in.readString();
                this.send_display_num = in.readString();
                this.sign_basic_num = in.readString();
                this.sign_display_num = in.readString();
                this.remark = in.readString();
                this.goods_url = in.readString();
                this.goods_pay_price = in.readString();
                this.goods_img = in.readString();
            }

            /**
             * Android finds this field by the name CREATOR when reading a ShipmentDetailBean from
             * a Parcel, for example through readParcelable or a list read with this class's
             * loader.
             */
            public static final Parcelable.Creator<ShipmentDetailBean> CREATOR = new Parcelable.Creator<ShipmentDetailBean>() {
                @Override
                public ShipmentDetailBean createFromParcel(Parcel source) {
                    return new ShipmentDetailBean(source);
                }

                // Allocates an array of nulls of the requested size for the framework to fill.
                @Override
                public ShipmentDetailBean[] newArray(int size) {
                    return new ShipmentDetailBean[size];
                }
            };
        }

        /**
         * Shipment header with 17 string fields, the same set as DepartRecord's ShipmentListBean
         * minus goods_count and without a nested detail list. It is not Parcelable, so the code
         * here can write only the detail lines, not the header, to a Parcel.
         */
        public static class ShipmentInfoBean {

            private String shipment_id;
            private String order_id;
            private String store_id;
            private String store_name;
            /**
             * send_time and out_time are strings with no format enforced here; any parsing to
             * dates happens in callers.
             */
            private String send_time;
            private String out_time;
            private String send_no;
            private String car_no;
            private String drivers;
            /**
             * quantity and amount are kept as strings, so totals are not checked against the
             * detail lines here.
             */
            private String quantity;
            private String amount;
            /**
             * status is free text; no set of allowed values is enforced here.
             */
            private String status;
            private String remark;
            /**
             * The four tray fields are independent strings; nothing in this class relates
             * send_tray to recv_tray or to the tray1 pair.
             */
            private String send_tray;
            private String recv_tray;
            private String send_tray1;
            private String recv_tray1;

            public String getShipment_id() {
                return shipment_id;
            }

            public void setShipment_id(String shipment_id) {
                this.shipment_id = shipment_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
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

            public String getSend_time() {
                return send_time;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            public String getOut_time() {
                return out_time;
            }

            public void setOut_time(String out_time) {
                this.out_time = out_time;
            }

            public String getSend_no() {
                return send_no;
            }

            public void setSend_no(String send_no) {
                this.send_no = send_no;
            }

            public String getCar_no() {
                return car_no;
            }

            public void setCar_no(String car_no) {
                this.car_no = car_no;
            }

            public String getDrivers() {
                return drivers;
            }

            public void setDrivers(String drivers) {
                this.drivers = drivers;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSend_tray() {
                return send_tray;
            }

            public void setSend_tray(String send_tray) {
                this.send_tray = send_tray;
            }

            public String getRecv_tray() {
                return recv_tray;
            }

            public void setRecv_tray(String recv_tray) {
                this.recv_tray = recv_tray;
            }

            public String getSend_tray1() {
                return send_tray1;
            }

            public void setSend_tray1(String send_tray1) {
                this.send_tray1 = send_tray1;
            }

            public String getRecv_tray1() {
                return recv_tray1;
            }

            public void setRecv_tray1(String recv_tray1) {
                this.recv_tray1 = recv_tray1;
            }
        }
    }
}
