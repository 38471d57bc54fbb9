/*
 * Loads store goods into a PhoneSoleGoods bean: getStoreGoods takes a string parameter map and
 * emits the bean. loadPhoneSoleGoods returns void, which leaves showPhoneSoleGoods as the only way
 * the result reaches the view.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.PhoneSoleGoods;

import java.util.Map;

public interface PhoneSoleGoodsContract {
    interface PhoneSoleGoodsView extends BaseView {
        void showPhoneSoleGoods(PhoneSoleGoods bean);
    }

    interface PhoneSoleGoodsModel extends BaseModel {
        Observable<PhoneSoleGoods> getStoreGoods(Map<String, String> params);
    }

    abstract class PhoneSoleGoodsPresenter extends BasePresenter<PhoneSoleGoodsView, PhoneSoleGoodsModel> {
        public abstract void loadPhoneSoleGoods(Map<String, String> map);
    }
}
