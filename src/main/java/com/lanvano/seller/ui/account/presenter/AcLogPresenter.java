/*
 * Requests the account operation log list and maps the outcome onto the view. A non-empty list is
 * shown and loading is stopped, while a null response or an empty list shows the empty tip. A
 * failure passes its message to showErrorTip.
 */
package com.lanvano.seller.ui.account.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.AcLogListEntity;
import com.lanvano.seller.ui.account.contract.AcLogContract;

import java.util.Map;

/**
 * 日志Presenter
 */

public class AcLogPresenter extends AcLogContract.AbstractAcLogPresenter {

    public void loadLogs(Map<String, String> params) {
        mRxManager.add(mModel.aclogList(params)
                .subscribe(new ProgressSubscriber<AcLogListEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(AcLogListEntity entity) {
                        if (entity != null) {
                            if (ListUtils.isEmpty(entity.getDatas())) {
                                // ListUtils.isEmpty covers the empty list, so a response with zero
                                // log entries lands here, just like a null response does.
                                mView.showEmptyTip();
                            } else {
                                mView.showAcLogList(entity);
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
}
