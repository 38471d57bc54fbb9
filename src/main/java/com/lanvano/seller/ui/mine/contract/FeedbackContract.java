/*
 * MVP contract for feedback: feedbackAdd posts the parameter map and returns a success flag. The
 * view learns of completion only through onFeedbackSubmitted, which receives no result.
 */
package com.lanvano.seller.ui.mine.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

public interface FeedbackContract {

	interface FeedbackModelApi extends BaseModel {

		Observable<BaseSuccess> feedbackAdd(Map<String, String> params);

	}

	interface FeedbackView extends BaseView {

		void onFeedbackSubmitted();

	}

	abstract class FeedbackPresenter extends BasePresenter<FeedbackView, FeedbackModelApi> {

	}

}
