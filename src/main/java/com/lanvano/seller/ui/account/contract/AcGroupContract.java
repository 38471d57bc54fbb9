/*
 * Declares the parts of the account-group screen. The view receives a page of groups or a delete
 * confirmation. The data source returns Observables for listing and deleting, each built from a
 * String-to-String parameter map. The abstract presenter is typed over both.
 */
package com.lanvano.seller.ui.account.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.AcGroupListEntity;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

import rx.Observable;

public interface AcGroupContract {

    interface AcGroupView extends BaseView {
        void showAcGroupList(AcGroupListEntity listEntity);
        void onDeleteSuccess();
    }

    interface AcGroupDataSource extends BaseModel {
        Observable<AcGroupListEntity> acGroupList(Map<String, String> params);
        Observable<BaseSuccess> acGroupDel(Map<String, String> params);
    }

    abstract class AbstractAcGroupPresenter extends BasePresenter<AcGroupView, AcGroupDataSource> {

    }
}
