/*
 * Shows the paged sell-sort entries of one item, with pull-to-refresh and load-more; the item's id
 * comes from the commonid extra. Every fetch goes through loadData, which sends that id and
 * curPage to the presenter. Replies come back through showSkuList, showErrorTip and the
 * loading-tip callbacks. Refresh and the sell_update event reset curPage to 1, load-more raises
 * it, and a failed later page lowers it again. Tapping a row's child view opens SellEditorActivity
 * for that row.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SellSort;
import com.lanvano.seller.ui.workbench.adapter.SellSortAdapter;
import com.lanvano.seller.ui.workbench.contract.SellSortContract;
import com.lanvano.seller.ui.workbench.model.SellSortModel;
import com.lanvano.seller.ui.workbench.presenter.SkuSortPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SellSortActivity extends BaseActivity<SkuSortPresenter, SellSortModel> implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener, SellSortContract.View2 {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * Page being requested or last shown, starting at 1; showSkuList replaces the list on page 1
     * and appends on higher pages.
     */
    private int curPage = 1;
    private SellSortAdapter adapter;
    private String commonId;
    /**
     * 打开此页面
     *
     * @param context
     */
    public static void start(Context context, String commonId) {
        Intent intent = new Intent(context, SellSortActivity.class);
        intent.putExtra("commonid", commonId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_sort;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("商品规格");
        commonId = getIntent().getStringExtra("commonid");
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SellSortAdapter(new ArrayList<>());
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's parameter named adapter shadows the field, so the field is
                // reached through SellSortActivity.this to fetch the tapped row.
                SellEditorActivity.start(mContext,commonId,(SellSort.DatasBean)SellSortActivity.this.adapter.getData().get(position));
            }
        });

        onReload();

        // On a sell_update event the loading tip is shown, the list scrolls to the top, and the
        // list is fetched again from page 1.
        mRxManager.on("sell_update", new Action1<String>() {
            @Override
            public void call(String s) {
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                curPage = 1;
                mRecyclerView.scrollToPosition(0);
                loadData();
            }
        });
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("commonid", commonId);
        params.put("curpage", String.valueOf(curPage));
        params.put("page", "10");
        mPresenter.loadSkuSort(params);
    }

    @Override
    public void showSkuList(SellSort sellSort) {
        // With curPage 1 the fetched rows replace the list; otherwise, for example with curPage 3,
        // they are appended after the rows of pages 1 and 2.
        if (curPage == 1) {
            adapter.setNewData(sellSort.getDatas());
        } else {

            adapter.addData(sellSort.getDatas());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Once curPage reaches page_total, for example 3 of 3, load-more is ended and no further
        // page is asked for; below that it is re-armed for the next scroll.
        if (curPage >= sellSort.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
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
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // A failed later page steps curPage back, for example from 3 to 2, so the next load-more
        // asks for page 3 again. A failed first page just re-enables the load-more that onRefresh
        // turned off.
        if (curPage > 1) {
            curPage--;
            adapter.loadMoreFail();
        } else {
            adapter.setEnableLoadMore(true);
        }
    }


    @Override
    public void onRefresh() {
        // Load-more stays off while the refresh is pending; showSkuList or showErrorTip turn it
        // back on.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage = 1;
                loadData();
            }
        }, 1000);
    }


    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled until the next page arrives or fails. curPage is raised only
        // when the delayed fetch runs, one second later.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage++;
                loadData();
            }
        }, 1000);
    }
}
