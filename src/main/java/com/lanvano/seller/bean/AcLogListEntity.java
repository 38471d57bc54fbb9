/*
 * Gson fills the page from the reply by field name: code and page_total as numbers, and datas as a
 * list of log entries whose values all arrive as text.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * Reply of log_list: one page of the sub-accounts' operation log and the number of pages.
 */
public class AcLogListEntity {

    private int code;
    /**
     * Stays 0 when the reply leaves out page_total, like any missing int.
     */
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
     * log_time is a Unix time in seconds; log_state "1" means the operation succeeded.
     */
    public static class DatasBean {

        private String log_content;
        /**
         * Seconds, so multiply by 1000 before building a java.util.Date; for example, 1500000000
         * becomes 1500000000000 ms.
         */
        private String log_time;
        private String log_seller_name;
        private String log_seller_ip;
        /**
         * Held as text, so test it with "1".equals(log_state), which also copes with a null when
         * the key is missing.
         */
        private String log_state;

        public String getLog_content() {
            return log_content;
        }

        public void setLog_content(String log_content) {
            this.log_content = log_content;
        }

        public String getLog_time() {
            return log_time;
        }

        public void setLog_time(String log_time) {
            this.log_time = log_time;
        }

        public String getLog_seller_name() {
            return log_seller_name;
        }

        public void setLog_seller_name(String log_seller_name) {
            this.log_seller_name = log_seller_name;
        }

        public String getLog_seller_ip() {
            return log_seller_ip;
        }

        public void setLog_seller_ip(String log_seller_ip) {
            this.log_seller_ip = log_seller_ip;
        }

        public String getLog_state() {
            return log_state;
        }

        public void setLog_state(String log_state) {
            this.log_state = log_state;
        }
    }
}
