/*
 * Lets the user pick goods for a package from a paged, searchable two-column list, with goods
 * chosen earlier pinned at the top. The earlier selection arrives as JSON in the start intent.
 * Whenever page 1 loads, that selection goes first and the server results are filtered so the same
 * goods do not appear twice. Before a new search and on confirm, collectSelected rebuilds the
 * selection from the adapter's checked items, so picks survive a change of keyword. Refresh and
 * load-more both move pageIndex and call loadPage after a one-second delay, and the presenter
 * answers through showPackageNewGoods or showErrorTip.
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
import com.android.common.utils.ListUtils;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.KeyboardUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.PackageNewGoods;
import com.lanvano.seller.ui.promotion.contract.PackageNewGoodsContract;
import com.lanvano.seller.ui.promotion.adapter.PackageGoodsAdapter;
import com.lanvano.seller.ui.promotion.presenter.PackageGoodsPresenter;
import com.lanvano.seller.ui.promotion.model.NewPackageGoodsModel;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Desc:套装选择商品
 */
public class NewPackageGoodsActivity extends BaseActivity<PackageGoodsPresenter, NewPackageGoodsModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, PackageNewGoodsContract.PackageNewGoodsView {

    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    private PackageGoodsAdapter adapter;
    /**
     * Page number sent as curpage, starting at 1. Load-more increments it before the request, and
     * showErrorTip steps it back if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Goods shown first on page 1. initView replaces this list with the caller's selection, and
     * collectSelected rebuilds it from the checked items.
     */
    private List<PackageNewGoods.DatasBean> selectedGoods = new ArrayList<>();
    /**
     * Stays empty until the user searches. It is kept across refresh and load-more, so those page
     * through the current search.
     */
    private String keyword = "";

    /**
     * 进入商品选择界面
     * @param selectedGoods 已经选择的商品
     * @param goodsSum 最多选择商品数量
     */
    public static void start(Context context, List<PackageNewGoods.DatasBean> selectedGoods, int goodsSum) {
        // The selection travels as a JSON string. goodsSum is later handed to the adapter as the
        // maximum number of goods that can be checked.
        Intent intent = new Intent(context, NewPackageGoodsActivity.class);
        intent.putExtra("goods", JsonUtils.toJson(selectedGoods));
        intent.putExtra("goods_sum", goodsSum);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_package_goods;
    }

    @Override
    public void initView() {
        String selectedJson = getIntent().getStringExtra("goods");
        int goodsSum = getIntent().getIntExtra("goods_sum", 0);
        // Replaces the field's initial empty list with the selection passed in by the caller.
        selectedGoods = JsonUtils.fromJson(selectedJson, new TypeToken<List<PackageNewGoods.DatasBean>>() {
        }.getType());
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new PackageGoodsAdapter(new ArrayList<PackageNewGoods.DatasBean>());
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the
        // user reaches the end of the list.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setMaxSelected(goodsSum);
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = SellerUiUtils.getTrimmedText(mEtInput);
                    search();
                    return true;
                }
                return false;
            }
        });
        // The first load asks for page 1 with an empty keyword.
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadPage();
    }

    /**
     * Builds the request from the current state with a fixed page size of 20. For example,
     * pageIndex 3 and keyword "cup" send curpage "3", page "20", keyword "cup".
     */
    private void loadPage() {
        Map<String, String> params = new HashMap<>();
        params.put("curpage", String.valueOf(pageIndex));
        params.put("page", "20");
        params.put("keyword", keyword);
        mPresenter.loadPackageGoods(params);
    }

    @Override
    public void showPackageNewGoods(PackageNewGoods packageNewGoods) {
        List<PackageNewGoods.DatasBean> newData = packageNewGoods.getDatas();
        // Page 1 comes from the first load, a search or a refresh, and it rebuilds the list as the
        // selection followed by the filtered results. Later pages are appended.
        if (pageIndex == 1) {
            adapter.getData().clear();
            adapter.addData(selectedGoods);
        }
        adapter.addData(removeSelected(newData));
        adapter.notifyDataSetChanged();
        // Re-enables pull-to-refresh, which onLoadMoreRequested switches off while a page is
        // loading.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);

        // With page_total 3, pages 1 and 2 re-arm load-more, and page 3 calls loadMoreEnd so no
        // further page is requested.
        if (pageIndex >= packageNewGoods.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    private void search() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        // Each search starts at page 1 with the list scrolled back to the top.
        mRecyclerView.scrollToPosition(0);
        pageIndex = 1;
        // Checked goods must be saved before the page-1 response clears the adapter, or picks made
        // under the old keyword would be lost.
        collectSelected();
        loadPage();
    }

    /**
     * 从商品列表中去除已经选中的商品
     */
    private List<PackageNewGoods.DatasBean> removeSelected(List<PackageNewGoods.DatasBean> data) {
        // Filters the server list in place and returns that same list, matching goods by id. For
        // example, selected ids {5} and data ids [4,5,6] give [4,6].
        for (PackageNewGoods.DatasBean selectedGood : selectedGoods) {
            Iterator<PackageNewGoods.DatasBean> it = data.iterator();
            while (it.hasNext()) {
                PackageNewGoods.DatasBean good = it.next();
                if (good.getGoods_id().equals(selectedGood.getGoods_id())) {
                    it.remove();
                }
            }
        }
        return data;
    }

    /**
     * 收集已经选中的商品
     */
    private void collectSelected() {
        // Rebuilds the selection from every checked item in the adapter, including pinned goods.
        // Unchecking a pinned good drops it from the selection.
        selectedGoods.clear();
        List<PackageNewGoods.DatasBean> goods = adapter.getData();

        for (PackageNewGoods.DatasBean good : goods) {
            if(good.isSelect()){
                // A good with no price of its own takes goods_price, so each collected good
                // carries a price.
                if(TextUtils.isEmpty(good.getPrice())){
                    good.setPrice(good.getGoods_price());
                }
                selectedGoods.add(good);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during the refresh, so a pending load-more cannot move pageIndex
        // while page 1 is reloading.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                loadPage();
            }
        }, 1000);
    }

    @OnClick({R.id.ib_back, R.id.btn_search, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_search:
                KeyboardUtils.hideSoftInput(view);
                keyword = SellerUiUtils.getTrimmedText(mEtInput);
                search();
                break;
            case R.id.btn_confirm:
                collectSelected();
                // Confirm needs at least two goods. A null, empty or one-item selection only shows
                // the hint.
                if(ListUtils.isEmpty(selectedGoods) || selectedGoods.size()<2){
                    ToastUtils.show("请选择2件及以上的商品");
                }else{
                    // Hands the selection to whatever subscribes to the "package_selected" event,
                    // then closes the picker.
                    mRxManager.post("package_selected", selectedGoods);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off until the page arrives or fails, so a refresh cannot reset
        // pageIndex partway through a load.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Increments the page number before loading, so showErrorTip can step it back if
                // the request fails.
                pageIndex++;
                loadPage();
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
        // A failed later page is rolled back so the next load-more asks for it again. For example,
        // a load-more from page 2 that fails on page 3 returns pageIndex to 2. A failure on page 1
        // only shows the error state.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
        }
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(true);
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }
}
