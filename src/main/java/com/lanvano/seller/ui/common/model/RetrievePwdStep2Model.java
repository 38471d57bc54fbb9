/*
 * Sends the new password with the contact, code and codeHash to findPassword and returns a
 * FindPwdEntity. Keeps no state, and the service is looked up on each call.
 */
package com.lanvano.seller.ui.common.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.FindPwdEntity;
import com.lanvano.seller.ui.common.account.FindPwdContract;

public class RetrievePwdStep2Model implements FindPwdContract.FindPwdModel{
    @Override
    public Observable<FindPwdEntity> loadFindPwd(String contactType, String pwd, String code, String codeHash) {
        return ApiManager.gitApiService().findPassword(contactType,pwd,code,codeHash).compose(RxSchedulers.applySchedulers());
    }
}
