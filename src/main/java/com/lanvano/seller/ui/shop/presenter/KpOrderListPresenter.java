/*
 * Fetches the order list through kpOrderList and shows the list, the empty tip or the error
 * message.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BillOrderListEntity;
import com.lanvano.seller.ui.shop.contract.BillOrderListContract;

import java.util.Map;

public class KpOrderListPresenter extends BillOrderListContract.Presenter {

    public void loadKpOrders(Map<String, String> mapParam) {
        mRxManager.add(mModel.kpOrderList(mapParam).subscribe(new ProgressSubscriber<BillOrderListEntity>(mContext, false) {
            @Override
            protected void onSuccess(BillOrderListEntity ret) {
                if (ret != null) {
                    if (ListUtils.isEmpty(ret.getDatas())) {
                        // Unlike the other list loads, an empty list calls stopLoading before
                        // showEmptyTip. A null reply below shows only the empty tip.
                        mView.stopLoading();
                        mView.showEmptyTip();
                    } else {
                        mView.showBillOrderList(ret);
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
