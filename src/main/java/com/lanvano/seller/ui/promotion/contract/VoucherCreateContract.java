/*
 * Loads a VoucherCreate bean: getVoucherCreate takes a string parameter map and emits the bean.
 * Because loadVoucherCreate returns void, the bean reaches the screen only through
 * showVoucherCreate.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.VoucherCreate;

import java.util.Map;

public interface VoucherCreateContract {
    interface VoucherCreateView extends BaseView {
        void showVoucherCreate(VoucherCreate bean);
    }

    interface VoucherCreateModel2 extends BaseModel {
        Observable<VoucherCreate> getVoucherCreate(Map<String, String> params);
    }

    abstract class VoucherCreatePresenter extends BasePresenter<VoucherCreateView, VoucherCreateModel2> {
        public abstract void loadVoucherCreate(Map<String, String> map);
    }
}
