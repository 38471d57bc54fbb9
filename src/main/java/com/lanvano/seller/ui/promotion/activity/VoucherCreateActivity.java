/*
 * Lists the vouchers generated from one voucher template, whose id comes in the "voucher_id"
 * intent extra, as a paged list with pull-to-refresh and load-more. pageIndex is the shared page
 * cursor: refresh resets it to 1, load-more increments it, and loadData sends it to the presenter
 * with a page size of 10. The presenter answers through showVoucherCreate or the tip methods.
 * Refresh turns load-more off and load-more turns the swipe gesture off, so both kinds of load
 * never overlap.
 */
package com.lanvano.seller.ui.promotion.activity;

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
import com.lanvano.seller.bean.VoucherCreate;
import com.lanvano.seller.ui.promotion.adapter.VoucherCreateAdapter;
import com.lanvano.seller.ui.promotion.contract.VoucherCreateContract;
import com.lanvano.seller.ui.promotion.model.VoucherCreateModel;
import com.lanvano.seller.ui.promotion.presenter.VoucherCreatePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 已生成代金券
 */

public class VoucherCreateActivity extends BaseActivity<VoucherCreatePresenter, VoucherCreateModel>
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, VoucherCreateContract.VoucherCreateView {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    private String voucherId;
    private VoucherCreateAdapter adapter;
    /**
     * One-based; page 1 means a fresh list rather than an append.
     */
    private int pageIndex = 1;

    public static void start(Context context, String voucherId) {
        Intent intent = new Intent(context, VoucherCreateActivity.class);
        intent.putExtra("voucher_id", voucherId);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher_create;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("已生成代金券");
        voucherId = getIntent().getStringExtra("voucher_id");
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VoucherCreateAdapter(new ArrayList<VoucherCreate.DatasBean>());
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        onReload();
    }

    @Override
    public void onReload() {
        super.onReload();
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("curpage", String.valueOf(pageIndex));
        // "curpage" carries the page number and "page" carries the page size.
        params.put("page", "10");
        params.put("tid", voucherId);
        mPresenter.loadVoucherCreate(params);
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        // The reset and reload run after a one-second delay, while load-more stays off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                loadData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex++;
                loadData();
            }
        }, 1000);
    }

    @Override
    public void showVoucherCreate(VoucherCreate voucherCreate) {
        // Page 1 replaces the list and later pages append to it.
        if (pageIndex == 1) {
            adapter.setNewData(voucherCreate.getDatas());
        } else {
            adapter.addData(voucherCreate.getDatas());
        }
        adapter.notifyDataSetChanged();

        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);

        // With page_total 3, the response for page 3 ends load-more and no further pages are
        // requested.
        if (pageIndex >= voucherCreate.getPage_total()) {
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
        // A failed load-more rolls the cursor back, e.g. a failed page 3 returns to 2, so the
        // retry asks for page 3 again; a failed first page keeps 1.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }
}
