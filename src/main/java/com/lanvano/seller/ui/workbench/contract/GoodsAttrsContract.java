package com.lanvano.seller.ui.workbench.contract;

import c.c_2;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.GoodsAttrs;

import java.util.Map;

/**
 * Fetches GoodsAttrs and saves changes; only the fetch has a view method.
 */
public interface GoodsAttrsContract {

    interface Model extends BaseModel {
        c_2<GoodsAttrs> changeAttr(Map<String, String> params);
        /**
         * The BaseSuccess result has no dedicated callback in View2.
         */
        c_2<BaseSuccess> changeAttrSave(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showGoodsAttrs(GoodsAttrs entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
    }

}
