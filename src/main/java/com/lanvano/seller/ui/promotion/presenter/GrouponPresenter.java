/*
 * Fetches the groupon list for a query map and the groupon state, and passes each to the view. The
 * list path splits three ways. A non-empty datas list is shown and loading stops. A null or empty
 * list shows the empty tip. A failure shows the error tip with the server message. The state path
 * only forwards a successful reply.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.Groupon;
import com.lanvano.seller.bean.GrouponState;
import com.lanvano.seller.ui.promotion.contract.GrouponContract;

import java.util.Map;

public class GrouponPresenter extends GrouponContract.GrouponPresenter {

    @Override
    public void loadGrouponList(Map<String, String> map) {
        mRxManager.add(mModel.getGrouponList(map)
                .subscribe(new ProgressSubscriber<Groupon>(mContext, false) {
                    @Override
                    protected void onSuccess(Groupon groupon) {
                        // A null datas and an empty one both end in the empty tip. The null check
                        // comes first, so ListUtils.isEmpty sees a non-null list here.
                        if (groupon.getDatas() != null) {
                            if (!ListUtils.isEmpty(groupon.getDatas())) {
                                mView.showGrouponList(groupon);
                                mView.stopLoading();
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void loadGrouponState() {
        mRxManager.add(mModel.getGrouponState()
                .subscribe(new ProgressSubscriber<GrouponState>(mContext, false) {
                    @Override
                    protected void onSuccess(GrouponState grouponState) {
                        // The state reply is shown as it arrives, without checking datas, and does
                        // not affect the loading state.
                        mView.showGrouponState(grouponState);
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }
}
