/*
 * Loads the store's goods for the package screen from a query map and routes the reply to the
 * view. Goods are shown only when the datas list is non-empty. A failure passes the server message
 * to the error tip.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.PackageNewGoods;
import com.lanvano.seller.ui.promotion.contract.PackageNewGoodsContract;

import java.util.Map;

public class PackageGoodsPresenter extends PackageNewGoodsContract.PackageNewGoodsPresenter {

    @Override
    public void loadPackageGoods(Map<String, String> map) {
        // A null response and an empty datas list both show the empty tip. Here stopLoading runs
        // before showPackageNewGoods, the reverse of the list presenters.
        mRxManager.add(mModel.getStoreGoods(map)
                .subscribe(new ProgressSubscriber<PackageNewGoods>(mContext, false) {
                    @Override
                    protected void onSuccess(PackageNewGoods packageGoods) {
                        // Here the reply itself is null-checked rather than datas.
                        // ListUtils.isEmpty then decides between showing the goods and the empty
                        // tip.
                        if (packageGoods != null) {
                            if (!ListUtils.isEmpty(packageGoods.getDatas())) {
                                mView.stopLoading();
                                mView.showPackageNewGoods(packageGoods);
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        // The server message is handed to the view unchanged.
                        mView.showErrorTip(message);
                    }
                }));

    }
}
