/*
 * Declares the presenter, view and model roles for HotSearchEntity data. loadHotSearch sits on the
 * presenter, and hotSearch on the model returns an Observable of the entity for a parameter map.
 * showHotSearch hands that entity to the view.
 */
package com.lanvano.seller.ui.gather.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.HotSearchEntity;

import java.util.Map;

import rx.Observable;

/**
 * @desction:热门搜索
 */

public interface HotSearchContract {

    abstract class HotSearchPresenter extends BasePresenter<HotSearchView, HotSearchModel> {
        public abstract void loadHotSearch(Map<String, String> map);
    }

    interface HotSearchView extends BaseView {

        void showHotSearch(HotSearchEntity data);
    }

    interface HotSearchModel extends BaseModel {

        Observable<HotSearchEntity> hotSearch(Map<String, String> params);
    }
}
