/*
 * Shows a paged, pull-to-refresh list of bill applications for one status tab, loaded through the
 * presenter's loadKpList with the status passed to newInstance. Loading is lazy: initView arms
 * needLoad, and the first request goes out only once the tab is also visible to the user. After
 * that, bus events for state updates and searches reload page 1. The page field links refresh,
 * load-more and the presenter callbacks: each request sends it, showKpList replaces or appends
 * rows by it, and showErrorTip steps it back after a failed load-more. Row taps open detail, edit,
 * audit or bill screens, and the delete button asks the presenter to delete once the user
 * confirms.
 */
package com.lanvano.seller.ui.shop.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseFragment;
import com.android.common.utils.JsonUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.KpListEntity;
import com.lanvano.seller.rxbus.OrderSearch;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.shop.activity.BillAuditActivity;
import com.lanvano.seller.ui.shop.activity.BillDtActivity;
import com.lanvano.seller.ui.shop.activity.BillInfoActivity;
import com.lanvano.seller.ui.shop.activity.BillNewActivity;
import com.lanvano.seller.ui.shop.adapter.BillApplyAdapter;
import com.lanvano.seller.ui.shop.contract.KpListContract;
import com.lanvano.seller.ui.shop.model.BillApplyModel;
import com.lanvano.seller.ui.shop.presenter.KpListPresenter;
import com.lanvano.seller.util.SellerUiUtils;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class BillApplyFragment extends BaseFragment<KpListPresenter, BillApplyModel> implements SwipeRefreshLayout
        .OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, KpListContract.View {

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private BillApplyAdapter adapter;

    /**
     * Page to fetch next. It starts at 1, is reset to 1 by refresh, state updates and searches, is
     * raised by load-more and is lowered again by showErrorTip when a later page fails.
     */
    private int page = 1;
    /**
     * Sent under keywordKey. It stays empty until a bill_search event sets both fields.
     */
    private String keyword = "";
    private String keywordKey;// 搜索字段，来自最近一次 "bill_search"

    private String stateType;
    private String pendingDeleteId;// 待删除的申请id

    private static String statusCodeZero = "0";
    private static String statusCodeOne = "1";
    private static String statusCodeTwo = "2";
    private static String statusCodeThree = "3";

    protected boolean visibleToUser;// 用户可见

    /**
     * Set only in initView and cleared by every request, so setUserVisibleHint calls that come
     * before initView cannot start a request.
     */
    private boolean needLoad;// 需要自动加载
    /**
     * Once true, state-update and search events reload the list. Before that they leave loading to
     * the first visible load.
     */
    private boolean requested;// 已经请求过数据

    public BillApplyFragment() {
        // Required empty public constructor
    }

    /**
     * The status travels in the arguments and is read back in initView, so it is kept when the
     * system recreates the fragment.
     */
    public static BillApplyFragment newInstance(String stateType) {
        BillApplyFragment fragment = new BillApplyFragment();
        Bundle args = new Bundle();
        args.putString("state_type", stateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_bill_apply;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // Without arguments, stateType stays null and is sent as kp_status that way.
        if (arguments != null) {
            stateType = arguments.getString("state_type");
        }

        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BillApplyAdapter(new ArrayList<KpListEntity.DatasBean>());
        // Ties load-more to this list, so onLoadMoreRequested runs when the user scrolls to its
        // end.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        //ItemClick
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole row as JSON rather than only its id.
                String billInfo = JsonUtils.toJson(BillApplyFragment.this.adapter.getItem(position));
                BillDtActivity.start(mContext, billInfo);
            }
        });
        //Item子View Click.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_del:
                        // The row's id is read when the dialog opens, so a reload while it is open
                        // does not change which application is deleted.
                        final String kpId = BillApplyFragment.this.adapter.getItem(position).getKp_id();
                        SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int id) {
                                pendingDeleteId = kpId;

                                Map<String, String> params = new HashMap<>();
                                params.put("kp_id", kpId);
                                mPresenter.deleteKp(params);
                            }
                        });
                        break;
                    case R.id.tv_edit:
                        BillNewActivity.startEdit(mContext, BillApplyFragment.this.adapter.getItem(position)
                                .getKp_id());
                        break;
                    case R.id.tv_audit:
                        BillAuditActivity.start(mContext, BillApplyFragment.this.adapter.getItem(position)
                                .getKp_id());
                        break;
                    case R.id.tv_bill:
                        BillInfoActivity.start(mContext, BillApplyFragment.this.adapter.getItem(position).getKp_id());
                        break;
                }
            }
        });

        // Arms the first automatic load. It fires here only if the tab is already visible;
        // otherwise setUserVisibleHint triggers it later.
        needLoad = true;
        loadIfNeeded();
        mRxManager.on("bill_state_update", new Action1<OrderStateUpdate>() {
            @Override
            public void call(OrderStateUpdate data) {
                // A tab that has not loaded yet ignores the update, because its first visible load
                // fetches the current data anyway.
                if (requested) {
                    page = 1;
                    requestData();
                }
            }
        });

        mRxManager.on("bill_search", new Action1<OrderSearch>() {
            @Override
            public void call(OrderSearch data) {
                // Stored even before any request, so the first load already applies the search.
                keywordKey = data.getType();
                keyword = data.getKey();
                if (requested) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    needLoad = false;

                    page = 1;
                    // Scrolls to the top because page 1 is about to replace the rows.
                    mRecyclerView.smoothScrollToPosition(0);
                    requestData();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible it calls loadIfNeeded, which requests only while
        // needLoad is still set.
        if (getUserVisibleHint()) {
            visibleToUser = true;
            loadIfNeeded();
        } else {
            visibleToUser = false;
        }
    }

    @Override
    public void onReload() {
        // Retries with the current page, which showErrorTip has already stepped back after a
        // failed load-more.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestData();
    }

    // 第一个可见时，自动加载数据
    private void loadIfNeeded() {
        if (visibleToUser && needLoad) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
            requestData();
        }
    }

    private void requestData() {
        // Clearing needLoad here means any request, not only one from loadIfNeeded, uses up the
        // pending first load.
        needLoad = false;
        requested = true;
        Map<String, String> params = new HashMap<>();
        params.put("kp_status", stateType);
        // curpage carries the page number, while the page key always carries the fixed value 10.
        params.put("curpage", String.valueOf(page));
        params.put("page", "10");
        // No search field is sent until a bill_search event has set keywordKey.
        if (keywordKey != null) {
            params.put(keywordKey, keyword);
        }
        mPresenter.loadKpList(params);
    }

    @Override
    public void showKpList(KpListEntity result) {
        // Page 1 (refresh, search, state update) replaces the rows, and later pages append to
        // them.
        if (page == 1) {
            adapter.setNewData(result.getDatas());
        } else {
            adapter.addData(result.getDatas());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: with page_total 3, loading page 3 ends load-more. A page_total of 0 ends it
        // already on page 1.
        if (page >= result.getPage_total()) {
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
        // A failed load-more undoes the increment from onLoadMoreRequested, so the retry asks for
        // the same page. For example, page 3 fails, page goes back to 2, and the next load-more
        // requests 3 again.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            // A failed first page turns load-more back on after onRefresh switched it off.
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is off while refreshing, so reaching the end cannot raise page during the
        // reload. It comes back through showErrorTip, or through showKpList when more pages
        // remain.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // page is reset only when this task runs, one second after the pull.
                page = 1;
                requestData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh stays disabled until the page arrives or fails, so a refresh cannot reset
        // page in the middle of a load-more. showKpList and showErrorTip both re-enable it.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page is raised only when this task runs, one second after the request for more.
                page++;
                requestData();
            }
        }, 1000);
    }
}
