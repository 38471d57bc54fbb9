/*
 * Shows a paged, pull-to-refresh list of red packets for one status tab, loaded through
 * loadRedpackList with the status from newInstance plus the current search field. Loading is lazy:
 * initView arms needLoad, and the first request waits until the tab is also visible. After that,
 * red_state_update and red_search events reload page 1. The page field links refresh, load-more
 * and the presenter callbacks, which replace or append rows and step page back after a failed
 * load-more. Rows open detail, log or edit screens. After confirmation, the enable and pause
 * buttons send a status change, and its success posts red_state_update to reload the list.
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
import com.lanvano.seller.bean.RedpackListEntity;
import com.lanvano.seller.rxbus.OrderSearch;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.shop.activity.RedDtActivity;
import com.lanvano.seller.ui.shop.activity.RedLogActivity;
import com.lanvano.seller.ui.shop.activity.RedNewActivity;
import com.lanvano.seller.ui.shop.adapter.RedAdapter;
import com.lanvano.seller.ui.shop.contract.RedpackListContract;
import com.lanvano.seller.ui.shop.model.RedModel;
import com.lanvano.seller.ui.shop.presenter.RedpackListPresenter;
import com.lanvano.seller.widget.RedPackTypePopup;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class RedRvFragment extends BaseFragment<RedpackListPresenter, RedModel> implements SwipeRefreshLayout
        .OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, RedpackListContract.View {

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private RedAdapter adapter;

    /**
     * Page to fetch next. It is reset to 1 by refresh, state updates and searches, raised by
     * load-more and lowered by showErrorTip after a failed later page.
     */
    private int page = 1;

    private String stateType;
    /**
     * Name and value of the search field. The constructor sets them to
     * RedPackTypePopup.redpackNameKey and an empty string, so a search pair goes with the very
     * first request.
     */
    private String searchType;
    private String searchKey;

    private static String statusCodeZero = "0";
    private static String statusCodeOne = "1";
    private static String statusCodeTwo = "2";
    private static String statusCodeThree = "3";

    protected boolean visibleToUser;// 用户可见

    /**
     * Set only in initView and cleared by every request, so visibility changes before initView
     * cannot start a request.
     */
    private boolean needLoad;// 需要自动加载
    /**
     * Once true, state-update and search events reload the list. Before that they wait for the
     * first visible load.
     */
    private boolean requested;// 已经请求过数据

    public RedRvFragment() {
        // Required empty public constructor
        searchType = RedPackTypePopup.redpackNameKey;
        searchKey = "";
    }

    /**
     * The status travels in the arguments, so it is kept when the system recreates the fragment.
     */
    public static RedRvFragment newInstance(String stateType) {
        RedRvFragment fragment = new RedRvFragment();
        Bundle args = new Bundle();
        args.putString("state_type", stateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_red_rv;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            stateType = arguments.getString("state_type");
        }

        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives stateType along with the empty row list.
        adapter = new RedAdapter(new ArrayList<RedpackListEntity.DatasBean>(), stateType);
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
        //ItemClick
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's id goes to the detail screen; the edit button below passes the
                // whole row as JSON instead.
                RedDtActivity.start(mContext, RedRvFragment.this.adapter.getItem(position).getId());
            }
        });
        //Item子View Click.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_log:
                        String redId = RedRvFragment.this.adapter.getItem(position).getId();
                        RedLogActivity.start(mContext, redId);

                        break;
                    case R.id.tv_enable:
                        new ConfirmDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("是否启用红包?")
                                .setCancelable(true)
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int id) {
                                        // The row is looked up by position when the user confirms,
                                        // not when the dialog opens. The enable button sends
                                        // statusCodeOne.
                                        requestStatusChange(RedRvFragment.this.adapter.getItem(position).getId(),
                                                statusCodeOne);
                                    }
                                })
                                .show();
                        break;
                    case R.id.tv_pause:
                        new ConfirmDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("是否暂停红包?")
                                .setCancelable(true)
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int id) {
                                        // The pause button sends statusCodeTwo, with the same
                                        // position lookup at confirm time.
                                        requestStatusChange(RedRvFragment.this.adapter.getItem(position).getId(),
                                                statusCodeTwo);
                                    }
                                })
                                .show();
                        break;
                    case R.id.tv_edit:

                        String redJson = JsonUtils.toJson(RedRvFragment.this.adapter.getItem(position));
                        // Opens the editor in TYPE_EDIT mode with the whole row serialized as
                        // JSON.
                        RedNewActivity.start(mContext, RedNewActivity.TYPE_EDIT, redJson);

                        break;
                }
            }
        });

        // Arms the first automatic load. It fires here only if the tab is already visible;
        // otherwise setUserVisibleHint triggers it later.
        needLoad = true;
        loadIfNeeded();
        mRxManager.on("red_state_update", new Action1<OrderStateUpdate>() {
            @Override
            public void call(OrderStateUpdate data) {
                // A tab that has not loaded yet ignores the update, because its first visible load
                // fetches current data anyway.
                if (requested) {
                    page = 1;
                    requestData();
                }
            }
        });

        mRxManager.on("red_search", new Action1<OrderSearch>() {
            @Override
            public void call(OrderSearch data) {
                // Stored even before any request, so the first load already uses the new search.
                searchType = data.getType();
                searchKey = data.getKey();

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

    /**
     * Sends the redpack_id and the target status. The list is reloaded only once the presenter
     * calls onRedpackStatusChanged.
     */
    private void requestStatusChange(String id, String status) {
        Map<String, String> params = new HashMap<>();
        params.put("redpack_id", id);
        params.put("status", status);
        mPresenter.changeRedpackStatus(params);
    }

    private void requestData() {
        // Clearing needLoad here means any request, not only one from loadIfNeeded, uses up the
        // pending first load.
        needLoad = false;
        requested = true;
        Map<String, String> params = new HashMap<>();
        params.put("status", stateType);
        // curpage carries the page number, while the page key always carries the fixed value 10.
        params.put("curpage", String.valueOf(page));
        params.put("page", "10");
        // The search pair is put on every request, either the constructor defaults or the last
        // red_search values.
        params.put(searchType, searchKey);
        mPresenter.loadRedpackList(params);
    }

    @Override
    public void showRedpackList(RedpackListEntity result) {
        // Page 1 replaces the rows, and later pages append to them.
        if (page == 1) {
            adapter.setNewData(result.getDatas());
        } else {
            adapter.addData(result.getDatas());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: with page_total 3, loading page 3 ends load-more. A page_total of 0 ends it on
        // page 1.
        if (page >= result.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRedpackStatusChanged() {
        // Posts under the same event name that initView subscribes to, so a successful status
        // change reloads page 1 through that handler.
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
        // A failed load-more undoes the increment so the retry asks for the same page: page 3
        // fails, page becomes 2, and the next load-more requests 3 again. A failed page 1 does not
        // re-enable load-more here; showRedpackList does so when more pages remain.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Load-more is off during the refresh, so reaching the end cannot raise page while page 1
        // reloads.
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
        // page in the middle of a load-more.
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
