/*
 * Shows a paged list of logistics companies and, when one is tapped, posts it through mRxManager
 * under DeliverySetActivity.KEY_LOGISTICS and closes. initView builds the list and calls loadData,
 * which asks the presenter for page mPage; the replies arrive in showExpressList and showErrorTip.
 * mPage is the shared state: pull-to-refresh resets it to 1 and load-more increments it, and each
 * gesture turns the other off until a reply turns it back on.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DeliverySetEntity;
import com.lanvano.seller.bean.ExpressListEntity;
import com.lanvano.seller.ui.workbench.adapter.DeliveryLogisticsAdapter;
import com.lanvano.seller.ui.workbench.contract.ExpressListContract;
import com.lanvano.seller.ui.workbench.model.LogisticsModel;
import com.lanvano.seller.ui.workbench.presenter.ExpressListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsActivity extends BaseActivity<ExpressListPresenter, LogisticsModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ExpressListContract.View2 {


    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    private DeliveryLogisticsAdapter mAdapter;
    /**
     * One-based number of the last page requested; a failed load-more rolls it back.
     */
    private int mPage = 1;

    private static String expressListKey = "expressListBeen";

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList whose elements are
     * Parcelable.
     */
    public static void start(Context context, List<DeliverySetEntity.DatasBean.ExpressListBean> expressListBeen) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putParcelableArrayListExtra(expressListKey, (ArrayList<? extends Parcelable>) expressListBeen);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("物流公司");
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);

        mSwipeLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeliveryLogisticsAdapter(new ArrayList<>());
        mAdapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(mAdapter);

        loadData();

        // position indexes the adapter's data, so the posted item is the entry shown in that row.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mRxManager
                        .post(DeliverySetActivity.KEY_LOGISTICS, mAdapter.getData().get(position));
                finish();
            }
        });

    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    private void loadData() {
        Map<String, String> param = new HashMap<>();
        // Sends the current page as curpage and a fixed 20 under page.
        param.put("curpage", String.valueOf(mPage));
        param.put("page", "20");

        mPresenter.loadExpressList(param);
    }

    @Override
    public void showExpressList(ExpressListEntity expressListEntity) {

        // Page 1 replaces the list, as on first load or refresh; later pages append.
        if(mPage == 1){
            mAdapter.setNewData(expressListEntity.getDatas());
        }else{
            mAdapter.addData(expressListEntity.getDatas());
        }

        mAdapter.notifyDataSetChanged();

        // Re-enables pull-to-refresh, which onLoadMoreRequested turned off for the duration of the
        // load.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);

        // With page_total 3, pages 1 and 2 call loadMoreComplete and keep paging on, while page 3
        // calls loadMoreEnd and stops further requests; a page_total of 0 ends paging after page
        // 1.
        if (mPage >= expressListEntity.getPage_total()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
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
        // A failed load-more undoes its increment, so page 3 failing leaves mPage at 2 and the
        // retry asks for 3 again; a failed first page only re-enables load-more, which onRefresh
        // had disabled.
        if (mPage > 1) {
            mPage--;
            mAdapter.loadMoreFail();
        } else {
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more stays off until the reply, so it cannot change mPage between the reset and the
        // request.
        mAdapter.setEnableLoadMore(false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPage = 1;
                loadData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh stays off until the reply, so it cannot reset mPage while this page loads.
        mSwipeLayout.setEnabled(false);

        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPage++;
                loadData();
            }
        }, 1000);
    }
}
