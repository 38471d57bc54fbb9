/*
 * Loads the express list through mModel and maps the result to one view outcome: the list, an
 * empty tip or an error tip. The subscription is registered in mRxManager.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.ExpressListEntity;
import com.lanvano.seller.ui.workbench.contract.ExpressListContract;

import java.util.Map;

public class ExpressListPresenter extends ExpressListContract.Presenter{
    @Override
    public void loadExpressList(Map<String ,String> option) {
        mRxManager.add(mModel.expressList(option)
                .subscribe(new ProgressSubscriber<ExpressListEntity>(mContext,false) {
                    @Override
                    protected void onSuccess(ExpressListEntity expressListEntity) {
                        // A null entity and an empty getDatas() both show the empty tip; for
                        // example, a response whose datas list has zero entries ends in
                        // showEmptyTip. stopLoading is called only in the non-empty case, after
                        // showExpressList.
                        if(expressListEntity != null){
                            if(ListUtils.isEmpty(expressListEntity.getDatas())){
                                mView.showEmptyTip();
                            }else{
                                mView.showExpressList(expressListEntity);
                                mView.stopLoading();
                            }
                        }else{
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
}
