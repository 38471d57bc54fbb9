/*
 * Declares the view, model and presenter for a contract's recharge list: loading the list and one
 * entry's info, plus deleting and submitting entries in a plain and an ly variant. Every operation
 * takes a string map of request parameters. The list and info calls return their own entity types,
 * matching showRechargeList and showRechargeListInfo.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ContractRechEntity;
import com.lanvano.seller.bean.RechargeListInfoEntity;

import java.util.Map;

import rx.Observable;

public interface RechargeListContract {
    /**
     * The submit and delete callbacks (plain and ly_) carry no payload, only the fact of success.
     */
    interface RechargeListView extends BaseView {
        void showRechargeList(ContractRechEntity entity);

        void showRechargeListInfo(RechargeListInfoEntity entity);

        void showLyDeleteSuccess();

        void showLySubmitSuccess();

        void showSubmitSuccess();

        void showDeleteSuccess();
    }

    /**
     * rechargeDel, lyRechargeDel, rechargeSub and lyRechargeSub repeat the signatures in RechargeSubmitContract,
     * so a change to one should be mirrored in the other.
     */
    interface RechargeListModel extends BaseModel {
        Observable<ContractRechEntity> rechargeList(Map<String, String> map);

        Observable<RechargeListInfoEntity> rechargeListInfo(Map<String, String> map);

        Observable<BaseSuccess> rechargeDel(Map<String, String> map);

        Observable<BaseSuccess> lyRechargeDel(Map<String, String> map);

        Observable<BaseSuccess> rechargeSub(Map<String, String> map);

        Observable<BaseSuccess> lyRechargeSub(Map<String, String> map);
    }

    abstract class RechargeListPresenter extends BasePresenter<RechargeListView, RechargeListModel> {
        public abstract void loadRechargeList(Map<String, String> params);

        public abstract void loadRechargeInfo(Map<String, String> params);

        /**
         * deleteRecharge and removeRecharge share one signature, and their names do not show which
         * of them pairs with rechargeDel and which with lyRechargeDel.
         */
        public abstract void deleteRecharge(Map<String, String> params);

        public abstract void removeRecharge(Map<String, String> params);

        /**
         * submitRecharge pairs by name with rechargeSub, and submitLyRecharge with lyRechargeSub.
         */
        public abstract void submitRecharge(Map<String, String> params);

        public abstract void submitLyRecharge(Map<String, String> params);
    }
}
