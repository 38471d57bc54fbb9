/*
 * Fetches hot-search terms and passes them to the view. A null result or an empty list shows the
 * empty tip, data is shown and then loading stops, and a failure shows the error tip.
 */
package com.lanvano.seller.ui.gather.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.HotSearchEntity;
import com.lanvano.seller.ui.gather.contract.HotSearchContract;

import java.util.Map;

public class HotSearchPresenter extends HotSearchContract.HotSearchPresenter{
    @Override
    public void loadHotSearch(Map<String, String> map) {
        mRxManager.add(mModel.hotSearch(map)
                .subscribe(new ProgressSubscriber<HotSearchEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(HotSearchEntity hotSearchEntity) {
                        if (hotSearchEntity != null) {
                            // Only the hot_search_all list decides emptiness; other lists inside
                            // datas are not checked.
                            if (ListUtils.isEmpty(hotSearchEntity.getDatas().getHot_search_all())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showHotSearch(hotSearchEntity);
                                mView.stopLoading();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
