/*
 * Declares the MVP roles for message-receiving settings in three steps: fetch all settings, fetch
 * one setting's details for editing, and save edited values. Each step is a model Observable, a
 * presenter action and a view callback. The view also exposes dismissEditPopup for closing the
 * edit popup.
 */
package com.lanvano.seller.ui.message.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.MsgSetEditEntity;
import com.lanvano.seller.bean.MsgSetEntity;

import java.util.Map;

public interface MsgSetContract{

    interface MsgSetModel2 extends BaseModel{
        rx.Observable<MsgSetEntity> msgSetting(Map<String, String> map);

        rx.Observable<MsgSetEditEntity> editMsgSetting(Map<String, String> map);

        rx.Observable<BaseSuccess> saveMsgSetting(Map<String, String> map);
    }

    interface MsgSetView extends BaseView{
        void showMsgSettings(MsgSetEntity entity);

        void showEditSettings(MsgSetEditEntity entity);

        void onSaveSuccess();

        void dismissEditPopup();
    }

    /**
     * Typed with MsgSetModel2, the model interface declared above.
     */
    abstract class MsgSetPresenter extends BasePresenter<MsgSetView, MsgSetModel2>{
        public abstract void getMsgSetting(Map<String, String> map);

        public abstract void editMsgSetting(Map<String, String> map);

        public abstract void saveMsgSetting(Map<String, String> map);
    }
}
