/*
 * Declares the view, model and presenter for submitting or deleting a recharge from its own
 * screen. The four map-based model calls are the same as in RechargeListModel, but this view
 * declares only loading start and end plus a single submit-success callback.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

import rx.Observable;

public interface RechargeSubmitContract {
    interface RechargeSubmitView extends BaseView {
        void showLoading();

        void hideLoading();

        void showSubmitSuccess();
    }

    /**
     * These are the same map-based calls as in RechargeListModel. A delete reports through
     * showLoading (rechargeDel) or hideLoading (lyRechargeDel).
     */
    interface RechargeSubmitModel extends BaseModel {
        Observable<BaseSuccess> rechargeDel(Map<String, String> map);

        Observable<BaseSuccess> lyRechargeDel(Map<String, String> map);

        Observable<BaseSuccess> rechargeSub(Map<String, String> map);

        Observable<BaseSuccess> lyRechargeSub(Map<String, String> map);
    }

    abstract class RechargeSubmitPresenter extends BasePresenter<RechargeSubmitView, RechargeSubmitModel> {
        /**
         * These four presenter methods have the same signatures as their namesakes in
         * RechargeListPresenter, so callers of either presenter pass the same map shape.
         */
        public abstract void deleteRecharge(Map<String, String> params);

        public abstract void removeRecharge(Map<String, String> params);

        public abstract void submitRecharge(Map<String, String> params);

        public abstract void submitLyRecharge(Map<String, String> params);
    }
}
