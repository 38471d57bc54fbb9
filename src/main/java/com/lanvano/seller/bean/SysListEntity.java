/*
 * Models a reply listing platform notices: a status code, the page count and one page of notices,
 * each with a title, content and time. Unlike most beans here every field has a setter, so a list
 * can be built or changed in code as well as filled from a reply.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * Reply of sys_list: one page of platform notices and the number of pages.
 */
public class SysListEntity {

    /**
     * Status of the reply; 0 when absent, as with any unset int.
     */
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
     * article_time is a Unix time in seconds; article_content is HTML.
     */
    public static class DatasBean {

        private String article_title;
        private String article_content;
        /**
         * A string of seconds, so multiply by 1000 before passing it to java.util.Date, which
         * expects milliseconds; "1500000000" becomes 1500000000000L.
         */
        private String article_time;

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getArticle_content() {
            return article_content;
        }

        public void setArticle_content(String article_content) {
            this.article_content = article_content;
        }

        public String getArticle_time() {
            return article_time;
        }

        public void setArticle_time(String article_time) {
            this.article_time = article_time;
        }
    }
}
