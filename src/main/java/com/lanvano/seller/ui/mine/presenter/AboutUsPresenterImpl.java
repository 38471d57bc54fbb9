/*
 * Asks the model for the about-us content and gives the view one of three outcomes: the content,
 * an empty tip or an error tip with the message. The subscription is added to mRxManager with the
 * presenter's other work.
 */
package com.lanvano.seller.ui.mine.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.AboutUsEntity;
import com.lanvano.seller.ui.mine.contract.AboutUsContract;

/**
 * 描述：关于我们
 */
public class AboutUsPresenterImpl extends AboutUsContract.AboutUsPresenter {
    public void loadAboutUs() {
        mRxManager.add(mModel.aboutUs()
                .subscribe(new ProgressSubscriber<AboutUsEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(AboutUsEntity entity) {

                        // A null reply and an empty datas list both end in showEmptyTip. Loading
                        // is stopped only on the path that shows content.
                        if (null != entity) {
                            if (ListUtils.isEmpty(entity.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.stopLoading();
                                mView.showAboutUs(entity);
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
