/*
 * Lets the seller pick goods from the store list, keeping the goods the caller passes as already
 * picked at the top. The caller sends the current picks as JSON; initView restores them, sets up a
 * two-column grid and asks the presenter for page 1. Each page comes back through showStoreGoods,
 * which drops goods that are already picked before appending, so a good shows only once. Search,
 * pull-to-refresh and load-more each reset or advance curPage and call loadData. Confirming
 * gathers every item flagged as selected in the list and posts it on the "select_goods" channel
 * before closing.
 */
package com.lanvano.seller.ui.contract.activity;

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

import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.KeyboardUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.LogUtil;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SelectGoods;
import com.lanvano.seller.ui.contract.adapter.GoodsAdapter;
import com.lanvano.seller.ui.contract.model.SelectGoodsModel;
import com.lanvano.seller.ui.contract.mvp.StoreGoodsContract;
import com.lanvano.seller.ui.contract.presenter.StoreGoodsPresenter;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 选择商品
 */
public class SelectGoodsActivity extends BaseActivity<StoreGoodsPresenter, SelectGoodsModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, StoreGoodsContract.StoreGoodsView {

    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private GoodsAdapter goodsAdapter;

    /**
     * Page number sent as curpage; 1 is the first page and makes showStoreGoods rebuild the list
     * instead of appending to it.
     */
    private int curPage = 1;
    /**
     * Goods picked before this screen opened; initView replaces this list with the one parsed from
     * the intent, and confirm rebuilds it.
     */
    private List<SelectGoods.DatasBean> selectedGoods = new ArrayList<SelectGoods.DatasBean>();
    /**
     * Search text sent as goods_name; it stays in effect across refreshes and load-more until
     * another search replaces it.
     */
    private String keyword = "";

    /**
     * The list travels as a JSON string under the "goods" extra, which initView parses back with
     * the same element type.
     */
    public static void start(Context context, List<SelectGoods.DatasBean> goods) {
        Intent intent = new Intent(context, SelectGoodsActivity.class);
        intent.putExtra("goods", JsonUtils.toJson(goods));
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_goods;
    }

    @Override
    public void initView() {
        selectedGoods = (List<SelectGoods.DatasBean>) JsonUtils.fromJson(getIntent().getStringExtra("goods"), new TypeToken<List<SelectGoods.DatasBean>>() {
        }.getType());
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        goodsAdapter = new GoodsAdapter(new ArrayList<SelectGoods.DatasBean>());
        goodsAdapter.setOnLoadMoreListener(this);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(goodsAdapter);

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    keyword = mEtInput.getText().toString();
                    // The page resets before reloading so the new keyword's results replace the
                    // list rather than being appended to it.
                    curPage = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    onReload();
                    return true;
                }
                return false;
            }
        });

        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("curpage", String.valueOf(curPage));
        params.put("page", "20");
        params.put("key", UserSession.getInstance().getKey());
        params.put("goods_name", keyword);
        mPresenter.loadStoreGoods(params);
    }

    @Override
    public void showStoreGoods(SelectGoods goods) {
        // Removes from this page every good whose goods_id matches a picked one, because the picks
        // are shown separately. For picks with id 5 and a page of ids 4, 5, 6, page 1 shows 5, 4,
        // 6, and a later page holding 7 and 5 adds only 7.
        List<SelectGoods.DatasBean> datas = goods.getDatas();
        for (SelectGoods.DatasBean selectedGood : selectedGoods) {
            Iterator<SelectGoods.DatasBean> iterator = datas.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getGoods_id().equals(selectedGood.getGoods_id())) {
                    iterator.remove();
                }
            }
        }
        LogUtil.log("SIZE:" + datas.size());
        // On the first page the adapter is emptied and the picks are put back first, so a search
        // or refresh keeps them at the top.
        if (curPage == 1) {
            goodsAdapter.getData().clear();
            goodsAdapter.addData(selectedGoods);
        }
        goodsAdapter.addData(datas);
        goodsAdapter.notifyDataSetChanged();

        // Pull-to-refresh is switched back on after every result, and its spinner is stopped.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // With page_total 3, reaching page 3 ends load-more. Earlier pages mark the load done and
        // turn load-more back on, since a refresh may have turned it off.
        if (curPage >= goods.getPage_total()) {
            goodsAdapter.loadMoreEnd();
        } else {
            goodsAdapter.loadMoreComplete();
            goodsAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is off while a refresh is pending so the two cannot both change curPage;
        // showStoreGoods turns it back on when more pages remain.
        goodsAdapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage = 1;
                loadData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off while the next page loads, for the same reason; showStoreGoods
        // turns it back on.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage++;
                loadData();
            }
        }, 1000);
    }

    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        // When the server returns nothing, any picks are shown alone with load-more off, since no
        // further pages exist; with no picks, the empty tip is shown.
        if (ListUtils.isEmpty(selectedGoods)) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
        } else {
            goodsAdapter.getData().clear();
            goodsAdapter.addData(selectedGoods);
            goodsAdapter.notifyDataSetChanged();
            goodsAdapter.loadMoreComplete();
            goodsAdapter.setEnableLoadMore(false);
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // The message is not displayed; only the error state of the loading tip is set.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @OnClick({R.id.ib_back, R.id.btn_search, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_search:
                KeyboardUtils.hideKeyboard(mEtInput);
                keyword = mEtInput.getText().toString();
                curPage = 1;
                mRecyclerView.smoothScrollToPosition(0);
                onReload();
                break;
            case R.id.btn_confirm:
                // The picks are rebuilt from the list's select flags, so a good unchecked here
                // drops out and a newly checked one joins.
                selectedGoods.clear();
                for (SelectGoods.DatasBean data : goodsAdapter.getData()) {
                    if (data.isSelect()) {
                        // Blank fields get defaults before posting: amount 1, preferential mode 1,
                        // contract price equal to the goods price, and discount 100.
                        if (TextUtils.isEmpty(data.getGoods_amount())) {
                            data.setGoods_amount("1");
                        }
                        if (TextUtils.isEmpty(data.getPreferential())) {
                            data.setPreferential("1");
                        }
                        if (TextUtils.isEmpty(data.getContracts_price())) {
                            data.setContracts_price(data.getGoods_price());
                        }
                        if (TextUtils.isEmpty(data.getDiscount())) {
                            data.setDiscount("100");
                        }
                        selectedGoods.add(data);
                    }
                }
                // Listeners registered for "select_goods" receive the rebuilt list, and the screen
                // closes right after.
                mRxManager.post("select_goods", selectedGoods);
                finish();
                break;
        }
    }
}
