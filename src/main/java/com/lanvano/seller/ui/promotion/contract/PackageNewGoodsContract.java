/*
 * Loads store goods into a PackageNewGoods bean: getStoreGoods takes a string parameter map and
 * emits the bean. Since loadPackageGoods returns void, showPackageNewGoods is the only route for
 * the result to the view.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.PackageNewGoods;

import java.util.Map;

public interface PackageNewGoodsContract {
    interface PackageNewGoodsView extends BaseView {
        void showPackageNewGoods(PackageNewGoods bean);
    }

    interface PackageNewGoodsModel extends BaseModel {
        Observable<PackageNewGoods> getStoreGoods(Map<String, String> params);
    }

    abstract class PackageNewGoodsPresenter extends BasePresenter<PackageNewGoodsView, PackageNewGoodsModel> {
        public abstract void loadPackageGoods(Map<String, String> map);
    }
}
