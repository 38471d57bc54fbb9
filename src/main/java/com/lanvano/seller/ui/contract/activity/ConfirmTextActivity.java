/*
 * Lists contract texts page by page in a RecyclerView with pull-to-refresh and load-more,
 * optionally filtered to one contract id. Every fetch goes through loadData, which builds the
 * request from the shared page counter. The presenter answers through showConfirmText,
 * stopLoading, showEmptyTip or showErrorTip. Refresh resets the counter to 1 and load-more
 * increments it, each after a one-second delay, and each disables the other gesture until a result
 * or error turns it back on. Row buttons open details, or confirm or delete a text after a dialog.
 * The confirm_text and delete_text events reload from the first page.
 */
package com.lanvano.seller.ui.contract.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import rx.functions.Action1;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ConfirmText;
import com.lanvano.seller.ui.contract.adapter.ConfirmTextAdapter;
import com.lanvano.seller.ui.contract.model.ConfirmTextModel;
import com.lanvano.seller.ui.contract.mvp.ConfirmTextContract;
import com.lanvano.seller.ui.contract.presenter.ConfirmTextPresenterImpl;
import com.lanvano.seller.util.PermissionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：合同文本确认列表
 */

public class ConfirmTextActivity extends BaseActivity<ConfirmTextPresenterImpl, ConfirmTextModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ConfirmTextContract.ConfirmTextView {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private ConfirmTextAdapter adapter;
    /**
     * 1-based page of the last request; showConfirmText replaces the list when it is 1 and appends
     * otherwise.
     */
    private int page = 1;
    /**
     * Becomes null when the activity is started without the contracts_id extra, since
     * getStringExtra returns null for a missing key.
     */
    private String contractsId = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, ConfirmTextActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, String contractsId) {
        Intent intent = new Intent(context, ConfirmTextActivity.class);
        intent.putExtra("contracts_id", contractsId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_text;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("文本确认");

        contractsId = getIntent().getStringExtra("contracts_id");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ConfirmTextAdapter(new ArrayList<ConfirmText.DatasBean>());
        adapter.setOnLoadMoreListener(this);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Reads the row from the activity's adapter field rather than from the callback
                // parameter of the same name.
                final ConfirmText.DatasBean item = (ConfirmText.DatasBean) ConfirmTextActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_look:
                        // Read texts open the details screen; unread ones only get an
                        // informational dialog.
                        if (item.getIf_read()) {
                            // Each row action proceeds only when PermissionHelper.checkPermission
                            // returns false for its key.
                            if (!PermissionHelper.checkPermission(mContext, "seller_contracts&get_contracts_text")) {
                                ConfirmTextDetailsActivity.start(mContext, item);
                            }
                        } else {
                            new ConfirmDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage("功能正在开发中，请前往网页版查看")
                                    .setCancelable(false)
                                    .setPositiveButton("确定", null)
                                    .show();
                        }
                        break;

                    case R.id.tv_affirm:
                        if (!PermissionHelper.checkPermission(mContext, "seller_contracts&change_state")) {
                            new ConfirmDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage("是否确认合同文本")
                                    .setCancelable(true)
                                    .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm(Dialog dialog, int which) {
                                            // item is final so the dialog callback acts on the row
                                            // chosen when the button was tapped.
                                            mPresenter.affirmText3(item.getCt_id());
                                        }
                                    }).show();
                        }
                        break;

                    case R.id.tv_delete:
                        if (!PermissionHelper.checkPermission(mContext, "seller_contracts&del_contracts_text")) {
                            new ConfirmDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage("是否删除合同文本")
                                    .setCancelable(true)
                                    .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void onConfirm(Dialog dialog, int which) {
                                            mPresenter.deleteText3(item.getCt_id());
                                        }
                                    }).show();
                        }
                        break;

                    default:
                        break;
                }
            }
        });

        // Both events reset to page 1 and show the loading tip, so the list is replaced rather
        // than appended.
        mRxManager.on("confirm_text", new Action1<String>() {
            @Override
            public void call(String s) {
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                page = 1;
                loadData();
            }
        });

        mRxManager.on("delete_text", new Action1<String>() {
            @Override
            public void call(String s) {
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                page = 1;
                loadData();
            }
        });

        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    @Override
    public void onReload() {
        // Retries with the current page value without resetting it.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    /**
     * Builds the request from the page value that callers set beforehand; page is sent as curpage,
     * next to fixed page and state_type values.
     */
    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("curpage", String.valueOf(page));
        params.put("page", "10");
        params.put("state_type", "");

        // contracts_id is sent only when set; start(Context) leaves it null, so that request is
        // unfiltered.
        if (!TextUtils.isEmpty(contractsId)) {
            params.put("contracts_id", contractsId);
        }

        mPresenter.loadConfirmText(params);
    }

    @Override
    public void onRefresh() {
        // Load-more stays off during a refresh until showConfirmText finds that more pages remain.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                loadData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays disabled until showConfirmText or showErrorTip turns it back on.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadData();
            }
        }, 1000);
    }

    @Override
    public void showConfirmText(ConfirmText value) {
        if (page == 1) {
            adapter.setNewData(value.getDatas());
        } else {
            adapter.addData(value.getDatas());
        }
        adapter.notifyDataSetChanged();

        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // With page_total 3, loading page 3 ends load-more, while page 2 completes it and keeps it
        // enabled for page 3.
        if (page >= value.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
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
        // A failed later page is rolled back: a failed page 3 sets page to 2, so the next
        // load-more asks for 3 again. A failure at page 1 keeps page at 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }
}
