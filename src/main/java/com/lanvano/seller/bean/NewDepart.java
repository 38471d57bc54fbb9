/*
 * Holds the shipment data for one order: the order's goods lines, a shipment header, shipment
 * detail lines, and lists of car numbers and driver names. Three nested types, CarNoBean,
 * DriversBean and OrderGoodsBean, implement Parcelable, so single items or lists of them can be
 * written to a Parcel and rebuilt; ShipmentDetailBean, ShipmentInfoBean and DatasBean cannot.
 * Every amount, count and time is a string, so callers must parse before doing arithmetic. Every
 * field has a setter, so code may change goods lines in place.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * code is the reply status number and datas is the body; they stay 0 and null until set.
 */
public class NewDepart {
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

    public static class DatasBean {
        /**
         * is_LYZGS is a plain boolean, and its getter follows the boolean naming rule, giving
         * isIs_LYZGS.
         */
        private boolean is_LYZGS;
        /**
         * order_goods and shipment_detail hold different line types whose keys overlap; see
         * ShipmentDetailBean for where their names differ.
         */
        private List<OrderGoodsBean> order_goods;
        /**
         * shipment_info is a single object, while car_no and drivers below are lists; each reads
         * as null until set.
         */
        private ShipmentInfoBean shipment_info;
        /**
         * shipment_detail items are ShipmentDetailBean, not OrderGoodsBean, so the two lists
         * cannot be exchanged without converting each item.
         */
        private List<ShipmentDetailBean> shipment_detail;
        private List<CarNoBean> car_no;
        /**
         * Each getter returns the stored list itself and not a copy, so adding to or removing from
         * the returned list changes this object.
         */
        private List<DriversBean> drivers;

        public boolean isIs_LYZGS() {
            return is_LYZGS;
        }

        public void setIs_LYZGS(boolean is_LYZGS) {
            this.is_LYZGS = is_LYZGS;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<OrderGoodsBean> order_goods) {
            this.order_goods = order_goods;
        }

        public ShipmentInfoBean getShipment_info() {
            return shipment_info;
        }

        public void setShipment_info(ShipmentInfoBean shipment_info) {
            this.shipment_info = shipment_info;
        }

        public List<ShipmentDetailBean> getShipment_detail() {
            return shipment_detail;
        }

        public void setShipment_detail(List<ShipmentDetailBean> shipment_detail) {
            this.shipment_detail = shipment_detail;
        }

        public List<CarNoBean> getCar_no() {
            return car_no;
        }

        public void setCar_no(List<CarNoBean> car_no) {
            this.car_no = car_no;
        }

        public List<DriversBean> getDrivers() {
            return drivers;
        }

        public void setDrivers(List<DriversBean> drivers) {
            this.drivers = drivers;
        }

        /**
         * Wraps one car number so that lists of car numbers can travel in a Parcel. The explicit
         * no-argument constructor is needed because declaring the Parcel constructor removes
         * Java's default one.
         */
        public static class CarNoBean implements Parcelable {
            private String car_no;

            public CarNoBean() {
            }

            public String getCar_no() {
                return car_no;
            }

            public void setCar_no(String car_no) {
                this.car_no = car_no;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Only car_no is written, and the Parcel constructor reads exactly that one string
                // back.
                dest.writeString(this.car_no);
            }

            protected CarNoBean(Parcel in) {
                this.car_no = in.readString();
            }

            /**
             * CREATOR must stay public, static and final under this exact name, because Android's
             * Parcel code looks the field up by that name to rebuild a CarNoBean.
             */
            public static final Creator<CarNoBean> CREATOR = new Creator<CarNoBean>() {
                @Override
                public CarNoBean createFromParcel(Parcel source) {
                    return new CarNoBean(source);
                }

                @Override
                public CarNoBean[] newArray(int size) {
                    // newArray returns an array of the given size with every slot null until it is
                    // filled.
                    return new CarNoBean[size];
                }
            };
        }

        /**
         * Same shape as CarNoBean, carrying one driver_name instead of a car number.
         */
        public static class DriversBean implements Parcelable {
            private String driver_name;

