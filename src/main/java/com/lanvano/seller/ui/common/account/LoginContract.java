/*
 * Declares the login roles: the presenter receives a username and password, the model wraps the
 * request as an observable Login, and the view is told through onLoginSuccess when it succeeds.
 */
package com.lanvano.seller.ui.common.account;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.Login;

public interface LoginContract {
    interface LoginView extends BaseView {
        void onLoginSuccess();
    }

    interface LoginModel2 extends BaseModel {
        Observable<Login> login(String name, String pswd, String key);
    }

    abstract class LoginPresenter extends BasePresenter<LoginView, LoginModel2> {
        public abstract void login(String username, String password);
    }
}
