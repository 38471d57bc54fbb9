/*
 * Declares the presenter, view and model roles for area data. The presenter's loadArea and
 * searchArea take string parameter maps. The model's getArea and seachArea return Observables of
 * the matching entities, and the view receives each result through showArea or showSearchArea.
 */
package com.lanvano.seller.ui.gather.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.GetAreaEntity;
import com.lanvano.seller.bean.SeachAreaEntity;

import java.util.Map;

import rx.Observable;

public interface AreaContract {

    abstract class AreaPresenter extends BasePresenter<AreaView, AreaModelModel> {
        public abstract void loadArea(Map<String, String> map);
        public abstract void searchArea(Map<String, String> map);
    }

    interface AreaView extends BaseView {

        void showArea(GetAreaEntity data);

        void showSearchArea(SeachAreaEntity entity);
    }

    interface AreaModelModel extends BaseModel {

        Observable<GetAreaEntity> getArea(Map<String, String> params);

        Observable<SeachAreaEntity> seachArea(Map<String, String> params);
    }
}
