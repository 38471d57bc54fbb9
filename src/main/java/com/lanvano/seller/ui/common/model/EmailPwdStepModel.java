package com.lanvano.seller.ui.common.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SeccodeEntity;
import com.lanvano.seller.ui.common.account.ResetPwdContract;

/**
 * Model for the email reset step; every call builds a new request from ApiManager.gitApiService()
 * and applies RxSchedulers.applySchedulers() before returning it.
 */
public class EmailPwdStepModel implements ResetPwdContract.ResetPwdModel {
    @Override
    public c_2<SeccodeEntity> loadSeccodeCode() {
        return ApiManager.gitApiService().getSeccode().a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<BaseSuccess> loadResetPsw(String contactType, String pwd, String seccode, String seccodeHash) {
        return ApiManager.gitApiService().resetPsw(contactType,pwd,seccode,seccodeHash).a(RxSchedulers.applySchedulers());
    }
}
