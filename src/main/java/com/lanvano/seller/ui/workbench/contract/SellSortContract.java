/*
 * Declares one read, the sku list: the model turns string parameters into an Observable of
 * SellSort, the view shows that entity through showSkuList, and the presenter, bound to both
 * through BasePresenter, starts the load.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.SellSort;

import java.util.Map;

public interface SellSortContract {

    interface Model extends BaseModel {
        Observable<SellSort> getSkuList(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showSkuList(SellSort entity);
    }

    /**
     * Declares the load that SkuSortPresenter implements; the rest comes from BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadSkuSort(Map<String, String> params);
    }

}
