/*
 * Loads the complaint list and routes the response to one of three view states: list shown, empty
 * tip or error tip.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.ComplainListEntity;
import com.lanvano.seller.ui.workbench.contract.ComplainListContract;

import java.util.Map;

//申诉列表
public class ComplainListPresenter extends ComplainListContract.Presenter {
    @Override
    public void loadComplainList(Map<String, String> params) {
        mRxManager.add(mModel.complainList(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<ComplainListEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(ComplainListEntity data) {
                        if (data != null) {
                            // An empty datas list shows the same empty tip as a null response, so
                            // showComplainList never receives an empty list; stopLoading follows
                            // only a shown list.
                            if (ListUtils.isEmpty(data.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showComplainList(data);
                                mView.stopLoading();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                        mView.showErrorTip(error);
                    }
                }));
    }
}
