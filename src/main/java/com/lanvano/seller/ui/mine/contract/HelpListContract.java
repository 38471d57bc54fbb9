/*
 * MVP contract for the help list: mbHelpList takes no arguments and yields a HelpListEntity, which
 * reaches the view through showHelpList.
 */
package com.lanvano.seller.ui.mine.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.HelpListEntity;

public interface HelpListContract {

	interface HelpListModelApi extends BaseModel {

		Observable<HelpListEntity> mbHelpList();

	}

	interface HelpListView extends BaseView {

		void showHelpList(HelpListEntity entity);

	}

	abstract class HelpListPresenter extends BasePresenter<HelpListView, HelpListModelApi> {

	}

}
