/*
 * Holds one page of talk records tied to a complaint: an integer code, a hasmore flag, a page
 * total and a list of DatasBean entries, each made of nine strings. Fields change only through
 * setters, nothing is validated or parsed, and the list is stored and returned by reference.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class CmplTalkEntity {

    private int code;
    /**
     * False until set. It is carried as given, with no check that it agrees with page_total or the
     * size of datas.
     */
    private boolean hasmore;
    private int page_total;
    /**
     * Null until set. getDatas returns the same list object, so adding or removing through it
     * alters this entity.
     */
    private List<DatasBean> datas;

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

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Every field, including the ids and the datetime, is a String, so any ordering or numeric
     * comparison needs parsing by the caller.
     */
    public static class DatasBean {

        private String talk_id;
        private String complain_id;
        private String talk_member_id;
        private String talk_member_name;
        private String talk_member_type;
        private String talk_content;
        private String talk_state;
        private String talk_admin;
        private String talk_datetime;

        public String getTalk_id() {
            return talk_id;
        }

        public void setTalk_id(String talk_id) {
            this.talk_id = talk_id;
        }

        public String getComplain_id() {
            return complain_id;
        }

        public void setComplain_id(String complain_id) {
            this.complain_id = complain_id;
        }

        public String getTalk_member_id() {
            return talk_member_id;
        }

        public void setTalk_member_id(String talk_member_id) {
            this.talk_member_id = talk_member_id;
        }

        public String getTalk_member_name() {
            return talk_member_name;
        }

        public void setTalk_member_name(String talk_member_name) {
            this.talk_member_name = talk_member_name;
        }

        public String getTalk_member_type() {
            return talk_member_type;
        }

        public void setTalk_member_type(String talk_member_type) {
            this.talk_member_type = talk_member_type;
        }

        public String getTalk_content() {
            return talk_content;
        }

        public void setTalk_content(String talk_content) {
            this.talk_content = talk_content;
        }

        public String getTalk_state() {
            return talk_state;
        }

        public void setTalk_state(String talk_state) {
            this.talk_state = talk_state;
        }

        public String getTalk_admin() {
            return talk_admin;
        }

        public void setTalk_admin(String talk_admin) {
            this.talk_admin = talk_admin;
        }

        public String getTalk_datetime() {
            return talk_datetime;
        }

        public void setTalk_datetime(String talk_datetime) {
            this.talk_datetime = talk_datetime;
        }
    }
}
