/*
 * Shows the group-buy home screen: a top banner, a tabbed pager of GroupBuyFragment lists, the
 * chosen area name and pull-to-refresh. initView wires all of this and ends with onReload, which
 * asks the presenter for the home data and posts a group_buy_update event; results come back
 * through showGroupBuyHome and the loading-tip callbacks. Pull-to-refresh shares state with
 * scrolling: the app bar listener sets atTop, each of the first three tab lists records its top
 * offset, and refreshEnabledState combines these.
 */
package com.lanvano.seller.ui.gather.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseFragmentAdapter;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ListUtils;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GetAreaEntity;
import com.lanvano.seller.bean.GroupBuyHome;
import com.lanvano.seller.ui.common.activity.WebViewActivity;
import com.lanvano.seller.ui.gather.contract.GroupBuyHomeContract;
import com.lanvano.seller.ui.gather.presenter.GroupBuyHomePresenter;
import com.lanvano.seller.ui.gather.fragment.GroupBuyFragment;
import com.lanvano.seller.ui.gather.model.GroupBuyModel;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.util.TabModeHelper;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyActivity extends BaseActivity<GroupBuyHomePresenter, GroupBuyModel> implements
        GroupBuyHomeContract.GroupBuyHomeView {

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.app_bar)
    AppBarLayout mAppBar;
    @Bind(R.id.sliding_tabs)
    TabLayout mTabs;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    @Bind(R.id.banner_main_alpha)
    BGABanner mBgaBanner;
    @Bind(R.id.iv_banner)
    ImageView mIvBanner;
    @Bind(R.id.tv_area_name)
    TextView mTvAreaName;

    /**
     * Top of the first child view in each of the first three tab lists, as last reported by its
     * scroll listener. It is 0 when that child is flush with the top edge or the list has no
     * children, and negative once it has scrolled up.
     */
    private int firstTabOffset;
    private int secondTabOffset;
    private int thirdTabOffset;
    /**
     * Starts true so refresh is allowed before the app bar reports any offset.
     */
    private boolean atTop = true;

    public static void start(Context context) {
        Intent starter = new Intent(context, GroupBuyActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_buy;
    }

    @Override
    public void initView() {
        // Each banner item loads its pic_img and opens its pic_url in a web page on tap; the
        // listener captures that position's model, so it is set again on every fill.
        mBgaBanner.setAdapter(new BGABanner.Adapter<ImageView, GroupBuyHome.DatasBean.CodeInfoBean>() {

            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, final GroupBuyHome.DatasBean.CodeInfoBean
                    model, int position) {

                ImageLoader.display(mContext, itemView, model.getPic_img());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewActivity.start(mContext, model.getPic_url());
                    }
                });
            }
        });

        // Names and ids are read by the same index, so the id array needs at least as many entries
        // as the name array; tab i's fragment is created with tabId[i].
        String[] tab = App.getAppContext().getResources().getStringArray(R.array.group_buy_tabs_name);
        String[] tabId = App.getAppContext().getResources().getStringArray(R.array.group_buy_tabs_id);
        List<String> names = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tab.length; i++) {
            names.add(tab[i]);
            fragments.add(GroupBuyFragment.newInstance(tabId[i]));
        }
        // bindScrollListeners casts and uses fragments 0, 1 and 2, so fewer than three tabs throws
        // here; a fourth or later tab gets no listener and counts as offset 0.
        bindScrollListeners(fragments);
        //设置adapter
        mViewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(),
                fragments,
                names));
        //设置缓存面数
        mViewPager.setOffscreenPageLimit(tab.length);
        //绑定tab
        mTabs.setupWithViewPager(mViewPager);
        //设置tab模式
        TabModeHelper.adjustTabMode(mTabs);

        // Shows the area stored by SellerUiUtils; the group_buy_area subscription below re-reads
        // it when it changes.
        mTvAreaName.setText(SellerUiUtils.loadGroupBuyArea().getArea_name());

        // verticalOffset is 0 with the bar fully expanded and turns negative as it collapses; each
        // change re-evaluates refresh at once.
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // atTop is true only when the bar is fully expanded. Any partial or full collapse
                // clears it.
                if (verticalOffset == 0) {
                    atTop = true;
                } else {
                    atTop = false;
                }
                refreshEnabledState();
            }
        });


        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms before reloading the banner data and posting group_buy_update; the
                // spinner keeps turning until showGroupBuyHome calls setRefreshing(false).
                mSwipeRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.loadGroupBuyHome();
                        mRxManager.post("group_buy_update", "");
                    }
                }, 1000);
            }
        });

        // The payload is cast to a province entity, so posting any other type on group_buy_area
        // throws ClassCastException; the label is taken from the stored area, not from the
        // payload.
        mRxManager.subscribe("group_buy_area", new Action1() {
            @Override
            public void call(Object response) {
                onAreaChanged((GetAreaEntity.DatasBean.ProvinceBean) response);
            }

            private void onAreaChanged(GetAreaEntity.DatasBean.ProvinceBean areaBean) {
                mTvAreaName.setText(SellerUiUtils.loadGroupBuyArea().getArea_name());
            }
        });

        // Runs the first load only after every listener is in place.
        onReload();
    }

    @Override
    public void onReload() {
        // The loading state stays until stopLoading, showEmptyTip or showErrorTip replaces it.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadGroupBuyHome();
        mRxManager.post("group_buy_update", "");
    }

    @Override
    public void showGroupBuyHome(GroupBuyHome data) {
        // Stops the refresh spinner even when data is null.
        mSwipeRefresh.setRefreshing(false);
        if (null != data) {
            List<GroupBuyHome.DatasBean.CodeInfoBean> codeInfo = data.getDatas().getCode_info();
            // With no banner entries the banner is left as it was and mIvBanner keeps its
            // visibility.
            if (!ListUtils.isEmpty(codeInfo)) {
                mBgaBanner.setData(codeInfo, null);
                mIvBanner.setVisibility(View.GONE);
                // Auto-play only with more than one image: one entry gives false, three give true.
                mBgaBanner.setAutoPlayAble(codeInfo.size() == 1 ? false : true);
            }
        }
    }

    /**
     * 绑定滚动监听处理
     */
    private void bindScrollListeners(List<Fragment> fragments) {
        ((GroupBuyFragment) fragments.get(0)).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //滚动时处理头部隐藏时影响下拉刷新的逻辑
                View topView = recyclerView == null || recyclerView.getChildCount() == 0 ? null :
                        recyclerView.getChildAt(0);
                // Example: when the first visible row sits 120 px above the list's top,
                // firstTabOffset becomes -120 and refresh is disabled; back at the top it returns
                // to 0.
                firstTabOffset = topView == null ? 0 : topView.getTop();
                refreshEnabledState();
            }
        });
        ((GroupBuyFragment) fragments.get(1)).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                View topView = recyclerView == null || recyclerView.getChildCount() == 0 ? null :
                        recyclerView.getChildAt(0);
                // Same rule as the first tab, stored for page 1; the third listener stores page 2.
                secondTabOffset = topView == null ? 0 : topView.getTop();
                refreshEnabledState();
            }
        });
        ((GroupBuyFragment) fragments.get(2)).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                View topView = recyclerView == null || recyclerView.getChildCount() == 0 ? null :
                        recyclerView.getChildAt(0);
                thirdTabOffset = topView == null ? 0 : topView.getTop();
                refreshEnabledState();
            }
        });
    }

    /**
     * 刷新刷新控件拦截状态
     */
    private void refreshEnabledState() {
        // Picks the stored offset of the visible page; pages past index 2 have no listener and
        // count as 0.
        int current = mViewPager.getCurrentItem();
        int offset;
        if (current == 0) {
            offset = firstTabOffset;
        } else if (current == 1) {
            offset = secondTabOffset;
        } else if (current == 2) {
            offset = thirdTabOffset;
        } else {
            offset = 0;
        }
        // Refresh is enabled only when the header is fully expanded and the current list is at its
        // top. For example, atTop true with offset -40 disables it, and so does atTop false with
        // offset 0.
        if (offset != 0 || !atTop) {
            mSwipeRefresh.setEnabled(false);
        } else {
            mSwipeRefresh.setEnabled(true);
        }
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

    @OnClick({R.id.ib_back, R.id.tv_input, R.id.ll_addr, R.id.iv_remand, R.id.iv_hot})
    public void onViewClicked(View view) {
        // Each bound id opens its own screen; recommend and hot both go to SearchResultActivity
        // through different starters, and any other id is ignored.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_input:
                GroupBuySearchActivity.start(mContext);
                break;
            case R.id.ll_addr:
                GroupBuyAreaActivity.startSelect(mContext);
                break;
            case R.id.iv_remand:
                SearchResultActivity.startRecommend(mContext);
                break;
            case R.id.iv_hot:
                SearchResultActivity.startHot(mContext);
                break;
            default:
                break;
        }
    }
}
