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
     * These are the same three map-based calls as in RechargeListModel. The view has only
     * showSubmitSuccess, so a delete gets no callback of its own.
     */
    interface RechargeSubmitModel extends BaseModel {
        Observable<BaseSuccess> rechargeDel(Map<String, String> map);

        Observable<BaseSuccess> rechargeSub(Map<String, String> map);

        Observable<BaseSuccess> lyRechargeSub(Map<String, String> map);
    }

    abstract class RechargeSubmitPresenter extends BasePresenter<RechargeSubmitView, RechargeSubmitModel> {

    }
}
