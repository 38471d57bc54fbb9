/*
 * Loads the invoice list and deletes an invoice. A load shows the list only when it has entries
 * and the empty tip otherwise. A delete that returns datas == 1 shows a toast and posts
 * OrderStateUpdate on "bill_state_update".
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.KpListEntity;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.shop.contract.KpListContract;

import java.util.Map;

public class KpListPresenter extends KpListContract.Presenter {

    public void loadKpList(Map<String, String> mapParams) {
        mRxManager.add(mModel.kpList(mapParams).subscribe(new ProgressSubscriber<KpListEntity>(mContext, false) {
            @Override
            protected void onSuccess(KpListEntity ret) {
                if (ret != null) {
                    // An empty list ends in showEmptyTip without stopLoading.
                    if (ListUtils.isEmpty(ret.getDatas())) {
                        mView.showEmptyTip();
                    } else {
                        mView.showKpList(ret);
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

    public void deleteKp(Map<String, String> mapParams) {
        mRxManager.add(mModel.kpDel(mapParams).subscribe(new ProgressSubscriber<BaseSuccess>(mContext, true) {
            @Override
            protected void onSuccess(BaseSuccess ret) {
                // The delete does not reload the list itself; any refresh is left to handlers of
                // the "bill_state_update" event. Other replies and errors are ignored.
                if (ret != null && ret.getDatas() == 1) {
                    ToastUtils.show("删除成功");
                    mRxManager.post("bill_state_update", new OrderStateUpdate());
                }
            }

            @Override
            protected void onError(String strErrorMsg) {
            }
        }));
    }
}
