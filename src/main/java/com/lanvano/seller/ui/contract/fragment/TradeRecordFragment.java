/*
 * Shows a paged, searchable list of trade records. Three paths start a first-page load: initial
 * setup through onReload, a search action on the input box, and a RecordSearchType event on the
 * "record_search_type" key. Swipe-to-refresh and the adapter's load-more callback also reload,
 * either page one or the next page, after a one-second delay. Every path meets in loadRecords,
 * which sends page, recordType and keyword to the presenter. showRecord and showErrorTip then read
 * the same page field to choose between replacing and appending, and to roll back a failed page.
 */
package com.lanvano.seller.ui.contract.fragment;

import android.content.Context;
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

import com.android.common.base.BaseFragment;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Trade;
import com.lanvano.seller.rxbus.RecordSearchType;
import com.lanvano.seller.ui.contract.activity.RecordDetailsActivity;
import com.lanvano.seller.ui.contract.adapter.RecordAdapter;
import com.lanvano.seller.ui.contract.model.RecordModel;
import com.lanvano.seller.ui.contract.mvp.RecordContract;
import com.lanvano.seller.ui.contract.presenter.TradeRecordPresenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.RecordTypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 交易记录 Fragment
 */

public class TradeRecordFragment extends BaseFragment<TradeRecordPresenter, RecordModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, RecordContract.RecordView {
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private RecordAdapter recordAdapter;
    private RecordTypePopup pullDownPopup;
    /**
     * One-based index of the page last requested; every fresh load resets it to 1 and only
     * onLoadMoreRequested raises it.
     */
    private int page = 1;
    /**
     * recordType and keyword are held apart, so a new search keeps the chosen type and a new type
     * keeps the last keyword.
     */
    private String recordType = RecordTypePopup.contractSnKey;
    private String keyword = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_trading_record;
    }

    @Override
    protected void initView() {
        // The label is set directly here, not from a RecordSearchType, so it only changes when a
        // type event arrives.
        mTvPullDown.setText("合同编号");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recordAdapter = new RecordAdapter(new ArrayList<Trade.DatasBean>());
        recordAdapter.setOnLoadMoreListener(this);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(recordAdapter);
        // position indexes the adapter's current data list, which showRecord replaces or extends.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecordDetailsActivity.start(mContext, recordAdapter.getData().get(position));
            }
        });

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Resetting page first makes showRecord replace the list instead of appending
                    // to the old pages.
                    page = 1;
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    mRecyclerView.smoothScrollToPosition(0);
                    keyword = SellerUiUtils.getTrimmedText(mEtInput);
                    loadRecords();
                    return true;
                }
                return false;
            }
        });

        pullDownPopup = new RecordTypePopup(mContext);

        // Each type event restarts paging at page 1 with the new type and the last searched
        // keyword.
        mRxManager.on("record_search_type", new Action1<RecordSearchType>() {
            @Override
            public void call(RecordSearchType searchType) {
                recordType = searchType.getType();
                mTvPullDown.setText(searchType.getTypeName());
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                mRecyclerView.scrollToPosition(0);
                page = 1;
                loadRecords();
            }
        });
        onReload();
    }

    @Override
    public void onReload() {
        page = 1;
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadRecords();
    }

    private void loadRecords() {
        Map<String, String> map = new HashMap<>();
        map.put("type", recordType);
        map.put("keyword", keyword);
        map.put("curpage", String.valueOf(page));
        // curpage carries the page index, for example "3" after two load-more calls, while the key
        // "page" is always sent as the fixed string "10".
        map.put("page", "10");
        mPresenter.loadTradeRecords(map);
    }

    @Override
    public void onRefresh() {
        // Load-more stays off until showRecord turns it back on, so a next-page request cannot
        // overlap the refresh.
        recordAdapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                loadRecords();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Disabling the swipe layout blocks a refresh while the next page is pending; showRecord
        // and showErrorTip enable it again.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page is raised only when the delayed request fires, which lets showErrorTip step
                // it back by one on failure.
                page++;
                loadRecords();
            }
        }, 1000);
    }

    @OnClick({R.id.tv_pull_down})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pull_down:
                pullDownPopup.toggle(mTvPullDown);
                break;
        }
    }

    @Override
    public void showRecord(Trade trade) {
        if (page == 1)
            recordAdapter.setNewData(trade.getDatas());
        else
            recordAdapter.addData(trade.getDatas());
        recordAdapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // With page_total 3, pages 1 and 2 keep load-more going and page 3 ends it; a page_total
        // of 0 ends it already on page 1.
        if (page >= trade.getPage_total()) {
            recordAdapter.loadMoreEnd();
        } else {
            recordAdapter.loadMoreComplete();
            // Needed after onRefresh, which switched load-more off before reloading.
            recordAdapter.setEnableLoadMore(true);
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
        // A failed load-more is rolled back so the next request asks for the same page: 3 fails
        // and becomes 2, and load-more raises it to 3 again; a failed first page stays at 1.
        if (page > 1)
            page--;
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

}
