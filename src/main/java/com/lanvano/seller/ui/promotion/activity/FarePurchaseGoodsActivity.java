/*
 * Lets the seller pick goods from a paged two-column grid, then posts the picked goods on the
 * RxManager bus and closes. There are two entry points: one passes every rule level (trade mode,
 * no couId) and the other passes a couId (store mode). The mode chooses which presenter call loads
 * pages and which event name carries the result. Goods already chosen arrive as JSON, are shown at
 * the top of page 1 and are dropped from fetched pages; in trade mode, goods found in any level's
 * skus are also flagged. Search, refresh and load-more share pageIndex, and every reset to page 1
 * first copies the checked items out of the adapter so the selection survives the reload.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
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
import com.lanvano.seller.bean.CouLevel;
import com.lanvano.seller.bean.FarePurchaseGoods;
import com.lanvano.seller.ui.promotion.adapter.FarePurchaseGoodsAdapter;
import com.lanvano.seller.ui.promotion.contract.FarePurchaseGoodsContract;
import com.lanvano.seller.ui.promotion.model.FarePurchaseGoodsModel;
import com.lanvano.seller.ui.promotion.presenter.FarePurchaseGoodsPresenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 凑单商品选择页面
 */
public class FarePurchaseGoodsActivity extends BaseActivity<FarePurchaseGoodsPresenter, FarePurchaseGoodsModel>
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        FarePurchaseGoodsContract.FarePurchaseGoodsView {

    @Bind(R.id.et_input)
    ClearEditText mEtInput;

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds the preselected goods followed by the fetched pages; the isSelect flags of its items
     * are the live selection until collectSelected copies them out.
     */
    private FarePurchaseGoodsAdapter goodsAdapter;
    /**
     * One-based page number, sent as curpage and compared with page_total after each response.
     */
    private int pageIndex = 1;
    /**
     * Replaced in initView by the list parsed from the "goods" extra.
     */
    private List<FarePurchaseGoods.DatasBean> selectedGoods = new ArrayList<>();
    /**
     * An empty keyword loads goods without a filter; it is set from the trimmed input text on
     * search.
     */
    private String keyword = "";
    /**
     * Empty or null means trade mode; set only by launchWithCouId.
     */
    private String couId;
    /**
     * Read only in trade mode, in filterGoods; it is null when the screen is opened with
     * launchWithCouId.
     */
    private ArrayList<CouLevel> couLevels;

    /**
     * Trade-mode entry: selected goods travel as a JSON string, and levels is cast to ArrayList,
     * so the caller must pass an ArrayList or the cast throws.
     */
    public static void launchWithLevels(Context context,
                                        List<FarePurchaseGoods.DatasBean> selectedGoods,
                                        List<CouLevel> levels) {
        Intent intent = new Intent(context, FarePurchaseGoodsActivity.class);
        intent.putExtra("goods", JsonUtils.toJson(selectedGoods));
        intent.putParcelableArrayListExtra("cou_level_all", (ArrayList<? extends Parcelable>) levels);
        context.startActivity(intent);
    }

    /**
     * Store-mode entry: there is no level extra, and a non-empty couId keeps filterGoods from
     * reading couLevels.
     */
    public static void launchWithCouId(Context context,
                                       List<FarePurchaseGoods.DatasBean> selectedGoods,
                                       String couId) {
        Intent intent = new Intent(context, FarePurchaseGoodsActivity.class);
        intent.putExtra("goods", JsonUtils.toJson(selectedGoods));
        intent.putExtra("cou_id", couId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fare_purchase_goods;
    }

    @Override
    public void initView() {
        // The extras are read before anything loads, because loadGoods and filterGoods branch on
        // couId.
        String json = getIntent().getStringExtra("goods");
        couId = getIntent().getStringExtra("cou_id");
        couLevels = getIntent().getParcelableArrayListExtra("cou_level_all");

        // The anonymous TypeToken keeps the element type, so Gson builds DatasBean objects rather
        // than maps.
        selectedGoods = JsonUtils.fromJson(json,
                new TypeToken<List<FarePurchaseGoods.DatasBean>>() {
                }.getType());

        GridLayoutManager llm = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(llm);
        goodsAdapter = new FarePurchaseGoodsAdapter(new ArrayList<FarePurchaseGoods.DatasBean>());
        // Scrolling to the end calls onLoadMoreRequested.
        goodsAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(goodsAdapter);

        //搜索事件
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false and keeps its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // The keyword is saved before reloadFromFirstPage, since loadGoods reads the
                    // field.
                    keyword = SellerUiUtils.getTrimmedText(mEtInput);
                    reloadFromFirstPage();

                    return true;
                }
                return false;
            }
        });
        // The first page loads at startup with the loading tip shown.
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);

        loadGoods();
    }

    /**
     * 加载商品
     */
    private void loadGoods() {
        // Both branches send page size 20, the current page and the keyword; store mode also sends
        // cou_id and uses loadStoreGoods instead of loadTractGoods.
        if (TextUtils.isEmpty(couId)) {
            Map<String, String> params = new HashMap<>();
            params.put("curpage", String.valueOf(pageIndex));
            params.put("page", "20");
            params.put("keyword", keyword);
            mPresenter.loadTractGoods(params);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("curpage", String.valueOf(pageIndex));
            params.put("page", "20");
            params.put("keyword", keyword);
            params.put("cou_id", couId);
            mPresenter.loadStoreGoods(params);
        }
    }

    @Override
    public void showFarePurchaseGoods(FarePurchaseGoods farePurchaseGoods) {
        List<FarePurchaseGoods.DatasBean> list = farePurchaseGoods.getDatas();
        // Page 1 rebuilds the list: it is cleared and the preselected goods are put first, so they
        // stay at the top after a search or refresh.
        if (pageIndex == 1) {
            goodsAdapter.getData().clear();
            goodsAdapter.addData(selectedGoods);
        }

        // filterGoods changes the fetched list in place before it is appended.
        goodsAdapter.addData(filterGoods(list));

        goodsAdapter.notifyDataSetChanged();

        // Turns swipe back on, since onLoadMoreRequested turned it off.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);

        // Example: with page_total 3, pages 1 and 2 call loadMoreComplete, and at page 3
        // loadMoreEnd stops further requests.
        if (pageIndex >= farePurchaseGoods.getPage_total()) {
            goodsAdapter.loadMoreEnd();
        } else {
            goodsAdapter.loadMoreComplete();
            goodsAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * 输入搜索后重新搜索
     */
    private void reloadFromFirstPage() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mRecyclerView.scrollToPosition(0);
        pageIndex = 1;

        // The checks must be collected before loading, because the page-1 response clears the
        // adapter and would lose them.
        collectSelected();

        loadGoods();
    }

    /**
     * 排除已选择的商品，并标记已参加凑单活动的商品
     */
    private List<FarePurchaseGoods.DatasBean> filterGoods(List<FarePurchaseGoods.DatasBean> list) {
        // Removes each fetched good whose goods_id matches a selected one, using the iterator so
        // removal is safe while looping. Example: selected ids {5} and page ids [3,5,7] give
        // [3,7].
        for (FarePurchaseGoods.DatasBean selectedGood : selectedGoods) {
            Iterator<FarePurchaseGoods.DatasBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                FarePurchaseGoods.DatasBean good = iterator.next();
                if (good.getGoods_id().equals(selectedGood.getGoods_id())) {
                    iterator.remove();
                }
            }
        }

        // Trade mode only: goods that appear in any level's skus get setHad(true); the flag is
        // never set back to false here.
        if (TextUtils.isEmpty(couId)) {
            List<CouLevel.DatasBean> datas = new ArrayList<>();
            for (CouLevel couLevel : couLevels) {
                datas.addAll(couLevel.getSkus());
            }

            for (FarePurchaseGoods.DatasBean good : list) {
                for (CouLevel.DatasBean data : datas) {
                    if (data.getGoods_id().equals(good.getGoods_id())) {
                        good.setHad(true);
                    }
                }
            }
        }

        return list;
    }

    /**
     * 收集已经选择的商品，过滤，放入到已选择列表中
     */
    private void collectSelected() {
        // The list is cleared and rebuilt, so unchecked goods drop out; order follows the adapter,
        // with preselected goods first.
        selectedGoods.clear();

        List<FarePurchaseGoods.DatasBean> pageDades = goodsAdapter.getData();
        for (FarePurchaseGoods.DatasBean good : pageDades) {
            if (good.isSelect()) {
                // An empty trade-in price defaults to the original goods_price, so a newly picked
                // good starts at full price.
                if (TextUtils.isEmpty(good.getPrice())) {
                    good.setPrice(good.getGoods_price());
                }
                selectedGoods.add(good);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned back on by showFarePurchaseGoods when more pages remain.
        goodsAdapter.setEnableLoadMore(false);//刷新期间关闭上拉加载

        // After one second, paging resets to page 1, keeping the current checks.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                collectSelected();
                loadGoods();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe is off while a page loads, so a refresh cannot reset pageIndex partway through;
        // showFarePurchaseGoods turns it back on.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page is incremented only when the delayed runnable runs.
                pageIndex++;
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
        // The message is not shown; only the error state is set.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @OnClick({R.id.ib_back, R.id.btn_search, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back://返回
                finish();
                break;
            case R.id.btn_search://搜索
                KeyboardUtils.hideKeyboard(view);
                keyword = SellerUiUtils.getTrimmedText(mEtInput);
                reloadFromFirstPage();
                break;
            case R.id.btn_confirm://确认
                // Collecting here picks up checks made on every loaded page.
                collectSelected();
                // The event name follows the mode; FarePurchaseRuleActivity listens for
                // "fare_purchase_trade".
                if (TextUtils.isEmpty(couId)) {
                    mRxManager.post("fare_purchase_trade", selectedGoods);
                } else {
                    mRxManager.post("fare_purchase_goods", selectedGoods);
                }

                finish();
                break;
        }
    }
}
