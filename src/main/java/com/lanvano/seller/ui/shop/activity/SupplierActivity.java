/*
 * Shows a paged supplier list that can be searched by name, and lets the user add, edit and delete
 * suppliers through SupplierPresenter. initView wires the adapter, header, refresh and load-more
 * listeners, the add button and the keyboard search action, then loads page 1. Every load goes
 * through loadSuppliers, which sends the shared pageIndex and keyword. The presenter answers
 * through the SupplierContract.View callbacks, which render the page, set the load-more state or
 * roll pageIndex back on error. Add and edit both call addSupplier, and editingSupId records which
 * of the two is pending.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SupplierEntity;
import com.lanvano.seller.ui.shop.adapter.SupplierAdapter;
import com.lanvano.seller.ui.shop.contract.SupplierContract;
import com.lanvano.seller.ui.shop.model.SupplierModel;
import com.lanvano.seller.ui.shop.presenter.SupplierPresenter;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.SupplierEditDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SupplierActivity extends BaseActivity<SupplierPresenter, SupplierModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, SupplierContract.View {
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private SupplierAdapter adapter;
    private SupplierEditDialog editDialog;
    /**
     * 1-based page sent as curpage. Search, refresh and a save reset it to 1, load-more raises it
     * by one, and a failed later page lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Name filter sent as sup_name. It changes only on the keyboard search action, so refresh and
     * load-more keep the last searched text even after the box is edited.
     */
    private String keyword = "";
    /**
     * Empty for an add and the row's sup_id for an edit; onSupplierSaved reads it to pick the
     * toast text.
     */
    private String editingSupId;
    /**
     * Row index from the last delete request, read later by onSupplierDeleted.
     */
    private int selectedPosition;

    public static void start(Context context) {
        Intent intent = new Intent(context, SupplierActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_manages;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("供货商");
        mEtInput.setHint("请输入供货商名称");
        mTitleBar.setRightImagSrc(R.mipmap.ic_right_add);
        editDialog = new SupplierEditDialog();
        // The adapter starts empty and is filled by showSuppliers. Its listener reports a row
        // position, which both callbacks use to read that row's sup_id.
        adapter = new SupplierAdapter(new ArrayList<>(), new SupplierAdapter.SupplierItemListener() {
            @Override
            public void onEdit(final int position) {
                editDialog.show(mContext, adapter.getItem(position), new SupplierEditDialog.OnSupplierConfirmListener() {
                    @Override
                    public void onConfirm(SupplierEntity.DatasBean bean) {
                        // Set before the request so onSupplierSaved, which gets no arguments, can
                        // tell this was an edit. The map differs from an add only by carrying
                        // sup_id.
                        editingSupId = adapter.getItem(position).getSup_id();
                        Map<String, String> map = new HashMap<>();
                        map.put("sup_id", adapter.getItem(position).getSup_id());
                        map.put("sup_name", bean.getSup_name());
                        map.put("sup_desc", bean.getSup_desc());
                        map.put("sup_man", bean.getSup_man());
                        map.put("sup_phone", bean.getSup_phone());
                        mPresenter.addSupplier(map);
                    }
                });
            }

            @Override
            public void onDelete(final int position) {
                // Stored because onSupplierDeleted receives no position and must remove this same
                // row.
                selectedPosition = position;
                Map<String, String> map = new HashMap<>();
                map.put("sup_id", adapter.getItem(position).getSup_id());
                mPresenter.deleteSupplier(map);
            }
        });
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        View view = getLayoutInflater().inflate(R.layout.include_head_ten, null);
        adapter.addHeaderView(view);
        mRecyclerView.setAdapter(adapter);
        onReload();

        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialog.show(mContext, null, new SupplierEditDialog.OnSupplierConfirmListener() {
                    @Override
                    public void onConfirm(SupplierEntity.DatasBean bean) {
                        // An empty id marks the save as an add. Without this reset, the id left by
                        // an earlier edit would make the toast say edited.
                        editingSupId = "";
                        Map<String, String> map = new HashMap<>();
                        map.put("sup_name", bean.getSup_name());
                        map.put("sup_desc", bean.getSup_desc());
                        map.put("sup_man", bean.getSup_man());
                        map.put("sup_phone", bean.getSup_phone());
                        mPresenter.addSupplier(map);
                    }
                });
            }
        });

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean ret = false;
                // Only the search action is handled. Any other action returns false, so the
                // editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mInputMethodManager.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = mEtInput.getText().toString();
                    // A new keyword restarts paging at 1, so showSuppliers replaces the old
                    // results instead of appending to them.
                    pageIndex = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    onReload();
                    ret = true;
                }
                return ret;
            }
        });
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadSuppliers();
    }

    /**
     * Builds the request from the current state: curpage is pageIndex, page is the constant 10 and
     * sup_name is keyword. For example, a search for "abc" followed by one load-more sends curpage
     * 2, page 10, sup_name abc.
     */
    private void loadSuppliers() {
        Map<String, String> map = new HashMap<>();
        map.put("curpage", String.valueOf(pageIndex));
        map.put("page", "10");
        map.put("sup_name", keyword);
        mPresenter.loadSuppliers(map);
    }

    @Override
    public void showSuppliers(SupplierEntity entity) {
        // Page 1 (from a search, refresh or reload) replaces the rows, and any later page appends
        // to them.
        if (pageIndex == 1) {
            adapter.setNewData(entity.getDatas());
        } else {
            adapter.addData(entity.getDatas());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // With page_total 3, pageIndex 3 calls loadMoreEnd, while pageIndex 2 completes the load
        // and turns load-more back on after onRefresh turned it off.
        if (pageIndex >= entity.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onSupplierDeleted() {
        // Removes the row locally instead of reloading, using the position saved in onDelete. If
        // no rows remain, the empty tip is shown.
        adapter.remove(selectedPosition);
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() == 0) {
            showEmptyTip();
        }
        ToastUtils.show("删除成功");
    }

    @Override
    public void onSupplierSaved() {
        // Reloads from page 1 so the added or edited supplier appears with server data, then picks
        // the message from editingSupId.
        pageIndex = 1;
        mRecyclerView.smoothScrollToPosition(0);
        onReload();
        if (TextUtils.isEmpty(editingSupId)) {
            ToastUtils.show("添加成功");
        } else {
            ToastUtils.show("编辑成功");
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
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Only a failed later page is rolled back, so the next load-more asks for it again. If
        // page 3 fails, pageIndex drops to 2 and the retry raises it back to 3. A failed page 1
        // leaves pageIndex at 1.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more stays off during the refresh. showSuppliers turns it back on when more pages
        // remain.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reset runs inside the task delayed 1000 ms and keeps the current keyword.
                pageIndex = 1;
                loadSuppliers();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled so it cannot restart paging while a later page is pending.
        // showSuppliers and showErrorTip enable it again.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // pageIndex advances only when the delayed request is actually sent.
                pageIndex++;
                loadSuppliers();
            }
        }, 1000);
    }
}
