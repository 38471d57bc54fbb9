package com.lanvano.seller.ui.shop.contract;

import c.c_2;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.BillEditEntity;
import com.lanvano.seller.bean.LimitMoneyEntity;

import java.util.Map;

public interface BillEditContract {

    interface Model extends BaseModel {
        c_2<BillEditEntity> kpEdit(Map<String, String> params);
        /**
         * kpAdd returns LimitMoneyEntity, not BillEditEntity, so its result fits
         * showBillLimitMoney rather than showBillEdit.
         */
        c_2<LimitMoneyEntity> kpAdd(Map<String, String> params);
        /**
         * kpSave and kpEditSave have no View callback in this contract.
         */
        c_2<BaseSuccess> kpSave(Map<String, String> params);
        c_2<BaseSuccess> kpEditSave(Map<String, String> params);
    }

    interface View extends BaseView {
        void showBillEdit(BillEditEntity result);
        void showBillLimitMoney(LimitMoneyEntity result);
    }
    abstract class Presenter extends BasePresenter<View,Model> {}
}
