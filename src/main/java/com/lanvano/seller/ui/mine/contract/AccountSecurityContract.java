/*
 * MVP contract for the account security flow: the model issues a code key and runs numbered step
 * calls that change the mobile number, email, login password and payment password, each taking a
 * parameter map. The view offers seven show callbacks for their results.
 */
package com.lanvano.seller.ui.mine.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.BindMobileStep2Entity;
import com.lanvano.seller.bean.MakeCodeKeyEntity;

import java.util.Map;

public interface AccountSecurityContract {

	interface AccountSecurityModelApi extends BaseModel {

		Observable<MakeCodeKeyEntity> makeCodeKey(Map<String, String> params);

		Observable<BaseSuccess> modifyMobileStep3(Map<String, String> params);

		/**
		 * uBindMobileStep2 and modifyEmailStep2 both return BindMobileStep2Entity, which pairs
		 * with showBindStep2 and showModifyStep2 on the view. The step-3 calls return only
		 * BaseSuccess.
		 */
		Observable<BindMobileStep2Entity> uBindMobileStep2(Map<String, String> params);

		Observable<BaseSuccess> modifyEmailStep3(Map<String, String> params);

		Observable<BindMobileStep2Entity> modifyEmailStep2(Map<String, String> params);

		Observable<BaseSuccess> modifyPasswordStep3(Map<String, String> params);

		Observable<BaseSuccess> modifyPaypwdStep3(Map<String, String> params);

	}

	interface AccountSecurityView extends BaseView {

		void showMakeCodeKey(MakeCodeKeyEntity entity);

		void showBindStep2(BindMobileStep2Entity entity);

		void showVerifySuccess(BaseSuccess entity);

		void showSaveSuccess(BaseSuccess entity);

		void showUpdateSuccess(BaseSuccess entity);

		void showModifyStep2(BindMobileStep2Entity entity);

		void showModifySuccess(BaseSuccess entity);

	}

	abstract class AccountSecurityPresenter extends BasePresenter<AccountSecurityView, AccountSecurityModelApi> {

	}

}
