/*
 * Creates and edits a voucher from a template. The two template reads take a string parameter map
 * and both emit VoucherTemplate, so showVoucherTemplate serves either one. The two writes take an
 * okhttp3 RequestBody rather than a map and emit BaseSuccess, which no view method takes.
 */
package com.lanvano.seller.ui.promotion.contract;

import okhttp3.RequestBody;
import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.VoucherTemplate;

import java.util.Map;

public interface VoucherTemplateContract {
    interface VoucherTemplateView extends BaseView {
        void showVoucherTemplate(VoucherTemplate bean);
    }

    interface VoucherTemplateModel extends BaseModel {
        Observable<VoucherTemplate> voucherTemplate(Map<String, String> params);

        Observable<VoucherTemplate> voucherTemplateEdit(Map<String, String> params);

        /**
         * Takes a RequestBody instead of a parameter map, as editVoucher does.
         */
        Observable<BaseSuccess> newVoucher(RequestBody body);

        Observable<BaseSuccess> editVoucher(RequestBody body);
    }

    /**
     * addVoucher and editVoucher2 also take a RequestBody, so the caller must build the request
     * body before calling them. The two load methods take a plain string map instead.
     */
    abstract class VoucherTemplatePresenter extends BasePresenter<VoucherTemplateView, VoucherTemplateModel> {
        public abstract void loadVoucherTemplate(Map<String, String> map);
        public abstract void loadVoucherTemplateForEdit(Map<String, String> map);
        public abstract void addVoucher(RequestBody body);
        public abstract void editVoucher2(RequestBody body);
    }
}
