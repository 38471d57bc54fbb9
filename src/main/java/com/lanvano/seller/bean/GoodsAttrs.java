/*
 * Holds a code value and one DatasBean with two text attributes and a list of attribute rows. Each
 * row carries an id, a goods id, a sort key, a name, type name and content, two text flags and a
 * value. Every row field is a String. Values pass through setters and getters unchanged, and no
 * type validates or links them.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class GoodsAttrs {

    private int code;
    /**
     * A single object rather than a list. It stays null until set, so read it null-safe before
     * reaching the attribute list.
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

        private String contracts_add_attr;
        private String last_goods_attr;
        /**
         * Null until set, and the getter returns the stored list itself. Callers must check for
         * null and should expect their changes to affect this object.
         */
        private List<GoodsDefineAttrListBean> goods_define_attr_list;

        public String getContracts_add_attr() {
            return contracts_add_attr;
        }

        public void setContracts_add_attr(String contracts_add_attr) {
            this.contracts_add_attr = contracts_add_attr;
        }

        public String getLast_goods_attr() {
            return last_goods_attr;
        }

        public void setLast_goods_attr(String last_goods_attr) {
            this.last_goods_attr = last_goods_attr;
        }

        public List<GoodsDefineAttrListBean> getGoods_define_attr_list() {
            return goods_define_attr_list;
        }

        public void setGoods_define_attr_list(List<GoodsDefineAttrListBean> goods_define_attr_list) {
            this.goods_define_attr_list = goods_define_attr_list;
        }

        /**
         * A single attribute row. The goods_commonid field is not checked against any other row,
         * so a list may mix goods ids.
         */
        public static class GoodsDefineAttrListBean {

            private String goods_define_attrid;
            private String goods_commonid;
            /**
             * The sort key is text. Sorting rows by it as strings places "10" before "2", so parse
             * it to a number for numeric order and guard against null or empty values.
             */
            private String attr_sort;
            private String attr_name;
            private String attr_typename;
            private String attr_typecontent;
            /**
             * Both type flags are strings, so test them with equals on a literal rather than ==.
             */
            private String attr_type_ischeck;
            private String attr_type_ischange;
            /**
             * The entered value is kept apart from attr_typecontent. Neither is checked against
             * the other.
             */
            private String attr_val;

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
