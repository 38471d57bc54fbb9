/*
 * Saves PhoneGoods. The view declares no callbacks, and the model's only call, newPhoneGoods,
 * takes a string parameter map and emits BaseSuccess.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

public interface PhoneGoodsContract {
    interface PhoneGoodsView extends BaseView {

    }

    interface PhoneGoodsModel2 extends BaseModel {
        Observable<BaseSuccess> newPhoneGoods(Map<String, String> params);
    }

    abstract class PhoneGoodsPresenter extends BasePresenter<PhoneGoodsView, PhoneGoodsModel2> {
        /**
         * The model's newPhoneGoods takes no parameter matching this flag.
         */
        public abstract void savePhoneGoods(Map<String, String> map, boolean isAdd);
    }
}
