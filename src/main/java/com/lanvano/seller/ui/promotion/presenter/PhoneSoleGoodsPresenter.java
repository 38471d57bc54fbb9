/*
 * Loads store goods for the phone sole goods screen and routes the reply to the view. A non-null
 * reply with a non-empty datas list stops loading and is then shown. A null reply or an empty list
 * shows the empty tip, and a failure shows the error tip with the server message.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.PhoneSoleGoods;
import com.lanvano.seller.ui.promotion.contract.PhoneSoleGoodsContract;

import java.util.Map;

public class PhoneSoleGoodsPresenter extends PhoneSoleGoodsContract.PhoneSoleGoodsPresenter {

    @Override
    public void loadPhoneSoleGoods(Map<String, String> map) {
        mRxManager.add(mModel.getStoreGoods(map)
                .subscribe(new ProgressSubscriber<PhoneSoleGoods>(mContext, false) {
                    @Override
                    protected void onSuccess(PhoneSoleGoods packageGoods) {
                        if (packageGoods != null) {
                            // stopLoading is called before showPhoneSoleGoods here, the same order
                            // as the package goods load.
                            if (!ListUtils.isEmpty(packageGoods.getDatas())) {
                                mView.stopLoading();
                                mView.showPhoneSoleGoods(packageGoods);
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
}
