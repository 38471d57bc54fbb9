/*
 * MVP contract for the member page: the model loads member info from a parameter map and loads the
 * navigation list with no arguments. The view has a separate show method for each of the two
 * results.
 */
package com.lanvano.seller.ui.mine.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.GetMemberInfoEntity;
import com.lanvano.seller.bean.Navigation;

import java.util.Map;

public interface MemberNavigationContract {

	interface MemberNavigationModelApi extends BaseModel {

		Observable<GetMemberInfoEntity> getMemberInfo(Map<String, String> params);

		Observable<Navigation> getNavigationList();

	}

	interface MemberNavigationView extends BaseView {

		void showMemberInfo(GetMemberInfoEntity entity);

		void showNavigation(Navigation entity);

	}

	abstract class MemberNavigationPresenter extends BasePresenter<MemberNavigationView, MemberNavigationModelApi> {

	}

}
