/*
 * Holds a numeric reply code and a list of topics, each an id and a name kept as strings with
 * getters and setters.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * Reply of mb_help_list: the help topics, each opened by its id.
 */
public class HelpListEntity {

    private int code;
    /**
     * Null until set, so callers check it before iterating.
     */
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

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
