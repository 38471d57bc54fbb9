/*
 * Declares the roles for resetting a password by email with an image captcha. The presenter first
 * requests a seccode, and the view receives its key through showSeccode. That key is later passed
 * back into resetPassword alongside the email, username and typed captcha.
 */
package com.lanvano.seller.ui.common.account;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SeccodeEntity;

public interface ResetPwdContract {
    interface ResetPwdView extends BaseView {
        void showSeccode(String seccodeKey);

        void onResetSuccess();
    }

    interface ResetPwdModel extends BaseModel {
        Observable<SeccodeEntity> loadSeccodeCode();

        Observable<BaseSuccess> loadResetPsw(String id, String captchaNew, String captchaCheck, String seccodeKey);
    }

    abstract class ResetPwdPresenter extends BasePresenter<ResetPwdView, ResetPwdModel> {
        public abstract void requestSeccode();

        public abstract void resetPassword(String email, String username, String captcha, String seccodeKey);
    }
}
