/*
 * Hosts a tab strip of consultation lists above a consult-type filter row. Loading the tabs builds
 * one ConsultationRvFragment per entry of two string arrays, pages them in a ViewPager tied to the
 * TabLayout, and then asks the presenter for the consult types. When those arrive, showConsultType
 * builds the popup. Picking a type shows its name and posts its id on the "consult_type" RxManager
 * channel, which each list page listens to. A click on the row toggles the popup only once it
 * exists, so clicks do nothing until the types have loaded.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseFragment;
import com.android.common.base.BaseFragmentAdapter;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GetConsultTypeEntity;
import com.lanvano.seller.ui.workbench.contract.ConsultTypeContract;
import com.lanvano.seller.ui.workbench.model.ConsultTypeModel;
import com.lanvano.seller.ui.workbench.presenter.ConsultTypePresenter;
import com.lanvano.seller.util.TabModeHelper;
import com.lanvano.seller.widget.ConsultationTypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultationFragment extends BaseFragment<ConsultTypePresenter, ConsultTypeModel> implements ConsultTypeContract.View2 {

    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tv_consult_type)
    TextView mTvConsultType;

    @Bind(R.id.ll_consult_type)
    LinearLayout mLlConsultType;

    private static String TAB_EMPTY_TEXT = "";
    private static String TO_REPLY_STATE = "to_reply";
    private static String REPLIED_STATE = "replied";
    private ConsultationTypePopup mConsultTypePopup;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_consultation;
    }

    @Override
    protected void initView() {
        // The loading state stays until stopLoading, showEmptyTip or showErrorTip replaces it.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        addPageChangeListener();
        loadTabs();
    }

    @Override
    public void onReload() {
        // A reload rebuilds the adapter and a fresh set of page fragments rather than refreshing
        // the old ones. It also requests the types again, and the next showConsultType replaces
        // the popup.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadTabs();
    }

    private void loadTabs() {
        String[] tabNames = App.getAppContext().getResources().getStringArray(R.array.consultation_tabs_name);
        // tabId is read at the same index as tabNames, so it needs at least as many entries as the
        // name array; entry i of each feeds page i.
        String[] tabId = App.getAppContext().getResources().getStringArray(R.array.consultation_tabs_id);

        BaseFragmentAdapter adapter;
        List<String> titles = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabNames.length; i++) {
            titles.add(tabNames[i]);
            fragments.add(ConsultationRvFragment.newInstance(tabId[i]));
        }

        adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        // Setting the limit to the tab count keeps every page's view alive while it is off screen,
        // so a swipe away and back does not discard a loaded list.
        mViewPager.setOffscreenPageLimit(tabNames.length);
        mTabs.setupWithViewPager(mViewPager);
        TabModeHelper.adjustTabMode(mTabs);

        // Types are requested only after the pages exist, so a type picked later always has list
        // pages to receive the post. The request is sent with an empty parameter map.
        Map<String, String> params = new HashMap<>();
        mPresenter.loadConsultType(params);
    }


    private void addPageChangeListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void showConsultType(GetConsultTypeEntity consultTypeEntity) {
        // The cast relies on getDatas returning an ArrayList. Each call builds a new popup, and
        // the field drops the earlier one.
        mConsultTypePopup = new ConsultationTypePopup(mContext, (ArrayList<GetConsultTypeEntity.DatasBean>)consultTypeEntity.getDatas(), new ConsultationTypePopup.OnSelectListener() {
            @Override
            public void onSelect(GetConsultTypeEntity.DatasBean bean) {
                mTvConsultType.setText(bean.getCt_name());
                // Only the id is posted, wrapped in a new DatasBean. Each ConsultationRvFragment
                // reads it with getCt_id as its new filter.
                mRxManager.post("consult_type", new GetConsultTypeEntity.DatasBean(bean.getCt_id()));
            }
        });
    }

    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);

    }

    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @OnClick({R.id.ll_consult_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_consult_type:
                if (mConsultTypePopup != null) {
                    mConsultTypePopup.toggle(mLlConsultType);
                }
                break;
            default:
                break;
        }
    }
}
