/*
 * Gson fills these classes from the reply, matching each field to the JSON key of the same name.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * Reply of about_us: the articles listed under "about us", each with its HTML content.
 */
public class AboutUsEntity {

    /**
     * Stays 0 when the reply has no code key; datas stays null when its key is missing.
     */
    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static, so Gson can create each list item without an outer instance.
     */
    public static class DatasBean {

        private String article_title;
        private String article_content;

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
    }
}
