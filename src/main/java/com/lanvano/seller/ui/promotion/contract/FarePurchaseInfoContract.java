/*
 * Creates, loads and edits one FarePurchase record, and every model call takes a string parameter
 * map. Only getCouInfo emits data for the view, a FarePurchaseInfo for showFarePurchaseInfo.
 * newCouInfo and editCouInfo emit BaseSuccess, which no view method here takes.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.FarePurchaseInfo;

import java.util.Map;

public interface FarePurchaseInfoContract {
    interface FarePurchaseInfoView extends BaseView {
        void showFarePurchaseInfo(FarePurchaseInfo bean);
    }

    interface FarePurchaseInfoModel extends BaseModel {
        Observable<BaseSuccess> newCouInfo(Map<String, String> params);

        Observable<BaseSuccess> editCouInfo(Map<String, String> params);

        Observable<FarePurchaseInfo> getCouInfo(Map<String, String> params);
    }

    abstract class FarePurchaseInfoPresenter extends BasePresenter<FarePurchaseInfoView, FarePurchaseInfoModel> {
        public abstract void addFarePurchase(Map<String, String> map);
        public abstract void loadFarePurchaseInfo(Map<String, String> map);
        public abstract void editFarePurchase(Map<String, String> map);
    }
}
