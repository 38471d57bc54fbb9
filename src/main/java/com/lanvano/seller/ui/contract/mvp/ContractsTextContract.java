/*
 * Declares the view, model and presenter for a single contract text. The model fetches it by id as
 * ConfirmTextDetails, while the view shows it as a plain String and has explicit loading start and
 * end callbacks. The confirm and delete model calls have the same signatures as those in
 * ConfirmTextContract.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ConfirmTextDetails;

import rx.Observable;

public interface ContractsTextContract {
    interface ContractsTextView extends BaseView {
        void showText(String text);

        void showLoading();

        void hideLoading();
    }

    interface ContractsTextModel extends BaseModel {
        Observable<ConfirmTextDetails> getContractsText(String id);

        Observable<BaseSuccess> deleteText(String id);

        Observable<BaseSuccess> affirmText(String id);
    }

    abstract class ContractsTextPresenter extends BasePresenter<ContractsTextView, ContractsTextModel> {
        /**
         * The presenter's showText takes an id, although it shares its name with the view's
         * showText, which takes the text itself.
         */
        public abstract void showText(String id);

        public abstract void affirmText2(String text);

        public abstract void deleteText2(String text);
    }
}
