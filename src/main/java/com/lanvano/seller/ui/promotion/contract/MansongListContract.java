/*
 * Drives a Mansong list screen with two reads. mansongList takes a string parameter map and emits
 * a MansongListEntity, while mansongListInfo takes no arguments and emits a MansongListInfoEntity.
 * Each bean has its own view callback, so the view receives the two separately.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.MansongListEntity;
import com.lanvano.seller.bean.MansongListInfoEntity;

import java.util.Map;

public interface MansongListContract {
    interface MansongListView extends BaseView {
        void showMansongList(MansongListEntity bean);
        void showMansongListInfo(MansongListInfoEntity bean);
    }

    interface MansongListModel extends BaseModel {
        Observable<MansongListEntity> mansongList(Map<String, String> params);
        Observable<MansongListInfoEntity> mansongListInfo();
    }

    abstract class MansongListPresenter extends BasePresenter<MansongListView, MansongListModel> {
        public abstract void loadMansongInfo();
        public abstract void loadMansongList(Map<String, String> map);
    }
}
