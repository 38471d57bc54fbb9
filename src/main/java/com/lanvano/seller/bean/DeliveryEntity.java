/*
 * Carries one page of an order list: a status code, paging values and a datas object whose
 * order_list holds the orders. Each order nests three kinds of child object: goods lines, zengpin
 * lines that carry only an image_60_url, and an extend_order_common object holding shipping_time.
 * Every class has a public getter and setter for each field, so a caller can fill or patch any
 * level by hand; fields never set stay null, 0 or false.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class DeliveryEntity {
    /**
     * Status of the whole response, kept apart from the per-order fields; stays 0 unless set.
     */
    private int code;
    /**
     * hasmore and page_total both describe paging, and nothing here checks one against the other,
     * so a paging loop should rely on one of them consistently.
     */
    private boolean hasmore;
    private int page_total;
    /**
     * An object, not a list: the orders sit one level down, so reading them means
     * getDatas().getOrder_list(), and either step can be null if never set.
     */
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
        // Replaces the whole datas object, so any order list held before is dropped with it.
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * Null until set; an empty page and an unset list look different, empty versus null, and
         * callers must handle both.
         */
        private List<OrderListBean> order_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        /**
         * One order with its state text, shipping details, signing and arrival flags, buyer,
         * timing strings and its two child lists.
         */
        public static class OrderListBean {
            private String order_id;
            private String order_sn;
            private String state_desc;
            /**
             * Nested object; read the shipping time through
             * getExtend_order_common().getShipping_time() and check the outer object for null
             * first.
             */
            private ExtendOrderCommonBean extend_order_common;
            private String e_name;
            private String shipping_code;
            /**
             * is_signed and is_LYZGS_signed are ints, unlike the boolean if_ flags below, so
             * callers compare them with numbers rather than test them directly.
             */
            private int is_signed;
            private int is_LYZGS_signed;
            /**
             * Three separate arrival flags, each false until set; no code here derives one from
             * another.
             */
            private boolean if_order_arrive;
            private boolean if_order_arrive_num;
            private boolean if_order_arrive_money;
            private String contracts_id;
            /**
             * An int here, while ContractDetails keeps its seller_confirm as a String, so values
             * from the two beans can't be compared without converting one.
             */
            private int seller_confirm;
            private String buyer_name;
            /**
             * order_auto_receive_day, delay_time and add_time stay strings; any date or day
             * arithmetic must parse them first.
             */
            private String order_auto_receive_day;
            private String delay_time;
            private String add_time;
            /**
             * An int, matching the same field on ContractAll entries; 0 until set.
             */
            private int show_money_c;
            /**
             * goods_list and zengpin_list are kept apart; either may be null or empty for an
             * order, and nothing here merges them.
             */
            private List<GoodsListBean> goods_list;
            private List<ZengpinListBean> zengpin_list;
            /**
             * if_lock and if_delay_receive are plain booleans, false until set.
             */
            private boolean if_lock;
            private boolean if_delay_receive;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getState_desc() {
                return state_desc;
            }

            public void setState_desc(String state_desc) {
                this.state_desc = state_desc;
            }

            public ExtendOrderCommonBean getExtend_order_common() {
                return extend_order_common;
            }

            public void setExtend_order_common(ExtendOrderCommonBean extend_order_common) {
                this.extend_order_common = extend_order_common;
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

            public boolean isIf_order_arrive() {
                return if_order_arrive;
            }

            public void setIf_order_arrive(boolean if_order_arrive) {
                this.if_order_arrive = if_order_arrive;
            }

            public boolean isIf_order_arrive_num() {
                return if_order_arrive_num;
            }

            public void setIf_order_arrive_num(boolean if_order_arrive_num) {
                this.if_order_arrive_num = if_order_arrive_num;
            }

            public boolean isIf_order_arrive_money() {
                return if_order_arrive_money;
            }

            public void setIf_order_arrive_money(boolean if_order_arrive_money) {
                this.if_order_arrive_money = if_order_arrive_money;
            }

            public String getContracts_id() {
                return contracts_id;
            }

            public void setContracts_id(String contracts_id) {
                this.contracts_id = contracts_id;
            }

            public int getSeller_confirm() {
                return seller_confirm;
            }

            public void setSeller_confirm(int seller_confirm) {
                this.seller_confirm = seller_confirm;
            }

            public String getBuyer_name() {
                return buyer_name;
            }

            public void setBuyer_name(String buyer_name) {
                this.buyer_name = buyer_name;
            }

            public String getOrder_auto_receive_day() {
                return order_auto_receive_day;
            }

            public void setOrder_auto_receive_day(String order_auto_receive_day) {
                this.order_auto_receive_day = order_auto_receive_day;
            }

            public String getDelay_time() {
                return delay_time;
            }

            public void setDelay_time(String delay_time) {
                this.delay_time = delay_time;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public int getShow_money_c() {
                return show_money_c;
            }

            public void setShow_money_c(int show_money_c) {
                this.show_money_c = show_money_c;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            /**
             * Stores the given list as is, so later changes to that list show through this order.
             */
            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            public List<ZengpinListBean> getZengpin_list() {
                return zengpin_list;
            }

            public void setZengpin_list(List<ZengpinListBean> zengpin_list) {
                this.zengpin_list = zengpin_list;
            }

            public boolean isIf_lock() {
                return if_lock;
            }

            public void setIf_lock(boolean if_lock) {
                this.if_lock = if_lock;
            }

            public boolean isIf_delay_receive() {
                return if_delay_receive;
            }

            public void setIf_delay_receive(boolean if_delay_receive) {
                this.if_delay_receive = if_delay_receive;
            }

            /**
             * One goods line: it keeps the ordered values goods_price and goods_num beside
             * modify_goods_price and modify_goods_num, plus an addition_fee with its
             * addition_explain. All are strings, so a caller that sums or compares them must parse
             * each and handle null or blank.
             */
            public static class GoodsListBean {
                /**
                 * The modify_ fields sit beside the originals instead of replacing them, so both
                 * old and changed values stay readable.
                 */
                private String modify_goods_num;
                private String modify_goods_price;
                private String addition_explain;
                /**
                 * A string; a fee such as "5.00" must be parsed before it is added to a line total
                 * of, say, 20.00 to give 25.00.
                 */
                private String addition_fee;
                private String goods_price;
                private String goods_name;
                private String goods_num;
                private String remark;
                /**
                 * Same key as the image url on ContractGoods lines.
                 */
                private String image_240_url;
                private String goods_spec;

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

                public String getImage_240_url() {
                    return image_240_url;
                }

                public void setImage_240_url(String image_240_url) {
                    this.image_240_url = image_240_url;
                }

                public String getGoods_spec() {
                    return goods_spec;
                }

                public void setGoods_spec(String goods_spec) {
                    this.goods_spec = goods_spec;
                }
            }

            /**
             * A zengpin line holds nothing but its image_60_url.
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
             * Wraps only shipping_time, as a string; an order with no such object returns null
             * from getExtend_order_common().
             */
            public static class ExtendOrderCommonBean {
                private String shipping_time;

                public String getShipping_time() {
                    return shipping_time;
                }

                public void setShipping_time(String shipping_time) {
                    this.shipping_time = shipping_time;
                }
            }
        }
    }
}
