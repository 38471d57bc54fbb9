/*
 * Shows the store's goods on sale as a paged, filterable list with per-row and batch actions.
 * initView wires up the list, the search box and an event subscription, then asks the presenter
 * for page 1 and for the supplier and category lists. The presenter answers through the View2
 * callbacks: showSellGoods fills or extends the adapter, and showSearchList builds the three
 * filter popups. The filter fields, keyword and pageNum are shared state that loadGoods turns into
 * request parameters, and each filter change goes through onGoodsUpdated to restart from page 1.
 * Selection lives in each row's select flag and drives the select-all icon and the batch unshow
 * and delete requests.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.KeyboardUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.android.common.widget.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.bean.SearchList;
import com.lanvano.seller.bean.SearchList.DatasBean.StoreGoodsClassBean;
import com.lanvano.seller.bean.SearchList.DatasBean.SupplierListBean;
import com.lanvano.seller.bean.SellGoods;
import com.lanvano.seller.bean.SellGoods.DatasBean.GoodsListBean;
import com.lanvano.seller.bean.SellSearch;
import com.lanvano.seller.ui.workbench.adapter.SellAdapter;
import com.lanvano.seller.ui.workbench.contract.SellGoodsContract;
import com.lanvano.seller.ui.workbench.presenter.GoodsPresenter;
import com.lanvano.seller.ui.workbench.model.SellModel;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.SellTypePopupWindow;
import com.lanvano.seller.widget.SellCategoryPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 功能描述：出售中商品页面
 */
