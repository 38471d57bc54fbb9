/*
 * Shows and deletes one Mansong record. mansongDetail and mansongDel both take a string parameter
 * map. The first emits a MansongDetailEntity for showMansongDetail, and the second emits a
 * BaseSuccess, which has no show method of its own on the view.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.MansongDetailEntity;

import java.util.Map;

public interface MansongDetailContract {
    interface MansongDetailView extends BaseView {
        void showMansongDetail(MansongDetailEntity bean);
    }

    interface MansongDetailModel extends BaseModel {
        Observable<MansongDetailEntity> mansongDetail(Map<String, String> params);
        Observable<BaseSuccess> mansongDel(Map<String, String> params);
    }

    abstract class MansongDetailPresenter extends BasePresenter<MansongDetailView, MansongDetailModel> {
        public abstract void loadMansongDetail(Map<String, String> map);
        public abstract void deleteMansong(Map<String, String> map);
    }
}
