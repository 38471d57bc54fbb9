/*
 * Backs a contract edit form: it saves a contract through editContracts or addContracts, uploads
 * an attachment, and loads the contract details, the goods list and the address list that fill the
 * form. Each method registers one model request with mRxManager and answers the view from a
 * ProgressSubscriber callback once the reply arrives. The save and upload calls use the
 * one-argument ProgressSubscriber constructor, while the three loads pass false as a second
 * argument. Detail and goods loads send failure text to showErrorTip; the other handlers act only
 * on a usable reply.
 */
package com.lanvano.seller.ui.contract.presenter;

import okhttp3.MultipartBody;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ContractAddress;
import com.lanvano.seller.bean.ContractDetails;
import com.lanvano.seller.bean.ContractGoods;
import com.lanvano.seller.bean.UploadFile;
import com.lanvano.seller.ui.contract.mvp.ContractEditContract;

import java.util.Map;

public class ContractEditPresenter extends ContractEditContract.ContractEditPresenter {

    /**
     * editContracts2 and addContracts2 differ only in the model call. Both end in showLoading
     * on datas == 1, so the view is not told which one ran.
     */
    @Override
    public void editContracts2(Map<String, String> params) {
        mRxManager.add(mModel.editContracts(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess response) {
                        if (response != null && response.getDatas() == 1) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    protected void onFailure(String e) {

                    }
                }));
    }

    @Override
    public void addContracts2(Map<String, String> params) {
        mRxManager.add(mModel.addContracts(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess response) {
                        if (response != null && response.getDatas() == 1) {
                            mView.showLoading();
                        }
                    }

                    @Override
                    protected void onFailure(String e) {

                    }
                }));
    }

    @Override
    public void uploadFile(MultipartBody.Part part) {
        // The model method is named uplodeFile and is called as it stands; the multipart part is
        // passed through unchanged.
        mRxManager.add(mModel.uplodeFile(part)
                .subscribe(new ProgressSubscriber<UploadFile>(mContext) {
                    @Override
                    protected void onSuccess(UploadFile response) {
                        if (response != null) {
                            // Both the response and its datas must be non-null before the view is
                            // called, so a reply without datas reaches no view method.
                            if (response.getDatas() != null) {
                                // The view gets two strings from datas, the word_rename value and
                                // the word_path value, in that order.
                                mView.showUploadedFile(response.getDatas().getWord_rename(), response.getDatas().getWord_path());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String e) {

                    }
                }));
    }

    @Override
    public void loadContractDetail(String contracts_id) {
        mRxManager.add(mModel.getContractsDetail(contracts_id)
                .subscribe(new ProgressSubscriber<ContractDetails>(mContext, false) {
                    @Override
                    protected void onSuccess(ContractDetails response) {
                        // Any non-null ContractDetails is shown without checking its contents;
                        // only a null reply switches the view to the empty tip.
                        if (response != null) {
                            mView.showContractDetails(response);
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
    public void loadContractGoods(String cid, String goods_name, String store_id) {
        mRxManager.add(mModel.getContractsGoods(cid, goods_name, store_id)
                .subscribe(new ProgressSubscriber<ContractGoods>(mContext, false) {
                    @Override
                    protected void onSuccess(ContractGoods response) {
                        // stopLoading runs first for every successful reply, so the loading state
                        // ends even when the goods data turns out to be null and nothing is shown.
                        mView.stopLoading();
                        if (response != null && response.getDatas() != null)
                            mView.showContractGoods(response);
                    }

                    @Override
                    protected void onFailure(String e) {
                        mView.showErrorTip(e);
                    }
                }));
    }

    @Override
    public void loadAddressList(Map<String, String> params) {
        mRxManager.add(mModel.getDaddressList(params)
                .subscribe(new ProgressSubscriber<ContractAddress>(mContext, false) {
                    @Override
                    protected void onSuccess(ContractAddress response) {
                        // The address list is shown only when datas holds at least one entry; a
                        // null reply or an empty list leaves the view as it was.
                        if (response != null && !ListUtils.isEmpty(response.getDatas())) {
                            mView.showAddressList(response);
                        }
                    }

                    @Override
                    protected void onFailure(String e) {

                    }
                }));
    }

}
