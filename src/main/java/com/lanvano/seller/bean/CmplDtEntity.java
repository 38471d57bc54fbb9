/*
 * Holds the detail of one complaint as a tree of getter-only beans. DatasBean has the complaint,
 * the seller's appeal and the final handling. Its extend_order holds the order, with a common part
 * for the receiver and shipping time, and the goods lines. Nothing here sets or checks a value, so
 * any level from extend_order down to reciver_info may be null when it was not filled, and readers
 * must check each step. Every value except show_money_c is a String, times and amounts included.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One complaint with its order, the appeal and the final handling (store_complain complain_show).
 */
public class CmplDtEntity {
    /**
     * Null until filled; the whole detail hangs off this one object.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        /**
         * complain_state is a String code. This class does not map it to any meaning, so the text
         * shown for it is chosen by the caller.
         */
        private String complain_state;
        private String accuser_name;
        private String complain_subject_content;
        private String complain_datetime;
        private String complain_content;
        /**
         * Up to three complaint pictures are held as separate fields, not a list. An unused slot
         * may be null or empty, so a viewer must test each of the three on its own.
         */
        private String complain_pic1;
        private String complain_pic2;
        private String complain_pic3;
        private String appeal_datetime;
        private String appeal_message;
        /**
         * Appeal pictures follow the same three-slot pattern as complain_pic1 to complain_pic3.
         */
        private String appeal_pic1;
        private String appeal_pic2;
        private String appeal_pic3;
        /**
         * The final handling fields may be unset. Apart from complain_state, nothing in this class
         * tells which stage the complaint has reached.
         */
        private String final_handle_message;
        private String final_handle_datetime;
        /**
         * The only int field in DatasBean. Nothing in this class reads it, so its meaning is
         * decided entirely by callers.
         */
        private int show_money_c;
        private ExtendOrderBean extend_order;

        public String getComplain_state() {
            return complain_state;
        }

        public String getAccuser_name() {
            return accuser_name;
        }

        public String getComplain_subject_content() {
            return complain_subject_content;
        }

        public String getComplain_datetime() {
            return complain_datetime;
        }

        public String getComplain_content() {
            return complain_content;
        }

        public String getComplain_pic1() {
            return complain_pic1;
        }

        public String getComplain_pic2() {
            return complain_pic2;
        }

        public String getComplain_pic3() {
            return complain_pic3;
        }

        public String getAppeal_datetime() {
            return appeal_datetime;
        }

        public String getAppeal_message() {
            return appeal_message;
        }

        public String getAppeal_pic1() {
            return appeal_pic1;
        }

        public String getAppeal_pic2() {
            return appeal_pic2;
        }

        public String getAppeal_pic3() {
            return appeal_pic3;
        }

        public String getFinal_handle_message() {
            return final_handle_message;
        }

        public String getFinal_handle_datetime() {
            return final_handle_datetime;
        }

        public int getShow_money_c() {
            return show_money_c;
        }

        public ExtendOrderBean getExtend_order() {
            return extend_order;
        }

        /**
         * The order the complaint concerns. Its amounts and times are Strings, so a total such as
         * order_amount with shipping_fee must be parsed before the two are added.
         */
        public static class ExtendOrderBean {
            private String order_sn;
            private String order_state;
            private String order_amount;
            private String refund_amount;
            private String shipping_fee;
            private String modify_amount_diff;
            private String pay_sn;
            private String payment_name;
            private String add_time;
            private String payment_time;
            private String finnshed_time;
            private String chain_id;
            /**
             * Nested object holding the receiver name and shipping time. Its reciver_info, which
             * holds address and phone, sits two levels below extend_order.
             */
            private ExtendOrderCommonBean extend_order_common;
            /**
             * One entry per goods line; null if not filled.
             */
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

            public String getRefund_amount() {
                return refund_amount;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public String getModify_amount_diff() {
                return modify_amount_diff;
            }

            public String getPay_sn() {
                return pay_sn;
            }

            public String getPayment_name() {
                return payment_name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getPayment_time() {
                return payment_time;
            }

            public String getFinnshed_time() {
                return finnshed_time;
            }

            public String getChain_id() {
                return chain_id;
            }

            public ExtendOrderCommonBean getExtend_order_common() {
                return extend_order_common;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public static class ExtendOrderCommonBean {
                private String reciver_name;
                private String shipping_time;
                private ReciverInfoBean reciver_info;

                public String getReciver_name() {
                    return reciver_name;
                }

                public String getShipping_time() {
                    return shipping_time;
                }

                public ReciverInfoBean getReciver_info() {
                    return reciver_info;
                }

                public static class ReciverInfoBean {
                    private String address;
                    private String phone;

                    public String getAddress() {
                        return address;
                    }

                    public String getPhone() {
                        return phone;
                    }
                }
            }

            /**
             * Each goods line keeps goods_price and goods_num next to modify_goods_price and
             * modify_goods_num as separate Strings. Nothing here compares the two pairs, so which
             * pair to show is left to the caller.
             */
            public static class GoodsListBean {
                private String goods_image;
                private String goods_name;
                private String goods_price;
                private String goods_num;
                private String goods_spec;
                private String remark;
                /**
                 * addition_fee and addition_explain go together as an amount and its text, both
                 * Strings.
                 */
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
}
