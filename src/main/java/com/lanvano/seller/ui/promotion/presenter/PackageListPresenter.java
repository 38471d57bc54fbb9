/*
 * Backs the package list screen: it loads a page of packages, loads package summary info and
 * deletes a package, each through mModel, with the subscription handed to mRxManager. The list
 * load shows non-empty data and stops loading, falls back to the empty tip for null or empty data,
 * and shows failures as an error tip. Deleting does not finish the screen. When datas equals 1 it
 * shows a toast and posts package_update with an empty payload.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.PackageInfo;
import com.lanvano.seller.bean.PackageList;
import com.lanvano.seller.ui.promotion.contract.PackageListContract;

import java.util.Map;

public class PackageListPresenter extends PackageListContract.PackageListPresenter {
    @Override
    public void loadPackageList(Map<String, String> map) {
        mRxManager.add(mModel.getPackageList(map)
                .subscribe(new ProgressSubscriber<PackageList>(mContext, false) {
                    @Override
                    protected void onSuccess(PackageList packageList) {
                        if (packageList.getDatas() != null) {
                            if (!ListUtils.isEmpty(packageList.getDatas())) {
                                mView.showPackageList(packageList);
                                mView.stopLoading();
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void loadPackageInfo() {
        mRxManager.add(mModel.getPackageInfo()
                .subscribe(new ProgressSubscriber<PackageInfo>(mContext, false) {
                    @Override
                    protected void onSuccess(PackageInfo packageInfo) {
                        // The summary is shown only when datas is non-null. Otherwise nothing
                        // changes, and the loading state is untouched on both paths.
                        if (packageInfo.getDatas() != null) {
                            mView.showPackageInfo(packageInfo);
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }

    @Override
    public void deletePackage(Map<String, String> map) {
        mRxManager.add(mModel.delPackage(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        // Any datas other than 1 is ignored: no toast and no post.
                        if (success.getDatas() == 1) {
                            ToastUtils.show("删除成功");
                            mRxManager.post("package_update", "");
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }
}
