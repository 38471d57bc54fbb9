/*
 * Drives the view for extra delivery templates: it fetches the template list and deletes a
 * template through mModel, and reports results to mView. Each request's subscription is handed to
 * mRxManager, and each result arrives in a ProgressSubscriber's onSuccess or onFailure. Loading
 * ends in the data, an empty tip or an error tip, while deleting calls back only on a success
 * flag.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DeliverExtraTempEntity;
import com.lanvano.seller.ui.workbench.contract.DeliverExtraTempContract;

import java.util.Map;

public class DeliverExtraTempPresenter extends DeliverExtraTempContract.Presenter {
    @Override
    public void loadDeliverExtraTemp(Map<String, String> options) {
        mRxManager.add(mModel.getDeliverExtraTemp(options)
                .subscribe(new ProgressSubscriber<DeliverExtraTempEntity>(mContext,false) {
                    @Override
                    protected void onSuccess(DeliverExtraTempEntity deliverExtraTempEntity) {
                        // A null entity and an empty getDatas() both end in showEmptyTip. For any
                        // non-null entity, stopLoading runs before the list check, so an entity
                        // with an empty list first stops loading and then shows the empty tip.
                        if(deliverExtraTempEntity != null){
                            mView.stopLoading();
                            if(!ListUtils.isEmpty(deliverExtraTempEntity.getDatas())){
                                mView.showDeliverExtraTemp(deliverExtraTempEntity);
                            }else{
                                mView.showEmptyTip();
                            }

                        }else{
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        mView.showErrorTip(msg);
                    }
                })
        );
    }

    @Override
    public void deleteDeliverExtraTemp(Map<String, String> options) {
        mRxManager.add(mModel.delDeliverExtraTemp(options)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // onDeliverTempDeleted is called only when datas is 1. Other values give the
                        // view no callback.
                        if(baseSuccess != null && baseSuccess.getDatas() == 1){
                            mView.onDeliverTempDeleted();
                        }
                    }

                    // A failed delete is dropped: the view gets no error tip and no callback.
                    @Override
                    protected void onFailure(String msg) {

                    }
                })
        );
    }
}
