/*
 * Loads confirmation texts for a query map, and confirms or deletes a single text. After a
 * successful confirm or delete, the text is broadcast through mRxManager.post under "confirm_text"
 * or "delete_text", so screens listening on those keys can react. This presenter does not update
 * mView itself after those two actions; it only shows toasts.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ConfirmText;
import com.lanvano.seller.ui.contract.mvp.ConfirmTextContract;

import java.util.Map;

public class ConfirmTextPresenterImpl extends ConfirmTextContract.ConfirmTextPresenter {

    @Override
    public void loadConfirmText(Map<String, String> map) {
        mRxManager.add(mModel.getConfirmText(map)
                .subscribe(new ProgressSubscriber<ConfirmText>(mContext, false) {
                    @Override
                    protected void onSuccess(ConfirmText text) {
                        // stopLoading only runs for a non-null response, and an empty list still
                        // ends in showEmptyTip.
                        if(text != null) {
                            mView.stopLoading();
                            if(!ListUtils.isEmpty(text.getDatas())) {
                                mView.showConfirmText(text);
                            }else {
                                mView.showEmptyTip();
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
    public void affirmText3(final String text) {
        mRxManager.add(mModel
                .affirmText(text)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        // A confirm counts any non-null response as success, while deleteText3
                        // also needs datas of 1.
                        if(success != null) {
                            ToastUtils.show("确认成功");
                            // ContractTextPresenterImpl.affirmText2 posts the same key and
                            // payload, so a listener cannot tell which screen made the
                            // confirmation.
                            mRxManager.post("confirm_text", text);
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
    public void deleteText3(final String text) {
        mRxManager.add(mModel
                .deleteText(text)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if(success != null && success.getDatas() == 1) {
                            ToastUtils.show("删除成功");
                            // The deleted text is the payload, so listeners can match it against
                            // their own entries.
                            mRxManager.post("delete_text", text);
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
