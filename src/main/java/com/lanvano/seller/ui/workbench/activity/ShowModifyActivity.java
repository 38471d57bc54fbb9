/*
 * Shows the paged change log of one order, taking the order id and order number from the launching
 * intent. The order number is only displayed. The order id goes into each presenter request built
 * by loadData, together with the page number and a page size of 10. Results return through
 * showModify2, which replaces or appends rows depending on curPage. Refresh and load-more both
 * wait one second before they change curPage and fetch.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ShowModifyEntity;
import com.lanvano.seller.ui.workbench.adapter.ShowModifyAdapter;
import com.lanvano.seller.ui.workbench.contract.ShowModifyContract;
import com.lanvano.seller.ui.workbench.model.ShowModifyModel;
import com.lanvano.seller.ui.workbench.presenter.ShowModifyPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShowModifyActivity extends BaseActivity<ShowModifyPresenter, ShowModifyModel> implements SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener, ShowModifyContract.View2 {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    @Bind(R.id.tv_order_sn)
    TextView mTvOrderSn;

    private int curPage = 1;
    private ShowModifyAdapter adapter;
    private String orderId;
    private String orderSn;
    /**
     * Extra keys shared by start and initView, so both sides read and write the same names.
     */
    private static String KEY_ORDER_ID = "orderId";
    private static String KEY_ORDER_SN = "orderSn";

    /**
     * 打开此页面
     *
     * @param context
     */
    public static void start(Context context, String orderId, String orderSn) {
        Intent intent = new Intent(context, ShowModifyActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_ORDER_SN, orderSn);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_modify;
    }

    @Override
    public void initView() {
        // The loading tip is shown before the first fetch, and stopLoading, showEmptyTip or
        // showErrorTip replace it later.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mTitleBar.setTitleText("修改日志");
        orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        orderSn = getIntent().getStringExtra(KEY_ORDER_SN);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ShowModifyAdapter(new ArrayList<>());
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mTvOrderSn.setText(orderSn);
        loadData();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("curpage", String.valueOf(curPage));
        params.put("page", "10");
        mPresenter.loadShowModify(params);
    }

    @Override
    public void showModify2(ShowModifyEntity showModifyEntity) {
        // curPage 1 replaces the rows, for example after a refresh; page 2 and up append to what
        // is already shown.
        if (curPage == 1) {
            adapter.setNewData(showModifyEntity.getDatas());
        } else {

            adapter.addData(showModifyEntity.getDatas());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // When curPage reaches page_total, for example 4 of 4, load-more is ended; otherwise it is
        // completed and re-enabled for the next page.
        if (curPage >= showModifyEntity.getPage_total()) {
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
        // A failed later page is undone, for example curPage 3 back to 2, so the next load-more
        // asks for page 3 again. On page 1 only the swipe state and the error tip change.
        if (curPage > 1) {
            curPage--;
            adapter.loadMoreFail();
        }
    }


    @Override
    public void onRefresh() {
        // Load-more stays off until a reply or an error arrives; curPage is reset to 1 only when
        // the delayed fetch runs.
        adapter.setEnableLoadMore(false);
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
        // Disabling pull-to-refresh keeps a refresh from resetting curPage while the next page is
        // pending.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage++;
                loadData();
            }
        }, 1000);
    }
}
