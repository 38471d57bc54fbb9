/*
 * Runs two independent requests, the navigation list and the member info, and each one ends the
 * view's loading state whatever the outcome. A null result only ends loading, with no empty tip,
 * and an error ends loading with no error tip, so failures show nothing beyond stopLoading.
 */
package com.lanvano.seller.ui.mine.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.GetMemberInfoEntity;
import com.lanvano.seller.bean.Navigation;
import com.lanvano.seller.ui.mine.contract.MemberNavigationContract;

import java.util.Map;

/**
 * 描述：加载导航列表与会员信息
 */
public class NavigationPresenter extends MemberNavigationContract.MemberNavigationPresenter {

    public void loadNavigationList() {
        mRxManager.add(mModel.getNavigationList()
                .subscribe(new ProgressSubscriber<Navigation>(mContext,false) {
                    @Override
                    protected void onSuccess(Navigation navigation) {

                        // stopLoading comes before the null check, so it runs for null and
                        // non-null results alike.
                        mView.stopLoading();
                        if (null != navigation) {
                            mView.showNavigation(navigation);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.stopLoading();

                    }
                }));
    }

    /**
     * The caller's map goes unchanged to getMemberInfo; as with the list, this request calls
     * stopLoading on finishing, so when both run it is called twice.
     */
    public void loadMemberInfo(Map<String, String> map) {
        mRxManager.add(mModel.getMemberInfo(map)
                .subscribe(new ProgressSubscriber<GetMemberInfoEntity>(mContext,false) {
                    @Override
                    protected void onSuccess(GetMemberInfoEntity getMemberInfoEntity) {

                        mView.stopLoading();
                        if (null != getMemberInfoEntity) {
                            mView.showMemberInfo(getMemberInfoEntity);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.stopLoading();
                    }
                }));
    }
}
