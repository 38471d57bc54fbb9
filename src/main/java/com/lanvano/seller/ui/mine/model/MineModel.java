/*
 * Backs MineFragment's presenter with two requests, the navigation list and the member info, each
 * returned as an Observable after the shared RxSchedulers transformer.
 */
package com.lanvano.seller.ui.mine.model;

import rx.Observable;

import com.android.common.manager.UserSession;
import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.GetMemberInfoEntity;
import com.lanvano.seller.bean.Navigation;
import com.lanvano.seller.ui.mine.contract.MemberNavigationContract;

import java.util.Map;

public class MineModel implements MemberNavigationContract.MemberNavigationModelApi {

    @Override
    public Observable<Navigation> getNavigationList() {
        // The session key is read from UserSession each time this method runs, so each call uses
        // the current login.
        return ApiManager.gitApiService()
                .getNavigation("", UserSession.getInstance().getKey())
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GetMemberInfoEntity> getMemberInfo(Map<String,String> params) {
        return ApiManager.gitApiService()
                .getMemberInfo(params)
                .compose(RxSchedulers.applySchedulers());
    }

}
