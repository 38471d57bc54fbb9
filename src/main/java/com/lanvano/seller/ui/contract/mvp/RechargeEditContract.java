package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

import rx.Observable;

public interface RechargeEditContract {
    interface RechargeEditView extends BaseView {
        void showEditSuccess();
    }

    /**
     * There is a single edit call. The map carries all fields, and the view learns only of success
     * through showEditSuccess.
     */
    interface RechargeEditModel extends BaseModel {
        Observable<BaseSuccess> rechargeEdit(Map<String, String> map);
    }

    abstract class RechargeEditPresenter extends BasePresenter<RechargeEditView, RechargeEditModel> {
        public abstract void editRecharge(Map<String, String> params);
    }
}
