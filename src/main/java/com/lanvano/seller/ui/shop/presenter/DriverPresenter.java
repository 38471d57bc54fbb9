/*
 * Wraps the driver requests: loading the list and deleting, editing or adding a driver, each
 * registered with mRxManager. A load shows the list when it has entries and the empty tip when the
 * reply is null or empty. Each of the three writes counts as done only when the reply's datas
 * equals 1, and each reports through its own view callback.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DriverEntity;
import com.lanvano.seller.ui.shop.contract.DriverContract;

import java.util.Map;

public class DriverPresenter extends DriverContract.Presenter {

    public void loadDrivers(Map<String, String> mapParam) {
        mRxManager.add(mModel.driverIndex(mapParam).subscribe(new ProgressSubscriber<DriverEntity>(mContext, false) {
            @Override
            protected void onSuccess(DriverEntity ret) {
                if (ret != null) {
                    // A null reply and an empty list both end in showEmptyTip, and neither calls
                    // stopLoading here.
                    if (ListUtils.isEmpty(ret.getDatas())) {
                        mView.showEmptyTip();
                    } else {
                        mView.showDriver(ret);
                        mView.stopLoading();
                    }
                } else {
                    mView.showEmptyTip();
                }
            }

            @Override
            protected void onError(String strErrorMsg) {
                mView.showErrorTip(strErrorMsg);
            }
        }));
    }

    public void deleteDriver(Map<String, String> mapParam) {
        // The view hears back only when datas equals 1. onError is empty in this class, so other
        // replies and errors produce no callback.
        mRxManager.add(mModel.driverDel(mapParam).subscribe(new ProgressSubscriber<BaseSuccess>(mContext, true) {
            @Override
            protected void onSuccess(BaseSuccess ret) {
                if (ret != null && ret.getDatas() == 1) {
                    mView.onDriverDeleted();
                }
            }

            @Override
            protected void onError(String strErrorMsg) {
            }
        }));
    }

    public void saveDriverEdit(Map<String, String> mapParam) {
        // Success calls onDriverEdited; there is no toast and no update event.
        mRxManager.add(mModel.driverEditSave(mapParam).subscribe(new ProgressSubscriber<BaseSuccess>(mContext, true) {
            @Override
            protected void onSuccess(BaseSuccess ret) {
                if (ret != null && ret.getDatas() == 1) {
                    mView.onDriverEdited();
                }
            }

            @Override
            protected void onError(String strErrorMsg) {
            }
        }));
    }

    public void saveDriverAdd(Map<String, String> mapParam) {
        // Success calls onDriverAdded; as with the other saves, the view handles any refresh.
        mRxManager.add(mModel.driverAddSave(mapParam).subscribe(new ProgressSubscriber<BaseSuccess>(mContext, true) {
            @Override
            protected void onSuccess(BaseSuccess ret) {
                if (ret != null && ret.getDatas() == 1) {
                    mView.onDriverAdded();
                }
            }

            @Override
            protected void onError(String strErrorMsg) {
            }
        }));
    }
}
