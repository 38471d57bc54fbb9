/*
 * Loads the area list and area search results through the model and passes each outcome to the
 * view. A null result or an empty list shows the empty tip. Data is shown and then the loading
 * overlay is stopped. A failure shows the error tip with its message. Each subscription is
 * registered with mRxManager.
 */
package com.lanvano.seller.ui.gather.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.GetAreaEntity;
import com.lanvano.seller.bean.SeachAreaEntity;
import com.lanvano.seller.ui.gather.contract.AreaContract;

import java.util.Map;

public class AreaPresenter extends AreaContract.AreaPresenter{
    @Override
    public void loadArea(Map<String, String> map) {
        mRxManager.add(mModel.getArea(map)
                .subscribe(new ProgressSubscriber<GetAreaEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(GetAreaEntity getAreaEntity) {
                        if (getAreaEntity != null) {
                            // For the full list, emptiness is judged by the province list inside
                            // datas, not by datas itself.
                            if (ListUtils.isEmpty(getAreaEntity.getDatas().getProvince())) {
                                mView.showEmptyTip();
                            } else {
                                // The data reaches the view before stopLoading, so the content is
                                // in place when the overlay is dismissed.
                                mView.showArea(getAreaEntity);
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
    public void searchArea(Map<String, String> map) {
        mRxManager.add(mModel.seachArea(map)
                .subscribe(new ProgressSubscriber<SeachAreaEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(SeachAreaEntity getAreaEntity) {
                        if (getAreaEntity != null) {
                            // Search results are judged empty by the datas list directly.
                            if (ListUtils.isEmpty(getAreaEntity.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showSearchArea(getAreaEntity);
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
}
