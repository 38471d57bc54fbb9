/*
 * Lists buyers page by page from the presenter, with keyword search, pull-to-refresh and load-more
 * paging. Tapping a row posts the chosen buyer on the "bill_buyer" channel and closes the screen.
 * pageNum and searchKey are shared by every request. A reload or refresh resets pageNum to 1,
 * load-more increments it, and a failed later page decrements it. showBuyerList replaces the list
 * for page 1, appends for later pages, and decides whether more pages can be loaded.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.BuyerList;
import com.lanvano.seller.ui.shop.adapter.BillBuyerAdapter;
import com.lanvano.seller.ui.shop.contract.BuyerListContract;
import com.lanvano.seller.ui.shop.presenter.BuyerListPresenter;
import com.lanvano.seller.ui.shop.model.BillBuyerModel;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 开票-选择买家页
 */

public class BillBuyerActivity extends BaseActivity<BuyerListPresenter, BillBuyerModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BuyerListContract.View {
    /**
     * Package-visible so the view binder in this package can set and clear them.
     */
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private BillBuyerAdapter adapter;
    /**
     * The 1-based page number sent as "curpage"; it also decides in showBuyerList whether results
     * replace or extend the list.
     */
    private int pageNum = 1;
    /**
     * Sent with every request as typed, and changed only by the search button or the keyboard
     * search action.
     */
    private String searchKey = "";


    public static void start(Context context) {
        Intent intent = new Intent(context, BillBuyerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_buyer;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BillBuyerAdapter(new ArrayList<BuyerList.DatasBean>());
        // Load-more callbacks are tied to this RecyclerView, so scrolling near its end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(adapter);
        // The callback's adapter parameter hides the field, so the item is read via
        // BillBuyerActivity.this.adapter and posted as a plain Object.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener()
        {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                //回传选中的买家
                mRxManager.post("bill_buyer", (Object) BillBuyerActivity.this.adapter.getItem(position));
                finish();
            }
        });
        // Closes this screen whenever anything is posted on "select_buyer"; the buyer passed with
        // it is not used.
        mRxManager.on("select_buyer", new Action1<BuyerList.DatasBean>() {
            @Override
            public void call(BuyerList.DatasBean datasBean) {
                //选择买家完成，返回上一层
                finish();
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is handled: the keyboard is hidden, the text
                // becomes the new key, and returning true consumes the action. This needs a
                // focused view, since getCurrentFocus() is used for the window token; any other
                // action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索
                    searchKey = mEtInput.getText().toString();
                    onReload();
                    return true;
                }
                return flag;
            }
        });
        // pageNum is already 1 here, so this first load behaves like onReload.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadBuyers();
    }

    @Override
    public void onReload() {
        // Resetting to page 1 makes showBuyerList replace the list rather than append to it.
        pageNum = 1;
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadBuyers();
    }

    private void loadBuyers() {
        Map<String, String> map = new HashMap<>();
        map.put("curpage", String.valueOf(pageNum));
        // Besides the changing "curpage", each request sends a fixed "20" under "page" and the
        // current search text.
        map.put("page", "20");
        map.put("search", searchKey);
        mPresenter.loadBuyers(map);
    }

    @Override
    public void showBuyerList(BuyerList buyerList) {
        // For example, after page 1 has been shown, a load-more raises pageNum to 2 and those rows
        // are added below the existing ones.
        if (pageNum == 1) {
            adapter.setNewData(buyerList.getDatas());
        } else {
            adapter.addData(buyerList.getDatas());
        }
        adapter.notifyDataSetChanged();
        // Re-enables the swipe that onLoadMoreRequested disabled, and stops the refresh spinner.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // With a page_total of 3, pages 1 and 2 call loadMoreComplete and page 3 calls
        // loadMoreEnd, which stops further load-more calls; a page_total of 0 or 1 ends after page
        // 1.
        if (pageNum >= buyerList.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during a refresh so the two cannot both change pageNum;
        // showBuyerList turns it back on only when more pages remain.
        adapter.setEnableLoadMore(false);
        // The reset to page 1 happens only when the task runs, one second later on the thread that
        // created the Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum = 1;
                loadBuyers();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe is disabled while a page loads; showBuyerList or showErrorTip turns it back on.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // pageNum is raised only inside the delayed task, just before the request that
                // uses it.
                pageNum++;
                loadBuyers();
            }
        }, 1000);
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
        // Rolls back a failed later page: if a page 3 request fails, pageNum goes back to 2, so
        // the next load-more asks for page 3 again. A failure on page 1 leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
            adapter.loadMoreFail();
        }
        mSwipeLayout.setEnabled(true);
        // The error state is shown for a failure on any page, not only the first.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }


    @OnClick({R.id.ib_back, R.id.btn_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            // Same as the keyboard search action, except that the keyboard is not hidden here.
            case R.id.btn_search:
                searchKey = mEtInput.getText().toString();
                onReload();
                break;
        }
    }
}
