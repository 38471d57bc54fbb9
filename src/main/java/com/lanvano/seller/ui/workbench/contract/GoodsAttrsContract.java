/*
 * Declares the types for changing goods attributes: the model fetches the current GoodsAttrs and
 * saves a change with a BaseSuccess reply, each as an Observable from string parameters. The view
 * only shows the fetched GoodsAttrs; the presenter offers a load and a save method.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.GoodsAttrs;

import java.util.Map;

public interface GoodsAttrsContract {

    interface Model extends BaseModel {
        Observable<GoodsAttrs> changeAttr(Map<String, String> params);
        Observable<BaseSuccess> changeAttrSave(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showGoodsAttrs(GoodsAttrs entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadChangeAttr(Map<String, String> options);
        public abstract void saveChangeAttr(Map<String, String> options);
    }

}
