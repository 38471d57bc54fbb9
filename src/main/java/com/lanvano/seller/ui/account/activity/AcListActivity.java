/*
 * Shows accounts in pages selected by the shared curPage, with pull-to-refresh, load-more, add,
 * edit, delete and a detail screen for a tapped row. loadAccounts sends curPage to the presenter,
 * which answers through showAccountList, showErrorTip, showEmptyTip or onDeleteSuccess. The reload
 * paths are the initial load, delete success and the account_update callback; each sets curPage to
 * 1 so the response replaces the rows. Load-more increments curPage so the response is appended.
 * Tapping a row serializes its bean to JSON and hands it to AcListDtActivity.
 */
package com.lanvano.seller.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.AccountListEntity;
import com.lanvano.seller.ui.account.adapter.AcListAdapter;
import com.lanvano.seller.ui.account.contract.AccountContract;
import com.lanvano.seller.ui.account.presenter.AccountPresenter;
import com.lanvano.seller.ui.account.model.AcListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class AcListActivity extends BaseActivity<AccountPresenter, AcListModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, AccountContract.AccountView {
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private AcListAdapter adapter;
    private int curPage = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AcListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ac_list;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("账号列表");
        mTitleBar.setRightImagSrc(R.mipmap.ic_right_add);
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewAcActivity.start(mContext);
            }
        });
        adapter = new AcListAdapter(new ArrayList<AccountListEntity.DatasBean>(), new AcListAdapter.AccountActionListener() {
            @Override
            public void onEdit(int position) {
                // Edit passes the row's bean object to NewAcActivity, whereas the detail screen
                // receives a JSON string.
                NewAcActivity.startForEdit(mContext, adapter.getItem(position));
            }

            @Override
            public void onDelete(int position) {
                Map<String, String> params = new HashMap<>();
                // Deletion is keyed by member_id. The list is then reloaded from page 1 in
                // onDeleteSuccess.
                params.put("member_id", adapter.getItem(position).getMember_id());
                mPresenter.deleteAccount(params);
            }
        });
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        onReload();
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's adapter parameter shadows the field, so the activity's own
                // adapter is named explicitly to fetch the tapped bean.
                String item = JsonUtils.toJson(AcListActivity.this.adapter.getItem(position));
                AcListDtActivity.start(mContext, item);
            }
        });

        // Callback registered through mRxManager under the key account_update. Each time it fires,
        // it shows the loading tip, scrolls to the top and reloads from page 1.
        mRxManager.on("account_update", new Action1<String>() {
            @Override
            public void call(String s) {
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                mRecyclerView.smoothScrollToPosition(0);
                curPage = 1;
                loadAccounts();
            }
        });
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadAccounts();
    }

    private void loadAccounts() {
        Map<String, String> params = new HashMap<>();
        params.put("curpage", String.valueOf(curPage));
        params.put("page", "20");
        mPresenter.loadAccounts(params);
    }

    @Override
    public void showAccountList(AccountListEntity listEntity) {
        // curPage 1 replaces the rows and higher pages append. Once curPage reaches page_total
        // (for example 4 of 4), loadMoreEnd stops further paging; otherwise load-more is re-armed.
        if (curPage == 1) {
            adapter.setNewData(listEntity.getDatas());
        } else {
            adapter.addData(listEntity.getDatas());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        if (curPage >= listEntity.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onDeleteSuccess() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mRecyclerView.smoothScrollToPosition(0);
        curPage = 1;
        loadAccounts();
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
        // Load-more is re-enabled on any error, including a failed refresh, which had switched it
        // off in onRefresh.
        adapter.setEnableLoadMore(true);
        // On a failed load-more, curPage steps back (for example from 3 to 2) so the next
        // load-more retries page 3.
        if (curPage > 1) {
            curPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more stays off through the one-second delay and the request. curPage is reset only
        // when the delayed runnable runs.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage = 1;
                loadAccounts();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh is blocked while a page is being added and is re-enabled in showAccountList or
        // showErrorTip.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage++;
                loadAccounts();
            }
        }, 1000);
    }
}
