/*
 * MVP contract for account info: the model exposes three separate lookups, for mobile, email and
 * payment-password state, each taking a parameter map. The view has a matching show method for
 * each result type, so the presenter can route every response to its own display.
 */
package com.lanvano.seller.ui.mine.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.GetEmailInfoEntity;
import com.lanvano.seller.bean.GetMobileInfoEntity;
import com.lanvano.seller.bean.GetPayPwdInfoEntity;

import java.util.Map;

public interface AccountInfoContract {

	interface AccountInfoModelApi extends BaseModel {

		Observable<GetMobileInfoEntity> getMobileInfo(Map<String, String> params);

		Observable<GetEmailInfoEntity> getEmailInfo(Map<String, String> params);

		Observable<GetPayPwdInfoEntity> getPaypwdInfo(Map<String, String> params);

	}

	interface AccountInfoView extends BaseView {

		void showMobileInfo(GetMobileInfoEntity entity);

		void showEmailInfo(GetEmailInfoEntity entity);

		void showPayPwdInfo(GetPayPwdInfoEntity entity);

	}

	abstract class AccountInfoPresenter extends BasePresenter<AccountInfoView, AccountInfoModelApi> {

	}

}
