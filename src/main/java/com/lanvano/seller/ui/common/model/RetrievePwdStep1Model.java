/*
 * Wraps two SMS captcha calls: one requests a code for a contact, the other checks a code entered
 * for that contact. Both take a getType argument that passes through unchanged, and both results
 * are composed with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.common.model;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SmsEntity;
import com.lanvano.seller.ui.common.account.SmsContract;

public class RetrievePwdStep1Model implements SmsContract.SmsModel{
    @Override
    public rx.Observable<SmsEntity> loadGetSmsCaptcha(String contactType, String getType) {
        return ApiManager.gitApiService().getSmsCaptcha(contactType,getType).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public rx.Observable<BaseSuccess> loadCheckSmsCaptcha(String contactType, String code, String getType) {
        // The order here is contactType, code, getType, unlike loadGetSmsCaptcha, where getType
        // comes second.
        return ApiManager.gitApiService().checkSmsCaptcha(contactType,code,getType).compose(RxSchedulers.applySchedulers());
    }
}
