/*
 * Provides the two requests of ShenheStep1Contract. shenheStep1 returns a ShenheStep1Entity and
 * shenheStep2 returns a BaseSuccess, both built from the caller's parameter map with the shared
 * ioMain transformer applied.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ShenheStep1Entity;
import com.lanvano.seller.ui.shop.contract.ShenheStep1Contract;

import java.util.Map;

public class BillAuditModel implements ShenheStep1Contract.Model {
    @Override
    public Observable<ShenheStep1Entity> shenheStep1(Map<String, String> params) {
        return ApiManager.gitApiService().kpShenheStep1(params).compose(RxSchedulers.<ShenheStep1Entity>ioMain());
    }

    @Override
    public Observable<BaseSuccess> shenheStep2(Map<String, String> params) {
        // The model keeps no state between the two steps, so any value from step one has to be put
        // into this map by the caller.
        return ApiManager.gitApiService().kpShenheStep2(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }
}
