/*
 * Drives the warehouse of offline goods: it loads them, deletes an item or puts one online.
 * Deleting uses the same goodsDrop model call as the online goods screen but reports through
 * onGoodsSuccess. Both item actions accept only a datas value of 1 as success and then show a
 * toast.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Warehouse;
import com.lanvano.seller.ui.workbench.contract.WarehouseContract;

import java.util.Map;

public class WarehousePresenter extends WarehouseContract.Presenter {
    @Override
    public void loadOfflineGoods(Map<String, String> params) {
        mRxManager.add(mModel.getOffline(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<Warehouse>(mContext, false) {
                    @Override
                    protected void onSuccess(Warehouse data) {
                        if (data != null) {
                            // The list is datas itself, not a nested field; a non-empty list is
                            // shown and followed by stopLoading, while an empty list or a null
                            // response shows the empty tip.
                            if (!ListUtils.isEmpty(data.getDatas())) {
                                mView.showOffline(data);
                                mView.stopLoading();
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                        mView.showErrorTip(error);
                    }
                }));
    }

    @Override
    public void deleteGoods(Map<String, String> params) {
        mRxManager.add(mModel.goodsDrop(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        if (data != null && data.getDatas() == 1) {
                            // onGoodsSuccess is called before the toast; only the toast text
                            // differs from the put-online path below.
                            mView.onGoodsSuccess();
                            ToastUtils.show("删除成功");
                        }
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                }));
    }

    @Override
    public void showGoods(Map<String, String> params) {
        // Putting goods online follows the same rule and refreshes the list through
        // onGoodsSuccess.
        mRxManager.add(mModel.goodsShow(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        if (data != null && data.getDatas() == 1) {
                            mView.onGoodsSuccess();
                            // Success requires datas equal to 1; a null response or any other
                            // value gives neither a callback nor a toast.
                            ToastUtils.show("上架成功");
                        }
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                }));
    }
}
