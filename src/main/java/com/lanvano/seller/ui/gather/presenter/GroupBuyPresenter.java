/*
 * Loads group-buy listings and sort categories through the model, with subscriptions held by
 * mRxManager. Listings follow the usual routing: null or empty shows the empty tip, data is shown
 * and then loading stops, and a failure shows the error tip. Sort categories are only passed to
 * the view when present.
 */
package com.lanvano.seller.ui.gather.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.GroupBuyItem;
import com.lanvano.seller.bean.InquiryClass;
import com.lanvano.seller.ui.gather.contract.GroupBuyContract;

import java.util.Map;

public class GroupBuyPresenter extends GroupBuyContract.GroupBuyPresenter{
    @Override
    public void loadGroupBuy(Map<String, String> map) {
        mRxManager.add(mModel.getGroupBuy(map)
                .subscribe(new ProgressSubscriber<GroupBuyItem>(mContext, false) {
                    @Override
                    protected void onSuccess(GroupBuyItem groupBuyItem) {
                        if (groupBuyItem != null) {
                            // Empty means the datas list of the result, the same check
                            // GroupBuyItemPresenter makes.
                            if (ListUtils.isEmpty(groupBuyItem.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showGroupBuy(groupBuyItem);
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
    public void loadSort(Map<String, String> map) {
        mRxManager.add(mModel.getSort(map)
                .subscribe(new ProgressSubscriber<InquiryClass>(mContext, false) {
                    @Override
                    protected void onSuccess(InquiryClass inquiryClass) {
                        // A null sort result does nothing here. It shows no empty tip and does not
                        // call stopLoading, so the view keeps whatever state it had.
                        if (inquiryClass != null) {
                            mView.showSort(inquiryClass);

                        }
                    }

                    @Override
                    protected void onError(String message) {
                        // A sort failure uses the same error tip as a listing failure.
                        mView.showErrorTip(message);
                    }
                }));

    }
}
