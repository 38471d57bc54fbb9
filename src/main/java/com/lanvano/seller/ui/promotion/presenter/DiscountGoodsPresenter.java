/*
 * Fetches store goods for the discount screen through a subscription kept by mRxManager and sends
 * the result to the view. A non-empty datas list stops loading and shows the goods. A null
 * response or an empty list shows the empty tip, and an error shows the error tip with its
 * message.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.DiscountManageGoods;
import com.lanvano.seller.ui.promotion.contract.DiscountGoodsContract;

import java.util.Map;

public class DiscountGoodsPresenter extends DiscountGoodsContract.DiscountGoodsPresenter {

    @Override
    public void loadStoreGoods(Map<String, String> map) {
        mRxManager.add(mModel.getStoreGoods(map)
                .subscribe(new ProgressSubscriber<DiscountManageGoods>(mContext,false) {
                    @Override
                    protected void onSuccess(DiscountManageGoods data) {
                        if (data != null) {
                            if (!ListUtils.isEmpty(data.getDatas())) {
                                // Here stopLoading runs before showDiscountGoods, the reverse of
                                // the order in DiscountListPresenter.
                                mView.stopLoading();
                                mView.showDiscountGoods(data);
                            } else {
                                mView.showEmptyTip();
                            }

                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.showErrorTip(msg);
                    }
                }));
    }
}
