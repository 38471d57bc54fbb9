/*
 * Drives the voucher template screen: it loads a template, either plain or for editing, then
 * creates or edits a voucher. The two loads differ only in the mModel call they make. Both show
 * the template when datas is non-null and the empty tip otherwise, and both finish the Activity on
 * failure instead of showing an error tip. Create and edit send a RequestBody. On a non-null reply
 * with datas equal to 1 they show a toast, post their keys with empty payloads and finish the
 * Activity behind mContext.
 */
package com.lanvano.seller.ui.promotion.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.VoucherTemplate;
import com.lanvano.seller.ui.promotion.contract.VoucherTemplateContract;

import okhttp3.RequestBody;

import java.util.Map;

public class VoucherPresenter extends VoucherTemplateContract.VoucherTemplatePresenter {
    @Override
    public void loadVoucherTemplate(Map<String, String> map) {
        mRxManager.add(mModel.voucherTemplate(map)
                .subscribe(new ProgressSubscriber<VoucherTemplate>(mContext, false) {
                    @Override
                    protected void onSuccess(VoucherTemplate voucherTemplate) {
                        // Only the template's datas is checked, and on the empty path stopLoading
                        // is not called.
                        if (voucherTemplate.getDatas() != null) {
                            mView.showVoucherTemplate(voucherTemplate);
                            mView.stopLoading();
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    // A failed load closes the screen at once, and the message is not used by this
                    // callback.
                    @Override
                    protected void onFailure(String message) {
                        ((Activity) mContext).finish();
                    }
                }));
    }

    @Override
    public void loadVoucherTemplateForEdit(Map<String, String> map) {
        // Same reply handling as loadVoucherTemplate, including closing the screen on failure.
        // Only the mModel call differs.
        mRxManager.add(mModel.voucherTemplateEdit(map)
                .subscribe(new ProgressSubscriber<VoucherTemplate>(mContext, false) {
                    @Override
                    protected void onSuccess(VoucherTemplate voucherTemplate) {
                        if (voucherTemplate.getDatas() != null) {
                            mView.showVoucherTemplate(voucherTemplate);
                            mView.stopLoading();
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        ((Activity) mContext).finish();
                    }
                }));
    }

    /**
     * Unlike the loads, the body here is a RequestBody, not a string map. Only datas == 1 succeeds, and
     * any other value keeps the form open without a toast.
     */
    @Override
    public void addVoucher(RequestBody map) {
        mRxManager.add(mModel.newVoucher(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if (success != null) {
                            if (success.getDatas() == 1) {
                                ToastUtils.show("新增代金券成功");
                                // Create posts both voucher_update and voucher_state, in that
                                // order, before finishing.
                                mRxManager.post("voucher_update", "");
                                mRxManager.post("voucher_state", "");
                                ((Activity) mContext).finish();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }

    @Override
    public void editVoucher2(RequestBody map) {
        mRxManager.add(mModel.editVoucher(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if (success != null) {
                            // Edit posts only voucher_update, not voucher_state. Like create, it
                            // needs datas equal to 1 before it closes the form.
                            if (success.getDatas() == 1) {
                                ToastUtils.show("编辑代金券成功");
                                mRxManager.post("voucher_update", "");
                                ((Activity) mContext).finish();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }
}
