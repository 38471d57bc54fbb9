package com.lanvano.seller.ui.promotion.contract;

import a.aa;
import c.c_2;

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
        c_2<VoucherTemplate> voucherTemplate(Map<String, String> params);

        /**
         * Returns VoucherTemplate like voucherTemplate, so either result fits showVoucherTemplate.
         */
        c_2<VoucherTemplate> voucherTemplateEdit(Map<String, String> params);

        /**
         * Takes an aa body instead of a parameter map, as editVoucher does.
         */
        c_2<BaseSuccess> newVoucher(aa body);

        c_2<BaseSuccess> editVoucher(aa body);
    }

    abstract class VoucherTemplatePresenter extends BasePresenter<VoucherTemplateView, VoucherTemplateModel> {

    }
}
