package com.lanvano.seller.ui.contract.mvp;

import a.v;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ContractAddress;
import com.lanvano.seller.bean.ContractDetails;
import com.lanvano.seller.bean.ContractGoods;
import com.lanvano.seller.bean.UploadFile;

import java.util.Map;

import c.c_2;

public interface ContractEditContract {
    interface ContractEditView extends BaseView {
        void showContractGoods(ContractGoods goods);

        void showContractDetails(ContractDetails details);

        /**
         * The upload returns UploadFile, but the view receives only a name and a url.
         */
        void showUploadedFile(String name, String url);

        void showAddressList(ContractAddress address);

        void showLoading();
    }

    /**
     * Covers both creating and editing: addContracts and editContracts take the same options map
     * type.
     */
    interface ContractEditModel extends BaseModel {
        c_2<ContractDetails> getContractsDetail(String contract_id);

        /**
         * Uses the same three-string argument shape as getContractsGoods in
         * ContractDetailContract.
         */
        c_2<ContractGoods> getContractsGoods(String contract_id, String s, String type);

        c_2<UploadFile> uplodeFile(v.b_2 file);

        c_2<ContractAddress> getDaddressList(Map<String, String> options);

        c_2<BaseSuccess> addContracts(Map<String, String> options);

        c_2<BaseSuccess> editContracts(Map<String, String> options);
    }

    abstract class ContractEditPresenter extends BasePresenter<ContractEditView, ContractEditModel> {

    }
}
