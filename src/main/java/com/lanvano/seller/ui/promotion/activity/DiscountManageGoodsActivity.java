/*
 * Lets the user pick goods for a discount activity from a paged, searchable two-column grid and
 * hands the picks back over an event bus. Goods already chosen arrive as JSON in the start intent
 * and are pinned at the top of page one; each server page then has those goods filtered out by
 * goods id before it is appended. The page counter, name filter and selection list are shared by
 * the refresh, load-more and search paths. Each request goes to the presenter, which answers
 * through showDiscountGoods or the tip callbacks.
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

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.KeyboardUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DiscountManageGoods;
import com.lanvano.seller.ui.promotion.adapter.DiscountManageGoodsAdapter;
import com.lanvano.seller.ui.promotion.contract.DiscountGoodsContract;
import com.lanvano.seller.ui.promotion.model.DiscountManageGoodsModel;
import com.lanvano.seller.ui.promotion.presenter.DiscountGoodsPresenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DiscountManageGoodsActivity extends BaseActivity<DiscountGoodsPresenter, DiscountManageGoodsModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, DiscountGoodsContract.DiscountGoodsView {

    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    private DiscountManageGoodsAdapter goodsAdapter;
    /**
     * One-based index of the page to request next; refresh and search reset it to 1, and load-more
     * advances it.
     */
    private int page = 1;
    private String goodsId;
    /**
     * Goods the user has chosen. initView replaces it with the decoded start list, and
     * collectSelected rebuilds it from the adapter's checked items.
     */
    private List<DiscountManageGoods.DatasBean> selectedGoods = new ArrayList<>();
    /**
     * Name filter sent with every request; it starts empty and takes the trimmed input on each
     * search.
     */
    private String goodsName = "";

    /**
     * The goods list travels as a single JSON string extra, and initView decodes it with the
     * matching list type.
     */
    public static void start(Context context, String id, List<DiscountManageGoods.DatasBean> goods) {
        Intent intent = new Intent(context, DiscountManageGoodsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("goods", JsonUtils.toJson(goods));
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_manage_goods;
    }

    @Override
    public void initView() {
        String goodsJson = getIntent().getStringExtra("goods");
        goodsId = getIntent().getStringExtra("id");
        selectedGoods = JsonUtils.fromJson(goodsJson, new TypeToken<List<DiscountManageGoods.DatasBean>>() {
        }.getType());

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        goodsAdapter = new DiscountManageGoodsAdapter(new ArrayList<>());
        goodsAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(goodsAdapter);
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    goodsName = SellerUiUtils.getTrimmedText(mEtInput);
                    searchGoods();
                    // Returning true consumes the search action, while other editor actions fall
                    // through to default handling.
                    handled = true;
                }
                return handled;
            }
        });
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadGoods();
    }

    /**
     * Requests twenty goods per page: curpage carries the page index and page carries the page
     * size, alongside the activity id and the name filter.
     */
    private void loadGoods() {
        Map<String, String> params = new HashMap<>();
        params.put("xianshi_id", goodsId);
        params.put("curpage", String.valueOf(page));
        params.put("page", "20");
        params.put("goods_name", goodsName);
        mPresenter.loadStoreGoods(params);
    }

    @Override
    public void showDiscountGoods(DiscountManageGoods goods) {
        List<DiscountManageGoods.DatasBean> list = goods.getDatas();
        // Page one is rebuilt: selected goods go first, then the server's goods minus any with a
        // matching goods id, so a chosen item never shows twice. Later pages append only the
        // filtered server goods.
        if (page == 1) {
            goodsAdapter.getData().clear();
            goodsAdapter.addData(selectedGoods);
        }
        goodsAdapter.addData(removeSelected(list));
        goodsAdapter.notifyDataSetChanged();
        // Pull-to-refresh is turned back on once results arrive.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: with page_total 3, pages 1 and 2 re-enable load-more, and page 3 marks the end
        // so the adapter stops asking.
        if (page >= goods.getPage_total()) {
            goodsAdapter.loadMoreEnd();
        } else {
            goodsAdapter.loadMoreComplete();
            goodsAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * Collecting the selection before reloading keeps the items checked on screen, because page
     * one is rebuilt from selectedGoods and the rest of the old list is cleared.
     */
    private void searchGoods() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mRecyclerView.scrollToPosition(0);
        page = 1;
        collectSelected();
        loadGoods();
    }

    /**
     * Removes in place every item whose goods id matches a selected item and returns the same list
     * object. The work is the selected count times the list size.
     */
    private List<DiscountManageGoods.DatasBean> removeSelected(List<DiscountManageGoods.DatasBean> list) {
        for (DiscountManageGoods.DatasBean datasBean : selectedGoods) {
            Iterator<DiscountManageGoods.DatasBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                DiscountManageGoods.DatasBean bean = iterator.next();
                if (bean.getGoods_id().equals(datasBean.getGoods_id())) {
                    iterator.remove();
                }
            }
        }
        return list;
    }

    /**
     * Rebuilds selectedGoods from the checked items in the adapter. A blank xianshi_price is
     * filled with the goods price and a blank discount with a fixed default, so every collected
     * item carries both values.
     */
    private void collectSelected() {
        selectedGoods.clear();
        List<DiscountManageGoods.DatasBean> datas = goodsAdapter.getData();
        for (DiscountManageGoods.DatasBean datasBean : datas) {
            if (datasBean.isSelect()) {
                if (TextUtils.isEmpty(datasBean.getXianshi_price())) {
                    datasBean.setXianshi_price(datasBean.getGoods_price());
                }
                if (TextUtils.isEmpty(datasBean.getDiscount())) {
                    datasBean.setDiscount("10.0折");
                }
                selectedGoods.add(datasBean);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is paused while the delayed refresh is pending. showDiscountGoods turns it
        // back on only when more pages remain.
        goodsAdapter.setEnableLoadMore(false);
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
        // Pull-to-refresh stays disabled until showDiscountGoods re-enables it, and the page
        // advances only when the delayed request fires.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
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
        // The message is ignored; only the error state is shown.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @OnClick({R.id.ib_back, R.id.btn_search, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_search:
                KeyboardUtils.hideSoftInput(view);
                goodsName = SellerUiUtils.getTrimmedText(mEtInput);
                searchGoods();
                break;
            // Confirm gathers the checked goods and posts them on the discount_selected event
            // before closing, so a subscriber elsewhere receives the list.
            case R.id.btn_confirm:
                collectSelected();
                mRxManager.post("discount_selected", selectedGoods);
                finish();
                break;
        }
    }
}
