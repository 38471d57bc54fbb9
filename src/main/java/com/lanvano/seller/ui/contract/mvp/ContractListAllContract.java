/*
 * Declares the view, model and presenter for the full contract list. The presenter takes a string
 * map of query parameters, the model returns a ContractAll for such a map, and showContractsAll is
 * the view's only declared callback.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.ContractAll;

import java.util.Map;

import rx.Observable;

public interface ContractListAllContract {
    interface ContractListAllView extends BaseView {
        void showContractsAll(ContractAll contractAll);
    }

    interface ContractListAllModel extends BaseModel {
        Observable<ContractAll> getContractsAll(Map<String, String> params);
    }

    abstract class ContractListAllPresenter extends BasePresenter<ContractListAllView, ContractListAllModel> {
        public abstract void loadContractsAll(Map<String, String> map);
    }
}
