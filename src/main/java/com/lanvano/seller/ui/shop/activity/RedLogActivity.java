/*
 * Loads one red packet's log through RedpackLogPresenter a page at a time into a swipe-to-refresh
 * list with load-more paging. The page counter, search field and keyword are shared state.
 * initView, the keyboard search, pull-to-refresh and load-more each set some of them and then call
 * loadLogs. showRedpackLog reads the same page counter to decide whether to replace or append
 * results and whether more pages remain. Pull-to-refresh turns load-more off, and load-more turns
 * refresh off, until showRedpackLog turns them back on.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RedpackLogEntity;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.ui.shop.contract.RedpackLogContract;
import com.lanvano.seller.ui.shop.adapter.RedLogAdapter;
import com.lanvano.seller.ui.shop.presenter.RedpackLogPresenter;
import com.lanvano.seller.ui.shop.model.RedLogModel;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.RedLogTypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Paged log list for one red packet, filtered by a chosen search type and keyword. The presenter
 * reports back through View.
 */
public class RedLogActivity extends BaseActivity<RedpackLogPresenter, RedLogModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, RedpackLogContract.View {
    private static String redpackIdExtra = "redpackid";

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    private RedLogTypePopup typePopup;

    private RedLogAdapter adapter;

    private String redpackId;
    /**
     * A 1-based counter: a new search or a refresh resets it to 1, and load-more increments it.
     */
    private int page = 1;
    /**
     * The keyword goes into the request under this value as the key, so changing the type changes
     * which parameter carries the keyword.
     */
    private String searchType = RedLogTypePopup.orderSnKey;
    private String keyword = "";

    public static void start(Context context, String redpackId) {
        Intent intent = new Intent(context, RedLogActivity.class);
        intent.putExtra(redpackIdExtra, redpackId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_log;
    }

    @Override
    protected void initView() {
        // 设置触摸时不获取焦点，单击即可打开弹窗
        mTvPullDown.setFocusableInTouchMode(false);

        mTitleBar.setTitleText("红包日志");

        redpackId = getIntent().getStringExtra(redpackIdExtra);

        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);

        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list starts empty, and showRedpackLog fills it once the first page returns.
        adapter = new RedLogAdapter(new ArrayList<RedpackLogEntity.DatasBean>());
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);

        initSearch();
        // This runs after initSearch, so the first request uses the default type key with an empty
        // keyword.
        loadLogs();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadLogs();
    }

    private void loadLogs() {
        // Example: on the second page, searching by the default key for "123" puts curpage "2",
        // page "10", redpack_id and the orderSnKey entry "123" in the map.
        Map<String, String> options = new HashMap<>();
        options.put("curpage", String.valueOf(page));
        options.put("page", "10");
        options.put("redpack_id", redpackId);
        // Even with the empty initial keyword, the type key is still sent, with an empty value.
        options.put(searchType, keyword);

        mPresenter.loadRedpackLog(options);
    }

    private void initSearch() {
        typePopup = new RedLogTypePopup(mContext);
        mRxManager.on(
                "red_log_search_type",
                new Action1<OrderSearchType>() {
                    @Override
                    public void call(OrderSearchType orderSearchType) {
                        updateSearchType(orderSearchType);
                    }

                    public void updateSearchType(OrderSearchType orderSearchType) {
                        searchType = orderSearchType.getType();
                        mTvPullDown.setText(orderSearchType.getTypeName());
                    }
                }
        );

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 收起键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // 搜索类型，搜索关键字
                    keyword = mEtInput.getText().toString();

                    // 重置状态
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    // Restarting at page 1 makes showRedpackLog replace the list rather than
                    // append to it.
                    page = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    loadLogs();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showRedpackLog(RedpackLogEntity entity) {
        // Page 1 replaces the data so a new search or refresh drops old rows; later pages append.
        if (page == 1) {
            adapter.setNewData(entity.getDatas());
        } else {
            adapter.addData(entity.getDatas());
        }
        adapter.notifyDataSetChanged();
        // Turns pull-to-refresh back on after onLoadMoreRequested turned it off while a page
        // loaded.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);

        // With page_total 3, pages 1 and 2 leave load-more on, while page 3 marks the end so no
        // further page is requested.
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
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        // Only the error state is shown; msg is not displayed.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off so it cannot advance the page while the refresh is pending;
        // showRedpackLog turns it back on unless the last page was reached.
        adapter.setEnableLoadMore(false);
        // The new Handler uses the current thread's looper, the main one for this callback, and
        // the reload runs one second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                loadLogs();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        //禁止滑动刷新
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The counter is incremented only when the delayed task runs, just before the
                // request that uses it.
                page++;
                loadLogs();
            }
        }, 1000);
    }

    @OnClick({R.id.tv_pull_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pull_down:
                typePopup.toggle(mTvPullDown);
                break;
        }
    }
}
