/*
 * Declares the view, model and presenter for a contract's detail screen. The contract itself and a
 * page of its goods are fetched as separate calls, and each result type has its own view method.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.ContractDetails;
import com.lanvano.seller.bean.ContractGoods;

import rx.Observable;

public interface ContractDetailContract {
    interface ContractDetailView extends BaseView {
        void showContractDetails(ContractDetails details);

        void showContractGoods(ContractGoods goods);
    }

    interface ContractDetailModel extends BaseModel {
        /**
         * The presenter names these three Strings cid, curpage and pageSize, but here the last two
         * are called i and page, so only their order ties them together.
         */
        Observable<ContractGoods> getContractsGoods(String id, String i, String page);

        Observable<ContractDetails> getContractsDetail(String id);
    }

    abstract class ContractDetailPresenter extends BasePresenter<ContractDetailView, ContractDetailModel> {
        public abstract void loadContractDetails(String cid);

        public abstract void loadContractGoods(String cid, String curpage, String pageSize);
    }
}
