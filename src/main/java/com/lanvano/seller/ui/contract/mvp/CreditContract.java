/*
 * Declares the view, model and presenter for a contract's credit settings: setting whether a
 * contract can go over, and changing its credit. Both model calls take a string map and return
 * BaseSuccess, and the view declares a single int-based result callback.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

import rx.Observable;

public interface CreditContract {
    interface CreditView extends BaseView {
        void showLoading();

        void showCreditResult(int result);
    }

    interface CreditModel extends BaseModel {
        Observable<BaseSuccess> setCanOver(Map<String, String> params);

        Observable<BaseSuccess> changeCredit(Map<String, String> params);
    }

    abstract class CreditPresenter extends BasePresenter<CreditView, CreditModel> {
        /**
         * Takes a contract id and an int status, while setCanOver takes a string map, so the
         * presenter has to build that map from these two values.
         */
        public abstract void updateOverStatus(String contracts_id, int status);

        public abstract void changeCredit2(Map<String, String> params);
    }
}
