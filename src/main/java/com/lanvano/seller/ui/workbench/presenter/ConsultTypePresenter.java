/*
 * Loads the available consult types and puts the view into a shown, empty or error state based on
 * the response.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.GetConsultTypeEntity;
import com.lanvano.seller.ui.workbench.contract.ConsultTypeContract;

import java.util.Map;

public class ConsultTypePresenter extends ConsultTypeContract.Presenter {
    @Override
    public void loadConsultType(Map<String, String> params) {
        mRxManager.add(mModel.getConsultType(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<GetConsultTypeEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(GetConsultTypeEntity data) {
                        if (data != null) {
                            // A null response and an empty datas list both end in showEmptyTip;
                            // showConsultType is reached only with at least one type, and
                            // stopLoading follows it.
                            if (ListUtils.isEmpty(data.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showConsultType(data);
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
