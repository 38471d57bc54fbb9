/*
 * Fetches one page of group-buy items for the given request parameters. It routes a null or empty
 * result to showEmptyTip, data to showGroupBuyItem followed by stopLoading, and a failure to
 * showErrorTip.
 */
package com.lanvano.seller.ui.gather.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.GroupBuyItem;
import com.lanvano.seller.ui.gather.contract.GroupBuyItemContract;

import java.util.Map;

public class GroupBuyItemPresenter extends GroupBuyItemContract.GroupBuyItemPresenter{
    @Override
    public void loadGroupBuyItem(Map<String, String> map) {
        mRxManager.add(mModel.getGroupBuyItem(map)
                .subscribe(new ProgressSubscriber<GroupBuyItem>(mContext, false) {
                    @Override
                    protected void onSuccess(GroupBuyItem groupBuyItem) {
                        if (groupBuyItem != null) {
                            // An empty list on any page, not only the first, takes this branch.
                            // showGroupBuyItem therefore only ever receives a non-empty list.
                            if (ListUtils.isEmpty(groupBuyItem.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showGroupBuyItem(groupBuyItem);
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
