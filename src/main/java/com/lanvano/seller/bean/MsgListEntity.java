/*
 * Holds one page of store messages together with the reply code and the page count; each message
 * keeps its id, type code, text, time string and read flag. Unlike the activity replies, every
 * field here has a setter, so code can change a message in place, for example to mark it read or
 * to toggle its selection.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * Reply of msg_list: one page of the store's messages and the number of pages.
 */
public class MsgListEntity {

    private int code;
    private int page_total;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
     * sm_addtime is a Unix time in seconds; is_read 0 means unread; select is the list's own check state.
     */
    public static class DatasBean {

        /**
         * sm_id is a string, so ids are compared as text.
         */
        private String sm_id;
        private String smt_code;
        private String sm_content;
        private String sm_addtime;
        /**
         * is_read is an int, so setIs_read stores any number exactly as given.
         */
        private int is_read;
        /**
         * In this code select starts false and changes only through setSelect.
         */
        private boolean select;

        public String getSm_id() {
            return sm_id;
        }

        public void setSm_id(String sm_id) {
            this.sm_id = sm_id;
        }

        public String getSmt_code() {
            return smt_code;
        }

        public void setSmt_code(String smt_code) {
            this.smt_code = smt_code;
        }

        public String getSm_content() {
            return sm_content;
        }

        public void setSm_content(String sm_content) {
            this.sm_content = sm_content;
        }

        public String getSm_addtime() {
            return sm_addtime;
        }

        public void setSm_addtime(String sm_addtime) {
            this.sm_addtime = sm_addtime;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
