/*
 * Shows a paged list from RedpackListPresenter in a RecyclerView, with both pull-to-refresh and
 * load-more. initView builds the list and calls onReload, which shows the loading tip and requests
 * the current page. The presenter answers through showRedpackList, stopLoading, showEmptyTip or
 * showErrorTip. The page field links requests to these answers: load-more raises it, refresh
 * resets it to 1, and an error on a later page lowers it. The data and error callbacks both stop
 * the refresh spinner and re-enable the swipe gesture that load-more turns off.
 */
package com.lanvano.seller.ui.gather.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RedpackListEntity;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.gather.adapter.GroupBuyBusinessAdapter;
import com.lanvano.seller.ui.shop.contract.RedpackListContract;
import com.lanvano.seller.ui.shop.presenter.RedpackListPresenter;
import com.lanvano.seller.ui.shop.model.RedModel;
import com.lanvano.seller.widget.RedPackTypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GroupBuyBusinessActivity extends BaseActivity<RedpackListPresenter, RedModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,RedpackListContract.View {

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private GroupBuyBusinessAdapter adapter;
    /**
     * 1-based number of the page last requested; the callbacks read it to choose between
     * replacing, appending or rolling back.
     */
    private int page = 1;

    private String filterKey = RedPackTypePopup.redpackNameKey;
    private String filterValue = "";

    public static void launch(Context context){
        context.startActivity(new Intent(context, GroupBuyBusinessActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_buy_business;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("商家列表");
        // Unlike the other list screens, the swipe gesture is left enabled here, so
        // pull-to-refresh works from the start.
        mSwipeLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new GroupBuyBusinessAdapter(new ArrayList<>());
        adapter.setOnLoadMoreListener(this,mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadRedpackList();
    }

    /**
     * curpage carries the page number and page carries the constant 10. The filter entry uses the
     * key from RedPackTypePopup and the current filterValue.
     */
    private void loadRedpackList() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("status", "0");
        stringMap.put("curpage", String.valueOf(page));
        stringMap.put("page", "10");
        //筛选
        stringMap.put(filterKey, filterValue);
        mPresenter.loadRedpackList(stringMap);
    }

    @Override
    public void showRedpackList(RedpackListEntity redpackListEntity) {
        // Page 1 comes from a first load or a refresh and replaces all rows; later pages are
        // appended.
        if(page == 1){
            adapter.setNewData(redpackListEntity.getDatas());
        }else{
            adapter.addData(redpackListEntity.getDatas());
        }
        adapter.notifyDataSetChanged();

        // Re-enables the swipe gesture that onLoadMoreRequested disabled, and ends the spinner
        // that a pull-to-refresh started.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // With page_total 4, page 4 calls loadMoreEnd and stops further load-more, while pages 1
        // to 3 complete and re-arm it.
        if(page >= redpackListEntity.getPage_total()){
            adapter.loadMoreEnd();
        }else{
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRedpackStatusChanged() {
        mRxManager.post("red_state_update", new OrderStateUpdate());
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
        // An error must also end the refresh spinner and free the gesture, or the list would stay
        // locked in its loading state.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // If page 2 fails, page drops back to 1 and the adapter shows its retry state. A failed
        // first page instead re-enables load-more, which onRefresh had switched off.
        if(page > 1){
            page--;
            adapter.loadMoreFail();
        }else{
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        // The request runs 1000 ms later on a Handler of the current thread, with load-more off in
        // the meantime so both cannot run at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                loadRedpackList();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        mSwipeLayout.setEnabled(false);
        // The swipe gesture stays disabled until a callback re-enables it; page is raised inside
        // the delayed task, just before the request.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadRedpackList();
            }
        }, 1000);
    }
}
