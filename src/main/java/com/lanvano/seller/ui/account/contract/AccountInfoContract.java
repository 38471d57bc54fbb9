/*
 * Declares the account-info screen's parts. The view shows one AccountInfo and is told when a save
 * succeeds. The data source fetches the info, and creates or edits an account, through Observables
 * built from String parameter maps. The abstract presenter binds both types.
 */
package com.lanvano.seller.ui.account.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.AccountInfo;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

import rx.Observable;

public interface AccountInfoContract {

    interface AccountInfoView extends BaseView {
        void showAccountInfo(AccountInfo info);
        void onSaveSuccess();
    }

    interface AccountInfoDataSource extends BaseModel {
        Observable<AccountInfo> getAccountInfo(Map<String, String> params);
        Observable<BaseSuccess> newAccount(Map<String, String> params);
        Observable<BaseSuccess> editAccount(Map<String, String> params);
    }

    abstract class AbstractAccountInfoPresenter extends BasePresenter<AccountInfoView, AccountInfoDataSource> {

    }
}
