/*
 * Loads the help list with no parameters through listHelp and returns it as an Observable,
 * composed with the same RxSchedulers transformer the other models use.
 */
package com.lanvano.seller.ui.mine.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.HelpListEntity;
import com.lanvano.seller.ui.mine.contract.HelpListContract;

public class HelpModel implements HelpListContract.HelpListModelApi {

    @Override
    public Observable<HelpListEntity> mbHelpList() {
        return ApiManager.gitApiService()
                .listHelp()
                .compose(RxSchedulers.applySchedulers());

    }

}
