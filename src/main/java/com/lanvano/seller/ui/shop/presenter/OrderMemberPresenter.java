/*
 * Fetches the order member list through mModel.getOrdermemberList with the caller's map and hands
 * the result to mView, with the subscription registered in mRxManager.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.GetOrderMemberEntity;
import com.lanvano.seller.ui.shop.contract.OrderMemberContract;

import java.util.Map;

public class OrderMemberPresenter extends OrderMemberContract.Presenter {

    @Override
    public void loadOrderMembers(Map<String, String> map) {
        mRxManager.add(mModel.getOrdermemberList(map)
                .subscribe(new ProgressSubscriber<GetOrderMemberEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(GetOrderMemberEntity getOrderMemberEntity) {
                        // In the empty-list branch stopLoading is called before showEmptyTip,
                        // while a null reply goes straight to showEmptyTip.
                        if (getOrderMemberEntity != null) {
                            if(ListUtils.isEmpty(getOrderMemberEntity.getDatas())){
                                mView.stopLoading();
                                mView.showEmptyTip();
                            }else{
                                mView.showOrderMembers(getOrderMemberEntity);
                                mView.stopLoading();
                            }

                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        // Failures arrive as a message string and are shown with showErrorTip.
                        mView.showErrorTip(message);
                    }
                }));

    }
}
