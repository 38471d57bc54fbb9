/*
 * Holds a numeric reply code and a list of logistics entries. Each entry keeps two time strings, a
 * context text and a location, all as strings with getters and setters.
 */
package com.lanvano.seller.bean;

import java.util.List;

public class GoodsLogistics {
    private int code;
    /**
     * Null until something sets it, so callers check it before iterating.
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
        private String time;
        private String ftime;
        private String context;
        private String location;

        /**
         * Empty constructor for filling an entry through its setters.
         */
        public DatasBean() {
        }

        /**
         * Builds a whole entry at once; the arguments are stored as given, so any of them may be
         * null.
         */
        public DatasBean(String time, String ftime, String context, String location) {
            this.time = time;
            this.ftime = ftime;
            this.context = context;
            this.location = location;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
