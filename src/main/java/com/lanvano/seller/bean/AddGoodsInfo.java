package com.lanvano.seller.bean;

/**
 * What a bundle may hold (add_goods_info).
 */
public class AddGoodsInfo {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    /**
     * promotion_bundling_goods_sum is the most goods one bundle may take.
     */
    public static class DatasBean {

        private int promotion_bundling_goods_sum;

        public int getPromotion_bundling_goods_sum() {
            return promotion_bundling_goods_sum;
        }
    }
}
