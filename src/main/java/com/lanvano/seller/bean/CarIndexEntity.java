/*
 * Holds one page of the store's vehicles with the page count. Each vehicle has car_id and car_no,
 * and only car_no has a setter, so a shown row's car_no can be changed in place while its id stays
 * fixed.
 */
package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of the store's vehicles (seller_car index).
 */
public class CarIndexEntity {

    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String car_id;
        private String car_no;

        public String getCar_id() {
            return car_id;
        }

        public String getCar_no() {
            return car_no;
        }

        public void setCar_no(String car_no) {
            this.car_no = car_no;
        }
    }
}
