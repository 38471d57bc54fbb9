/*
 * Drives the invoice edit screen. loadKpEdit fetches the bill to edit, addKp fetches limit data
 * for a new invoice, and saveKp and saveKpEdit send the form. Both saves count datas == 1 as
 * success, then post an OrderStateUpdate under "bill_state_update", show a toast and close the
 * screen. Other replies and errors do nothing here.
 */
package com.lanvano.seller.ui.shop.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.BillEditEntity;
import com.lanvano.seller.bean.LimitMoneyEntity;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.shop.contract.BillEditContract;

import java.util.Map;

public class KpEditPresenter extends BillEditContract.Presenter {

    public void loadKpEdit(Map<String, String> mapParams) {
        mRxManager.add(mModel.kpEdit(mapParams).subscribe(new ProgressSubscriber<BillEditEntity>(mContext, false) {
            @Override
            protected void onSuccess(BillEditEntity ret) {
                // Any non-null reply is shown; unlike the list loads, there is no emptiness check.
                if (ret != null) {
                    mView.showBillEdit(ret);
                    mView.stopLoading();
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

    public void addKp(Map<String, String> mapParams) {
        // kpAdd returns a LimitMoneyEntity, which goes to showBillLimitMoney; this call saves
        // nothing.
        mRxManager.add(mModel.kpAdd(mapParams).subscribe(new ProgressSubscriber<LimitMoneyEntity>(mContext, false) {
            @Override
            protected void onSuccess(LimitMoneyEntity ret) {
                if (ret != null) {
                    mView.showBillLimitMoney(ret);
                    mView.stopLoading();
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

    public void saveKp(Map<String, String> mapParams) {
        mRxManager.add(mModel.kpSave(mapParams).subscribe(new ProgressSubscriber<BaseSuccess>(mContext, true) {
            @Override
            protected void onSuccess(BaseSuccess ret) {
                if (ret != null && ret.getDatas() == 1) {
                    // The update is posted before the toast and finish. mContext must be an
                    // Activity here, because it is cast to call finish.
                    mRxManager.post("bill_state_update", new OrderStateUpdate());
                    ToastUtils.show("提交成功");
                    ((Activity) mContext).finish();
                }
            }

            @Override
            protected void onError(String strErrorMsg) {
            }
        }));
    }

    /**
     * Same success path as saveKp, but sent through kpEditSave.
     */
    public void saveKpEdit(Map<String, String> mapParams) {
        mRxManager.add(mModel.kpEditSave(mapParams).subscribe(new ProgressSubscriber<BaseSuccess>(mContext, true) {
            @Override
            protected void onSuccess(BaseSuccess ret) {
                if (ret != null && ret.getDatas() == 1) {
                    mRxManager.post("bill_state_update", new OrderStateUpdate());
                    ToastUtils.show("提交成功");
                    ((Activity) mContext).finish();
                }
            }

            @Override
            protected void onError(String strErrorMsg) {
            }
        }));
    }
}
