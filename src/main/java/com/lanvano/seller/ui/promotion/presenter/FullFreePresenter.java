/*
 * Loads the full-free promotion summary into the view and submits a new full-free rule. The load
 * shows whatever entity arrives, then stops loading, and sends errors to the view's error tip. A
 * new rule counts only when datas equals 1. Then it shows a toast, posts both full_free_update and
 * full_free_state with empty payloads, and finishes the Activity behind mContext.
 */
package com.lanvano.seller.ui.promotion.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.MansongListInfoEntity;
import com.lanvano.seller.ui.promotion.contract.FullFreeContract;

import java.util.Map;

public class FullFreePresenter extends FullFreeContract.FullFreePresenter {
    @Override
    public void loadFullFreeInfo() {
        mRxManager.add(mModel.mansongListInfo()
                .subscribe(new ProgressSubscriber<MansongListInfoEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(MansongListInfoEntity mansongListInfoEntity) {
                        // There is no check on datas here, unlike MansongPresenter's use of the
                        // same mansongListInfo call. The view gets the entity as it arrives.
                        mView.showFullFreeMansongInfo(mansongListInfoEntity);
                        mView.stopLoading();
                    }

                    @Override
                    protected void onFailure(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void addFullFree(Map<String, String> map) {
        mRxManager.add(mModel.newFullFree(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if (success != null) {
                            if (success.getDatas() == 1) {
                                ToastUtils.show("新增满即送成功");
                                // Both keys are posted before the Activity finishes, always in the
                                // order update first, then state.
                                mRxManager.post("full_free_update", "");
                                mRxManager.post("full_free_state", "");
                                ((Activity) mContext).finish();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }
}
