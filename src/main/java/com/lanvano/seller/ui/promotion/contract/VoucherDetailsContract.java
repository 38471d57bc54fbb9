/*
 * Loads a VoucherDetails bean: getVoucherDetails takes a string parameter map and emits the bean.
 * Because loadVoucherDetails returns void, the bean reaches the screen only through
 * showVoucherDetails.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.VoucherDetails;

import java.util.Map;

public interface VoucherDetailsContract {
    interface VoucherDetailsView extends BaseView {
        void showVoucherDetails(VoucherDetails bean);
    }

    interface VoucherDetailsModel2 extends BaseModel {
        Observable<VoucherDetails> getVoucherDetails(Map<String, String> params);
    }

    abstract class VoucherDetailsPresenter extends BasePresenter<VoucherDetailsView, VoucherDetailsModel2> {
        public abstract void loadVoucherDetails(Map<String, String> map);
    }
}
