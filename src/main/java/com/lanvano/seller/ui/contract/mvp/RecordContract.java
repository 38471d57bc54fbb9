/*
 * Declares the view, model and presenter for trade records. A string map of query parameters goes
 * to getRecord, which returns a Trade, the type that showRecord takes.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.Trade;

import java.util.Map;

import rx.Observable;

public interface RecordContract {
    interface RecordView extends BaseView {
        void showRecord(Trade record);

    }

    interface RecordModel2 extends BaseModel {
        Observable<Trade> getRecord(Map<String, String> key);
    }
    abstract class RecordPresenter extends BasePresenter<RecordView, RecordModel2> {
        public abstract void loadTradeRecords(Map<String, String> params);
    }
}
