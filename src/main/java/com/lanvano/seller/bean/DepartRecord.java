/*
 * Holds a list of shipment records plus paging values as plain getters and setters. The top level
 * carries an int code, a has-more flag and a page total, and its DatasBean holds a flag plus the
 * list of ShipmentListBean entries. Each ShipmentListBean nests its own list of ShipmentDetailBean
 * lines. Only those two inner types implement Parcelable, so one shipment with its detail lines
 * can be flattened into a Parcel and rebuilt, while the outer wrapper and DatasBean cannot. Every
 * amount, count and time is kept as a String, so any conversion is left to callers.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields stay at Java defaults until set: code and page_total are 0, hasmore is false and datas is
 * null, so callers must null-check datas before walking the shipment list.
 */
public class DepartRecord {

    private int code;
    /**
     * Nothing here ties hasmore or page_total to the size of the shipment list; both are stored
     * exactly as set.
     */
    private boolean hasmore;
    private int page_total;
    private DatasBean datas;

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

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * DatasBean is not Parcelable, so the individual ShipmentListBean entries, not this holder,
     * are what can be written to a Parcel.
     */
    public static class DatasBean {
        /**
         * Defaults to false when not set, and nothing in this class consults it when handling
         * shipment_list.
         */
        private boolean is_LYZGS;
        /**
         * May be null until set; no empty-list default is created here.
         */
        private List<ShipmentListBean> shipment_list;

        public List<ShipmentListBean> getShipment_list() {
            return shipment_list;
        }

        public void setShipment_list(List<ShipmentListBean> shipment_list) {
            this.shipment_list = shipment_list;
        }

        public boolean is_LYZGS() {
            return is_LYZGS;
        }

        public void setIs_LYZGS(boolean is_LYZGS) {
            this.is_LYZGS = is_LYZGS;
        }

        /**
         * One shipment with 18 string fields and its detail lines. The order of the 18 writes in
         * writeToParcel must match the 18 reads in the Parcel constructor exactly, because a
         * Parcel stores values by position, not by name.
         */
        public static class ShipmentListBean implements Parcelable {

            private String shipment_id;
            private String order_id;
            private String store_id;
            private String store_name;
            private String send_time;
            private String out_time;
            private String send_no;
            private String car_no;
            private String drivers;
            /**
             * quantity, amount and goods_count are strings, so the parcel carries them as text: a
             * non-numeric value survives a round trip unchanged and fails only when a caller
             * parses it.
             */
            private String quantity;
            private String amount;
            private String status;
            private String remark;
            private String send_tray;
            private String recv_tray;
            private String send_tray1;
            private String recv_tray1;
            private String goods_count;
            /**
             * Each ShipmentDetailBean also has its own shipment_id field, and nothing here checks
             * that it equals this bean's shipment_id.
             */
            private List<ShipmentDetailBean> shipment_detail;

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

            public String getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(String goods_count) {
                this.goods_count = goods_count;
            }

            public List<ShipmentDetailBean> getShipment_detail() {
                return shipment_detail;
            }

            public void setShipment_detail(List<ShipmentDetailBean> shipment_detail) {
                this.shipment_detail = shipment_detail;
            }

            /**
             * Returns 0 because no field holds a file descriptor; the flattened data is only
             * strings and a list of Parcelable details.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the 18 strings in declaration order, then the detail list last. writeString
             * accepts null and the matching readString gives null back, so unset fields survive.
             * For example, a bean with only shipment_id set writes that value, then 17 nulls, then
             * the list.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.shipment_id);
                dest.writeString(this.order_id);
                dest.writeString(this.store_id);
                dest.writeString(this.store_name);
                dest.writeString(this.send_time);
                dest.writeString(this.out_time);
                dest.writeString(this.send_no);
                dest.writeString(this.car_no);
                dest.writeString(this.drivers);
                dest.writeString(this.quantity);
                dest.writeString(this.amount);
                dest.writeString(this.status);
                dest.writeString(this.remark);
                dest.writeString(this.send_tray);
                dest.writeString(this.recv_tray);
                dest.writeString(this.send_tray1);
                dest.writeString(this.recv_tray1);
                dest.writeString(this.goods_count);
                // writeList writes a length and then each entry through writeValue, which records
                // each ShipmentDetailBean's class name before its own writeToParcel output; a null
                // list is written as length -1.
                dest.writeList(this.shipment_detail);
            }

            /**
             * Leaves every field null, so values come only from the setters.
             */
            public ShipmentListBean() {
            }

