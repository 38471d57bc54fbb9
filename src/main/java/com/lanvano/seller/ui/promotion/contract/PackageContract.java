package com.lanvano.seller.ui.promotion.contract;

import c.c_2;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.AddGoodsInfo;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.PackageDetails;

import java.util.Map;

public interface PackageContract {
    interface PackageView extends BaseView {
        void showPackageDetails(PackageDetails bean);

        void showAddGoodsInfo(AddGoodsInfo bean);
    }

    /**
     * Create and edit share a signature. packageInfo matches showPackageDetails, and addGoodsInfo
     * matches showAddGoodsInfo.
     */
    interface PackageModel2 extends BaseModel {
        c_2<BaseSuccess> newPackage(Map<String, String> params);

        c_2<BaseSuccess> editPackage(Map<String, String> params);

        c_2<PackageDetails> packageInfo(Map<String, String> params);

        /**
         * Takes no parameters.
         */
        c_2<AddGoodsInfo> addGoodsInfo();
    }

    abstract class PackagePresenter extends BasePresenter<PackageView, PackageModel2> {

    }
}
