/*
 * Declares the view, model and presenter types for listing and deleting attribute templates. The
 * presenter is a BasePresenter typed over the view and model below.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.AttrTemplate;
import com.lanvano.seller.bean.BaseSuccess;

import rx.Observable;

public interface AttrTemplateContract {
    interface AttrTemplateView extends BaseView {
        void showAttrTemplate(AttrTemplate attrTemplate);

        void showDeleteResult(int result);
    }

    interface AttrTemplateModel extends BaseModel {
        Observable<AttrTemplate> getContractsDefineTemp();

        /**
         * The delete call needs only the template id.
         */
        Observable<BaseSuccess> delContractsDefineTemp(String id);
    }

    abstract class AttrTemplatePresenter extends BasePresenter<AttrTemplateView, AttrTemplateModel> {
        public abstract void loadAttrTemplate();

        /**
         * The position argument has no counterpart in delContractsDefineTemp, so only the
         * presenter side can hold it.
         */
        public abstract void deleteAttrTemplate(String id, int position);
    }
}
