/*
 * Asks the model for buyer lists with a caller-built parameter map and passes each result to the
 * view. Both load methods branch the same way: a non-empty datas list stops loading and is shown,
 * an empty list or a null reply shows the empty tip, and failure text goes to showErrorTip. Each
 * request is registered with mRxManager and answered asynchronously from its ProgressSubscriber.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BuyerList;
import com.lanvano.seller.ui.contract.mvp.MemberContract;

import java.util.Map;

/**
 * Loads buyers from two endpoints. Both results go to the same showMemberList, so history and current
 * members render alike.
 */
public class MemberPresenter extends MemberContract.MemberPresenter {

    /**
     * Fetches through getHistoryMember; the params map is forwarded as given.
     */
    @Override
    public void loadHistoryMembers(Map<String, String> params) {
        mRxManager.add(mModel.getHistoryMember(params)
                .subscribe(new ProgressSubscriber<BuyerList>(mContext, false) {
                    @Override
                    protected void onSuccess(BuyerList response) {
                        if (response != null) {
                            if (!ListUtils.isEmpty(response.getDatas())) {
                                // stopLoading is reached only when there is data; neither empty
                                // branch calls it, so ending the loading state in that case is up
                                // to the view.
                                mView.stopLoading();
                                mView.showMemberList(response);
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String e) {
                        mView.showErrorTip(e);
                    }
                }));
    }

    /**
     * Same branching as loadHistoryMembers, but the request goes to getMemberList.
     */
    @Override
    public void loadMembers(Map<String, String> params) {
        mRxManager.add(mModel.getMemberList(params)
                .subscribe(new ProgressSubscriber<BuyerList>(mContext, false) {
                    @Override
                    protected void onSuccess(BuyerList response) {
                        if (response != null) {
                            if (!ListUtils.isEmpty(response.getDatas())) {
                                mView.stopLoading();
                                mView.showMemberList(response);
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String e) {
                        mView.showErrorTip(e);
                    }
                }));
    }
}
