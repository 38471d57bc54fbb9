/*
 * Shows a paged list of goods for one state type ("state_type_await", "state_type_violation" or
 * "state_type_audit"), lets the user select rows, and puts them on sale or deletes them after a
 * confirm dialog. initView reads the arguments to choose the request filter and which controls are
 * visible, subscribes to bus events, and sends the first request. Every request is built by
 * requestData from the shared fields page, searchType, keyword, type and verify. showOffline and
 * showErrorTip advance or roll back page. After a successful put-away or delete,
 * "warehouse_update" is posted with the state type, and each listening fragment with the same
 * state type reloads, this one included.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseFragment;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Warehouse;
import com.lanvano.seller.rxbus.AuditSearch;
import com.lanvano.seller.rxbus.WarehouseSearchType;
import com.lanvano.seller.ui.workbench.adapter.WarehouseAdapter;
import com.lanvano.seller.ui.workbench.contract.WarehouseContract;
import com.lanvano.seller.ui.workbench.model.WarehouseModel;
import com.lanvano.seller.ui.workbench.presenter.WarehousePresenter;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.WarehouseTypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WarehouseFragment extends BaseFragment<WarehousePresenter, WarehouseModel>
        implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        WarehouseContract.View2 {
    @Bind(R.id.ll_search)
    LinearLayout mLlSearch;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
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

    /**
     * Created only for the await and violation states; in the audit state it is never assigned.
     */
    private WarehouseTypePopup popup;
    private WarehouseAdapter adapter;
    /**
     * One-based page index, sent as "curpage". A value of 1 makes showOffline replace the list
     * instead of appending to it.
     */
    private int page = 1;
    private String searchType = WarehouseTypePopup.TYPE_GOODS_NAME;
    /**
     * Set only when a search is submitted or an audit search event arrives, not on each keystroke.
     */
    private String keyword = "";

    private String stateType;
    /**
     * Request filter chosen in initView from the state type: "" for await, "lock_up" for
     * violation, "wait_verify" for audit.
     */
    private String type;
    /**
     * Starts as "" and is overwritten from the "verify" argument in initView.
     */
    private String verify = "";


    /**
     * Stores an empty "verify" so that both factory methods leave the same argument keys that
     * initView reads.
     */
    public static WarehouseFragment newInstance(String stateType) {
        WarehouseFragment fragment = new WarehouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state_type", stateType);
        bundle.putString("verify", "");
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WarehouseFragment newInstance(String stateType, String verify) {
        WarehouseFragment fragment = new WarehouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state_type", stateType);
        bundle.putString("verify", verify);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_warehouse;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            stateType = arguments.getString("state_type");
            verify = arguments.getString("verify");

            // Await shows the search bar with its type popup. Violation also hides the batch
            // put-away button. Audit hides both and takes its search terms from the bus instead.
            switch (stateType) {
                case "state_type_await":
                    mLlSearch.setVisibility(View.VISIBLE);
                    popup = new WarehouseTypePopup(mContext, stateType);
                    type = "";
                    break;
                case "state_type_violation":
                    mTvPutaway.setVisibility(View.GONE);
                    mLlSearch.setVisibility(View.VISIBLE);
                    popup = new WarehouseTypePopup(mContext, stateType);
                    type = "lock_up";
                    break;
                case "state_type_audit":
                    mTvPutaway.setVisibility(View.GONE);
                    mLlSearch.setVisibility(View.GONE);
                    type = "wait_verify";
                    // With no search bar of its own, the audit list reloads from page 1 with
                    // whatever type and key each "warehouse_search" event carries.
                    mRxManager.on("warehouse_search", new Action1<AuditSearch>() {
                        @Override
                        public void call(AuditSearch auditSearch) {
                            searchType = auditSearch.getType();
                            keyword = auditSearch.getKey();
                            resetAndLoad();
                        }
                    });
                    break;
            }

        }
        mTvPullDown.setText("商品名称");
        // Each event names a state type, so only the fragment whose stateType matches reacts. For
        // the audit state only searchType and the label change, and no request is sent until the
        // next audit search event.
        mRxManager.on("warehouse_search_type", new Action1<WarehouseSearchType>() {
            @Override
            public void call(WarehouseSearchType warehouseSearchType) {
                if (stateType.equals(warehouseSearchType.getStateType())) {
                    searchType = warehouseSearchType.getType();
                    mTvPullDown.setText(warehouseSearchType.getTypeName());
                    if (!stateType.equals("state_type_audit")) {
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                        mRecyclerView.scrollToPosition(0);
                        page = 1;
                        requestData();
                    }
                }
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it, and
                // any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软件盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // The typed text becomes the keyword and the list restarts at page 1, so
                    // results from the earlier keyword are replaced rather than appended.
                    keyword = mEtInput.getText().toString();

                    resetAndLoad();
                    return true;
                }
                return false;
            }
        });

        mRxManager.on("warehouse_update", new Action1<String>() {
            @Override
            public void call(String s) {
                // The payload is a state type, so only fragments showing that state reload after a
                // put-away or delete.
                if (stateType.equals(s)) {
                    resetAndLoad();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WarehouseAdapter(new ArrayList<Warehouse.DatasBean>(), stateType);
        // The adapter calls onLoadMoreRequested when the list scrolls to its end.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A tap flips that row's selection, redraws the list, then recomputes the
                // select-all icon from all rows.
                Warehouse.DatasBean datasBean = adapter.getData().get(i);
                adapter.getData().get(i).setSelect(!datasBean.isSelect());
                adapter.notifyDataSetChanged();
                updateSelectAll();
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_putaway:
                        new ConfirmDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("是否上架该商品？")
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int which) {
                                        // The single id is wrapped as a one-element list, for
                                        // example "[57]", the same shape getSelectedCommonIds
                                        // builds for batches.
                                        putawayGoods("[" + adapter.getData().get(position).getGoods_commonid() + "]");
                                    }
                                }).show();
                        break;
                    case R.id.tv_delete:
                        new ConfirmDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("是否删除该商品？")
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int which) {
                                        deleteGoods("[" + adapter.getData().get(position).getGoods_commonid() + "]");
                                    }
                                }).show();
                        break;
                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        //第一次访问
        onReload();
    }

    /**
     * 加载对应列表
     */
    private void requestData() {
        // A fresh map is built on every call from the current fields, so any change to page or the
        // filters before calling here is what gets sent.
        Map<String, String> params = new HashMap<>();
        params.put("search_type", searchType);
        params.put("keyword", keyword);
        params.put("type", type);
        params.put("verify", verify);
        params.put("curpage", String.valueOf(page));
        // "curpage" carries the page index while "page" is always sent as "10".
        params.put("page", "10");

        mPresenter.loadOfflineGoods(params);
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestData();
    }

    @Override
    public void showOffline(Warehouse warehouse) {
        // Page 1 replaces the data, which covers the first load, pull-to-refresh and any reset;
        // later pages append.
        if (page == 1)
            adapter.setNewData(warehouse.getDatas());
        else
            adapter.addData(warehouse.getDatas());

        adapter.notifyDataSetChanged();

        // Re-enables the swipe gesture that onLoadMoreRequested disabled and stops any refresh
        // spinner.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);

        // With a page_total of 3, pages 1 and 2 keep load-more enabled, and page 3 calls
        // loadMoreEnd so no further page is requested.
        if (page >= warehouse.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }

        // The select-all icon is recomputed because the row set changed.
        updateSelectAll();
    }


    @Override
    public void onGoodsSuccess() {
        mRxManager.post("warehouse_update", stateType);
    }

    /**
     * 重置并加载数据
     */
    private void resetAndLoad() {
        // page is reset before requestData, so showOffline sees 1 and replaces the list instead of
        // appending the new results.
        page = 1;
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mRecyclerView.scrollToPosition(0);
        requestData();
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while refreshing, so a scroll cannot bump page during the
        // delay. showOffline switches it back on when more pages remain.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // page is reset inside the delayed runnable, so the response to this refresh
                // replaces the list.
                page = 1;
                requestData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled until showOffline or showErrorTip re-enables it, so a
        // refresh cannot reset page while the next page is loading.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The increment happens only when the request is actually sent, so page always
                // names the page in flight.
                page++;
                requestData();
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
    public void showErrorTip(String s) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // A failed later page is rolled back so the next load-more asks for the same page again.
        // For example, if page 3 fails, page drops to 2 and the retry increments it back to 3. A
        // failure on page 1 leaves page at 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }


    /**
     * 更新全选状态
     */
    private void updateSelectAll() {
        // Counts selected rows and marks select-all only when every row is selected. With 5 rows
        // and 4 selected the icon clears. An empty list gives 0 == 0, which shows it as selected.
        int count = 0;
        for (Warehouse.DatasBean d : adapter.getData()) {
            if (d.isSelect()) {
                count++;
            }
        }
        if (count == adapter.getData().size()) {
            mIvSelectAll.setSelected(true);
        } else {
            mIvSelectAll.setSelected(false);
        }
    }

    /**
     * 触发全选事件
     */
    private void toggleSelectAll() {
        // The new state is the inverse of the icon, not of the rows, so a partly selected list
        // becomes fully selected on the first tap.
        boolean isSelect = !mIvSelectAll.isSelected();
        mIvSelectAll.setSelected(isSelect);
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setSelect(isSelect);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 拿到选中的商品id
     */
    private String getSelectedCommonIds() {
        // Builds ",12,34" and then drops the leading comma to return "[12,34]". With nothing
        // selected it returns "", which both batch actions check before showing a dialog.
        StringBuffer stringBuffer = new StringBuffer();

        for (Warehouse.DatasBean datasBean : adapter.getData()) {
            if (datasBean.isSelect()) {
                stringBuffer.append(",");
                stringBuffer.append(datasBean.getGoods_commonid());
            }
        }
        if (TextUtils.isEmpty(stringBuffer))
            return "";
        return "[" + stringBuffer.substring(1) + "]";
    }

    /**
     * 删除商品
     */
    private void deleteGoods(String goodsCommonids) {
        Map<String, String> map = new HashMap<>();
        // Both single-row and batch deletes send the bracketed id list under "commonids".
        map.put("commonids", goodsCommonids);
        mPresenter.deleteGoods(map);
    }

    /**
     * 商品上架
     */
    private void putawayGoods(String goodsCommonids) {
        Map<String, String> map = new HashMap<>();
        map.put("commonids", goodsCommonids);
        mPresenter.showGoods(map);
    }

    @OnClick({R.id.tv_pull_down, R.id.iv_select_all, R.id.tv_select_all, R.id.tv_putaway, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pull_down:
                // Opens or closes the search-type popup anchored to the label. Its choice comes
                // back through the "warehouse_search_type" event.
                popup.toggle(mTvPullDown);
                break;
            // The icon and the text beside it share the same toggle.
            case R.id.iv_select_all:
            case R.id.tv_select_all:
                toggleSelectAll();
                break;
            case R.id.tv_putaway:
                // The ids are captured when the button is tapped, so changing the selection while
                // the dialog is open does not change what is put on sale.
                final String putaway = getSelectedCommonIds();
                if (TextUtils.isEmpty(putaway)) {
                    ToastUtils.show("请选择需要操作的商品");
                    return;
                }
                new ConfirmDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("是否上架选中的商品？")
                        .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                putawayGoods(putaway);
                            }
                        }).show();
                break;
            case R.id.tv_delete:
                // As with put-away, the ids to delete are fixed when the button is tapped, before
                // the dialog is confirmed.
                final String delete = getSelectedCommonIds();
                if (TextUtils.isEmpty(delete)) {
                    ToastUtils.show("请选择需要操作的商品");
                    return;
                }
                new ConfirmDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("是否删除选中的商品？")
                        .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                deleteGoods(delete);
                            }
                        }).show();
                break;
        }
    }
}
