/*
 * MVP contract for editing a navigation menu: unlike the map-based contracts, this model takes
 * plain string arguments. It returns the menu list wrapped in BaseRespose and saves one entry by
 * type, navigation id, name and sort.
 */
package com.lanvano.seller.ui.mine.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseRespose;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CustomerBarTitle;

import java.util.List;

public interface NavigationMenuContract {

	interface NavigationMenuModelApi extends BaseModel {

		Observable<BaseRespose<List<CustomerBarTitle>>> getAllenu(String navigation_id);

		Observable<BaseSuccess> navigationSave(String type, String navigation_id, String name, String sort);

	}

	interface NavigationMenuView extends BaseView {

		/**
		 * showMenuList takes the bare list, so the presenter unwraps it from BaseRespose before
		 * calling the view.
		 */
		void showMenuList(List<CustomerBarTitle> datas);

	}

	abstract class NavigationMenuPresenter extends BasePresenter<NavigationMenuView, NavigationMenuModelApi> {

	}

}
