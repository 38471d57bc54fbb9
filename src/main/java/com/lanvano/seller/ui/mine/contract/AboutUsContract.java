/*
 * MVP contract for the about screen: the model's aboutUs supplies an AboutUsEntity stream, and the
 * presenter, typed on this model and view, hands the result to showAboutUs.
 */
package com.lanvano.seller.ui.mine.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.AboutUsEntity;

public interface AboutUsContract {

	interface AboutUsModelApi extends BaseModel {

		Observable<AboutUsEntity> aboutUs();

	}

	interface AboutUsView extends BaseView {

		void showAboutUs(AboutUsEntity entity);

	}

	abstract class AboutUsPresenter extends BasePresenter<AboutUsView, AboutUsModelApi> {

	}

}
