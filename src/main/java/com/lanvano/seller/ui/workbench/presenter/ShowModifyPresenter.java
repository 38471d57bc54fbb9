/*
 * Loads the show-modify list and moves the view into a shown, empty or error state based on the
 * response. Each call makes one request and passes the params map to the model unchanged.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.ShowModifyEntity;
import com.lanvano.seller.ui.workbench.contract.ShowModifyContract;

import java.util.Map;

//秀栈修改列表
public class ShowModifyPresenter extends ShowModifyContract.Presenter {
    /**
     * A null response and an empty datas list both show the empty tip. stopLoading runs only after
     * a non-empty list is passed to showModify2.
     */
    @Override
    public void loadShowModify(Map<String, String> params) {
        mRxManager.add(mModel.showModify(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<ShowModifyEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(ShowModifyEntity data) {
                        if (data != null) {
                            if (ListUtils.isEmpty(data.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showModify2(data);
                                mView.stopLoading();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                        // A failed request reaches showErrorTip with the subscriber's message,
                        // kept apart from the empty tip used for a null or empty result.
                        mView.showErrorTip(error);
                    }
                }));
    }
}
