/*
 * Holds one paged response: a result code, a has-more flag, a page total and a payload. The
 * payload holds per-goods rows, one overall total and tray sums split into wood and iron. The
 * wrapper and payload are mutable holders whose getters and setters store or return values
 * unchanged. The three leaf classes, GoodsSumBean, TotalSumBean and TrayBean, implement
 * Parcelable; each writes its string fields to the Parcel and reads them back in one fixed order.
 * All counts and amounts are strings, so sums or comparisons require the caller to parse them.
 */
package com.lanvano.seller.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Not Parcelable itself, so only the three nested leaf beans can be placed into a Parcel directly.
 */
public class DepartInfo {
    private int code;
    /**
     * hasmore and page_total are primitives that read false and 0 when never set; nothing here
     * keeps the two consistent with each other.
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
     * Holds the response payload. The order_goods getter returns the stored list itself, so edits
     * made through it change this bean, and null means the list was never set.
     */
    public static class DatasBean {
        private TotalSumBean total_sum;
        /**
         * Read through is_LYZGS() and written through setIs_LYZGS; reads false when never set.
         */
        private boolean is_LYZGS;
        private TrayBean tray;
        /**
         * Each item is a GoodsSumBean, so each row can be parceled on its own.
         */
        private List<GoodsSumBean> order_goods;

        public TotalSumBean getTotal_sum() {
            return total_sum;
        }

        public void setTotal_sum(TotalSumBean total_sum) {
            this.total_sum = total_sum;
        }

        public boolean is_LYZGS() {
            return is_LYZGS;
        }

        public void setIs_LYZGS(boolean is_LYZGS) {
            this.is_LYZGS = is_LYZGS;
        }

        public TrayBean getTray() {
            return tray;
        }

        public void setTray(TrayBean tray) {
            this.tray = tray;
        }

        public List<GoodsSumBean> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<GoodsSumBean> order_goods) {
            this.order_goods = order_goods;
        }

        /**
         * One per-goods row. Its Parcel layout is eight strings in field-declaration order, and
         * writeToParcel and the Parcel constructor must keep that order in step.
         */
        public static class GoodsSumBean implements Parcelable {
            private String goods_display_unit;
            private String goods_num;
            private String send_display_num;
            private String sign_display_num;
            private String order_amount;
            private String send_price_amount;
            private String sign_price_amount;
            private String goods_name;

            /**
             * Leaves every field null, for callers that fill the row through the setters.
             */
            public GoodsSumBean() {
            }

            public String getGoods_display_unit() {
                return goods_display_unit;
            }

