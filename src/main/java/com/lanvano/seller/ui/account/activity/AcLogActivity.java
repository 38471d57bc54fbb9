/*
 * Shows a paged, searchable list of account log entries and opens a detail screen for a tapped
 * entry. initView sets up the adapter, pull-to-refresh, load-more and search, then starts the
 * first load. Every load builds its request from the shared page, searchField and searchKeyword
 * fields and hands it to the presenter, which answers through showAcLogList, showEmptyTip or
 * showErrorTip. Page 1 replaces the list and later pages append, so each path that starts a new
 * query sets page back to 1 first.
 */
package com.lanvano.seller.ui.account.activity;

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

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.AcLogListEntity;
import com.lanvano.seller.ui.account.adapter.AcLogAdapter;
import com.lanvano.seller.ui.account.contract.AcLogContract;
import com.lanvano.seller.ui.account.model.AcLogModel;
import com.lanvano.seller.ui.account.presenter.AcLogPresenter;
import com.lanvano.seller.ui.common.model.SearchType;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.SearchTypePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcLogActivity extends BaseActivity<AcLogPresenter, AcLogModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, AcLogContract.AcLogView {
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    private AcLogAdapter adapter;
    /**
     * One-based page number: load-more increments it, refresh and search changes reset it to 1,
     * and a failed later page steps it back.
     */
    private int page = 1;
    /**
     * Used as the request parameter name that carries the keyword; it starts on the first search
     * type offered in setupSearch.
     */
    private String searchField = "seller_name"; // 搜索key
    private String searchKeyword= ""; // 搜索关键字
    private SearchTypePopupWindow searchPopup;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AcLogActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ac_log;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("账号日志");
        mTvPullDown.setText("账号名称");
        // Starts with an empty list; rows arrive through showAcLogList.
        adapter = new AcLogAdapter(new ArrayList<>());
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        View headView = getLayoutInflater().inflate(R.layout.include_head_ten, null);
        adapter.addHeaderView(headView);
        mRecyclerView.setAdapter(adapter);

        // First load uses page 1 with the default search field and keyword.
        onReload();
        setupSearch();
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry goes to the detail screen as a JSON string extra, which
                // AcLogDtActivity parses back into a DatasBean.
                String json = JsonUtils.toJson(adapter.getItem(position));
                AcLogDtActivity.start(mContext, json);
            }
        });
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadLogs();
    }

    /**
     * For page 3 with the content search type the request is curpage=3, page=10 (page size) and
     * log_content=keyword.
     */
    private void loadLogs() {
        Map<String, String> params = new HashMap<>();
        params.put("curpage", String.valueOf(page));
        params.put("page", "10");
        params.put(searchField, searchKeyword);
        mPresenter.loadLogs(params);
    }

    private void setupSearch() {
        // names and codes are parallel: the label at index i selects the request key at the same
        // index.
        List<String> names = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        names.add("账号名称");
        codes.add("seller_name");
        names.add("日志内容");
        codes.add("log_content");
        searchPopup = new SearchTypePopupWindow(mContext, new SearchType(names, codes), new SearchTypePopupWindow.OnTypeNameCodeSelectListener() {
            @Override
            public void onSelect(String name, String code) {
                // Switching type keeps the current keyword but re-runs the query from page 1 under
                // the new key.
                mTvPullDown.setText(name);
                searchField = code;
                page = 1;
                mRecyclerView.smoothScrollToPosition(0);
                onReload();
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a query; returning false leaves other
                // actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword is read only here, so typed text has no effect until search is
                    // pressed.
                    searchKeyword = mEtInput.getText().toString();
                    page = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    onReload();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showAcLogList(AcLogListEntity entity) {
        // Page 1 replaces the list (fresh search or refresh); later pages append to it.
        if (page == 1) {
            adapter.setNewData(entity.getDatas());
        } else {
            adapter.addData(entity.getDatas());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Once page reaches page_total from the response, loadMoreEnd stops further requests;
        // otherwise load-more is armed again.
        if(page >= entity.getPage_total()){
            adapter.loadMoreEnd();
        }else{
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
        // A failed later page rolls page back so the next load-more asks for the same page again;
        // a failed first page re-enables load-more, which refresh had turned off.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            adapter.setEnableLoadMore(true);
        }
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Load-more stays off while a refresh is pending so the two cannot both change page; a
        // response turns it back on.
        adapter.setEnableLoadMore(false);
        // After a one-second delay the list reloads from page 1.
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
        // Refresh is turned off while more is loading; showAcLogList and showErrorTip turn it back
        // on.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page only advances when the delayed task runs, not when the request is made.
                page++;
                loadLogs();
            }
        },1000);
    }

    @OnClick({R.id.tv_pull_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pull_down:
                // The popup is created in setupSearch, so the check covers taps before initView
                // has built it.
                if (searchPopup != null) {
                    searchPopup.toggle(mTvPullDown);
                }
                break;
        }
    }
}
