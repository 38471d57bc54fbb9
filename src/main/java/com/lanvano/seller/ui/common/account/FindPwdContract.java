/*
 * Declares the view, model and presenter roles for recovering a password. The presenter takes five
 * form values in submitNewPassword, the model returns the request as an observable FindPwdEntity,
 * and the view's own callback reports success only.
 */
package com.lanvano.seller.ui.common.account;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.FindPwdEntity;

/**
 * 密码找回
 */
public interface FindPwdContract {
    interface FindPwdView extends BaseView {
        void onFindPwdSuccess();
    }

    interface FindPwdModel extends BaseModel {
        Observable<FindPwdEntity> loadFindPwd(String id, String captchaNew, String captchaCheck, String key);
    }

    abstract class FindPwdPresenter extends BasePresenter<FindPwdView, FindPwdModel> {
        /**
         * Takes five form values, while the model's loadFindPwd takes four, so an implementation
         * must map one set onto the other.
         */
        public abstract void submitNewPassword(String client, String mobile, String password, String confirmPassword, String captcha);
    }
}
