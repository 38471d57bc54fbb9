/*
 * Declares the MVP roles for the platform notice list: one model Observable, one presenter request
 * and one view callback carrying the SysListEntity result.
 */
package com.lanvano.seller.ui.message.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.SysListEntity;

import java.util.Map;

public interface SysListContract{

    interface SysListModel extends BaseModel{
        rx.Observable<SysListEntity> sysList(Map<String, String> map);
    }

    interface SysListView extends BaseView{
        void showSysList(SysListEntity entity);
    }

    abstract class SysListPresenter extends BasePresenter<SysListView, SysListModel>{
        public abstract void getSysList(Map<String, String> map);
    }
}
