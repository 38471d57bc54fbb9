/*
 * Final retrieval step: it validates a new password and submits it with the username, key and
 * mobile. The checks run in order: non-empty, the SellerUiUtils.isValidPassword rule and a match
 * with the confirmation. The first check that fails shows a toast and returns.
 */
package com.lanvano.seller.ui.common.presenter;

import android.text.TextUtils;

import com.android.common.rx.RxSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.FindPwdEntity;
import com.lanvano.seller.ui.common.account.FindPwdContract;
import com.lanvano.seller.util.SellerUiUtils;

public class RetrievePwdStep2Presenter extends FindPwdContract.FindPwdPresenter {

    @Override
    public void submitNewPassword(String username, String key, String password, String conformPsw, String mobile) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("请输入设置密码");
            return;
        }
        if (!SellerUiUtils.isValidPassword(password)) {
            ToastUtils.show(mContext.getResources().getString(R.string.update_password_prompt));
            return;
        }
        // The password is known to be non-null here because isEmpty returned false, so equals
        // cannot throw even if conformPsw is null.
        if (!password.equals(conformPsw)) {
            ToastUtils.show("两次密码输入不一致");
            return;
        }
        mRxManager.add(mModel.loadFindPwd(username, key, password, mobile)
                .subscribe(new RxSubscriber<FindPwdEntity>(mContext) {
                    @Override
                    protected void onSuccess(FindPwdEntity findPwdEntity) {
                        // Any non-null datas counts as success, and failures have an empty
                        // handler.
                        if (findPwdEntity.getDatas() != null) mView.onFindPwdSuccess();
                    }

                    @Override
                    protected void onFailure(String errorMsg) {}
                }));
    }
}
