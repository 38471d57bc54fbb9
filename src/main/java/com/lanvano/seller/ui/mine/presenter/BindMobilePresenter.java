/*
 * Drives binding a mobile number: a code-key request, then step one, which returns the entity for
 * step two, then step two, which confirms with a BaseSuccess. Each result reaches the view only
 * when it is non-null, and step two only when getDatas() is 1.
 */
package com.lanvano.seller.ui.mine.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.BindMobileStep2Entity;
import com.lanvano.seller.bean.MakeCodeKeyEntity;
import com.lanvano.seller.ui.mine.contract.BindMobileContract;

import java.util.Map;

public class BindMobilePresenter extends BindMobileContract.BindMobilePresenter {
    /**
     * Static, so every instance shares it; it is what showErrorTip gets when step one fails.
     */
    public static String bindMobileStep1Tag = "bindMobileStep1";


    public void requestMakeCodeKey(Map<String, String> map) {
        mRxManager.add(mModel.makeCodeKey(map)
                .subscribe(new ProgressSubscriber<MakeCodeKeyEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(MakeCodeKeyEntity makeCodeKeyEntity) {
                        // Unlike the account-security version, a null key calls no view method, so
                        // stopLoading is not called either.
                        if (null != makeCodeKeyEntity) {
                            mView.stopLoading();
                            mView.showMakeCodeKey(makeCodeKeyEntity);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    public void bindMobileStep12(Map<String, String> map) {
        // Uses the single-argument ProgressSubscriber constructor, as step two does.
        mRxManager.add(mModel.bindMobileStep1(map)
                .subscribe(new ProgressSubscriber<BindMobileStep2Entity>(mContext) {
                    @Override
                    protected void onSuccess(BindMobileStep2Entity bindMobileStep2Entity) {
                        if (null != bindMobileStep2Entity) {
                            mView.showBindStep2(bindMobileStep2Entity);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        // The server message is not forwarded; the view gets the tag instead.
                        mView.showErrorTip(bindMobileStep1Tag);
                    }
                }));
    }

    public void bindMobileStep22(Map<String, String> map) {
        mRxManager.add(mModel.bindMobileStep2(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        if (null != baseSuccess && baseSuccess.getDatas() == 1) {
                            mView.showBindSuccess(baseSuccess);
                        }
                    }

                    // Step-two errors reach no view method, and a getDatas() other than 1 is
                    // ignored the same way.
                    @Override
                    protected void onError(String message) {
                    }
                }));
    }
}
