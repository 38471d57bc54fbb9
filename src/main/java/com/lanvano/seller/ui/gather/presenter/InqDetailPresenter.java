/*
 * Fetches an inquiry's detail and hands it to the view, then stops loading. A null result shows
 * the empty tip, and a failure shows the error tip with its message.
 */
package com.lanvano.seller.ui.gather.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.InqDetailEntity;
import com.lanvano.seller.ui.gather.contract.InqDetailContract;

import java.util.Map;

public class InqDetailPresenter extends InqDetailContract.InqDetailPresenter{
    @Override
    public void loadInqDetail(Map<String, String> map) {
        mRxManager.add(mModel.inqDetail(map)
                .subscribe(new ProgressSubscriber<InqDetailEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(InqDetailEntity inqDetailEntity) {
                        // Only a null result counts as empty; the content of the detail is not
                        // inspected.
                        if (inqDetailEntity != null) {
                            mView.showInqDetail(inqDetailEntity);
                            mView.stopLoading();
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
