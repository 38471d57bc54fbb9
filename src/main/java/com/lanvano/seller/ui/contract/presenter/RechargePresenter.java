/*
 * Runs recharge delete and submit requests for a submit screen, each through either rechargeDel
 * and rechargeSub or their ly counterparts. Every success handler needs a non-null reply whose
 * getDatas() is 1 before it touches the view. The two deletes report through the view's loading
 * callbacks rather than dedicated success methods, while both submits share showSubmitSuccess. All
 * four calls register their subscription with mRxManager and use the one-argument
 * ProgressSubscriber constructor.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.contract.mvp.RechargeSubmitContract;

import java.util.Map;

public class RechargePresenter extends RechargeSubmitContract.RechargeSubmitPresenter {

    /**
     * A successful rechargeDel is reported only through showLoading; this presenter has no
     * delete-specific callback.
     */
    @Override
    public void deleteRecharge(Map<String, String> params) {
        mRxManager.add(mModel.rechargeDel(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess response) {
                        if (response != null && response.getDatas() == 1) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    protected void onFailure(String e) {

                    }
                }));
    }

    /**
     * The ly delete goes through lyRechargeDel and signals success with hideLoading, the opposite
     * loading call from deleteRecharge, so the view can tell the two deletes apart by which call
     * arrives.
     */
    @Override
    public void removeRecharge(Map<String, String> params) {
        mRxManager.add(mModel.lyRechargeDel(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess response) {
                        if (response != null) {
                            if (response.getDatas() == 1) {
                                mView.hideLoading();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String e) {

                    }
                }));
    }

    @Override
    public void submitRecharge(Map<String, String> params) {
        // Posts the map to rechargeSub; only a non-null reply with datas 1 reaches
        // showSubmitSuccess.
        mRxManager.add(mModel.rechargeSub(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess response) {
                        if (response != null) {
                            if (response.getDatas() == 1) {
                                mView.showSubmitSuccess();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String e) {

                    }
                }));
    }

    /**
     * Goes to lyRechargeSub but reports through the same showSubmitSuccess as submitRecharge, so
     * the view sees both kinds of submit the same way.
     */
    @Override
    public void submitLyRecharge(Map<String, String> params) {
        mRxManager.add(mModel.lyRechargeSub(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess response) {
                        if (response != null) {
                            if (response.getDatas() == 1) {
                                mView.showSubmitSuccess();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String e) {

                    }
                }));
    }
}