public class SellActivity extends BaseActivity<GoodsPresenter, SellModel> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, SellGoodsContract.View2 {

    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.iv_select_all)
    ImageView mIvSelectAll;
    @Bind(R.id.tv_putaway)
    TextView mTvPutaway;
    @Bind(R.id.tv_delete)
    TextView mTvDelete;
    @Bind(R.id.ll_search_type)
    LinearLayout mLlSearchType;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.tv_supplier)
    TextView mTvSupplier;
    @Bind(R.id.tv_classify)
    TextView mTvClassify;
    private SellAdapter adapter;
    /**
     * Filled by showSearchList and handed to the category popup. It stays null until the
     * presenter's search-list response arrives.
     */
    private List<StoreGoodsClassBean> storeClasses;
    private List<SupplierListBean> suppliers;
    /**
     * The three popups stay null until showSearchList runs initPopups. Until then, onClick
     * requests the search list again instead of showing a popup.
     */
    private SellTypePopupWindow typePopup;
    private SellTypePopupWindow supplierPopup;
    private SellCategoryPopupWindow classifyPopup;
    /**
     * Page of the pending or last request, starting at 1. onGoodsUpdated and onRefresh reset it,
     * onLoadMoreRequested raises it, and showErrorTip steps it back when a load-more fails.
     */
    private int pageNum = 1;
    /**
     * loadGoods sends these four values unchanged, and an empty string is sent as is when no
     * filter has been chosen.
     */
    private String supplierId = "";   //供货商id
    private String classifyId = "";   //商品分类id
    private String searchType = "0";  //搜索方式
    private String keyword = "";    //关键词

    /**
     * Needs only a Context. The activity reads no extras and builds all its state in initView.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SellActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell;
    }


    @Override
    public void initView() {
        // When the drop permission is forbidden, the batch delete button is hidden before anything
        // else is set up.
        if (PermissionHelper.isForbidden("seller_goods&goods_drop")) {
            mTvDelete.setVisibility(View.GONE);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SellAdapter(new ArrayList<SellGoods.DatasBean.GoodsListBean>());
        // Load-more is tied to mRecyclerView, so scrolling to the end of the list calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(adapter);
        // A tap on a row toggles its selection. Taps on child views inside a row run the per-row
        // actions below, each keyed by the id of the tapped view.
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击item选择该商品，更新选择状态
                GoodsListBean goods = SellActivity.this.adapter.getData().get(position);
                SellActivity.this.adapter.getData().get(position).setSelect(!goods.isSelect());
                // The select flag is flipped on the data bean, then the whole list redraws and the
                // select-all icon is recomputed. Tapping the last unselected row therefore turns
                // the icon on.
                SellActivity.this.adapter.notifyDataSetChanged();
                updateSelectAllState();
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    // Opens the editor for this row's goods_commonid.
                    case R.id.iv_modify:
                        //编辑该商品信息
                        SellSortActivity.start(mContext, SellActivity.this.adapter.getData()
                                .get(position).getGoods_commonid());
                        break;
                    case R.id.tv_delete:
                        // Deletion waits for confirmation. The single id is wrapped in brackets,
                        // so id 42 becomes [42], the same shape getSelectedIds builds for a batch.
                        // position is final so the listener can read the row when the dialog is
                        // confirmed.
                        new ConfirmDialog.Builder(mContext).setTitle("提示").setMessage("是否删除该商品？")
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int index) {
                                        //删除该商品
                                        deleteGoods("[" + SellActivity.this.adapter.getData().get(position).getGoods_commonid() + "]");
                                    }
                                }).show();
                        break;
                    case R.id.iv_recommend:
                        // The request carries the opposite of the current flag: "1" is sent as "0"
                        // and any other value as "1". The old value and the row position are
                        // passed to the presenter along with it.
                        String recommend = SellActivity.this.adapter.getData().get(position).getGoods_commend();
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("goods_commonid", SellActivity.this.adapter.getData()
                                .get(position).getGoods_commonid());
                        if (recommend.equals("1")) {

                            params.put("goods_commend", "0");
                        } else {
                            params.put("goods_commend", "1");
                        }
                        mPresenter.recommendGoods(params, recommend, position);
                        break;
                    // Unshowing a single row also goes through a confirm dialog and uses the same
                    // bracketed id format.
                    case R.id.tv_unshow:
                        //下架该商品提示
                        new ConfirmDialog.Builder(mContext).setTitle("提示").setMessage("是否下架该商品？")
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int index) {
                                        //下架该商品
                                        putawayGoods("[" + SellActivity.this.adapter.getData().get(position).getGoods_commonid() + "]");

                                    }
                                }).show();
                        break;
                    // Locked rows only get a notice with a single confirm button and
                    // setCancelable(false). No request is sent.
                    case R.id.tv_lock:
                        //锁定中商品，提示
                        new ConfirmDialog.Builder(mContext).setTitle("提示").setMessage("商品参与活动期间内，无法操作")
                                .setCancelable(false).setPositiveButton("确定", null).show();
                        break;
                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The keyboard's search action does the same as the search button: it hides the keyboard,
        // takes the trimmed text as keyword and reloads from page 1. Other editor actions return
        // false and are left to default handling.
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //键盘搜索按键被点击
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏输入法
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //获取输入框中输入的内容，更新列表
                    keyword = SellerUiUtils.getTrimmedText(mEtInput);
                    onGoodsUpdated();
                    return true;
                }
                return false;
            }
        });
        // Each "sell_update" event received through mRxManager reloads the list from page 1 with
        // the current filters.
        mRxManager.on("sell_update", new Action1<String>() {
            @Override
            public void call(String s) {
                onGoodsUpdated();
            }
        });
        // Initial load: page 1 of the goods and, as a separate request, the filter lists that make
        // the popups available.
        onGoodsUpdated();
        mPresenter.loadSearchList();
    }


    /**
     * Called only from showSearchList, so the supplier and category popups hold the lists from the
     * latest search-list response. Each call replaces all three popups.
     */
    private void initPopups() {
        // The type popup is built without the fetched lists. Choosing a type shows its name,
        // stores its content as searchType and restarts from page 1.
        typePopup = new SellTypePopupWindow(mContext, new SellTypePopupWindow.OnSellTypeSelectListener() {
            @Override
            public void onSelect(SellSearch typeBean) {
                mTvType.setText(typeBean.getTypeName());
                searchType = typeBean.getTypeContent();
                onGoodsUpdated();
            }
        });
        // Dismissing only turns the arrow icon back off. The type label keeps the colour onClick
        // gave it.
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setFilterIcon(mTvType, false);
            }
        });
        supplierPopup = new SellTypePopupWindow(mContext, null, suppliers, new SellTypePopupWindow.OnSellTypeSelectListener() {
            @Override
            public void onSelect(SellSearch typeBean) {
                supplierId = typeBean.getTypeContent();
                // The 不限 entry resets the label to the 供货商 placeholder in the normal colour. Any
                // other choice shows the supplier name in the main colour. supplierId takes the
                // entry's content either way.
                if (typeBean.getTypeName().equals("不限")) {
                    mTvSupplier.setText("供货商");
                    setFilterColor(mTvSupplier, true);
                } else {
                    mTvSupplier.setText(typeBean.getTypeName());
                    setFilterColor(mTvSupplier, false);
                }
                onGoodsUpdated();
            }
        });
        supplierPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setFilterIcon(mTvSupplier, false);
                // The colour is derived from the label text. A label still showing the placeholder
                // means no supplier filter, so the normal colour comes back.
                if (mTvSupplier.getText().toString().equals("供货商")) {
                    setFilterColor(mTvSupplier, true);
                } else {
                    setFilterColor(mTvSupplier, false);
                }
            }
        });
        classifyPopup = new SellCategoryPopupWindow(mContext, storeClasses, new SellCategoryPopupWindow.OnCategorySelectListener() {
            @Override
            public void onSelect(SellSearch typeBean) {
                classifyId = typeBean.getTypeContent();
                // Same rule as for suppliers, with 本店分类 as the placeholder label.
                if (typeBean.getTypeName().equals("不限")) {
                    mTvClassify.setText("本店分类");
                    setFilterColor(mTvClassify, true);
                } else {
                    mTvClassify.setText(typeBean.getTypeName());
                    setFilterColor(mTvClassify, false);
                }
                onGoodsUpdated();
            }
        });
        classifyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setFilterIcon(mTvClassify, false);
                if (mTvClassify.getText().toString().equals("本店分类")) {
                    setFilterColor(mTvClassify, true);
                } else {
                    setFilterColor(mTvClassify, false);
                }
            }
        });
    }

    /**
     * Retry from the loading tip: it shows the loading state, then requests the current pageNum
     * and the filter lists again.
     */
    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadGoods();
        mPresenter.loadSearchList();
    }

    /**
     * Each request sends all six parameters from the shared fields, so a load-more keeps the same
     * filters as page 1. For example, pageNum 3 with keyword "tea" sends curpage 3, keyword tea
     * and page 10.
     */
    private void loadGoods() {
        Map<String, String> params = new HashMap<>();
        params.put("search_type", searchType);  //搜索方式
        params.put("keyword", keyword);         //关键词
        params.put("sup_id", supplierId);       //供货商id
        params.put("stc_id", classifyId);       //本店分类id
        params.put("curpage", String.valueOf(pageNum));     //当前页
        params.put("page", "10");           //每页数量
        mPresenter.loadOnlineGoods(params);
    }

    /**
     * 删除商品请求数据
     */
    private void deleteGoods(String commonIds) {
        // commonids is the bracketed id list, either one row's id or the batch built by
        // getSelectedIds.
        Map<String, String> params = new HashMap<>();
        params.put("commonids", commonIds);
        mPresenter.dropGoods(params);
    }

    /**
     * 下架商品请求数据
     */
    private void putawayGoods(String commonIds) {
        // Sends the same bracketed list to the presenter's unshow request. It is used both for one
        // row and for the batch.
        Map<String, String> params = new HashMap<>();
        params.put("commonids", commonIds);
        mPresenter.unshowGoods(params);
    }

    @Override
    public void showSellGoods(SellGoods sellGoods) {
        // Page 1 replaces the rows, so selections are lost on reload. Later pages are appended
        // after the existing rows.
        if (pageNum == 1) {
            adapter.setNewData(sellGoods.getDatas().getGoods_list());
        } else {
            adapter.addData(sellGoods.getDatas().getGoods_list());
        }
        adapter.notifyDataSetChanged();
        // Re-enables pull-to-refresh, which onLoadMoreRequested disabled, and stops the refresh
        // spinner.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Paging stops once pageNum reaches page_total. With 3 pages, page 3 ends load-more, while
        // page 2 completes it and keeps it enabled.
        if (pageNum >= sellGoods.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
        // The list has just changed, so the select-all icon is recomputed against the full list.
        updateSelectAllState();
    }

    /**
     * 从第一页重新加载商品列表（例如搜索条件修改时调用）
     */
    @Override
    public void onGoodsUpdated() {
        // Also part of the view contract, so it can be triggered from outside this class. It
        // resets paging, shows the loading tip and scrolls to the top before the request, so the
        // new page 1 isn't shown mid-list.
        pageNum = 1;
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mRecyclerView.scrollToPosition(0);
        loadGoods();
    }

    /**
     * Stores both lists and rebuilds the popups. This is the only path that makes the filter
     * popups non-null.
     */
    @Override
    public void showSearchList(SearchList searchList) {
        storeClasses = searchList.getDatas().getStore_goods_class();
        suppliers = searchList.getDatas().getSupplier_list();
        initPopups();
    }

    /**
     * Flips the row's recommend flag with the same rule as the request ("1" to "0", anything else
     * to "1") and redraws only that row.
     */
    @Override
    public void showGoodsCount(int position) {
        if (adapter.getData().get(position).getGoods_commend().equals("1")) {
            adapter.getData().get(position).setGoods_commend("0");
        } else {
            adapter.getData().get(position).setGoods_commend("1");
        }
        adapter.notifyItemChanged(position);
    }


    @Override
    public void onRefresh() {
        // Load-more is switched off so it can't raise pageNum while the refresh is pending.
        // showSellGoods turns it back on when more pages remain.
        adapter.setEnableLoadMore(false);
        // After a one-second delay, paging resets to 1 and page 1 is fetched without the loading
        // tip, since the swipe spinner already shows progress.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNum = 1;
                loadGoods();
            }
        }, 1_000);
    }


    @Override
    public void onLoadMoreRequested() {
        // Disabling pull-to-refresh also marks this request as a load-more for showErrorTip, which
        // checks isEnabled.
        mSwipeLayout.setEnabled(false);
        // The page advances at once, so a reset to page 1 before the delayed request is kept.
        pageNum++;
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The request goes out one second after the request for more.
                loadGoods();
            }
        }, 1_000);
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
        // A disabled swipe layout means the failed request was a load-more. pageNum goes back by
        // one so the next attempt asks for the same page again, and the adapter shows its
        // load-more failure state. Page 1 is never decremented.
        if (!mSwipeLayout.isEnabled()) {
            if (pageNum > 1) {
                pageNum--;
            }
            adapter.loadMoreFail();
        }
        // Both paths end with pull-to-refresh usable and its spinner stopped.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
    }

    /**
     * 更新全选的状态
     */
    private void updateSelectAllState() {
        // Counts the selected rows and turns the icon on only when every row is selected. For
        // example, 2 of 3 turns it off, and an empty list gives 0 equals 0, so the icon turns on.
        int selected = 0;
        for (GoodsListBean bean : adapter.getData()) {
            selected = (bean.isSelect()) ? ++selected : selected;
        }
        if (selected == adapter.getData().size()) {
            mIvSelectAll.setSelected(true);
        } else {
            mIvSelectAll.setSelected(false);
        }
    }

    /**
     * 全选/全不选
     */
    private void toggleSelectAll() {
        // Inverts the icon's current state and copies the result to every row. With the icon off,
        // all rows become selected, even those that already were.
        boolean selected = !mIvSelectAll.isSelected();
        mIvSelectAll.setSelected(selected);
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelect(selected);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 取得所有的选择的id列表
     */
    private String getSelectedIds() {
        // Each selected id is prefixed with a comma, and the first comma is dropped at the end.
        // Ids 12 and 15 give ",12,15" and then "[12,15]".
        String selectedIds = "";
        for (GoodsListBean bean : adapter.getData()) {
            if (bean.isSelect()) {
                selectedIds = selectedIds + "," + bean.getGoods_commonid();
            }
        }
        // With no selection this returns an empty string, which the batch actions treat as nothing
        // chosen.
        if (TextUtils.isEmpty(selectedIds)) {
            return "";
        }
        return "[" + selectedIds.substring(1) + "]";
    }

    /**
     * 选中项中是否有被锁定的商品
     */
    private boolean hasLockedSelected() {
        // Stops at the first selected row whose goods_lock is "1". Unselected locked rows don't
        // count.
        for (GoodsListBean bean : adapter.getData()) {
            if (bean.getGoods_lock().equals("1") && bean.isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * true gives the normal text colour and false the main colour. Both branches set the arrow
     * icon to its off state.
     */
    private void setFilterColor(TextView filterView, boolean isOnSelect) {
        if (isOnSelect) {
            filterView.setTextColor(ContextCompat.getColor(mContext, R.color.tv_normal));
            setFilterIcon(filterView, false);
        } else {
            filterView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            setFilterIcon(filterView, false);
        }
    }

    /**
     * The drawable needs explicit bounds because setCompoundDrawables uses the drawable's own
     * bounds. The icon goes on the right side of the label.
     */
    private void setFilterIcon(TextView filterView, boolean isOn) {
        if (isOn) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_condition_on);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            filterView.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_condition_off);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            filterView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Single handler for every click the binder wires up, dispatched by view id. iv_select_all and
     * tv_select_all share the toggle.
     */
    @OnClick({R.id.ib_back, R.id.ib_add, R.id.btn_search, R.id.ll_supplier, R.id.ll_search_type, R.id.ll_classify,
            R.id.iv_select_all, R.id.tv_putaway, R.id.tv_delete, R.id.tv_select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_search:
                //隐藏输入法
                KeyboardUtils.hideSoftInput(view);
                // The search button reads the trimmed text the same way as the keyboard action
                // before reloading from page 1.
                keyword = SellerUiUtils.getTrimmedText(mEtInput);
                onGoodsUpdated();
                break;
            case R.id.ll_supplier:  //供货商
                // Each filter hides the keyboard first. If its popup isn't built yet, it only
                // requests the filter lists again, so the user has to tap again once they arrive.
                KeyboardUtils.hideSoftInput(mLlSearchType);
                if (supplierPopup == null) {
                    mPresenter.loadSearchList();
                } else {
                    // While the popup is open, the label shows the main colour with the arrow on,
                    // and the dismiss listener undoes this. All three popups drop down under
                    // mLlSearchType.
                    setFilterColor(mTvSupplier, false);
                    setFilterIcon(mTvSupplier, true);
                    supplierPopup.showAsDropDown(mLlSearchType);
                }
                break;
            case R.id.ll_search_type:   //搜索类型
                KeyboardUtils.hideSoftInput(mLlSearchType);
                if (typePopup == null) {
                    mPresenter.loadSearchList();
                } else {
                    setFilterColor(mTvType, false);
                    setFilterIcon(mTvType, true);
                    typePopup.showAsDropDown(mLlSearchType);
                }
                break;
            case R.id.ll_classify:  //本店分类
                KeyboardUtils.hideSoftInput(mLlSearchType);
                if (classifyPopup == null) {
                    mPresenter.loadSearchList();
                } else {
                    setFilterColor(mTvClassify, false);
                    setFilterIcon(mTvClassify, true);
                    classifyPopup.showAsDropDown(mLlSearchType);
                }
                break;
            case R.id.iv_select_all:    //全选
            case R.id.tv_select_all:
                toggleSelectAll();
                break;
            case R.id.tv_putaway:
                //下架选中的商品
                final String selectedIds = getSelectedIds();
                // Batch unshow checks in order: an empty selection, then any selected locked row.
                // Each stops with a toast before the confirm dialog. The id string is final, so
                // the dialog's listener sends the list taken at tap time.
                if (TextUtils.isEmpty(selectedIds)) {
                    ToastUtils.show("请选择需要操作的商品");
                    return;
                }
                if (hasLockedSelected()) {
                    ToastUtils.show("请勿选中锁定商品");
                    return;
                }
                new ConfirmDialog.Builder(mContext).setTitle("提示").setMessage("是否下架选中的商品？")
                        .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int index) {
                                putawayGoods(selectedIds);
                            }
                        }).show();
                break;
            case R.id.tv_delete:
                //删除选中的商品，检查结果为true时不执行删除
                if (PermissionHelper.checkPermission(mContext, "seller_goods&goods_drop")) {
                    return;
                }
                // Past the permission check, batch delete runs the same empty and locked checks
                // and the same confirmation as batch unshow.
                final String deleteIds = getSelectedIds();
                if (TextUtils.isEmpty(deleteIds)) {
                    ToastUtils.show("请选择需要操作的商品");
                    return;
                }
                if (hasLockedSelected()) {
                    ToastUtils.show("请勿选中锁定商品");
                    return;
                }
                new ConfirmDialog.Builder(mContext).setTitle("提示").setMessage("是否删除选中的商品？")
                        .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int index) {
                                deleteGoods(deleteIds);
                            }
                        }).show();
                break;
        }
    }
}
