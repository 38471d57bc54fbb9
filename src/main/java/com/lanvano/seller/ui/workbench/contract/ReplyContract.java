/*
 * Declares one write, the reply save: the model turns string parameters into an Observable of
 * BaseSuccess, the view gets an argument-free notice when it succeeds, and the presenter, bound to
 * both, starts it.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

public interface ReplyContract {

    interface Model extends BaseModel {

        Observable<BaseSuccess> replySave(Map<String, String> params);

    }

    interface View2 extends BaseView {
        void onReplySaved();
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void saveReply(Map<String, String> params);
    }

}
