/*
 * Binds the model, view and presenter for the red packet list and its status toggle. The fetch
 * yields a RedpackListEntity for showRedpackList, and the status change yields only BaseSuccess.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.RedpackListEntity;

import java.util.Map;

public interface RedpackListContract {

    interface Model extends BaseModel {
        Observable<RedpackListEntity> redpackList(Map<String, String> params);
        /**
         * Yields only BaseSuccess; the matching onRedpackStatusChanged takes no arguments.
         */
        Observable<BaseSuccess> redChangeStatus(Map<String, String> params);
    }

    interface View extends BaseView {
        void showRedpackList(RedpackListEntity result);
        void onRedpackStatusChanged();
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        /**
         * One abstract method for each Model call, each taking a raw map.
         */
        public abstract void loadRedpackList(Map<String, String> map);
        public abstract void changeRedpackStatus(Map<String, String> map);
    }
}
