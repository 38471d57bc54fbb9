/*
 * Lists redpacks and switches a redpack's status, each through one mModel request whose
 * subscription goes into mRxManager. The list reply becomes either the empty tip or the display,
 * and the status change reports back only on a datas value of 1.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.RedpackListEntity;
import com.lanvano.seller.ui.shop.contract.RedpackListContract;

import java.util.Map;

public class RedpackListPresenter extends RedpackListContract.Presenter {
    @Override
    public void loadRedpackList(Map<String, String> map) {
        mRxManager.add(mModel.redpackList(map)
                .subscribe(new ProgressSubscriber<RedpackListEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(RedpackListEntity redpackListEntity) {
                        // A null reply and an empty datas list both lead to showEmptyTip;
                        // stopLoading follows only showRedpackList.
                        if (redpackListEntity != null) {
                            if (ListUtils.isEmpty(redpackListEntity.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showRedpackList(redpackListEntity);
                                mView.stopLoading();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void changeRedpackStatus(Map<String, String> map) {
        mRxManager.add(mModel.redChangeStatus(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                            mView.onRedpackStatusChanged();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        // Failures of the status change are shown through showErrorTip, the same
                        // path the list load uses.
                        mView.showErrorTip(message);
                    }
                }));
    }

}
