/*
 * Drives the create and edit account screen: it loads existing account info into the view and
 * saves either a new account or changes to an existing one. Either save succeeds only when the
 * response's datas equals 1. It then shows a toast, posts an "account_update" event through
 * mRxManager and finishes the screen. mContext must be an Activity, because both save paths cast
 * it so they can call finish.
 */
package com.lanvano.seller.ui.account.presenter;

import android.app.Activity;

import rx.Subscriber;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.NetworkUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.AccountInfo;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.account.contract.AccountInfoContract;

import java.util.Map;

/**
 * 新建、修改账号信息
 */

public class AccountEditPresenter extends AccountInfoContract.AbstractAccountInfoPresenter {

    public void loadAccountInfo(Map<String, String> param) {
        mRxManager.add(mModel.getAccountInfo(param)
                .subscribe(new Subscriber<AccountInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no network connection a net_error toast is shown as well. In both
                        // branches the view gets the throwable's message.
                        if (!NetworkUtils.isNetConnected()) {
                            ToastUtils.show(mContext.getString(R.string.net_error));
                            mView.showErrorTip(e.getMessage());
                        } else {
                            mView.showErrorTip(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(AccountInfo entity) {
                        showAccountInfo(entity);
                    }

                    public void showAccountInfo(AccountInfo entity) {
                        // The check is on the datas payload rather than on a list size, so any
                        // non-null payload counts as found.
                        if (entity.getDatas() != null) {
                            mView.showAccountInfo(entity);
                            mView.stopLoading();
                        } else {
                            mView.showEmptyTip();
                        }
                    }
                }));
    }

    public void createAccount(Map<String, String> param) {
        mRxManager.add(mModel.newAccount(param)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess entity) {
                        // A null response, or any datas value other than 1, leaves the screen open
                        // with no toast or event.
                        if (entity != null && entity.getDatas() == 1) {
                            ToastUtils.show("添加账号成功");
                            // 通知账号列表刷新
                            mRxManager.post("account_update", "");
                            ((Activity)mContext).finish();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                    }
                }));
    }

    public void updateAccount(Map<String, String> param) {
        mRxManager.add(mModel.editAccount(param)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess entity) {
                        // The success rule matches createAccount: only a datas of 1 shows the
                        // toast, posts the event and closes the screen.
                        if (entity != null && entity.getDatas() == 1) {
                            ToastUtils.show("编辑账号成功");
                            // 通知账号列表刷新
                            mRxManager.post("account_update", "");
                            ((Activity)mContext).finish();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                    }
                }));
    }
}
