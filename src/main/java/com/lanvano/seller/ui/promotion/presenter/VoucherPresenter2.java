/*
 * Loads voucher pages and deletes vouchers through the model, handing each result to the list
 * view. Successful deletes are announced on the bus so that the list reloads and state listeners
 * hear of it. Both subscriptions are added to mRxManager.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Voucher;
import com.lanvano.seller.ui.promotion.contract.VoucherListContract;

import java.util.Map;

public class VoucherPresenter2 extends VoucherListContract.VoucherListPresenter {

	@Override
	public void loadVoucherList(Map<String, String> params) {
		mRxManager.add(mModel.getVoucherList(params)
				.subscribe(new ProgressSubscriber<Voucher>(mContext, false) {
					@Override
					protected void onSuccess(Voucher voucher) {
						// A null datas and an empty datas both lead to the empty tip; only a
						// non-empty page is shown, before the loading tip is finished.
						if (voucher.getDatas() != null) {
							if (!ListUtils.isEmpty(voucher.getDatas())) {
								mView.showVoucherList(voucher);
								mView.stopLoading();
							} else
								mView.showEmptyTip();
						} else
							mView.showEmptyTip();
					}

					@Override
					protected void onFailure(String errorMsg) {
						// The failure message is passed on, but VoucherFragment shows only the
						// error state.
						mView.showErrorTip(errorMsg);
					}
				}));
	}

	@Override
	public void deleteVoucher(Map<String, String> map) {
		mRxManager.add(mModel.delVoucher(map)
				.subscribe(new ProgressSubscriber<BaseSuccess>(mContext, false) {
					@Override
					protected void onSuccess(BaseSuccess baseSuccess) {
						// Only a datas value of 1 counts as success; "voucher_update" then makes
						// VoucherFragment reload page 1, and "voucher_state" is posted as well.
						if (baseSuccess.getDatas() == 1) {
							ToastUtils.show("删除成功");
							mRxManager.post("voucher_update", "");
							mRxManager.post("voucher_state", "");
						}
					}

					@Override
					protected void onFailure(String errorMsg) {
						// a failed delete is silently ignored
					}
				}));
	}
}
