/*
 * Loads the invoice limit data and saves a changed limit. The loaded LimitMoneyEntity goes to
 * showLimitMoney, and a successful save goes to onLimitMoneySaved.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.LimitMoneyEntity;
import com.lanvano.seller.ui.shop.contract.LimitMoneyContract;

import java.util.Map;

public class LimitMoneyPresenter extends LimitMoneyContract.Presenter {

    public void loadLimitMoney(Map<String, String> mapParam) {
        // changeKpLimitMoney is the read here; kpLimitMoneySave below is the write.
        mRxManager.add(mModel.changeKpLimitMoney(mapParam).subscribe(new ProgressSubscriber<LimitMoneyEntity>(mContext, false) {
            @Override
            protected void onSuccess(LimitMoneyEntity ret) {
                if (ret != null) {
                    // stopLoading runs before the data is shown. A null reply shows the empty tip
                    // without stopping loading.
                    mView.stopLoading();
                    mView.showLimitMoney(ret);
                } else {
                    mView.showEmptyTip();
                }
            }

            @Override
            protected void onError(String strErrorMsg) {
                mView.showErrorTip(strErrorMsg);
            }
        }));
    }

    /**
     * onLimitMoneySaved runs only when datas equals 1. Other replies and errors give the user no
     * feedback.
     */
    public void saveLimitMoney(Map<String, String> mapParam) {
        mRxManager.add(mModel.kpLimitMoneySave(mapParam).subscribe(new ProgressSubscriber<BaseSuccess>(mContext, true) {
            @Override
            protected void onSuccess(BaseSuccess ret) {
                if (ret != null && ret.getDatas() == 1) {
                    mView.onLimitMoneySaved();
                }
            }

            @Override
            protected void onError(String strErrorMsg) {
            }
        }));
    }
}
