/*
 * Loads the return list and maps the response onto the view's shown, empty or error state.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.ReturnBeforeEntity;
import com.lanvano.seller.ui.workbench.contract.ReturnBeforeContract;

import java.util.Map;

//退预列表
public class ReturnListPresenter extends ReturnBeforeContract.Presenter {
    @Override
    public void loadReturnList(Map<String, String> params) {
        mRxManager.add(mModel.returnList(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<ReturnBeforeEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(ReturnBeforeEntity data) {
                        if (data != null) {
                            // A null response and an empty datas list both show the empty tip, so
                            // showReturnBefore only ever receives a non-empty list, and
                            // stopLoading runs only after it.
                            if (ListUtils.isEmpty(data.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showReturnBefore(data);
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
