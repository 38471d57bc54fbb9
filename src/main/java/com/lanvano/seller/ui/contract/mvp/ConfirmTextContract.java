/*
 * Groups the view, model and presenter for loading, confirming and deleting confirmation texts.
 * Loading takes a string map of request parameters and yields a ConfirmText, the type that
 * showConfirmText takes.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ConfirmText;

import java.util.Map;

import rx.Observable;

public interface ConfirmTextContract {
    interface ConfirmTextView extends BaseView {
        void showConfirmText(ConfirmText confirmText);
    }

    /**
     * affirmText and deleteText return only BaseSuccess, and this view declares no callback for
     * either one.
     */
    interface ConfirmTextModel2 extends BaseModel {
        Observable<ConfirmText> getConfirmText(Map<String, String> map);

        Observable<BaseSuccess> deleteText(String id);

        Observable<BaseSuccess> affirmText(String id);
    }

    abstract class ConfirmTextPresenter extends BasePresenter<ConfirmTextView, ConfirmTextModel2> {
        public abstract void loadConfirmText(Map<String, String> map);

        /**
         * The presenter methods take a parameter named text, while the model calls take an id;
         * both are plain Strings.
         */
        public abstract void affirmText3(String text);

        public abstract void deleteText3(String text);
    }
}
