/*
 * Loads goods attributes for editing and saves the changes through mModel, with both subscriptions
 * registered in mRxManager. Loading shows the attributes, an empty tip or an error tip. A save
 * that returns datas 1 is announced to other screens with an OrderStateUpdate event on the
 * "order_state_update" tag, and then this screen closes.
 */
package com.lanvano.seller.ui.workbench.presenter;

import android.app.Activity;

import com.android.common.rx.RxBus;
import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.GoodsAttrs;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.workbench.contract.GoodsAttrsContract;

import java.util.Map;

public class GoodsAttrsPresenter extends GoodsAttrsContract.Presenter {
    @Override
    public void loadChangeAttr(Map<String, String> options) {
        mRxManager.add(mModel.changeAttr(options)
                .subscribe(new ProgressSubscriber<GoodsAttrs>(mContext, false) {
                    @Override
                    protected void onSuccess(GoodsAttrs goodsAttrs) {
                        // Emptiness is judged by getDatas() being null, not by a list-emptiness
                        // check. When data is present, stopLoading runs before showGoodsAttrs.
                        if (goodsAttrs.getDatas() != null) {
                            mView.stopLoading();
                            mView.showGoodsAttrs(goodsAttrs);
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        mView.showErrorTip(msg);
                    }
                })
        );
    }

    @Override
    public void saveChangeAttr(Map<String, String> options) {
        mRxManager.add(mModel.changeAttrSave(options)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // On datas 1, the presenter shows a toast and posts "order_state_update"
                        // through RxBus.getInstance() rather than mRxManager. It then finishes
                        // the host.
                        if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                            // mContext has to be an Activity, because it is cast to one to call
                            // finish() after the post.
                            ToastUtils.show("修改成功");
                            //通知订单状态更新
                            RxBus.getInstance().post("order_state_update", new OrderStateUpdate());
                            ((Activity) mContext).finish();
                        }
                    }

                    // A failed save shows nothing, and the screen stays open.
                    @Override
                    protected void onFailure(String msg) {

                    }
                })
        );
    }
}
