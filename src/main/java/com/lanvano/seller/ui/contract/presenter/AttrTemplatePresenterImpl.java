/*
 * Loads the contract attribute templates from mModel and deletes one by id, passing the results to
 * mView, with each subscription registered in mRxManager. A load with no response or an empty data
 * list ends in showEmptyTip. A delete reports the caller's row position back only when the server
 * returns datas of 1.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.AttrTemplate;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.contract.mvp.AttrTemplateContract;

public class AttrTemplatePresenterImpl extends AttrTemplateContract.AttrTemplatePresenter {

    @Override
    public void loadAttrTemplate() {
        mRxManager.add(mModel.getContractsDefineTemp()
                .subscribe(new ProgressSubscriber<AttrTemplate>(mContext, false) {
                    @Override
                    protected void onSuccess(AttrTemplate template) {
                        // stopLoading is only called for a non-null response, so a null response
                        // goes straight to the empty tip.
                        if(template != null) {
                            mView.stopLoading();
                            if(!ListUtils.isEmpty(template.getDatas())) {
                                mView.showAttrTemplate(template);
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
    public void deleteAttrTemplate(String id, final int position) {
        mRxManager.add(mModel.delContractsDefineTemp(id)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        // datas of 1 marks a successful delete, and position is the caller's list
                        // index, echoed back so the view can remove that row.
                        if(success != null && success.getDatas() == 1) {
                            mView.showDeleteResult(position);
                            ToastUtils.show("删除成功");
                        }
                    }

                    @Override
                    protected void onError(String message) {

                    }
                }));
    }
}