            public void setGoods_display_unit(String goods_display_unit) {
                this.goods_display_unit = goods_display_unit;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getSend_display_num() {
                return send_display_num;
            }

            public void setSend_display_num(String send_display_num) {
                this.send_display_num = send_display_num;
            }

            public String getSign_display_num() {
                return sign_display_num;
            }

            public void setSign_display_num(String sign_display_num) {
                this.sign_display_num = sign_display_num;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public String getSend_price_amount() {
                return send_price_amount;
            }

            public void setSend_price_amount(String send_price_amount) {
                this.send_price_amount = send_price_amount;
            }

            public String getSign_price_amount() {
                return sign_price_amount;
            }

            public void setSign_price_amount(String sign_price_amount) {
                this.sign_price_amount = sign_price_amount;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            /**
             * Returning 0 means the parceled content holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes goods_display_unit first and goods_name last. writeString takes null, so
             * unset fields come back as null rather than failing.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.goods_display_unit);
                dest.writeString(this.goods_num);
                dest.writeString(this.send_display_num);
                dest.writeString(this.sign_display_num);
                dest.writeString(this.order_amount);
                dest.writeString(this.send_price_amount);
                dest.writeString(this.sign_price_amount);
                dest.writeString(this.goods_name);
            }

            /**
             * Reads back by position: the fifth readString lands in order_amount because
             * order_amount was the fifth value written. Inserting a field in the middle of only
             * one of these two methods would shift every later value into the wrong field.
             */
            protected GoodsSumBean(Parcel in) {
                this.goods_display_unit = in.readString();
                this.goods_num = in.readString();
                this.send_display_num = in.readString();
                this.sign_display_num = in.readString();
                this.order_amount = in.readString();
                this.send_price_amount = in.readString();
                this.sign_price_amount = in.readString();
                this.goods_name = in.readString();
            }

            /**
             * Must stay public, static and final under the name CREATOR, because Android looks it
             * up by that name to rebuild GoodsSumBean instances.
             */
            public static final Creator<GoodsSumBean> CREATOR = new Creator<GoodsSumBean>() {
                @Override
                public GoodsSumBean createFromParcel(Parcel source) {
                    return new GoodsSumBean(source);
                }

                @Override
                public GoodsSumBean[] newArray(int size) {
                    return new GoodsSumBean[size];
                }
            };
        }

        /**
         * Holds the overall totals. Unlike GoodsSumBean, it names its amounts send_amount and
         * sign_amount and has no goods_name or display unit, so its Parcel layout differs and the
         * two types cannot read each other's data.
         */
        public static class TotalSumBean implements Parcelable {
            private String goods_num;
            private String send_display_num;
            private String sign_display_num;
            private String order_amount;
            private String send_amount;
            private String sign_amount;

            /**
             * Leaves all six fields null until the setters fill them.
             */
            public TotalSumBean() {
            }

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }

            public String getSend_display_num() {
                return send_display_num;
            }

            public void setSend_display_num(String send_display_num) {
                this.send_display_num = send_display_num;
            }

            public String getSign_display_num() {
                return sign_display_num;
            }

            public void setSign_display_num(String sign_display_num) {
                this.sign_display_num = sign_display_num;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public String getSend_amount() {
                return send_amount;
            }

            public void setSend_amount(String send_amount) {
                this.send_amount = send_amount;
            }

            public String getSign_amount() {
                return sign_amount;
            }

            public void setSign_amount(String sign_amount) {
                this.sign_amount = sign_amount;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes six strings in this order: goods_num, send_display_num, sign_display_num,
             * order_amount, send_amount, sign_amount. The Parcel constructor must read them in
             * exactly the same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.goods_num);
                dest.writeString(this.send_display_num);
                dest.writeString(this.sign_display_num);
                dest.writeString(this.order_amount);
                dest.writeString(this.send_amount);
                dest.writeString(this.sign_amount);
            }

            /**
             * For example, if order_amount was "300" and send_amount "120", they were the fourth
             * and fifth values written. The fourth and fifth readString calls therefore return
             * "300" into order_amount and "120" into send_amount.
             */
            protected TotalSumBean(Parcel in) {
                this.goods_num = in.readString();
                this.send_display_num = in.readString();
                this.sign_display_num = in.readString();
                this.order_amount = in.readString();
                this.send_amount = in.readString();
                this.sign_amount = in.readString();
            }

            /**
             * Android looks this object up by its name when unparceling, so it must keep the name
             * CREATOR and stay public, static and final.
             */
            public static final Creator<TotalSumBean> CREATOR = new Creator<TotalSumBean>() {
                @Override
                public TotalSumBean createFromParcel(Parcel source) {
                    return new TotalSumBean(source);
                }

                @Override
                public TotalSumBean[] newArray(int size) {
                    return new TotalSumBean[size];
                }
            };
        }

        /**
         * Holds the tray sums, three per material: send, recv and unrecv for wood, then the same
         * three for iron. All six are stored as given strings, with no arithmetic between them.
         */
        public static class TrayBean implements Parcelable {
            private String sum_send_wood;
            private String sum_recv_wood;
            private String sum_unrecv_wood;
            private String sum_send_iron;
            private String sum_recv_iron;
            private String sum_unrecv_iron;

            /**
             * Leaves all six sums null until the setters fill them.
             */
            public TrayBean() {
            }

            public String getSum_send_wood() {
                return sum_send_wood;
            }

            public void setSum_send_wood(String sum_send_wood) {
                this.sum_send_wood = sum_send_wood;
            }

            public String getSum_recv_wood() {
                return sum_recv_wood;
            }

            public void setSum_recv_wood(String sum_recv_wood) {
                this.sum_recv_wood = sum_recv_wood;
            }

            public String getSum_unrecv_wood() {
                return sum_unrecv_wood;
            }

            public void setSum_unrecv_wood(String sum_unrecv_wood) {
                this.sum_unrecv_wood = sum_unrecv_wood;
            }

            public String getSum_send_iron() {
                return sum_send_iron;
            }

            public void setSum_send_iron(String sum_send_iron) {
                this.sum_send_iron = sum_send_iron;
            }

            public String getSum_recv_iron() {
                return sum_recv_iron;
            }

            public void setSum_recv_iron(String sum_recv_iron) {
                this.sum_recv_iron = sum_recv_iron;
            }

            public String getSum_unrecv_iron() {
                return sum_unrecv_iron;
            }

            public void setSum_unrecv_iron(String sum_unrecv_iron) {
                this.sum_unrecv_iron = sum_unrecv_iron;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * All three wood values are written before any iron value, and the Parcel constructor
             * mirrors this. Changing either side alone would put wood values into iron fields or
             * the reverse.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.sum_send_wood);
                dest.writeString(this.sum_recv_wood);
                dest.writeString(this.sum_unrecv_wood);
                dest.writeString(this.sum_send_iron);
                dest.writeString(this.sum_recv_iron);
                dest.writeString(this.sum_unrecv_iron);
            }

            /**
             * Reads the six strings back by position; for example, the fourth readString fills
             * sum_send_iron because that was the fourth value written.
             */
            protected TrayBean(Parcel in) {
                this.sum_send_wood = in.readString();
                this.sum_recv_wood = in.readString();
                this.sum_unrecv_wood = in.readString();
                this.sum_send_iron = in.readString();
                this.sum_recv_iron = in.readString();
                this.sum_unrecv_iron = in.readString();
            }

            /**
             * Android rebuilds TrayBean instances through this object; its newArray returns a
             * null-filled array of the requested size.
             */
            public static final Creator<TrayBean> CREATOR = new Creator<TrayBean>() {
                @Override
                public TrayBean createFromParcel(Parcel source) {
                    return new TrayBean(source);
                }

                @Override
                public TrayBean[] newArray(int size) {
                    return new TrayBean[size];
                }
            };
        }
    }
}
