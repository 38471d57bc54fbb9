/*
 * MVP contract for binding a mobile number: the model fetches a code key, runs step one, and then
 * runs step two. The view has one show method for each result.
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

public interface BindMobileContract {

	interface BindMobileModelApi extends BaseModel {

		Observable<MakeCodeKeyEntity> makeCodeKey(Map<String, String> params);

		/**
		 * Step one already returns BindMobileStep2Entity, which the view takes through
		 * showBindStep2. Step two returns only a BaseSuccess flag.
		 */
		Observable<BindMobileStep2Entity> bindMobileStep1(Map<String, String> params);

		Observable<BaseSuccess> bindMobileStep2(Map<String, String> params);

	}

	interface BindMobileView extends BaseView {

		void showMakeCodeKey(MakeCodeKeyEntity entity);

		void showBindStep2(BindMobileStep2Entity entity);

		void showBindSuccess(BaseSuccess entity);

	}

	abstract class BindMobilePresenter extends BasePresenter<BindMobileView, BindMobileModelApi> {
	}

}
