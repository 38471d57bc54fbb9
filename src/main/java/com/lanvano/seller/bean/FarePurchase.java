package com.lanvano.seller.bean;

import java.util.List;

/**
 * One page of the store's add-on purchase activities (seller_promotion_cou cou_list).
 */
public class FarePurchase {

    private int page_total;
    private List<DatasBean> datas;

    public int getPage_total() {
        return page_total;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * An activity; tstart and tend are unix seconds, state is the text shown.
     */
    public static class DatasBean {

        private String id;
        private String name;
        private String state;
        private String tstart;
        private String tend;
        private boolean if_edit;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }

        public String getTstart() {
            return tstart;
        }

        public String getTend() {
            return tend;
        }

        public boolean isIf_edit() {
            return if_edit;
        }
    }
}
