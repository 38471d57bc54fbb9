/*
 * Declares the view, model and presenter for listing and deleting templets. Both operations are
 * keyed by string maps of request parameters.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Templet;

import java.util.Map;

import rx.Observable;

public interface TempletContract {
    interface TempletView extends BaseView {
        void showTemplet(Templet templet);

        void showDeleteResult(int result);
    }

    interface TempletModel extends BaseModel {
        Observable<Templet> getTemplet(Map<String, String> key);

        Observable<BaseSuccess> delTemplet(Map<String, String> key);
    }
    abstract class TempletPresenter extends BasePresenter<TempletView, TempletModel> {
        public abstract void loadTemplet(Map<String, String> params);

        /**
         * The position argument has no counterpart in delTemplet's map signature, so it stays with
         * the presenter; showDeleteResult takes a single int.
         */
        public abstract void deleteTemplet(Map<String, String> params, int position);
    }
}
