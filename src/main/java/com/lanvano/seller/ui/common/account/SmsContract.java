/*
 * Declares the roles for sending and then checking an SMS captcha. The presenter's methods take a
 * mobile number and a type, and the model exposes an observable request for each step. The view
 * gets countdown ticks through onCountdown and a success callback.
 */
package com.lanvano.seller.ui.common.account;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SmsEntity;

public interface SmsContract {
    interface SmsView extends BaseView {
        void onCountdown(int time);

        void onSmsSuccess();
    }

    interface SmsModel extends BaseModel {
        Observable<SmsEntity> loadGetSmsCaptcha(String mobile, String seccodeKey);

        Observable<BaseSuccess> loadCheckSmsCaptcha(String id, String captchaNew, String captchaCheck);
    }

    abstract class SmsPresenter extends BasePresenter<SmsView, SmsModel> {
        public abstract void sendSmsCaptcha(String mobile, String type);

        public abstract void checkSmsCaptcha(String mobile, String type, String captcha);
    }
}
