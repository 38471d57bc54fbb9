/*
 * Drives the package edit screen: it loads one package's details, loads the info needed to add
 * goods, and creates or edits a package. The loads pass false to ProgressSubscriber and write
 * results to mView. Create and edit use the one-argument form. They act only on a non-null reply
 * with datas equal to 1: they show a toast, post package_update with an empty payload and finish
 * the Activity behind mContext. Only the detail load uses the empty and error tips.
 */
package com.lanvano.seller.ui.promotion.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.AddGoodsInfo;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.PackageDetails;
import com.lanvano.seller.ui.promotion.contract.PackageContract;

import java.util.Map;

public class PackagePresenter extends PackageContract.PackagePresenter {
    @Override
    public void loadPackageDetails(Map<String, String> map) {
        mRxManager.add(mModel.packageInfo(map)
                .subscribe(new ProgressSubscriber<PackageDetails>(mContext, false) {
                    @Override
                    protected void onSuccess(PackageDetails packageDetails) {
                        // Details with non-null datas are shown and loading stops. A null datas
                        // shows the empty tip, and stopLoading is not called on that path.
                        if (packageDetails.getDatas() != null) {
                            mView.showPackageDetails(packageDetails);
                            mView.stopLoading();
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        // The server's failure message goes to the view's error tip.
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void loadAddGoodsInfo() {
        mRxManager.add(mModel.addGoodsInfo()
                .subscribe(new ProgressSubscriber<AddGoodsInfo>(mContext, false) {
                    @Override
                    protected void onSuccess(AddGoodsInfo goodsInfo) {
                        // Add-goods info is shown only when datas is non-null. A null leaves the
                        // view unchanged with no tip.
                        if (goodsInfo.getDatas() != null) {
                            mView.showAddGoodsInfo(goodsInfo);
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }

    @Override
    public void addPackage(Map<String, String> map) {
        mRxManager.add(mModel.newPackage(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if (success != null) {
                            // Only datas equal to 1 counts as created. For example, 0 leaves the
                            // form open with no toast.
                            if (success.getDatas() == 1) {
                                ToastUtils.show("新增优惠套餐成功");
                                mRxManager.post("package_update", "");
                                ((Activity) mContext).finish();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }

    @Override
    public void editPackage2(Map<String, String> map) {
        mRxManager.add(mModel.editPackage(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if (success != null) {
                            // Same rule as create: the reply must be non-null and datas must equal
                            // 1 before package_update is posted and the screen closes.
                            if (success.getDatas() == 1) {
                                ToastUtils.show("编辑优惠套餐成功");
                                mRxManager.post("package_update", "");
                                ((Activity) mContext).finish();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }
}
