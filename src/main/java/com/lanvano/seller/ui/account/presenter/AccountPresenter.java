/*
 * Loads the account list and deletes accounts, translating each model response into view calls. A
 * non-empty list is handed to the view and loading is stopped. A null response or an empty list
 * shows the empty tip, and a load failure shows its message. A delete counts as done only when the
 * response's datas is 1, which calls onDeleteSuccess.
 */
package com.lanvano.seller.ui.account.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.AccountListEntity;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.account.contract.AccountContract;

import java.util.Map;

/**
 * 账号管理Presenter
 */

public class AccountPresenter extends AccountContract.AbstractAccountPresenter {

    public void loadAccounts(Map<String, String> params) {
        mRxManager.add(mModel.accountList(params)
                .subscribe(new ProgressSubscriber<AccountListEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(AccountListEntity entity) {
                        if (entity != null) {
                            if (ListUtils.isEmpty(entity.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showAccountList(entity);
                                // stopLoading runs only when accounts were returned. The empty
                                // branches call showEmptyTip instead.
                                mView.stopLoading();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    public void deleteAccount(Map<String, String> param) {
        mRxManager.add(mModel.accountDel(param)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext, true) {
                    @Override
                    protected void onSuccess(BaseSuccess entity) {
                        // A null response, or a datas of 0, does not call onDeleteSuccess.
                        if (entity != null && entity.getDatas() == 1) {
                            mView.onDeleteSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                    }
                }));
    }
}
