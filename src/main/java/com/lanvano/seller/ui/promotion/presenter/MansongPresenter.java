/*
 * Loads the mansong summary and a page of mansong entries through mModel. The summary call uses
 * showMansongListInfo only when datas is non-null and never touches the loading state. The list
 * call shows a non-empty list and then stops loading, or shows the empty tip for a null or empty
 * list. Failure messages go to the error tip.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.MansongListEntity;
import com.lanvano.seller.bean.MansongListInfoEntity;
import com.lanvano.seller.ui.promotion.contract.MansongListContract;

import java.util.Map;

public class MansongPresenter extends MansongListContract.MansongListPresenter {
    @Override
    public void loadMansongInfo() {
        mRxManager.add(mModel.mansongListInfo()
                .subscribe(new ProgressSubscriber<MansongListInfoEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(MansongListInfoEntity mansongListInfoEntity) {
                        // A null datas leaves the summary area as it was: nothing is shown and no
                        // tip appears.
                        if (mansongListInfoEntity.getDatas() != null) {
                            mView.showMansongListInfo(mansongListInfoEntity);
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }

    @Override
    public void loadMansongList(Map<String, String> map) {
        mRxManager.add(mModel.mansongList(map)
                .subscribe(new ProgressSubscriber<MansongListEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(MansongListEntity listEntity) {
                        if (listEntity.getDatas() != null) {
                            // For example, datas with three entries is shown and loading stops,
                            // while a zero-length list goes to the empty tip without stopLoading.
                            if (!ListUtils.isEmpty(listEntity.getDatas())) {
                                mView.showMansongList(listEntity);
                                mView.stopLoading();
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
