/*
 * Loads a template set and deletes single templates, reporting each result to the view.
 * loadTemplet looks inside datas for template_list to decide between showing and the empty tip,
 * and deleteTemplet echoes back the list position the caller passed so the view can drop that row.
 * Both register their request with mRxManager.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Templet;
import com.lanvano.seller.ui.contract.mvp.TempletContract;

import java.util.Map;

public class TemplatePresenter extends TempletContract.TempletPresenter {

    @Override
    public void loadTemplet(Map<String, String> params) {
        mRxManager.add(mModel.getTemplet(params)
                .subscribe(new ProgressSubscriber<Templet>(mContext, false) {
                    @Override
                    protected void onSuccess(Templet response) {
                        if (response != null) {
                            // Emptiness is judged on datas.getTemplate_list(), not on datas
                            // itself, so the whole reply is shown whenever that inner list has at
                            // least one entry.
                            if (!ListUtils.isEmpty(response.getDatas().getTemplate_list())) {
                                mView.showTemplet(response);
                                // Here the templates are shown before stopLoading, the reverse of
                                // the order the other list presenters use.
                                mView.stopLoading();
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String e) {
                        mView.showErrorTip(e);
                    }
                }));
    }

    @Override
    public void deleteTemplet(Map<String, String> params, final int position) {
        mRxManager.add(mModel.delTemplet(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess response) {
                        if (response != null && response.getDatas() == 1) {
                            mView.showDeleteResult(position);
                            // The fixed toast follows showDeleteResult, so the row is removed
                            // before the message appears; neither happens unless datas is 1.
                            ToastUtils.show("删除成功");
                        }
                    }

                    @Override
                    protected void onFailure(String e) {

                    }
                }));
    }
}
