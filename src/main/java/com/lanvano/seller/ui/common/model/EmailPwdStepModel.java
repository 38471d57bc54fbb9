/*
 * Supplies the two network calls of an email-based password reset: getting a seccode, then sending
 * the new password along with a seccode and its hash. Holds no state. Each call looks up the
 * service through ApiManager and composes the result with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.common.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SeccodeEntity;
import com.lanvano.seller.ui.common.account.ResetPwdContract;

public class EmailPwdStepModel implements ResetPwdContract.ResetPwdModel {
    @Override
    public Observable<SeccodeEntity> loadSeccodeCode() {
        return ApiManager.gitApiService().getSeccode().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> loadResetPsw(String contactType, String pwd, String seccode, String seccodeHash) {
        // The four Strings go to emailFindPassword in the order received, so swapping contactType
        // and pwd would still compile but send the wrong values.
        return ApiManager.gitApiService().emailFindPassword(contactType,pwd,seccode,seccodeHash).compose(RxSchedulers.applySchedulers());
    }
}
