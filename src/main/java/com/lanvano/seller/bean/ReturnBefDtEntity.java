/*
 * Holds the detail of one return request under datas. It has the same order, consignee, request
 * and goods-line fields as the refund detail. It adds return-specific ones: a goods count, an
 * abandon flag, a state text, the return carrier and waybill number, the receive message, and a
 * nested return object with its type. Because return can't be a Java field name, that object is
 * declared as returnX and mapped by Gson's SerializedName. The getters return stored objects as
 * they are, and there are no setters.
 */
package com.lanvano.seller.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One return request with its order, consignee, goods and return waybill (seller_return view).
 */
public class ReturnBefDtEntity {
    /**
     * Null when never set, so check it before reading any field.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * Its order and consignee fields are named as in RefundBefDtEntity.DatasBean, so the order and
     * consignee screens read either.
     */
    public static class DatasBean {
        private String order_sn;
        private String order_state;
        private String order_amount;
        private String order_refund_amount;
        private String shipping_fee;
        private String modify_amount_diff;
        /**
         * Being an int, it reads 0 when absent, while every neighbouring string field reads null.
         */
        private int show_money_c;
        private String pay_sn;
        private String payment_name;
        private String add_time;
        private String payment_time;
        private String shipping_time;
        private String finished_time;
        private String reciver_name;
        private String address;
        private String phone;
        private String refund_sn;
        private String buyer_name;
        private String reason_info;
        private String refund_amount;
        private String buyer_message;
        private List<String> pic_list;
        private String seller_state;
        private String seller_message;
        private String refund_state;
        private String admin_message;
        /**
         * A goods count at the request level, separate from goods_num on each goods line.
         */
        private String goods_num;
        /**
         * Kept as a raw string, and no value of it is interpreted in this class.
         */
        private String is_abandon;
        private String state_desc;
        /**
         * The carrier name and code, together with invoice_no, make up the return waybill; all are
         * strings.
         */
        private String return_express_name;
        private String return_express_code;
        private String invoice_no;
        private String receive_message;
        /**
         * Gson reads the key return into returnX through this annotation. Without it returnX stays
         * null, since no Java field can be named return.
         */
        @SerializedName("return")
        private ReturnBean returnX;
        private List<GoodsListBean> goods_list;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_state() {
            return order_state;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrder_refund_amount() {
            return order_refund_amount;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public String getModify_amount_diff() {
            return modify_amount_diff;
        }

        public int getShow_money_c() {
            return show_money_c;
        }

        public String getShipping_time() {
            return shipping_time;
        }

        public String getReciver_name() {
            return reciver_name;
        }

        public String getRefund_sn() {
            return refund_sn;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public String getReason_info() {
            return reason_info;
        }

        public String getRefund_amount() {
            return refund_amount;
        }

        public String getBuyer_message() {
            return buyer_message;
        }

        public List<String> getPic_list() {
            return pic_list;
        }

        public String getSeller_state() {
            return seller_state;
        }

        public String getSeller_message() {
            return seller_message;
        }

        public String getRefund_state() {
            return refund_state;
        }

        public String getAdmin_message() {
            return admin_message;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getIs_abandon() {
            return is_abandon;
        }

        public String getState_desc() {
            return state_desc;
        }

        public String getReturn_express_name() {
            return return_express_name;
        }

        public String getReturn_express_code() {
            return return_express_code;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public String getReceive_message() {
            return receive_message;
        }

        /**
         * Null when the nested object was never set, so getReturnX().getReturn_type() needs a null
         * check on the first call.
         */
        public ReturnBean getReturnX() {
            return returnX;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class ReturnBean {
            private String return_type;

            public String getReturn_type() {
                return return_type;
            }
        }

        /**
         * Has the same fields, order and getters as RefundBefDtEntity.DatasBean.GoodsListBean.
         */
        public static class GoodsListBean {
            private String goods_image;
            private String goods_name;
            private String goods_price;
            private String goods_num;
            private String goods_spec;
            private String remark;
            private String addition_fee;
            private String addition_explain;
            private String modify_goods_price;
            private String modify_goods_num;

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public String getRemark() {
                return remark;
            }

            public String getAddition_fee() {
                return addition_fee;
            }

            public String getAddition_explain() {
                return addition_explain;
            }

            public String getModify_goods_price() {
                return modify_goods_price;
            }

            public String getModify_goods_num() {
                return modify_goods_num;
            }
        }
    }
}
