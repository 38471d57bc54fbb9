/*
 * Backs the phone-exclusive list screen: it loads a page of entries, deletes an entry and loads
 * sole info, each through mModel, with subscriptions held by mRxManager. The list load shows a
 * non-empty list and stops loading, shows the empty tip for null or empty data, and shows the
 * error tip on failure. Delete posts phone_exclusive_update with an empty payload when datas
 * equals 1, but does not finish the screen. The sole-info load forwards data only when both the
 * reply and its datas are non-null.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.PhoneExclusive;
import com.lanvano.seller.bean.SoleInfo;
import com.lanvano.seller.ui.promotion.contract.PhoneExclusiveContract;

import java.util.Map;

public class PhoneExclusivePresenter extends PhoneExclusiveContract.PhoneExclusivePresenter {
    @Override
    public void loadPhoneExclusive(Map<String, String> map) {
        mRxManager.add(mModel.getPhoneExclusive(map)
                .subscribe(new ProgressSubscriber<PhoneExclusive>(mContext, false) {
                    @Override
                    protected void onSuccess(PhoneExclusive exclusive) {
                        // A null datas and an empty list both reach the empty tip. Only a list
                        // with at least one entry is shown.
                        if (exclusive.getDatas() != null) {
                            if (!ListUtils.isEmpty(exclusive.getDatas())) {
                                mView.showPhoneExclusive(exclusive);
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
    public void deletePhoneExclusive(Map<String, String> map) {
        mRxManager.add(mModel.delPhoneExclusive(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if (success != null) {
                            // Any other datas value leaves the list as it is, with no toast and no
                            // post.
                            if (success.getDatas() == 1) {
                                ToastUtils.show("删除成功");
                                mRxManager.post("phone_exclusive_update", "");
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }

    @Override
    public void loadSoleInfo(Map<String, String> map) {
        mRxManager.add(mModel.getSoleInfo(map)
                .subscribe(new ProgressSubscriber<SoleInfo>(mContext, false) {
                    @Override
                    protected void onSuccess(SoleInfo stringSuccess) {
                        // The reply is checked before its datas, so a null reply and a null datas
                        // both leave the view untouched.
                        if (stringSuccess != null) {
                            if (stringSuccess.getDatas() != null) {
                                mView.showSoleInfo(stringSuccess);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }

}
