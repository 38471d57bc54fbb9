/*
 * Declares the types for an attribute change request: the model fetches the applied attributes as
 * ApplyAttrs and sends an agree or a reject, each returning an Observable built from string
 * parameters. The view has a single callback, for the fetched ApplyAttrs; the presenter, bound to
 * both through BasePresenter, offers one method per request.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.ApplyAttrs;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

public interface AttrChangeContract {

    interface Model extends BaseModel {
        Observable<ApplyAttrs> applyChangeAttr(Map<String, String> params);
        Observable<BaseSuccess> agreeChangeAttr(Map<String, String> params);
        Observable<BaseSuccess> rejectChangeAttr(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showApplyAttrs(ApplyAttrs entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void requestApplyAttrs(Map<String, String> params);
        public abstract void agreeAttrChange(Map<String, String> params);
        public abstract void rejectAttrChange(Map<String, String> params);
    }

}
