/*
 * Holds a response made of an integer code and one DatasBean. DatasBean carries modification
 * details as strings, a list of per-attribute records and an OrderInfo with two state strings.
 * Each class is a plain mutable holder: fields start as null or 0 and change only through their
 * setters. Getters hand back the stored reference, so a caller that changes the returned list
 * changes the bean's own list. No class here checks, parses or converts any value.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class ApplyAttrs {

    /**
     * Stays 0 until setCode is called. The class gives 0 no meaning of its own, so callers decide
     * how to read it.
     */
    private int code;
    /**
     * Null until set, so getDatas then returns null and readers must check it before reaching into
     * the nested fields.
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

    public static class DatasBean {

        /**
         * Every value in DatasBean, the modification time included, is held as an unparsed String,
         * so any numeric or date handling happens outside this class.
         */
        private String modify_attr;
        private String modify_id;
        private String now_attr;
        private String modify_time;
        /**
         * Returned as the same list reference that was set, not a copy. It is null when never set,
         * so iterate only after a null check.
         */
        private List<GoodsDefineAttrListBean> goods_define_attr_list;
        /**
         * Nested holder for the order and lock states. It is null unless setOrder_info is called,
         * so getOrder_info().getOrder_state() throws on a bean that never received one.
         */
        private OrderInfo order_info;

        public OrderInfo getOrder_info() {
            return order_info;
        }

        public void setOrder_info(OrderInfo order_info) {
            this.order_info = order_info;
        }

        public String getModify_attr() {
            return modify_attr;
        }

        public String getModify_id() {
            return modify_id;
        }

        public void setModify_id(String modify_id) {
            this.modify_id = modify_id;
        }


        public void setModify_attr(String modify_attr) {
            this.modify_attr = modify_attr;
        }

        public String getNow_attr() {
            return now_attr;
        }

        public void setNow_attr(String now_attr) {
            this.now_attr = now_attr;
        }

        public List<GoodsDefineAttrListBean> getGoods_define_attr_list() {
            return goods_define_attr_list;
        }

        public void setGoods_define_attr_list(List<GoodsDefineAttrListBean> goods_define_attr_list) {
            this.goods_define_attr_list = goods_define_attr_list;
        }

        public String getModify_time() {
            return modify_time;
        }

        public void setModify_time(String modify_time) {
            this.modify_time = modify_time;
        }

        /**
         * Only two string fields. No getter or setter converts, trims or compares them.
         */
        public static class OrderInfo{

            private String order_state;
            private String lock_state;

            public String getOrder_state() {
                return order_state;
            }

            public void setOrder_state(String order_state) {
                this.order_state = order_state;
            }

            public String getLock_state() {
                return lock_state;
            }

            public void setLock_state(String lock_state) {
                this.lock_state = lock_state;
            }
        }

        /**
         * One entry of goods_define_attr_list. All eleven fields are independent strings, so
         * setting attr_val leaves newAttr and oldAttr untouched, and the reverse.
         */
        public static class GoodsDefineAttrListBean {

            private String goods_define_attrid;
            private String goods_commonid;
            /**
             * Held as a String, so sorting by this value compares text unless the caller parses it
             * first. For example, "10" orders before "9" as text.
             */
            private String attr_sort;
            private String attr_name;
            private String attr_typename;
            private String attr_typecontent;
            private String attr_type_ischeck;
            private String attr_type_ischange;
            private String attr_val;
            /**
             * newAttr and oldAttr use camelCase unlike the other fields. Any code that maps names
             * onto these fields must use these exact spellings.
             */
            private String newAttr;
            private String oldAttr;

            public String getNewAttr() {
                return newAttr;
            }

            public void setNewAttr(String newAttr) {
                this.newAttr = newAttr;
            }

            public String getOldAttr() {
                return oldAttr;
            }

            public void setOldAttr(String oldAttr) {
                this.oldAttr = oldAttr;
            }

            public String getAttr_val() {
                return attr_val;
            }

            public void setAttr_val(String attr_val) {
                this.attr_val = attr_val;
            }

            public String getGoods_define_attrid() {
                return goods_define_attrid;
            }

            public void setGoods_define_attrid(String goods_define_attrid) {
                this.goods_define_attrid = goods_define_attrid;
            }

            public String getGoods_commonid() {
                return goods_commonid;
            }

            public void setGoods_commonid(String goods_commonid) {
                this.goods_commonid = goods_commonid;
            }

            public String getAttr_sort() {
                return attr_sort;
            }

            public void setAttr_sort(String attr_sort) {
                this.attr_sort = attr_sort;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public void setAttr_name(String attr_name) {
                this.attr_name = attr_name;
            }

            public String getAttr_typename() {
                return attr_typename;
            }

            public void setAttr_typename(String attr_typename) {
                this.attr_typename = attr_typename;
            }

            public String getAttr_typecontent() {
                return attr_typecontent;
            }

            public void setAttr_typecontent(String attr_typecontent) {
                this.attr_typecontent = attr_typecontent;
            }

            public String getAttr_type_ischeck() {
                return attr_type_ischeck;
            }

            public void setAttr_type_ischeck(String attr_type_ischeck) {
                this.attr_type_ischeck = attr_type_ischeck;
            }

            public String getAttr_type_ischange() {
                return attr_type_ischange;
            }

            public void setAttr_type_ischange(String attr_type_ischange) {
                this.attr_type_ischange = attr_type_ischange;
            }
        }
    }
}
