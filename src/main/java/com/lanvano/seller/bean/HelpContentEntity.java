/*
 * Holds a numeric reply code and a list of entries, each with one content string. The list is null
 * until set and may be empty, so reading the first entry needs a null and size check.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * Reply of mb_help_content: the topic's HTML content; the screen shows the first entry.
 */
public class HelpContentEntity {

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

    public static class DatasBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
