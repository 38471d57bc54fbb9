/*
 * Backs the consult list: loadConsultList fetches consults and dropConsult removes one. Both
 * forward the params map to the model and report to the view through a ProgressSubscriber. The
 * load tells apart a filled list, an empty one and an error, and the drop signals success or shows
 * the error. dropConsult does not reload the list itself.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ConsultListEntity;
import com.lanvano.seller.ui.workbench.contract.ConsultListContract;

import java.util.Map;

//咨询列表
public class ConsultPresenter extends ConsultListContract.Presenter {
    @Override
    public void loadConsultList(Map<String, String> params) {
        mRxManager.add(mModel.consultList(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<ConsultListEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(ConsultListEntity data) {
                        if (data != null) {
                            // An empty datas list is treated like a null response and shows the
                            // empty tip; only a non-empty list reaches showConsultList, followed
                            // by stopLoading.
                            if (ListUtils.isEmpty(data.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showConsultList(data);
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
    /**
     * Dropping a consult calls onDropSuccess only when datas equals 1. Unlike most actions in
     * these presenters, failures reach the error tip.
     */
    @Override
    public void dropConsult(Map<String, String> params) {
        mRxManager.add(mModel.dropConsult(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        if (data != null && data.getDatas() == 1) {
                            mView.onDropSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                        // A failed drop reports through the same showErrorTip call as a failed
                        // load.
                        mView.showErrorTip(error);
                    }
                }));
    }
}
