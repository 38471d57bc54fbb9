/*
 * Creates and edits a package. newPackage and editPackage take a string parameter map and emit
 * BaseSuccess, packageInfo takes a map and emits PackageDetails, and addGoodsInfo takes no
 * arguments and emits AddGoodsInfo.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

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

    interface PackageModel2 extends BaseModel {
        Observable<BaseSuccess> newPackage(Map<String, String> params);

        Observable<BaseSuccess> editPackage(Map<String, String> params);

        Observable<PackageDetails> packageInfo(Map<String, String> params);

        Observable<AddGoodsInfo> addGoodsInfo();
    }

    /**
     * Only the two reads have view callbacks, showPackageDetails and showAddGoodsInfo. addPackage
     * and editPackage2 return void, and the view has no method for their result.
     */
    abstract class PackagePresenter extends BasePresenter<PackageView, PackageModel2> {
        public abstract void loadPackageDetails(Map<String, String> map);
        public abstract void loadAddGoodsInfo();
        public abstract void addPackage(Map<String, String> map);
        public abstract void editPackage2(Map<String, String> map);
    }
}
