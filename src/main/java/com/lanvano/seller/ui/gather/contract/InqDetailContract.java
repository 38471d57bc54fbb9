/*
 * Declares the presenter, view and model roles for InqDetailEntity data. loadInqDetail takes a
 * parameter map, the model's inqDetail returns an Observable of the entity for it, and
 * showInqDetail passes it to the view.
 */
package com.lanvano.seller.ui.gather.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.InqDetailEntity;

import java.util.Map;

import rx.Observable;

public interface InqDetailContract {

    interface InqDetailView extends BaseView {
        void showInqDetail(InqDetailEntity data);
    }

    abstract class InqDetailPresenter extends BasePresenter<InqDetailView, InqDetailModel> {
        public abstract void loadInqDetail(Map<String, String> map);
    }


    interface InqDetailModel extends BaseModel {
        Observable<InqDetailEntity> inqDetail(Map<String, String> params);
    }
}
