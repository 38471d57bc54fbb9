/*
 * Declares the types for a complaint conversation: the model fetches the talk as CmplTalkEntity
 * and publishes a new entry with a BaseSuccess reply, both as Observables from string parameters.
 * The view either shows the fetched talk or is told, with no argument, that a publish succeeded.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CmplTalkEntity;

import java.util.Map;

public interface ComplainTalkContract {

    interface Model extends BaseModel {

        Observable<CmplTalkEntity> getComplainTalk(Map<String, String> params);
        Observable<BaseSuccess> publishComplainTalk(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showComplainTalk(CmplTalkEntity entity);
        void onPublishSuccess();
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadComplainTalk(Map<String, String> params);
        public abstract void publishComplainTalk(Map<String, String> params);
    }

}
