/*
 * Saves, updates and prepares redpacks. saveRedpack and updateRedpack send the caller's map to
 * mModel and notify mView only when the BaseSuccess reply carries datas equal to 1, while
 * newRedpack fetches a RedpackNewEntity for the view to show. The class extends
 * RedpackNewContract.Presenter, so its view and model types come from that contract.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.RedpackNewEntity;
import com.lanvano.seller.ui.shop.contract.RedpackNewContract;

import java.util.Map;

public class RedpackEditPresenter extends RedpackNewContract.Presenter {
    @Override
    public void saveRedpack(Map<String, String> map) {
        mRxManager.add(mModel.redpackSave(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext, true) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // For example, datas of 1 calls onRedpackSaved; datas of 0 or a null reply
                        // produces no callback.
                        if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                            mView.onRedpackSaved();
                        }
                    }

                    @Override
                    protected void onError(String message) {

                    }
                }));
    }

    @Override
    public void updateRedpack(Map<String, String> map) {
        mRxManager.add(mModel.redpackUpdate(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext, true) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // Same rule as saveRedpack, reporting through onRedpackUpdated.
                        if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                            mView.onRedpackUpdated();
                        }
                    }

                    @Override
                    protected void onError(String message) {

                    }
                }));
    }

    @Override
    public void newRedpack(Map<String, String> map) {
        // newRedpack passes false as the second ProgressSubscriber argument, like the load
        // methods, where the save and update calls pass true.
        mRxManager.add(mModel.redpackNew(map)
                .subscribe(new ProgressSubscriber<RedpackNewEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(RedpackNewEntity redpackNewEntity) {
                        // Here stopLoading runs before showRedpackNew, and a null reply causes no
                        // view call at all.
                        if (redpackNewEntity != null) {
                            mView.stopLoading();
                            mView.showRedpackNew(redpackNewEntity);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
