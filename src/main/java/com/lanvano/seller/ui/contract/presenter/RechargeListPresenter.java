/*
 * Backs a recharge list screen: two loads fill it with a list and with detail info, and four write
 * calls delete or submit through either the plain or the ly model endpoints. Loads use
 * ProgressSubscriber with false and send failure text to showErrorTip; the write calls use the
 * one-argument constructor. Each write reports to its own view callback, and only when the reply
 * is non-null and getDatas() is 1. Results arrive asynchronously, so the view is updated from the
 * subscriber callbacks, not when the method returns.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ContractRechEntity;
import com.lanvano.seller.bean.RechargeListInfoEntity;
import com.lanvano.seller.ui.contract.mvp.RechargeListContract;

import java.util.Map;

/**
 * Loads recharge lists and details and runs the recharge actions. The Ly submit here reports
 * through showLySubmitSuccess, not showSubmitSuccess.
 */
public class RechargeListPresenter extends RechargeListContract.RechargeListPresenter {

    /**
     * A non-empty datas list stops loading and shows the list; an empty list or a null reply calls
     * showEmptyTip and leaves stopLoading uncalled.
     */
    @Override
    public void loadRechargeList(Map<String, String> params) {
        mRxManager.add(mModel.rechargeList(params)
                .subscribe(new ProgressSubscriber<ContractRechEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(ContractRechEntity response) {
                        if (response != null) {
                            if (!ListUtils.isEmpty(response.getDatas())) {
                                mView.stopLoading();
                                mView.showRechargeList(response);
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String e) {
                        mView.showErrorTip(e);
                    }
                }));
    }

    @Override
    public void loadRechargeInfo(Map<String, String> params) {
        mRxManager.add(mModel.rechargeListInfo(params)
                .subscribe(new ProgressSubscriber<RechargeListInfoEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(RechargeListInfoEntity response) {
                        // Detail info is shown for any non-null reply with no check on its
                        // contents; a null reply makes no view call at all.
                        if (response != null) {
                            mView.showRechargeListInfo(response);
                        }
                    }

                    @Override
                    protected void onFailure(String e) {
                        mView.showErrorTip(e);
                    }
                }));
    }

    @Override
    public void deleteRecharge(Map<String, String> params) {
        // The ly_ counterpart is removeRecharge.
        mRxManager.add(mModel.rechargeDel(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess response) {
                        // Both checks sit in one condition here, which behaves the same as the
                        // nested ifs in the other write handlers: a null reply or datas other than
                        // 1 leaves the view untouched.
                        if (response != null && response.getDatas() == 1) {
                            mView.showDeleteSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(String e) {

                    }
                }));
    }

    @Override
    public void removeRecharge(Map<String, String> params) {
        // Uses lyRechargeDel, where deleteRecharge uses rechargeDel, and ends in showLyDeleteSuccess.
        mRxManager.add(mModel.lyRechargeDel(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess response) {
                        if (response != null) {
                            // Only a datas value of exactly 1 counts as a removed record; 0 or any
                            // other number is ignored.
                            if (response.getDatas() == 1) {
                                mView.showLyDeleteSuccess();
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
        // Posts the map to rechargeSub; a non-null reply with datas 1 is the only path to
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
     * Unlike submitRecharge, success goes to showLySubmitSuccess.
     */
    @Override
    public void submitLyRecharge(Map<String, String> params) {
        // Sends the same kind of map to lyRechargeSub, so the caller picks the endpoint by
        // choosing between this method and submitRecharge.
        mRxManager.add(mModel.lyRechargeSub(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess response) {
                        if (response != null) {
                            if (response.getDatas() == 1) {
                                mView.showLySubmitSuccess();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String e) {

                    }
                }));
    }
}
