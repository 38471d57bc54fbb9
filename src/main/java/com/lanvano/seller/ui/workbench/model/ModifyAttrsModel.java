/*
 * Loads and saves order attribute changes for GoodsAttrsContract. changeAttr returns GoodsAttrs
 * from changeOrderAttr, and changeAttrSave posts to saveChangeOrderAttr; both pass the params map
 * as given.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.GoodsAttrs;
import com.lanvano.seller.ui.workbench.contract.GoodsAttrsContract;

import java.util.Map;

public class ModifyAttrsModel implements GoodsAttrsContract.Model {
    @Override
    public Observable<GoodsAttrs> changeAttr(Map<String, String> params) {
        return ApiManager.gitApiService().changeOrderAttr(params)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * This save uses a different endpoint from the saveChangeAttrApply call in ApplyAttrsModel.
     */
    @Override
    public Observable<BaseSuccess> changeAttrSave(Map<String, String> params) {
        return ApiManager.gitApiService().saveChangeOrderAttr(params).compose(RxSchedulers.ioMain());
    }
}
