package com.lanvano.seller.bean;

import java.util.List;

/**
 * The areas under one area (area_list): provinces under area 0, then cities, districts and streets.
 */
public class CityList {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<AreaListBean> area_list;

        public List<AreaListBean> getArea_list() {
            return area_list;
        }

        public static class AreaListBean {
            private String area_id;
            private String area_name;

            public String getArea_id() {
                return area_id;
            }

            public String getArea_name() {
                return area_name;
            }
        }
    }
}
