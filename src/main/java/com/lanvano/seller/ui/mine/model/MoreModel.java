/*
 * Lists the customer bar titles for a given type and saves navigation changes, both as Observables
 * composed with the shared RxSchedulers transformer.
 */
package com.lanvano.seller.ui.mine.model;

import rx.Observable;

import com.android.common.manager.UserSession;
import com.android.common.base.BaseRespose;
import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CustomerBarTitle;
import com.lanvano.seller.ui.mine.contract.NavigationMenuContract;

import java.util.List;

public class MoreModel implements NavigationMenuContract.NavigationMenuModelApi {

    @Override
    public Observable<BaseRespose<List<CustomerBarTitle>>> getAllenu(String type) {
        // The listing call adds the UserSession key itself; the save call passes only the four
        // strings it is given.
        return ApiManager.gitApiService()
                .listCustomerBarTitles(type, UserSession.getInstance().getKey())
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> navigationSave(String menu, String add, String del, String type) {
        return ApiManager.gitApiService()
                .saveNavigation(menu, add, del, type)
                .compose(RxSchedulers.applySchedulers());
    }

}