            /**
             * Kept for the same reason as CarNoBean's empty constructor.
             */
            public DriversBean() {
            }

            public String getDriver_name() {
                return driver_name;
            }

            public void setDriver_name(String driver_name) {
                this.driver_name = driver_name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null driver_name is written as a null string and read back as null.
                dest.writeString(this.driver_name);
            }

            /**
             * Reads back the single driver_name string that writeToParcel wrote.
             */
            protected DriversBean(Parcel in) {
                this.driver_name = in.readString();
            }

            public static final Creator<DriversBean> CREATOR = new Creator<DriversBean>() {
                @Override
                public DriversBean createFromParcel(Parcel source) {
                    return new DriversBean(source);
                }

                @Override
                public DriversBean[] newArray(int size) {
                    return new DriversBean[size];
                }
            };
        }

        /**
         * One goods line of the order, holding two send numbers with their two unit names and
         * unit_trans, prices, image, name, remark, can_send and goods_num, all as strings, plus a
         * select flag. Nothing here links send_basic_num, send_display_num and unit_trans, so
         * setting one leaves the others as they were.
         */
        public static class OrderGoodsBean implements Parcelable {
            private String rec_id;
            private String send_basic_num;
            private String send_display_num;
            private String goods_remark;
            private String goods_price;
            /**
             * select is the only field that is not a string, and it is parcelled as a single byte.
             */
            private boolean select;
            private String goods_basic_unit;
            private String goods_display_unit;
            private String unit_trans;
            private String goods_image;
            private String goods_name;
            private String goods_pay_price;
            private String can_send;
            private String goods_num;

            /**
             * Needed alongside the Parcel constructor so that an empty line can be made and then
             * filled through the setters.
             */
            public OrderGoodsBean() {
            }

            public String getRec_id() {
                return rec_id;
            }

