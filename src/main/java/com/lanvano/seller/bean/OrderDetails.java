/*
 * Holds the full detail of one order. datas carries the order's numbers, buyer and contract names,
 * state and payment text, money amounts and times as strings, a long set of yes/no flags, the
 * goods lines, and the zengpin_list lines, which carry only a small image URL. It also carries the
 * receiver and invoice group, the close record and a list of booking entries. Each part is a plain
 * holder with one getter and one setter per field and no logic, so any rule that ties fields
 * together lives in the code that reads them.
 */
package com.lanvano.seller.bean;

import java.util.List;
import java.util.Map;

/**
 * code is the reply status and datas is the detail body; they stay 0 and null until set.
 */
public class OrderDetails {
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
         * extend_order_common groups the receiver, invoice, buyer message, step times and
         * promotion lines. It is null until set, so callers check it before reading any of them.
         */
        private ExtendOrderCommonBean extend_order_common;
        /**
         * order_id, order_sn, pay_sn and contracts_sn are four separate string fields, and none of
         * them is derived from another in this code.
         */
        private String order_sn;
        private String buyer_name;
        /**
         * Fields named if_* are booleans whose getters are named isIf_*. is_signed,
         * is_LYZGS_signed, IsJiance, seller_confirm and show_modify_amount are ints, so those five
         * are tested by number and not as true or false. For example, an unset if_deliver reads
         * false and an unset IsJiance reads 0.
         */
        private boolean if_modify_attr;
        private boolean if_change_price;
        /**
         * contracts_name is held apart from contracts_id and contracts_sn, which are declared
         * further down.
         */
        private String contracts_name;
        private String show_money_c;
        /**
         * Like every boolean here, if_lock reads false when never set, so a missing flag means no.
         */
        private boolean if_lock;
        /**
         * state_desc is text stored beside the order_state string, and nothing here keeps the two
         * in step.
         */
        private String state_desc;
        private String payment_code;
        /**
         * order_state is a string, so comparing it with a number means comparing text or parsing
         * it first.
         */
        private String order_state;
        private String payment_name;
        private String pay_sn;
        /**
         * kp_is_unite is a string, unlike the int is_signed fields, so a test on it compares text.
         */
        private String kp_is_unite;
        /**
         * close_info is a single record of role, time and message, and it stays null until set.
         */
        private CloseInfoBean close_info;
        /**
         * goods_list and zengpin_list are separate lists of different types; each is null until
         * set, and code that covers all lines reads both.
         */
        private List<GoodsListBean> goods_list;
        private List<ZengpinListBean> zengpin_list;
        /**
         * shipping_fee, order_amount, new_order_amount, refund_amount and modify_amount_diff are
         * all strings, and nothing here computes one from the others. For example, order_amount
         * "100.00" and new_order_amount "90.00" stay two texts, so a caller that adds or compares
         * them must parse each and handle null or empty text first.
         */
        private String shipping_fee;
        private boolean if_modify_price;
        /**
         * show_modify_amount is an int declared beside the boolean if_modify_price, so code that
         * reads both uses a number test for one and a boolean test for the other.
         */
        private int show_modify_amount;
        private String new_order_amount;
        private String order_amount;
        private String contracts_id;
        private String contracts_sn;
        /**
         * add_time, payment_time and finnshed_time are strings, and finnshed_time keeps that
         * spelling in its getter and setter as well.
         */
        private String add_time;
        private String payment_time;
        private String finnshed_time;
        private boolean if_order_arrive_num;
        private boolean if_show_log;
        /**
         * if_confirm_order, if_confirm_sample, if_store_send, if_deliver, if_store_cancel,
         * if_buyer_repay and the three if_order_arrive flags are independent booleans; nothing
         * here stops several of them from being true together.
         */
        private boolean if_confirm_order;
        private boolean if_buyer_repay;
        private boolean if_store_send;
        private boolean if_confirm_sample;
        /**
         * IsJiance starts with a capital letter, unlike every other field, and its accessors are
         * getIsJiance and setIsJiance.
         */
        private int IsJiance;
        private boolean if_order_arrive;
        private boolean if_order_arrive_money;
        /**
         * seller_confirm is an int, so an unset value reads as 0, the same as an explicit 0.
         */
        private int seller_confirm;
        private boolean if_deliver;
        private boolean if_store_cancel;
        private String refund_amount;
        private String modify_amount_diff;
        /**
         * book_list holds BookList entries, each with a book_step and its own amount, extra
         * amount, payment name, trade number, pay time, state and buyer phone.
         */
        private List<BookList> book_list;
        private String order_id;
        /**
         * is_signed and is_LYZGS_signed are two separate ints, and either one reads as 0 when
         * unset.
         */
        private int is_signed;
        private int is_LYZGS_signed;
        private String e_name;
        private String shipping_code;