            /**
             * Rebuilds a shipment from Parcel data produced by writeToParcel, reading the same 18
             * strings in the same order. Reading one field out of place shifts every later value
             * into the wrong field; swapping the send_tray and recv_tray reads here alone would
             * exchange those two values on every round trip.
             */
            protected ShipmentListBean(Parcel in) {
                this.shipment_id = in.readString();
                this.order_id = in.readString();
                this.store_id = in.readString();
                this.store_name = in.readString();
                this.send_time = in.readString();
                this.out_time = in.readString();
                this.send_no = in.readString();
                this.car_no = in.readString();
                this.drivers = in.readString();
                this.quantity = in.readString();
                this.amount = in.readString();
                this.status = in.readString();
                this.remark = in.readString();
                this.send_tray = in.readString();
                this.recv_tray = in.readString();
                this.send_tray1 = in.readString();
                this.recv_tray1 = in.readString();
                this.goods_count = in.readString();
                // readList appends into an existing list, so a fresh ArrayList is created first.
                // Because the read loop does not run for the length -1 written for a null list, a
                // shipment whose list was null comes back with an empty list instead.
                this.shipment_detail = new ArrayList<ShipmentDetailBean>();
                // The class loader lets readValue resolve the ShipmentDetailBean class name stored
                // with each entry and find its CREATOR.
                in.readList(this.shipment_detail, ShipmentDetailBean.class.getClassLoader());
            }

            /**
             * Android looks up this public static final field by the name CREATOR when
             * unparceling, so renaming it or making it non-static breaks reading ShipmentListBean
             * values back.
             */
            public static final Parcelable.Creator<ShipmentListBean> CREATOR = new Parcelable.Creator<ShipmentListBean>() {
                @Override
                public ShipmentListBean createFromParcel(Parcel source) {
                    return new ShipmentListBean(source);
                }

                // newArray only allocates a typed array of nulls of the requested size; the
                // framework fills it when reading arrays of this type.
                @Override
                public ShipmentListBean[] newArray(int size) {
                    return new ShipmentListBean[size];
                }
            };

            /**
             * One detail line of a shipment with 14 string fields and no nested list; it is
             * rebuilt from inside ShipmentListBean's list through the CREATOR below.
             */
            public static class ShipmentDetailBean implements Parcelable {

                private String detail_id;
                private String shipment_id;
                private String rec_id;
                private String goods_id;
                private String goods_name;
                private String goods_price;
                /**
                 * The price and the basic and display counts are strings, and unit_trans is not
                 * applied anywhere here; any conversion between basic and display values is done
                 * by callers.
                 */
                private String basic_unit;
                private String display_unit;
                private String unit_trans;
                private String send_basic_num;
                private String send_display_num;
                private String sign_basic_num;
                private String sign_display_num;
                private String remark;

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

                /**
                 * Returns 0 since only strings are written.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes 14 strings in field order with no length prefix or version marker, so a
                 * field added here needs a matching readString at the same position in the Parcel
                 * constructor.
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
                }

                public ShipmentDetailBean() {
                }

                /**
                 * Reads the 14 strings back in exactly the order writeToParcel wrote them;
                 * readString returns null where null was written.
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
                }

                /**
                 * Found by name when ShipmentListBean's readList rebuilds each detail entry, so it
                 * must stay public, static, final and named CREATOR.
                 */
                public static final Parcelable.Creator<ShipmentDetailBean> CREATOR = new Parcelable.Creator<ShipmentDetailBean>() {
                    @Override
                    public ShipmentDetailBean createFromParcel(Parcel source) {
                        return new ShipmentDetailBean(source);
                    }

                    // Returns an array of nulls sized as requested; the caller fills the entries.
                    @Override
                    public ShipmentDetailBean[] newArray(int size) {
                        return new ShipmentDetailBean[size];
                    }
                };
            }
        }
    }
}
