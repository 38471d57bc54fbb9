/*
 * Declares the types for offline goods: the model loads them as Warehouse and runs show and drop
 * writes with BaseSuccess replies, each as an Observable from string parameters. The view shows
 * the loaded Warehouse or gets a single argument-free success callback for goods actions; the
 * presenter exposes a load plus one method per write.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Warehouse;

import java.util.Map;

public interface WarehouseContract {

    interface Model extends BaseModel {
        Observable<Warehouse> getOffline(Map<String, String> params);

        Observable<BaseSuccess> goodsShow(Map<String, String> params);

        Observable<BaseSuccess> goodsDrop(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showOffline(Warehouse e);

        void onGoodsSuccess();
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadOfflineGoods(Map<String, String> params);
        public abstract void deleteGoods(Map<String, String> params);
        public abstract void showGoods(Map<String, String> params);
    }

}
