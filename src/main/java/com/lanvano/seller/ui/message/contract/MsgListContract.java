/*
 * Declares the MVP roles for the message list. The model returns RxJava Observables for listing,
 * deleting and marking messages read. The presenter exposes the matching three actions, and the
 * view receives the list plus two success callbacks.
 */
package com.lanvano.seller.ui.message.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.MsgListEntity;

import java.util.Map;

public interface MsgListContract{

    interface MsgListModel extends BaseModel{
        rx.Observable<MsgListEntity> msgList(Map<String, String> map);

        rx.Observable<BaseSuccess> delMsg(Map<String, String> map);

        rx.Observable<BaseSuccess> markAsRead(Map<String, String> map);
    }

    interface MsgListView extends BaseView{
        void showMsgList(MsgListEntity entity);

        void onDeleteSuccess();

        void onMarkReadSuccess();
    }

    /**
     * BasePresenter is typed with this contract's view and model interfaces.
     */
    abstract class MsgListPresenter extends BasePresenter<MsgListView, MsgListModel>{
        public abstract void getMsgList(Map<String, String> map);

        public abstract void markAsRead(Map<String, String> map, boolean isToast);

        public abstract void delMsg(Map<String, String> map);
    }
}
