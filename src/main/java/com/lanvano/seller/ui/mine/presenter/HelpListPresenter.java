/*
 * Fetches the help list, which takes no parameters, and shows it unless the response is missing or
 * has no entries.
 */
package com.lanvano.seller.ui.mine.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.HelpListEntity;
import com.lanvano.seller.ui.mine.contract.HelpListContract;

public class HelpListPresenter extends HelpListContract.HelpListPresenter {
    public void loadHelpList() {
        mRxManager.add(mModel.mbHelpList()
                .subscribe(new ProgressSubscriber<HelpListEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(HelpListEntity helpListEntity) {

                        if (null != helpListEntity) {
                            // An empty datas list is treated the same as a null response and shows
                            // the empty tip.
                            if (ListUtils.isEmpty(helpListEntity.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showHelpList(helpListEntity);
                                // Here stopLoading follows showHelpList, the reverse of the order
                                // in the other presenters; it is reached only with a non-empty
                                // list.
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