        /**
         * Getters return the stored object itself and not a copy, so changing the returned
         * ExtendOrderCommonBean or list changes this order's data.
         */
        public ExtendOrderCommonBean getExtend_order_common() {
            return extend_order_common;
        }

        public void setExtend_order_common(ExtendOrderCommonBean extend_order_common) {
            this.extend_order_common = extend_order_common;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public boolean isIf_modify_attr() {
            return if_modify_attr;
        }

        public void setIf_modify_attr(boolean if_modify_attr) {
            this.if_modify_attr = if_modify_attr;
        }

        public boolean isIf_change_price() {
            return if_change_price;
        }

        public void setIf_change_price(boolean if_change_price) {
            this.if_change_price = if_change_price;
        }

        public String getContracts_name() {
            return contracts_name;
        }

        public void setContracts_name(String contracts_name) {
            this.contracts_name = contracts_name;
        }

        public String getShow_money_c() {
            return show_money_c;
        }

        public void setShow_money_c(String show_money_c) {
            this.show_money_c = show_money_c;
        }

        public boolean isIf_lock() {
            return if_lock;
        }

        public void setIf_lock(boolean if_lock) {
            this.if_lock = if_lock;
        }

        public String getState_desc() {
            return state_desc;
        }

        public void setState_desc(String state_desc) {
            this.state_desc = state_desc;
        }

        public String getPayment_code() {
            return payment_code;
        }

        public void setPayment_code(String payment_code) {
            this.payment_code = payment_code;
        }

        public String getOrder_state() {
            return order_state;
        }

        public void setOrder_state(String order_state) {
            this.order_state = order_state;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        public String getPay_sn() {
            return pay_sn;
        }

        public void setPay_sn(String pay_sn) {
            this.pay_sn = pay_sn;
        }

        public String getKp_is_unite() {
            return kp_is_unite;
        }

        public void setKp_is_unite(String kp_is_unite) {
            this.kp_is_unite = kp_is_unite;
        }

        public CloseInfoBean getClose_info() {
            return close_info;
        }

        public void setClose_info(CloseInfoBean close_info) {
            this.close_info = close_info;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public List<ZengpinListBean> getZengpin_list() {
            return zengpin_list;
        }

        public void setZengpin_list(List<ZengpinListBean> zengpin_list) {
            this.zengpin_list = zengpin_list;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public boolean isIf_modify_price() {
            return if_modify_price;
        }

        public void setIf_modify_price(boolean if_modify_price) {
            this.if_modify_price = if_modify_price;
        }

        public int getShow_modify_amount() {
            return show_modify_amount;
        }

        public void setShow_modify_amount(int show_modify_amount) {
            this.show_modify_amount = show_modify_amount;
        }

        public String getNew_order_amount() {
            return new_order_amount;
        }

        public void setNew_order_amount(String new_order_amount) {
            this.new_order_amount = new_order_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getContracts_id() {
            return contracts_id;
        }

        public void setContracts_id(String contracts_id) {
            this.contracts_id = contracts_id;
        }

        public String getContracts_sn() {
            return contracts_sn;
        }

        public void setContracts_sn(String contracts_sn) {
            this.contracts_sn = contracts_sn;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getPayment_time() {
            return payment_time;
        }

        public void setPayment_time(String payment_time) {
            this.payment_time = payment_time;
        }

        public String getFinnshed_time() {
            return finnshed_time;
        }

        public void setFinnshed_time(String finnshed_time) {
            this.finnshed_time = finnshed_time;
        }

        public boolean isIf_order_arrive_num() {
            return if_order_arrive_num;
        }

        public void setIf_order_arrive_num(boolean if_order_arrive_num) {
            this.if_order_arrive_num = if_order_arrive_num;
        }

        public boolean isIf_show_log() {
            return if_show_log;
        }

        public void setIf_show_log(boolean if_show_log) {
            this.if_show_log = if_show_log;
        }

        public boolean isIf_confirm_order() {
            return if_confirm_order;
        }

        public void setIf_confirm_order(boolean if_confirm_order) {
            this.if_confirm_order = if_confirm_order;
        }

        public boolean isIf_buyer_repay() {
            return if_buyer_repay;
        }

        public void setIf_buyer_repay(boolean if_buyer_repay) {
            this.if_buyer_repay = if_buyer_repay;
        }

        public boolean isIf_store_send() {
            return if_store_send;
        }

        public void setIf_store_send(boolean if_store_send) {
            this.if_store_send = if_store_send;
        }

        public boolean isIf_confirm_sample() {
            return if_confirm_sample;
        }

        public void setIf_confirm_sample(boolean if_confirm_sample) {
            this.if_confirm_sample = if_confirm_sample;
        }

        public int getIsJiance() {
            return IsJiance;
        }

        public void setIsJiance(int IsJiance) {
            this.IsJiance = IsJiance;
        }

        public boolean isIf_order_arrive() {
            return if_order_arrive;
        }

        public void setIf_order_arrive(boolean if_order_arrive) {
            this.if_order_arrive = if_order_arrive;
        }

        public boolean isIf_order_arrive_money() {
            return if_order_arrive_money;
        }

        public void setIf_order_arrive_money(boolean if_order_arrive_money) {
            this.if_order_arrive_money = if_order_arrive_money;
        }

        public int getSeller_confirm() {
            return seller_confirm;
        }

        public void setSeller_confirm(int seller_confirm) {
            this.seller_confirm = seller_confirm;
        }

        public boolean isIf_deliver() {
            return if_deliver;
        }

        public void setIf_deliver(boolean if_deliver) {
            this.if_deliver = if_deliver;
        }

        public boolean isIf_store_cancel() {
            return if_store_cancel;
        }

        public void setIf_store_cancel(boolean if_store_cancel) {
            this.if_store_cancel = if_store_cancel;
        }

        public String getRefund_amount() {
            return refund_amount;
        }

        public void setRefund_amount(String refund_amount) {
            this.refund_amount = refund_amount;
        }

        public String getModify_amount_diff() {
            return modify_amount_diff;
        }

        public void setModify_amount_diff(String modify_amount_diff) {
            this.modify_amount_diff = modify_amount_diff;
        }

        public List<BookList> getBook_list() {
            return book_list;
        }

        public void setBook_list(List<BookList> book_list) {
            this.book_list = book_list;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getIs_signed() {
            return is_signed;
        }

        public void setIs_signed(int is_signed) {
            this.is_signed = is_signed;
        }

        public int getIs_LYZGS_signed() {
            return is_LYZGS_signed;
        }

        public void setIs_LYZGS_signed(int is_LYZGS_signed) {
            this.is_LYZGS_signed = is_LYZGS_signed;
        }

        public String getE_name() {
            return e_name;
        }

        public void setE_name(String e_name) {
            this.e_name = e_name;
        }

        public String getShipping_code() {
            return shipping_code;
        }

        public void setShipping_code(String shipping_code) {
            this.shipping_code = shipping_code;
        }

        /**
         * One goods line. It keeps goods_num and goods_price with modify_goods_num and
         * modify_goods_price beside them, all as strings, plus an addition fee with its
         * explanation, refund fields, a goods spec and image_240_url. Nothing here chooses between
         * the original and the modified values, so the reader decides which to show.
         */
        public static class GoodsListBean {
            private String modify_goods_num;
            private String modify_goods_price;
            private String addition_explain;
            private String addition_fee;
            private String goods_price;
            private String goods_name;
            private String goods_num;
            private String remark;
            private String goods_spec;
            private String image_240_url;
            /**
             * Each line also carries order_id and rec_id as strings, so a line can be matched to
             * its order without the enclosing DatasBean.
             */
            private String order_id;
            private String rec_id;
            /**
             * is_apply_attr is a boolean, while is_extend_refund and is_refund_all below are ints
             * that read 0 when unset, so the three are tested differently.
             */
            private boolean is_apply_attr;
            private String goods_type_cn;
            /**
             * commis_rate is a string like the prices, so any arithmetic on it needs parsing
             * first.
             */
            private String commis_rate;
            private String goods_pay_price;
            private int is_extend_refund;
            private int is_refund_all;
            /**
             * refund_money is a per-line string, separate from refund_amount on the order.
             */
            private String refund_money;
            private String lease_display;

            public String getModify_goods_num() {
                return modify_goods_num;
            }

            public void setModify_goods_num(String modify_goods_num) {
                this.modify_goods_num = modify_goods_num;
            }

            public String getModify_goods_price() {
                return modify_goods_price;
            }

            public void setModify_goods_price(String modify_goods_price) {
                this.modify_goods_price = modify_goods_price;
            }

            public String getAddition_explain() {
                return addition_explain;
            }

            public void setAddition_explain(String addition_explain) {
                this.addition_explain = addition_explain;
            }

            public String getAddition_fee() {
                return addition_fee;
            }

            public void setAddition_fee(String addition_fee) {
                this.addition_fee = addition_fee;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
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

            public String getImage_240_url() {
                return image_240_url;
            }

            public void setImage_240_url(String image_240_url) {
                this.image_240_url = image_240_url;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getRec_id() {
                return rec_id;
            }

            public void setRec_id(String rec_id) {
                this.rec_id = rec_id;
            }

            public boolean isIs_apply_attr() {
                return is_apply_attr;
            }

            public void setIs_apply_attr(boolean is_apply_attr) {
                this.is_apply_attr = is_apply_attr;
            }

            public String getGoods_type_cn() {
                return goods_type_cn;
            }

            public void setGoods_type_cn(String goods_type_cn) {
                this.goods_type_cn = goods_type_cn;
            }

            public String getCommis_rate() {
                return commis_rate;
            }

            public void setCommis_rate(String commis_rate) {
                this.commis_rate = commis_rate;
            }

            public String getGoods_pay_price() {
                return goods_pay_price;
            }

            public void setGoods_pay_price(String goods_pay_price) {
                this.goods_pay_price = goods_pay_price;
            }

            public int getIs_extend_refund() {
                return is_extend_refund;
            }

            public void setIs_extend_refund(int is_extend_refund) {
                this.is_extend_refund = is_extend_refund;
            }

            public int getIs_refund_all() {
                return is_refund_all;
            }

            public void setIs_refund_all(int is_refund_all) {
                this.is_refund_all = is_refund_all;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public void setRefund_money(String refund_money) {
                this.refund_money = refund_money;
            }

            public String getLease_display() {
                return lease_display;
            }

            public void setLease_display(String lease_display) {
                this.lease_display = lease_display;
            }
        }

        /**
         * Groups reciver_name and reciver_info, invoice_info, order_message, the step times and
         * promotion_info_list.
         */
        public static class ExtendOrderCommonBean {
            private String reciver_name;
            private ReciverInfoBean reciver_info;
            /**
             * invoice_info is a map from string to string instead of a fixed type, so its keys are
             * whatever the data holds. If the map holds one key, get on any other key returns
             * null.
             */
            private Map<String, String> invoice_info;
            private String order_message;
            /**
             * The five step times are strings, and each one is null until set.
             */
            private String confirm_order_time;
            private String confirm_sample_time;
            private String shipping_time;
            private String arrive_time;
            private String evaluation_time;
            /**
             * Each Promotion in this list carries only a desc string.
             */
            private List<Promotion> promotion_info_list;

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

            public Map<String, String> getInvoice_info() {
                return invoice_info;
            }

            public void setInvoice_info(Map<String, String> invoice_info) {
                this.invoice_info = invoice_info;
            }

            public String getOrder_message() {
                return order_message;
            }

            public void setOrder_message(String order_message) {
                this.order_message = order_message;
            }

            public String getConfirm_order_time() {
                return confirm_order_time;
            }

            public void setConfirm_order_time(String confirm_order_time) {
                this.confirm_order_time = confirm_order_time;
            }

            public String getConfirm_sample_time() {
                return confirm_sample_time;
            }

            public void setConfirm_sample_time(String confirm_sample_time) {
                this.confirm_sample_time = confirm_sample_time;
            }

            public String getShipping_time() {
                return shipping_time;
            }

            public void setShipping_time(String shipping_time) {
                this.shipping_time = shipping_time;
            }

            public String getArrive_time() {
                return arrive_time;
            }

            public void setArrive_time(String arrive_time) {
                this.arrive_time = arrive_time;
            }

            public String getEvaluation_time() {
                return evaluation_time;
            }

            public void setEvaluation_time(String evaluation_time) {
                this.evaluation_time = evaluation_time;
            }

            public List<Promotion> getPromotion_info_list() {
                return promotion_info_list;
            }

            public void setPromotion_info_list(List<Promotion> promotion_info_list) {
                this.promotion_info_list = promotion_info_list;
            }

            /**
             * reciver_info holds the phone and address as two strings, while reciver_name stays on
             * the enclosing class.
             */
            public static class ReciverInfoBean {
                private String phone;
                private String address;

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }
        }

        /**
         * A zengpin_list entry carries only image_60_url, a smaller image key than the goods
         * lines' image_240_url.
         */
        public static class ZengpinListBean {
            private String image_60_url;

            public String getImage_60_url() {
                return image_60_url;
            }

            public void setImage_60_url(String image_60_url) {
                this.image_60_url = image_60_url;
            }
        }

        /**
         * Promotion is declared at DatasBean level but is used by ExtendOrderCommonBean's
         * promotion_info_list.
         */
        public static class Promotion {
            private String desc;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }

        /**
         * Every BookList field is a string, including book_step and book_state, so ordering or
         * testing entries compares text unless the values are parsed.
         */
        public static class BookList {
            private String book_step;
            private String book_amount;
            private String book_amount_ext;
            private String book_pay_name;
            private String book_trade_no;
            private String book_pay_time;
            private String book_state;
            /**
             * book_buyer_phone belongs to each booking entry, apart from the receiver phone in
             * reciver_info.
             */
            private String book_buyer_phone;

            public String getBook_step() {
                return book_step;
            }

            public void setBook_step(String book_step) {
                this.book_step = book_step;
            }

            public String getBook_amount() {
                return book_amount;
            }

            public void setBook_amount(String book_amount) {
                this.book_amount = book_amount;
            }

            public String getBook_amount_ext() {
                return book_amount_ext;
            }

            public void setBook_amount_ext(String book_amount_ext) {
                this.book_amount_ext = book_amount_ext;
            }

            public String getBook_pay_name() {
                return book_pay_name;
            }

            public void setBook_pay_name(String book_pay_name) {
                this.book_pay_name = book_pay_name;
            }

            public String getBook_trade_no() {
                return book_trade_no;
            }

            public void setBook_trade_no(String book_trade_no) {
                this.book_trade_no = book_trade_no;
            }

            public String getBook_pay_time() {
                return book_pay_time;
            }

            public void setBook_pay_time(String book_pay_time) {
                this.book_pay_time = book_pay_time;
            }

            public String getBook_state() {
                return book_state;
            }

            public void setBook_state(String book_state) {
                this.book_state = book_state;
            }

            public String getBook_buyer_phone() {
                return book_buyer_phone;
            }

            public void setBook_buyer_phone(String book_buyer_phone) {
                this.book_buyer_phone = book_buyer_phone;
            }
        }

        /**
         * The close record: log_role, log_time and log_msg are strings, with no check on their
         * content here.
         */
        public static class CloseInfoBean {
            private String log_role;
            private String log_time;
            private String log_msg;

            public String getLog_role() {
                return log_role;
            }

            public void setLog_role(String log_role) {
                this.log_role = log_role;
            }

            public String getLog_time() {
                return log_time;
            }

            public void setLog_time(String log_time) {
                this.log_time = log_time;
            }

            public String getLog_msg() {
                return log_msg;
            }

            public void setLog_msg(String log_msg) {
                this.log_msg = log_msg;
            }
        }
    }
}
