/*
 * Fetches a contract's details and one page of its goods by contract id and forwards each to
 * mView. Errors from either request go to showErrorTip.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.ContractDetails;
import com.lanvano.seller.bean.ContractGoods;
import com.lanvano.seller.ui.contract.mvp.ContractDetailContract;

public class ContractDetailsPresenterImpl extends ContractDetailContract.ContractDetailPresenter {

    @Override
    public void loadContractDetails(String cid) {
        mRxManager.add(mModel.getContractsDetail(cid)
                .subscribe(new ProgressSubscriber<ContractDetails>(mContext, false) {
                    @Override
                    protected void onSuccess(ContractDetails details) {
                        // Only showContractDetails or showEmptyTip is called here. stopLoading
                        // is not.
                        if(details != null) {
                            mView.showContractDetails(details);
                        }else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void loadContractGoods(String cid, String curpage, String pageSize) {
        // curpage and pageSize are passed on unchanged as strings, so any paging arithmetic stays
        // with the caller.
        mRxManager.add(mModel.getContractsGoods(cid, curpage, pageSize)
                .subscribe(new ProgressSubscriber<ContractGoods>(mContext, false) {
                    @Override
                    protected void onSuccess(ContractGoods goods) {
                        // stopLoading runs before the null check, so loading ends even when goods
                        // is null, and in that case no goods callback follows.
                        mView.stopLoading();
                        if(goods != null) {
                            mView.showContractGoods(goods);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
