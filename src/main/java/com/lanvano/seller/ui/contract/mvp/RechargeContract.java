/*
 * Declares the view, model and presenter for adding a recharge to a contract: loading the
 * contract's order sum and the available recharge types, uploading a picture, then submitting
 * through the plain or the ly-prefixed add call. The presenter's five methods pair by name with
 * the model's five calls. Both add calls take a string map and return only BaseSuccess, and this
 * view declares no add-success callback.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ReceiverSum;
import com.lanvano.seller.bean.RechTypeEntity;
import com.lanvano.seller.bean.UploadPicEntity;

import java.util.Map;

import okhttp3.MultipartBody;
import rx.Observable;

public interface RechargeContract {
    interface RechargeView extends BaseView {
        void showLoading();

        void showReceiverSum(ReceiverSum receiverSum);

        void showRechargeTypes(RechTypeEntity types);

        void showUploadResult(UploadPicEntity uploadFile);
    }

    interface RechargeModel2 extends BaseModel {
        /**
         * The order info is fetched by a single contract id String, which the presenter calls cid.
         */
        Observable<ReceiverSum> getContractOrderInfo(String id);

        Observable<RechTypeEntity> rechargeTypeList(Map<String, String> map);

        Observable<BaseSuccess> rechargeAdd(Map<String, String> map);

        Observable<BaseSuccess> lyRechargeAdd(Map<String, String> map);

        /**
         * The upload takes a MultipartBody.Part part and returns UploadPicEntity, which goes to the view
         * through showUploadResult.
         */
        Observable<UploadPicEntity> contrRechUploadFile(MultipartBody.Part file);
    }

    abstract class RechargePresenter extends BasePresenter<RechargeView, RechargeModel2> {
        /**
         * addRecharge and addLyRecharge take the same map type, so nothing in the types keeps the
         * two payloads apart.
         */
        public abstract void addRecharge(Map<String, String> map);

        public abstract void addLyRecharge(Map<String, String> map);

        public abstract void loadRechargeTypes(Map<String, String> map);

        public abstract void loadContractOrderInfo(String cid);

        public abstract void uploadRechargePic(MultipartBody.Part file);
    }
}
