/*
 * Holds a numeric reply code and one account record: user and admin names and ids, the store name,
 * a key string and a permission map, all with getters and setters. The map is stored and returned
 * as the same object, so a change made through one holder shows in every other.
 */
package com.lanvano.seller.bean;

import java.util.Map;

/**
 * Reply of seller_login: the seller's account, store, key and the permissions it lacks.
 */
public class Login {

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
        private String username;
        /**
         * Ids are strings, so compare them with equals, not ==.
         */
        private String userid;
        private String admin_name;
        private String admin_id;
        private String store_name;
        /**
         * Permission key ("act&op") to true when the seller may not use it.
         */
        private Map<String, Boolean> no_right;
        private String key;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public void setAdmin_name(String admin_name) {
            this.admin_name = admin_name;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        /**
         * Returns the stored map itself. get on a key absent from it yields null rather than
         * false, so unboxing that result straight into a boolean throws.
         */
        public Map<String, Boolean> getNo_right() {
            return no_right;
        }

        /**
         * Stores the given map without copying it, so later changes to that map show here.
         */
        public void setNo_right(Map<String, Boolean> no_right) {
            this.no_right = no_right;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
