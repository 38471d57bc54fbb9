/*
 * Loads the buyer list through kpMember and routes the reply to the view. A list with entries is
 * shown and loading stops; a null reply or an empty list shows the empty tip; an error shows its
 * message.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BuyerList;
import com.lanvano.seller.ui.shop.contract.BuyerListContract;

import java.util.Map;

public class BuyerListPresenter extends BuyerListContract.Presenter {

    public void loadBuyers(Map<String, String> mapParam) {
        mRxManager.add(mModel.kpMember(mapParam).subscribe(new ProgressSubscriber<BuyerList>(mContext, false) {
            @Override
            protected void onSuccess(BuyerList ret) {
                if (ret != null) {
                    // On the empty path only showEmptyTip is called, not stopLoading.
                    if (ListUtils.isEmpty(ret.getDatas())) {
                        mView.showEmptyTip();
                    } else {
                        mView.showBuyerList(ret);
                        mView.stopLoading();
                    }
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
}
