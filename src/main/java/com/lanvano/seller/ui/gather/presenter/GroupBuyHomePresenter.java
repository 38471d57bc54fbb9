/*
 * Fetches the group-buy home data and gives it to the view, then stops loading; a failure shows
 * the error tip with its message.
 */
package com.lanvano.seller.ui.gather.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.GroupBuyHome;
import com.lanvano.seller.ui.gather.contract.GroupBuyHomeContract;

public class GroupBuyHomePresenter extends GroupBuyHomeContract.GroupBuyHomePresenter {
    @Override
    public void loadGroupBuyHome() {
        mRxManager.add(mModel.getGroupBuyHome()
                .subscribe(new ProgressSubscriber<GroupBuyHome>(mContext, false) {
                    @Override
                    protected void onSuccess(GroupBuyHome groupBuyHome) {
                        // The result goes to the view without any null or empty check.
                        mView.showGroupBuyHome(groupBuyHome);
                        mView.stopLoading();
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
