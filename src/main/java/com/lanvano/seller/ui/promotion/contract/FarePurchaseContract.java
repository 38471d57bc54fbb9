/*
 * Serves a FarePurchase list screen. The model fetches the list with a string parameter map,
 * fetches the state with no arguments and deletes with a map, emitting FarePurchase,
 * FarePurchaseState and BaseSuccess. The view has one show method for each of the two reads and
 * none for the delete.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.FarePurchase;
import com.lanvano.seller.bean.FarePurchaseState;

import java.util.Map;

public interface FarePurchaseContract {
    interface FarePurchaseView extends BaseView {
        void showFarePurchaseList(FarePurchase bean);

        void showFarePurchaseState(FarePurchaseState bean);
    }

    interface FarePurchaseModel2 extends BaseModel {
        Observable<FarePurchase> getFarePurchaseList(Map<String, String> params);

        Observable<FarePurchaseState> getFarePurchaseState();

        Observable<BaseSuccess> delFarePurchase(Map<String, String> params);
    }

    abstract class FarePurchasePresenter extends BasePresenter<FarePurchaseView, FarePurchaseModel2> {
        public abstract void loadFarePurchaseList(Map<String, String> map);
        public abstract void loadFarePurchaseState();
        public abstract void deleteFarePurchase(Map<String, String> map);
    }
}
