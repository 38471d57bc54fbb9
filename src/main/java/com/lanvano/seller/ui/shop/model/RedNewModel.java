/*
 * Implements RedpackNewContract: redpackNew fetches a RedpackNewEntity, while redpackSave and
 * redpackUpdate send the map to separate save and update requests and return a BaseSuccess. The
 * class holds no state, so choosing between save and update is left entirely to the caller.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.RedpackNewEntity;
import com.lanvano.seller.ui.shop.contract.RedpackNewContract;

import java.util.Map;

public class RedNewModel implements RedpackNewContract.Model{

    @Override
    public Observable<BaseSuccess> redpackSave(Map<String, String> params) {
        return ApiManager.gitApiService().saveRedpack(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public Observable<BaseSuccess> redpackUpdate(Map<String, String> params) {
        return ApiManager.gitApiService().updateRedpack(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public Observable<RedpackNewEntity> redpackNew(Map<String, String> params) {
        // Unlike the two writes above, this returns a typed entity, obtained through
        // getNewRedpack.
        return ApiManager.gitApiService().getNewRedpack(params).compose(RxSchedulers.<RedpackNewEntity>ioMain());
    }
}
