/*
 * Runs a package list screen. getPackageList and delPackage take a string parameter map,
 * getPackageInfo takes none, and they emit PackageList, BaseSuccess and PackageInfo respectively.
 * The view receives the two reads through showPackageList and showPackageInfo and has no show
 * method for the delete.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.PackageInfo;
import com.lanvano.seller.bean.PackageList;

import java.util.Map;

public interface PackageListContract {
    interface PackageListView extends BaseView {
        void showPackageList(PackageList bean);

        void showPackageInfo(PackageInfo bean);
    }

    interface PackageListModel extends BaseModel {
        Observable<PackageList> getPackageList(Map<String, String> params);

        Observable<PackageInfo> getPackageInfo();

        Observable<BaseSuccess> delPackage(Map<String, String> params);
    }

    abstract class PackageListPresenter extends BasePresenter<PackageListView, PackageListModel> {
        public abstract void loadPackageList(Map<String, String> map);
        public abstract void loadPackageInfo();
        public abstract void deletePackage(Map<String, String> map);
    }
}
