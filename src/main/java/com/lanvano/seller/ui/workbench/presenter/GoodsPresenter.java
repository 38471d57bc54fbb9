/*
 * Drives the list of online goods: it loads them, deletes, unlists or toggles the recommendation
 * of a single item, and fetches the search list. Each method passes its argument to one model call
 * and subscribes with a ProgressSubscriber. The three item actions succeed only when datas equals
 * 1, then show a toast. Drop and unshow call onGoodsUpdated, while recommendGoods calls
 * showGoodsCount with the caller's position. loadSearchList takes no params and forwards any
 * non-null result to showSearchList.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SearchList;
import com.lanvano.seller.bean.SellGoods;
import com.lanvano.seller.ui.workbench.contract.SellGoodsContract;

import java.util.Map;

public class GoodsPresenter extends SellGoodsContract.Presenter {
    @Override
    public void loadOnlineGoods(Map<String, String> params) {
        mRxManager.add(mModel.getOnline(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<SellGoods>(mContext, false) {
                    @Override
                    protected void onSuccess(SellGoods data) {
                        if (data != null) {
                            // The goods list sits in datas.getGoods_list(); a non-empty list is
                            // shown and then stopLoading runs, while an empty list or a null
                            // response shows the empty tip.
                            if (!ListUtils.isEmpty(data.getDatas().getGoods_list())) {
                                mView.showSellGoods(data);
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
    public void dropGoods(Map<String, String> params) {
        mRxManager.add(mModel.goodsDrop(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        if (data != null && data.getDatas() == 1) {
                            // Deleting and unlisting both call onGoodsUpdated; only the toast text
                            // tells the two apart.
                            mView.onGoodsUpdated();
                            ToastUtils.show("删除成功");
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                    }
                }));
    }

    @Override
    public void unshowGoods(Map<String, String> params) {
        mRxManager.add(mModel.goodsUnshow(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        if (data != null && data.getDatas() == 1) {
                            mView.onGoodsUpdated();
                            ToastUtils.show("下架成功");
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                    }
                }));
    }

    /**
     * state and position are not sent to the model; state picks the toast text, and position is
     * handed back to showGoodsCount on success.
     */
    @Override
    public void recommendGoods(Map<String, String> params, String state, int position) {
        mRxManager.add(mModel.goodsRecommend(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        if (data != null && data.getDatas() == 1) {
                            //"1"表示原已推荐，本次为取消推荐
                            if (state.equals("1")) {
                                ToastUtils.show("取消商品推荐");
                            } else {
                                ToastUtils.show("推荐商品成功");
                            }
                            mView.showGoodsCount(position);
                        }
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                }));
    }

    @Override
    public void loadSearchList() {
        mRxManager.add(mModel.searchList()
                .subscribe(new com.android.common.rx.ProgressSubscriber<SearchList>(mContext, false) {
                    @Override
                    protected void onSuccess(SearchList data) {
                        // A null search list is ignored; no empty tip is shown for it.
                        if (data != null) {
                            mView.showSearchList(data);
                        }
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                }));
    }
}
