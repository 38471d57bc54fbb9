/*
 * Declares the view, model and presenter for the contract template list. Queries are a string map,
 * getContractTempletlist returns a ContractTemplate, and the view receives that type through
 * showContractTemplates.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.ContractTemplate;

import java.util.Map;

import rx.Observable;

public interface ContractTemplateContract {
    interface ContractTemplateView extends BaseView {
        void showContractTemplates(ContractTemplate template);

    }

    interface ContractTemplateModel extends BaseModel {
        Observable<ContractTemplate> getContractTempletlist(Map<String, String> key);
    }
    abstract class ContractTemplatePresenter extends BasePresenter<ContractTemplateView, ContractTemplateModel> {
        public abstract void loadTemplateList(Map<String, String> params);
    }
}
