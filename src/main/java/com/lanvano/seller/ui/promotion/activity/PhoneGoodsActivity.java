/*
 * Shows a paged, searchable two-column grid of goods fetched through PhoneSoleGoodsPresenter, and
 * opens NewPhoneActivity for a tapped item. Every request is built in loadGoods from the shared
 * page and goodsName fields; search, pull-to-refresh and load-more each adjust those fields before
 * calling it. Results return through showPhoneSoleGoods, which replaces the list for page 1 and
 * appends otherwise, while showErrorTip rolls page back after a failed load-more. Swipe refresh
 * and load-more switch each other off while one of them is pending.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.PhoneSoleGoods;
import com.lanvano.seller.ui.promotion.adapter.PhoneGoodsAdapter;
import com.lanvano.seller.ui.promotion.contract.PhoneSoleGoodsContract;
import com.lanvano.seller.ui.promotion.presenter.PhoneSoleGoodsPresenter;
import com.lanvano.seller.ui.promotion.model.PhoneGoodsModel;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PhoneGoodsActivity extends BaseActivity<PhoneSoleGoodsPresenter, PhoneGoodsModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        PhoneSoleGoodsContract.PhoneSoleGoodsView {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;

    private PhoneGoodsAdapter adapter;
    /**
     * 1-based page number sent as curpage; reset to 1 by search and refresh, raised by load-more
     * and lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * Trimmed search text from the last search action; it stays set across refresh and load-more,
     * so those page through the same filtered result.
     */
    private String goodsName;

    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneGoodsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_goods;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new PhoneGoodsAdapter(new ArrayList<>());
        adapter.setOnLoadMoreListener(this);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the activity's adapter field rather than the listener
                // parameter and casts it to the bean type the list holds.
                NewPhoneActivity.startWithSoleGoods(mContext, (PhoneSoleGoods.DatasBean) PhoneGoodsActivity.this.adapter.getData().get(position));
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean isHandle = false;
                // Other editor actions return false so the default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    mRecyclerView.scrollToPosition(0);
                    // Resetting to page 1 makes the response replace the current list instead of
                    // appending to it.
                    page = 1;
                    goodsName = SellerUiUtils.getTrimmedText(mEtInput);
                    loadGoods();
                    isHandle = true;
                }
                return isHandle;
            }
        });

        // Any posted "phone_exclusive_update" event closes this screen.
        mRxManager.on("phone_exclusive_update", new Action1<String>() {
            @Override
            public void call(String s) {
                finish();
            }
        });

        // The first load runs with page 1 and no name filter.
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadGoods();
    }

    private void loadGoods() {
        Map<String,String> params = new HashMap<>();
        // curpage carries the page number and page carries the page size of 20, e.g. the third
        // load-more after the first load asks for curpage=4, page=20.
        params.put("curpage", String.valueOf(page));
        params.put("page", "20");
        // An empty filter leaves goods_name out entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(goodsName)) {
            params.put("goods_name", goodsName);
        }
        mPresenter.loadPhoneSoleGoods(params);
    }

    @Override
    public void showPhoneSoleGoods(PhoneSoleGoods goods) {
        // Page 1 comes from the first load, a search or a refresh, so it replaces the data; later
        // pages append.
        if(page == 1) {
            adapter.setNewData(goods.getDatas());
        } else {
            adapter.addData(goods.getDatas());
        }
        adapter.notifyDataSetChanged();
        // Re-enables swipe after load-more disabled it and stops any refresh spinner.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);

        // With page_total 3, the response for page 3 ends load-more, while the response for page 2
        // leaves it enabled for one more request.
        if(page >= goods.getPage_total()) {// 数据全部加载完毕
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is off during the delayed refresh so a scroll cannot raise page while it is
        // being reset; showPhoneSoleGoods turns it back on only when more pages remain.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                loadGoods();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is disabled until the response or error arrives, so a refresh is not
        // started while the next page is pending.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page is raised only when the delayed request runs, one second after the
                // load-more callback.
                page++;
                loadGoods();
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
        // A failed load-more undoes its increment, e.g. page 3 back to 2, so the next load-more
        // asks for page 3 again; a failed page-1 load leaves page at 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        finish();
    }
}
