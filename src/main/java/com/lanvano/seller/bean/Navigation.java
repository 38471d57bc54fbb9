package com.lanvano.seller.bean;

import java.util.List;

/**
 * Reply of navigation_list: the seller's shortcut groups, each with its type (a group code of the
 * Mine tab), its name, the items shown on the tab (top5) and all its items (quicklink).
 */
public class Navigation {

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
        private String type;
        private String type_name;
        private List<CustomerBar> top5;
        private List<CustomerBar> quicklink;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<CustomerBar> getTop5() {
            return top5;
        }

        public void setTop5(List<CustomerBar> top5) {
            this.top5 = top5;
        }

        public List<CustomerBar> getQuicklink() {
            return quicklink;
        }

        public void setQuicklink(List<CustomerBar> quicklink) {
            this.quicklink = quicklink;
        }
    }
}
