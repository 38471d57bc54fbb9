/*
 * Loads one voucher's details through the model and routes the result to the view. It shows the
 * details when datas is present, an empty tip when datas is null, and an error tip with the
 * failure message otherwise. The subscription is added to mRxManager.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.VoucherDetails;
import com.lanvano.seller.ui.promotion.contract.VoucherDetailsContract;

import java.util.Map;

public class VoucherDetailsPresenter extends VoucherDetailsContract.VoucherDetailsPresenter {

	@Override
	public void loadVoucherDetails(Map<String, String> params) {
		mRxManager.add(mModel.getVoucherDetails(params).subscribe
				(new ProgressSubscriber<VoucherDetails>(mContext, false) {
					@Override
					protected void onSuccess(VoucherDetails voucherDetails) {
						// Only a null datas counts as empty; the details are shown before the
						// loading tip is finished.
						if (voucherDetails.getDatas() != null) {
							mView.showVoucherDetails(voucherDetails);
							mView.stopLoading();
						} else
							mView.showEmptyTip();
					}

					@Override
					protected void onFailure(String errorMsg) {
						mView.showErrorTip(errorMsg);
					}
				}));
	}
}
