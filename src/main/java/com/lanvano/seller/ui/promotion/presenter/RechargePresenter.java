/*
 * Sends a buy or renew request through mModel.recharge and reacts to the BaseSuccess reply. mType
 * and buyType are read from the request map before the call, and the callback uses only those
 * copies. When the reply is non-null with datas equal to 1, it posts one key chosen by mType with
 * an empty payload, shows a toast chosen by buyType and finishes the Activity behind mContext.
 */
package com.lanvano.seller.ui.promotion.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.promotion.contract.RechargeContract;

import java.util.Map;

public class RechargePresenter extends RechargeContract.RechargePresenter {
    @Override
    public void recharge2(String mustType, Map<String, String> map) {
        // Both values are held in final locals so the anonymous subscriber can read them. mustType
        // is passed straight to recharge and is not read here.
        final String mType = map.get("mType");
        final String buyType = map.get("buyType");
        mRxManager.add(mModel.recharge(mustType, map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if (success != null) {
                            if (success.getDatas() == 1) {
                                // mType picks the key that is posted, e.g. "2" posts
                                // "voucher_state" and "7" posts "group_state".
                                switch (mType) {
                                    // Each case posts exactly one key. An mType outside "1" to "7"
                                    // posts nothing but still shows the toast and finishes.
                                    case "1":
                                        mRxManager.post("phone_exclusive_update", "");
                                        break;
                                    case "2":
                                        mRxManager.post("voucher_state", "");
                                        break;
                                    case "3":
                                        mRxManager.post("package_state", "");
                                        break;
                                    case "4":
                                        mRxManager.post("discount_state", "");
                                        break;
                                    case "5":
                                        mRxManager.post("full_free_state", "");
                                        break;
                                    case "6":
                                        mRxManager.post("fare_purchase_state", "");
                                        break;
                                    case "7":
                                        mRxManager.post("group_state", "");
                                        break;
                                }
                                // A buyType of "1" gets the first toast, and every other value
                                // gets the second.
                                if (buyType.equals("1")) {
                                    ToastUtils.show("购买成功");
                                } else {
                                    ToastUtils.show("续费成功");
                                }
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
