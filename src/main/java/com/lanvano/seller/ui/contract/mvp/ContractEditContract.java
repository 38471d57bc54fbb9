/*
 * Declares the view, model and presenter for creating or editing a contract. They cover loading an
 * existing contract's detail and goods, uploading a file as an OkHttp MultipartBody.Part, and
 * listing addresses. A contract is then sent through addContracts or editContracts as a string map
 * of fields. The view's upload callback takes a name and a url rather than the UploadFile the
 * model returns.
 */
package com.lanvano.seller.ui.contract.mvp;

import okhttp3.MultipartBody;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ContractAddress;
import com.lanvano.seller.bean.ContractDetails;
import com.lanvano.seller.bean.ContractGoods;
import com.lanvano.seller.bean.UploadFile;

import java.util.Map;

import rx.Observable;

public interface ContractEditContract {
    interface ContractEditView extends BaseView {
        void showContractGoods(ContractGoods goods);

        void showContractDetails(ContractDetails details);

        void showUploadedFile(String name, String url);

        void showAddressList(ContractAddress address);

        void showLoading();
    }

    interface ContractEditModel extends BaseModel {
        Observable<ContractDetails> getContractsDetail(String contract_id);

        /**
         * The presenter's loadContractGoods names its three Strings cid, goods_name and store_id,
         * while the second two here are s and type, so only their position links them.
         */
        Observable<ContractGoods> getContractsGoods(String contract_id, String s, String type);

        Observable<UploadFile> uplodeFile(MultipartBody.Part file);

        Observable<ContractAddress> getDaddressList(Map<String, String> options);

        Observable<BaseSuccess> addContracts(Map<String, String> options);

        /**
         * Add and edit take the same map type, so which server call runs depends only on which of
         * the two the caller picks.
         */
        Observable<BaseSuccess> editContracts(Map<String, String> options);
    }

    abstract class ContractEditPresenter extends BasePresenter<ContractEditView, ContractEditModel> {
        /**
         * Both presenter entry points take the full field map; nothing in the signatures separates
         * a new contract's fields from an edit's.
         */
        public abstract void editContracts2(Map<String, String> params);

        public abstract void addContracts2(Map<String, String> params);

        public abstract void uploadFile(MultipartBody.Part part);

        public abstract void loadContractDetail(String contracts_id);

        public abstract void loadContractGoods(String cid, String goods_name, String store_id);

        public abstract void loadAddressList(Map<String, String> params);
    }
}
