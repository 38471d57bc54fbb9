/*
 * Backs a FullFree screen. The model's mansongListInfo takes no arguments and emits a
 * MansongListInfoEntity, the same bean the Mansong list model emits, and showFullFreeMansongInfo
 * receives it. newFullFree takes a string parameter map and emits BaseSuccess.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.MansongListInfoEntity;

import java.util.Map;

public interface FullFreeContract {
    interface FullFreeView extends BaseView {
        void showFullFreeMansongInfo(MansongListInfoEntity bean);
    }

    interface FullFreeModel2 extends BaseModel {
        Observable<MansongListInfoEntity> mansongListInfo();

        Observable<BaseSuccess> newFullFree(Map<String, String> params);
    }

    abstract class FullFreePresenter extends BasePresenter<FullFreeView, FullFreeModel2> {
        public abstract void loadFullFreeInfo();
        public abstract void addFullFree(Map<String, String> map);
    }
}
