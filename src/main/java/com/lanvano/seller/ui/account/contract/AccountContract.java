/*
 * Declares the account-list screen's parts. AccountView receives a page of accounts or a delete
 * confirmation. AccountDataSource exposes list and delete calls that return Observables from
 * String parameter maps. AbstractAccountPresenter is typed over both.
 */
package com.lanvano.seller.ui.account.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.AccountListEntity;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

import rx.Observable;

public interface AccountContract {

    interface AccountView extends BaseView {
        void showAccountList(AccountListEntity listEntity);
        void onDeleteSuccess();
    }

    interface AccountDataSource extends BaseModel {
        Observable<AccountListEntity> accountList(Map<String, String> params);
        Observable<BaseSuccess> accountDel(Map<String, String> params);
    }

    abstract class AbstractAccountPresenter extends BasePresenter<AccountView, AccountDataSource> {

    }
}
