/*
 * Shows system notices in pages of 10 with pull-to-refresh and load-more, and opens a detail
 * screen with the tapped notice as JSON. The page field decides whether presenter results replace
 * or append to the list. The empty and error callbacks also use it to tell a first-page failure
 * from a load-more failure.
 */
package com.lanvano.seller.ui.message.fragment;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseFragment;
import com.android.common.utils.JsonUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SysListEntity;
import com.lanvano.seller.ui.message.activity.MsgNoticeDtActivity;
import com.lanvano.seller.ui.message.adapter.MsgNoticeAdapter;
import com.lanvano.seller.ui.message.contract.SysListContract;
import com.lanvano.seller.ui.message.presenter.SysPresenter;
import com.lanvano.seller.ui.message.model.MsgNoticeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 系统通知
 */
public class MsgNoticeFragment extends BaseFragment<SysPresenter, MsgNoticeModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, SysListContract.SysListView {
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private MsgNoticeAdapter adapter;
    private int page = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_msg_notice;
    }

    @Override
    protected void initView() {
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MsgNoticeAdapter(new ArrayList<>());
        adapter.setOnLoadMoreListener(this,mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                String json = JsonUtils.toJson(MsgNoticeFragment.this.adapter.getItem(position));
                MsgNoticeDtActivity.launch(mContext,json);
            }
        });
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    /**
     * Sends the 1-based page as "curpage" and a page size of 10 as "page".
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("curpage", String.valueOf(page));
        map.put("page", "10");
        mPresenter.getSysList(map);
    }

    @Override
    public void showSysList(SysListEntity entity) {
        if (page == 1) {
            adapter.setNewData(entity.getDatas());
        } else {
            adapter.addData(entity.getDatas());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        if (page >= entity.getPage_total()) {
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
        mSwipeLayout.setRefreshing(false);
        if (page > 1) {
            adapter.loadMoreEnd();
            return;
        }
        adapter.setNewData(new ArrayList<>());
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        mSwipeLayout.setRefreshing(false);
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            return;
        }
        adapter.setEnableLoadMore(true);
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                loadData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        mSwipeLayout.setRefreshing(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadData();
            }
        }, 1000);
    }
}
