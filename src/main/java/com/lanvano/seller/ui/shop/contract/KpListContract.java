/*
 * Binds the model, view and presenter for the invoice list: one map-taking fetch shown through
 * showKpList, and one delete.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.KpListEntity;

import java.util.Map;

public interface KpListContract {

    interface Model extends BaseModel {
        Observable<KpListEntity> kpList(Map<String, String> params);
        /**
         * kpDel yields only BaseSuccess, and View declares no callback beyond showKpList.
         */
        Observable<BaseSuccess> kpDel(Map<String, String> params);
    }

    interface View extends BaseView {
        void showKpList(KpListEntity result);
    }
    /**
     * Empty body: it only fixes BasePresenter's type parameters to this contract's View and Model.
     */
    abstract class Presenter extends BasePresenter<View,Model> {

    }
}
