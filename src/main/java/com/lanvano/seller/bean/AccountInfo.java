/*
 * Holds the account_add reply as a tree: a code plus one DatasBean whose two lists offer the
 * seller groups and the delivery addresses that a sub-account can be tied to. Each list item
 * carries a select flag. It is false in every new object and changes only through setSelect. A
 * screen can therefore mark picks on the same objects it shows and later read them back by walking
 * the lists.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * Reply of account_add: the account groups and delivery addresses a sub-account may be given.
 */
public class AccountInfo {

    /**
     * Status code of the reply. This class gives it no meaning of its own and does not check it.
     */
    private int code;
    /**
     * Null until set, so a caller must check it before reaching either list through it.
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
         * Either list stays null when it is never set, so callers should check for null before
         * iterating instead of assuming an empty list.
         */
        private List<SellerGroupListBean> seller_group_list;
        private List<DaddressListBean> daddress_list;

        public List<SellerGroupListBean> getSeller_group_list() {
            return seller_group_list;
        }

        public void setSeller_group_list(List<SellerGroupListBean> seller_group_list) {
            this.seller_group_list = seller_group_list;
        }

        public List<DaddressListBean> getDaddress_list() {
            return daddress_list;
        }

        public void setDaddress_list(List<DaddressListBean> daddress_list) {
            this.daddress_list = daddress_list;
        }

        /**
         * select is the screen's own choice state, not sent by the server.
         */
        public static class SellerGroupListBean {

            /**
             * group_id is kept as a String, so ids are compared as text, not as numbers.
             */
            private String group_id;
            private String group_name;
            private boolean select;

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * select is the screen's own choice state, not sent by the server.
         */
        public static class DaddressListBean {

            /**
             * address_id is the key that identifies a chosen address; area_info is only the text
             * shown for it.
             */
            private String address_id;
            private String area_info;
            private boolean select;

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public String getArea_info() {
                return area_info;
            }

            public void setArea_info(String area_info) {
                this.area_info = area_info;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
