/*
 * Loads one contract text by id, then lets the user confirm or delete a text, with results
 * reported through toasts, mRxManager broadcasts and view calls. A confirm or delete counts as
 * successful only when the server returns datas of 1. On success, the text is posted under
 * "confirm_text" or "delete_text", and the view is then called with showLoading or hideLoading.
 */
package com.lanvano.seller.ui.contract.presenter;

import android.text.TextUtils;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ConfirmTextDetails;
import com.lanvano.seller.ui.contract.mvp.ContractsTextContract;

public class ContractTextPresenterImpl extends ContractsTextContract.ContractsTextPresenter {

    @Override
    public void showText(String id) {
        mRxManager.add(mModel
                .getContractsText(id)
                .subscribe(new ProgressSubscriber<ConfirmTextDetails>(mContext, false) {
                    @Override
                    protected void onSuccess(ConfirmTextDetails text) {
                        if(text != null) {
                            mView.stopLoading();
                            // A non-null response whose text is empty stops loading but calls
                            // neither showText nor showEmptyTip.
                            if(!TextUtils.isEmpty(text.getDatas())) {
                                mView.showText(text.getDatas());
                            }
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
    public void affirmText2(final String text) {
        mRxManager.add(mModel
                .affirmText(text)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if(success != null && success.getDatas() == 1) {
                            ToastUtils.show("确认成功");
                            mRxManager.post("confirm_text", text);
                            // The view's showLoading is called after a confirm succeeds, whereas a
                            // successful delete calls hideLoading; what each does is up to the
                            // view.
                            mView.showLoading();
                        }else {
                            ToastUtils.show("确认失败");
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        ToastUtils.show(message);
                    }
                }));
    }

    @Override
    public void deleteText2(final String text) {
        mRxManager.add(mModel
                .deleteText(text)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if(success != null && success.getDatas() == 1) {
                            ToastUtils.show("删除成功");
                            mRxManager.post("delete_text", text);
                            // hideLoading is only reached after the delete broadcast has been
                            // posted.
                            mView.hideLoading();
                        }else {
                            ToastUtils.show("删除失败");
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        ToastUtils.show(message);
                    }
                }));
    }
}
