/*
 * Holds the list of areas a group buy can be placed in. ProvinceBean rows take the server's area
 * fields plus pinyin and type. The area list fills those two so it can mix letter header rows with
 * area rows in one list. Only area_name, pinyin and type have getters; the other area fields can
 * be set but never read back here.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * The areas a group buy can be placed in: datas.province lists the provinces.
 */
public class GetAreaEntity {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * Null if the reply has none, since there is no initializer.
         */
        private List<ProvinceBean> province;

        public List<ProvinceBean> getProvince() {
            return province;
        }

        public void setProvince(List<ProvinceBean> province) {
            this.province = province;
        }

        /**
         * One area. pinyin (its initial) and type ("1" a letter row, "0" an area) are set by the
         * area list, not sent by the server.
         */
        public static class ProvinceBean {
            private String area_id;
            private String area_name;
            private String area_parent_id;
            private String area_sort;
            private String area_deep;
            private String area_region;
            /**
             * Code drawing the list must check type before treating a row as an area, since a
             * letter row shares this class.
             */
            private String pinyin;
            private String type;

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public void setArea_parent_id(String area_parent_id) {
                this.area_parent_id = area_parent_id;
            }

            public void setArea_sort(String area_sort) {
                this.area_sort = area_sort;
            }

            public void setArea_deep(String area_deep) {
                this.area_deep = area_deep;
            }

            public void setArea_region(String area_region) {
                this.area_region = area_region;
            }

            public String getPinyin() {
                return pinyin;
            }

            public void setPinyin(String pinyin) {
                this.pinyin = pinyin;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
