/*
 * Sends the account-security requests for a verification code key and for the second and third
 * steps of changing the mobile number, email, login password and pay password, and passes each
 * result to the view. Step-two calls get a BindMobileStep2Entity and show it if it is non-null.
 * Step-three calls get a BaseSuccess and report success only when getDatas() is 1, so a null
 * result or any other value leaves the view unchanged. Error handling differs per method: most
 * pass the message to showErrorTip, the unbind-mobile step sends a fixed tag, and the email and
 * mobile step-three calls do nothing.
 */
package com.lanvano.seller.ui.mine.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.BindMobileStep2Entity;
import com.lanvano.seller.bean.MakeCodeKeyEntity;
import com.lanvano.seller.ui.mine.contract.AccountSecurityContract;

import java.util.Map;

/**
 * 描述：账户安全
 */
public class AccountSecurityPresenter extends AccountSecurityContract.AccountSecurityPresenter {

    /**
     * Fixed string handed to showErrorTip when the unbind-mobile step fails, in place of the
     * server message.
     */
    public String bindMobileStep2Tag = "uBindMobileStep2";


    /**
     * Requests a code key; a non-null result ends loading and is shown, and a null one shows the
     * empty tip.
     */
    public void requestMakeCodeKey(Map<String, String> map) {
        mRxManager.add(mModel.makeCodeKey(map)
                .subscribe(new ProgressSubscriber<MakeCodeKeyEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(MakeCodeKeyEntity makeCodeKeyEntity) {
                        if (null != makeCodeKeyEntity) {
                            mView.stopLoading();
                            mView.showMakeCodeKey(makeCodeKeyEntity);
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    /**
     * Unbind-mobile step two, built with ProgressSubscriber's true flag like modifyEmailStep22 but
     * unlike the code-key and step-three calls; a null entity produces no view call.
     */
    public void uBindMobileStep22(Map<String, String> map) {
        mRxManager.add(mModel.uBindMobileStep2(map)
                .subscribe(new ProgressSubscriber<BindMobileStep2Entity>(mContext, true) {
                    @Override
                    protected void onSuccess(BindMobileStep2Entity bindMobileStep2Entity) {
                        if (null != bindMobileStep2Entity) {
                            mView.showBindStep2(bindMobileStep2Entity);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        // The view receives bindMobileStep2Tag rather than message, so the server
                        // text is not passed on.
                        mView.showErrorTip(bindMobileStep2Tag);
                    }
                }));
    }

    /**
     * Same shape as uBindMobileStep22, but it calls showModifyStep2 and forwards the actual error
     * message.
     */
    public void modifyEmailStep22(Map<String, String> map) {
        mRxManager.add(mModel.modifyEmailStep2(map)
                .subscribe(new ProgressSubscriber<BindMobileStep2Entity>(mContext, true) {
                    @Override
                    protected void onSuccess(BindMobileStep2Entity bindMobileStep2Entity) {
                        if (null != bindMobileStep2Entity) {
                            mView.showModifyStep2(bindMobileStep2Entity);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    public void modifyPasswordStep32(Map<String, String> map) {
        mRxManager.add(mModel.modifyPasswordStep3(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // Success needs both a non-null result and getDatas() equal to 1; a result
                        // of 0, for example, shows nothing.
                        if (null != baseSuccess && baseSuccess.getDatas() == 1) {
                            mView.showVerifySuccess(baseSuccess);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    public void modifyEmailStep32(Map<String, String> map) {
        mRxManager.add(mModel.modifyEmailStep3(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        if (null != baseSuccess && baseSuccess.getDatas() == 1) {
                            mView.showModifySuccess(baseSuccess);
                        }
                    }

                    // Failures of the email step three produce no view call.
                    @Override
                    protected void onError(String message) {
                    }
                }));
    }

    public void modifyMobileStep32(Map<String, String> map) {
        mRxManager.add(mModel.modifyMobileStep3(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        if (null != baseSuccess && baseSuccess.getDatas() == 1) {
                            mView.showSaveSuccess(baseSuccess);
                        }
                    }

                    // As with the email step three, an error here reaches no view method.
                    @Override
                    protected void onError(String message) {
                    }
                }));
    }

    /**
     * Pay-password step three; success calls showUpdateSuccess and errors go to showErrorTip.
     */
    public void modifyPaypwdStep32(Map<String, String> map) {
        mRxManager.add(mModel.modifyPaypwdStep3(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        if (null != baseSuccess && baseSuccess.getDatas() == 1) {
                            mView.showUpdateSuccess(baseSuccess);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
