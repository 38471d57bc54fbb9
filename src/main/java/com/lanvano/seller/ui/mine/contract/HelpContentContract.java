/*
 * MVP contract for a single help page: mbHelpContent takes a parameter map and yields a
 * HelpContentEntity, which the presenter passes to the view's showHelpContent.
 */
package com.lanvano.seller.ui.mine.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.HelpContentEntity;

import java.util.Map;

public interface HelpContentContract {

	interface HelpContentModelApi extends BaseModel {

		Observable<HelpContentEntity> mbHelpContent(Map<String, String> params);

	}

	interface HelpContentView extends BaseView {

		void showHelpContent(HelpContentEntity entity);

	}

	abstract class HelpContentPresenter extends BasePresenter<HelpContentView, HelpContentModelApi> {

	}

}
