/*
 * Fetches one help article with the caller's map and shows it; a null result shows the empty tip,
 * and a failure shows the error tip with the message.
 */
package com.lanvano.seller.ui.mine.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.HelpContentEntity;
import com.lanvano.seller.ui.mine.contract.HelpContentContract;

import java.util.Map;

public class HelpContentPresenter extends HelpContentContract.HelpContentPresenter {
    public void loadHelpContent(Map<String, String> map) {
        mRxManager.add(mModel.mbHelpContent(map)
                .subscribe(new ProgressSubscriber<HelpContentEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(HelpContentEntity helpContentEntity) {

                        if (null != helpContentEntity) {
                             // Loading ends before the content is shown; the empty and error paths
                             // do not call stopLoading.
                             mView.stopLoading();
                            mView.showHelpContent(helpContentEntity);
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
