/*
 * Lists and deletes vouchers. getVoucherList and delVoucher both take a string parameter map,
 * emitting a Voucher bean for showVoucherList and a BaseSuccess respectively. The delete result
 * has no show method on the view.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Voucher;

import java.util.Map;

public interface VoucherListContract {
    interface VoucherListView extends BaseView {
        void showVoucherList(Voucher bean);
    }

    interface VoucherListModel extends BaseModel {
        Observable<Voucher> getVoucherList(Map<String, String> params);

        Observable<BaseSuccess> delVoucher(Map<String, String> params);
    }

    abstract class VoucherListPresenter extends BasePresenter<VoucherListView, VoucherListModel> {
        public abstract void loadVoucherList(Map<String, String> map);
        public abstract void deleteVoucher(Map<String, String> map);
    }
}