            public void setRec_id(String rec_id) {
                this.rec_id = rec_id;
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

            public String getGoods_remark() {
                return goods_remark;
            }

            public void setGoods_remark(String goods_remark) {
                this.goods_remark = goods_remark;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getGoods_basic_unit() {
                return goods_basic_unit;
            }

            public void setGoods_basic_unit(String goods_basic_unit) {
                this.goods_basic_unit = goods_basic_unit;
            }

            public String getGoods_display_unit() {
                return goods_display_unit;
            }

            public void setGoods_display_unit(String goods_display_unit) {
                this.goods_display_unit = goods_display_unit;
            }

            public String getUnit_trans() {
                return unit_trans;
            }

            public void setUnit_trans(String unit_trans) {
                this.unit_trans = unit_trans;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_pay_price() {
                return goods_pay_price;
            }

            public void setGoods_pay_price(String goods_pay_price) {
                this.goods_pay_price = goods_pay_price;
            }

            /**
             * can_send is kept as text, so a caller comparing it with a send number must parse
             * both values.
             */
            public String getCan_send() {
                return can_send;
            }

            public void setCan_send(String can_send) {
                this.can_send = can_send;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            @Override
            public int describeContents() {
                // describeContents returns 0 in every Parcelable in this file, since none of them
                // carries a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Fourteen values go out in declaration order, with select sixth, and the Parcel
                // constructor reads them back in the same order. A new field must be added at the
                // same position on both sides.
                dest.writeString(this.rec_id);
                dest.writeString(this.send_basic_num);
                dest.writeString(this.send_display_num);
                dest.writeString(this.goods_remark);
                dest.writeString(this.goods_price);
                // A boolean is stored as one byte: true writes 1 and false writes 0, so
                // select=true gives byte 1.
                dest.writeByte(this.select ? (byte) 1 : (byte) 0);
                dest.writeString(this.goods_basic_unit);
                dest.writeString(this.goods_display_unit);
                dest.writeString(this.unit_trans);
                dest.writeString(this.goods_image);
                dest.writeString(this.goods_name);
                dest.writeString(this.goods_pay_price);
                dest.writeString(this.can_send);
                dest.writeString(this.goods_num);
            }

            /**
             * This constructor is protected, so code outside the package and its subclasses
             * rebuilds a line through CREATOR instead of calling it.
             */
            protected OrderGoodsBean(Parcel in) {
                this.rec_id = in.readString();
                this.send_basic_num = in.readString();
                this.send_display_num = in.readString();
                this.goods_remark = in.readString();
                this.goods_price = in.readString();
                // Any non-zero byte reads back as true, so the byte 1 written for select=true
                // restores true and a 0 restores false.
                this.select = in.readByte() != 0;
                this.goods_basic_unit = in.readString();
                this.goods_display_unit = in.readString();
                this.unit_trans = in.readString();
                this.goods_image = in.readString();
                this.goods_name = in.readString();
                this.goods_pay_price = in.readString();
                this.can_send = in.readString();
                this.goods_num = in.readString();
            }

            /**
             * Lets a list of OrderGoodsBean be written with writeTypedList and rebuilt with
             * createTypedArrayList, with each item built by the Parcel constructor above.
             */
            public static final Creator<OrderGoodsBean> CREATOR = new Creator<OrderGoodsBean>() {
                @Override
                public OrderGoodsBean createFromParcel(Parcel source) {
                    return new OrderGoodsBean(source);
                }

                @Override
                public OrderGoodsBean[] newArray(int size) {
                    return new OrderGoodsBean[size];
                }
            };
        }

        /**
         * A shipment detail line. Like OrderGoodsBean it has rec_id, can_send, both send numbers,
         * unit_trans, goods name, number, prices and image. Its unit and remark keys are
         * basic_unit, display_unit and remark instead of goods_basic_unit, goods_display_unit and
         * goods_remark, it has no select flag, and it is not Parcelable. Copying values between
         * the two types therefore means mapping those names by hand.
         */
        public static class ShipmentDetailBean {
            private String rec_id;
            private String can_send;
            private String send_basic_num;
            private String basic_unit;
            private String send_display_num;
            private String display_unit;
            private String unit_trans;
            private String remark;
            private String goods_name;
            private String goods_num;
            private String goods_price;
            private String goods_pay_price;
            private String goods_image;

            public String getRec_id() {
                return rec_id;
            }

            public void setRec_id(String rec_id) {
                this.rec_id = rec_id;
            }

            public String getCan_send() {
                return can_send;
            }

            public void setCan_send(String can_send) {
                this.can_send = can_send;
            }

            public String getSend_basic_num() {
                return send_basic_num;
            }

            public void setSend_basic_num(String send_basic_num) {
                this.send_basic_num = send_basic_num;
            }

            public String getBasic_unit() {
                return basic_unit;
            }

            public void setBasic_unit(String basic_unit) {
                this.basic_unit = basic_unit;
            }

            public String getSend_display_num() {
                return send_display_num;
            }

            public void setSend_display_num(String send_display_num) {
                this.send_display_num = send_display_num;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getGoods_pay_price() {
                return goods_pay_price;
            }

            public void setGoods_pay_price(String goods_pay_price) {
                this.goods_pay_price = goods_pay_price;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }
        }

        /**
         * The shipment header. car_no and drivers are single strings here, unlike the CarNoBean
         * and DriversBean lists on DatasBean. send_tray and send_tray1 are two separate string
         * fields, each with its own getter and setter.
         */
        public static class ShipmentInfoBean {
            private String car_no;
            private String drivers;
            private String send_time;
            private String send_tray;
            private String send_tray1;
            /**
             * quantity and amount are strings like every other field, so a total built from them
             * needs a null check and parsing first.
             */
            private String quantity;
            private String amount;
            /**
             * This remark is a header field, separate from the remark on each ShipmentDetailBean.
             */
            private String remark;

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

            public String getSend_time() {
                return send_time;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            public String getSend_tray() {
                return send_tray;
            }

            public void setSend_tray(String send_tray) {
                this.send_tray = send_tray;
            }

            public String getSend_tray1() {
                return send_tray1;
            }

            public void setSend_tray1(String send_tray1) {
                this.send_tray1 = send_tray1;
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

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
