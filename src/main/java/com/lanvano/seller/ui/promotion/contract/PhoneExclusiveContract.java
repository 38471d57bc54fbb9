/*
 * Handles a PhoneExclusive screen, where every model call takes a string parameter map.
 * getPhoneExclusive and getSoleInfo emit the beans the view shows through showPhoneExclusive and
 * showSoleInfo, and delPhoneExclusive emits BaseSuccess. The presenter's three methods return
 * void, so reads come back only through the view.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.PhoneExclusive;
import com.lanvano.seller.bean.SoleInfo;

import java.util.Map;

public interface PhoneExclusiveContract {
    interface PhoneExclusiveView extends BaseView {
        void showPhoneExclusive(PhoneExclusive bean);

        void showSoleInfo(SoleInfo bean);
    }

    interface PhoneExclusiveModel2 extends BaseModel {
        Observable<PhoneExclusive> getPhoneExclusive(Map<String, String> params);

        Observable<SoleInfo> getSoleInfo(Map<String, String> params);

        Observable<BaseSuccess> delPhoneExclusive(Map<String, String> params);
    }

    abstract class PhoneExclusivePresenter extends BasePresenter<PhoneExclusiveView, PhoneExclusiveModel2> {
        public abstract void loadPhoneExclusive(Map<String, String> map);
        public abstract void deletePhoneExclusive(Map<String, String> map);
        public abstract void loadSoleInfo(Map<String, String> map);
    }
}
