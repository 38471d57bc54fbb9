/*
 * Shows a two-column grid of store goods that can be searched by name and loaded page by page, and
 * lets the user pick one. currentPage and goodsName build every request in requestGoods. The
 * presenter answers through showFullFreeGoods or showErrorTip, and both of these re-enable the
 * swipe refresh. Search and refresh go back to page 1, while load-more moves one page on after a
 * one-second delay. Tapping an item posts it on "full_free_select_goods" and closes the screen,
 * and FullFreeRuleActivity listens for that event.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.KeyboardUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.FullFreeGoods;
import com.lanvano.seller.ui.promotion.contract.FullFreeGoodsContract;
import com.lanvano.seller.ui.promotion.adapter.FullFreeGoodsAdapter;
import com.lanvano.seller.ui.promotion.presenter.FullFreeGoodsPresenter;
import com.lanvano.seller.ui.promotion.model.FullFreeGoodsModel;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 满免商品选择列表
 */
public class FullFreeGoodsActivity extends BaseActivity<FullFreeGoodsPresenter, FullFreeGoodsModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        FullFreeGoodsContract.FullFreeGoodsView {

    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private FullFreeGoodsAdapter adapter;
    /**
     * The page number starts at 1. Load-more adds one to it, search and refresh set it back to 1,
     * and a failed load-more takes one off again.
     */
    private int currentPage = 1;
    /**
     * The name filter goes out with every request, load-more pages included, so later pages still
     * match the last search. It stays empty until the first search.
     */
    private String goodsName = "";
    /**
     * The pending load-more request, removed when a search or refresh resets the page.
     */
    private Runnable loadMoreTask;


    /**
     * * 代码打开此页面
     *
     * @param context
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, FullFreeGoodsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_free_goods;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new FullFreeGoodsAdapter(new ArrayList<FullFreeGoods.DatasBean>());
        // Load-more is attached to this RecyclerView, so onLoadMoreRequested fires when the user
        // scrolls near the end of the list.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's own adapter parameter hides the field, so the item is read
                // through FullFreeGoodsActivity.this.adapter.
                mRxManager.post("full_free_select_goods", FullFreeGoodsActivity.this.adapter.getItem(position));
                finish();
            }
        });

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search. Any other action returns false
                // so normal handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow( mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    goodsName = SellerUiUtils.getTrimmedText(mEtInput);
                    searchGoods();
                    return true;
                }
                return false;
            }
        });
        // Loads the first page with the empty name filter and shows the loading tip.
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestGoods();
    }

    private void requestGoods() {
        Map<String, String> map = new HashMap<>();
        map.put("curpage", String.valueOf(currentPage));
        // "curpage" carries the page number and "page" the page size, so each request asks for 20
        // goods.
        map.put("page", "20");
        map.put("goods_name", goodsName);
        mPresenter.loadStoreGoods(map);
    }

    @Override
    public void showFullFreeGoods(FullFreeGoods fullFreeGoods) {
        // Page 1 replaces the list, and later pages are added after the rows already shown.
        if (currentPage == 1) {
            adapter.setNewData(fullFreeGoods.getDatas());      // 设置数据
        } else {
            adapter.addData(fullFreeGoods.getDatas());
        }
        adapter.notifyDataSetChanged();
        // Load-more turns the swipe refresh off, so it is turned back on here once the page
        // arrives.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: if the third page of three arrives, 3 >= 3 ends load-more. If page 2 of 3
        // arrives, load-more stays enabled.
        if (currentPage >= fullFreeGoods.getPage_total()) {
            adapter.loadMoreEnd();      // 最后一页,结束加载更多
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    /**
     * 搜索商品
     *
     */
    private void searchGoods() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mRecyclerView.scrollToPosition(0);
        // A pending load-more is cancelled here; otherwise it would raise currentPage to 2 after
        // the reset and add page 2 of the new search.
        mRecyclerView.removeCallbacks(loadMoreTask);
        currentPage = 1;
        requestGoods();
    }

    @Override
    public void onRefresh() {
        // Turns load-more off while a refresh waits, and drops any load-more already queued.
        adapter.setEnableLoadMore(false);
        mRecyclerView.removeCallbacks(loadMoreTask);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The queued load-more is removed again just before the reset, in case one was
                // posted during the one-second wait.
                mRecyclerView.removeCallbacks(loadMoreTask);
                currentPage = 1;
                requestGoods();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Turns the swipe refresh off so a refresh cannot start while this page is pending.
        mSwipeLayout.setEnabled(false);
        // Saving the runnable in loadMoreTask is what lets searchGoods and onRefresh remove it
        // from the view's queue.
        mRecyclerView.postDelayed(loadMoreTask = new Runnable() {
            @Override
            public void run() {
                currentPage++;
                requestGoods();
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
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Takes back the page that failed. Example: if page 3 fails, currentPage goes back to 2,
        // so the next load-more asks for 3 again. A failure on page 1 only shows the error tip.
        if (currentPage > 1) {
            currentPage--;
            adapter.loadMoreFail();
        }
    }


    @OnClick({R.id.btn_search, R.id.ib_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_search:
                // Runs the same search as the keyboard action, after hiding the keyboard through
                // the button's view.
                KeyboardUtils.hideKeyboard(view);
                goodsName = SellerUiUtils.getTrimmedText(mEtInput);
                searchGoods();
                break;
        }
    }
}
