package com.lanvano.seller.ui.workbench.contract;

import c.c_2;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Warehouse;

import java.util.Map;

/**
 * Counterpart to SellGoodsContract; goodsDrop has the same signature in both.
 */
public interface WarehouseContract {

    interface Model extends BaseModel {
        c_2<Warehouse> getOffline(Map<String, String> params);

        c_2<BaseSuccess> goodsShow(Map<String, String> params);

        c_2<BaseSuccess> goodsDrop(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showOffline(Warehouse e);

        /**
         * Takes no argument, so it cannot report which of goodsShow or goodsDrop completed.
         */
        void onGoodsSuccess();
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
    }

}
