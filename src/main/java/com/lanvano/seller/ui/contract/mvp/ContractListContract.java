/*
 * Declares the view, model and presenter for the contract list. A string map of query parameters
 * goes in, getContractsList returns a Contract, and showContractsList is the view's single
 * declared callback.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.Contract;

import java.util.Map;

import rx.Observable;

public interface ContractListContract {
    interface ContractListView extends BaseView {
        void showContractsList(Contract contract);
    }

    interface ContractListModel extends BaseModel {
        Observable<Contract> getContractsList(Map<String, String> params);
    }

    abstract class ContractListPresenter extends BasePresenter<ContractListView, ContractListModel> {
        public abstract void loadContracts(Map<String, String> params);
    }
}
