/*
 * Declares the account-log screen's view, which receives one page of log entries, and its data
 * source, which returns that page as an Observable built from a parameter map. An abstract
 * presenter is typed over both.
 */
package com.lanvano.seller.ui.account.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.AcLogListEntity;

import java.util.Map;

import rx.Observable;

public interface AcLogContract {

    interface AcLogView extends BaseView {
        void showAcLogList(AcLogListEntity listEntity);
    }

    interface AcLogDataSource extends BaseModel {
        Observable<AcLogListEntity> aclogList(Map<String, String> params);
    }

    abstract class AbstractAcLogPresenter extends BasePresenter<AcLogView, AcLogDataSource> {

    }
}
