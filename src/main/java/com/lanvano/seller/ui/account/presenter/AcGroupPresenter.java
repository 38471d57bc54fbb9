/*
 * Loads account groups and deletes a group, turning each model response into calls on the view. A
 * loaded list reaches the view only when it is non-empty. A null or empty response shows the empty
 * tip, and a load failure shows its message. A delete counts as successful only when the
 * response's datas equals 1, which calls onDeleteSuccess.
 */
package com.lanvano.seller.ui.account.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.AcGroupListEntity;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.account.contract.AcGroupContract;

import java.util.Map;

/**
 * 账号分组Presenter
 */

public class AcGroupPresenter extends AcGroupContract.AbstractAcGroupPresenter {

    public void loadGroups(Map<String, String> params) {
        // The subscription is registered with mRxManager rather than kept in this presenter.
        mRxManager.add(mModel.acGroupList(params)
                .subscribe(new ProgressSubscriber<AcGroupListEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(AcGroupListEntity entity) {
                        if (entity != null) {
                            if (ListUtils.isEmpty(entity.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showAcGroupList(entity);
                                // stopLoading is called only on this non-empty path. The empty and
                                // error branches call their tip methods instead.
                                mView.stopLoading();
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

    public void deleteGroup(Map<String, String> param) {
        mRxManager.add(mModel.acGroupDel(param)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext, true) {
                    @Override
                    protected void onSuccess(BaseSuccess entity) {
                        // A null response, or any other datas value such as 0, makes no view call.
                        if (entity != null && entity.getDatas() == 1) {
                            mView.onDeleteSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                    }
                }));
    }
}
