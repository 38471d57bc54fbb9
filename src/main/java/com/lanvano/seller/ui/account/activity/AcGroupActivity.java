/*
 * Shows the account-group list one page at a time, with pull-to-refresh, scroll-to-load-more and
 * per-row delete. Every request goes through loadAcGroups, which sends the shared curPage to the
 * presenter. The presenter answers through showAcGroupList, showErrorTip, showEmptyTip or
 * onDeleteSuccess. curPage is set to 1 for a reload or incremented for load-more before each
 * request. The response handler then reads it to choose between replacing and appending rows.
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
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.AcGroupListEntity;
import com.lanvano.seller.ui.account.adapter.AcGroupAdapter;
import com.lanvano.seller.ui.account.contract.AcGroupContract;
import com.lanvano.seller.ui.account.presenter.AcGroupPresenter;
import com.lanvano.seller.ui.account.model.AcGroupModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AcGroupActivity extends BaseActivity<AcGroupPresenter, AcGroupModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        AcGroupContract.AcGroupView {
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private AcGroupAdapter adapter;
    /**
     * Page number of the request in flight or last loaded. showAcGroupList and showErrorTip read
     * it back, so it must be changed before loadAcGroups is called.
     */
    private int curPage = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AcGroupActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ac_group;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("账号组");
        adapter = new AcGroupAdapter(new ArrayList<AcGroupListEntity.DatasBean>(), new AcGroupAdapter.GroupActionListener() {
            @Override
            public void onEdit(int position) {

            }

            @Override
            public void onDelete(int position) {
                Map<String, String> params = new HashMap<>();
                // The delete request identifies the row by its group_id. On success the list is
                // reloaded from the first page rather than the row being removed locally.
                params.put("group_id", adapter.getItem(position).getGroup_id());
                mPresenter.deleteGroup(params);
            }
        });
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        // The first load runs only after the adapter is attached, since the response is written
        // into adapter.
        onReload();

        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadAcGroups();
    }

    private void loadAcGroups() {
        Map<String, String> params = new HashMap<>();
        // The params map is String to String, so curPage is converted to text. The page key always
        // carries 20.
        params.put("curpage", String.valueOf(curPage));
        params.put("page", "20");
        mPresenter.loadGroups(params);
    }

    @Override
    public void showAcGroupList(AcGroupListEntity listEntity) {
        // Page 1 replaces the rows, which covers both refresh and reload; any later page appends.
        // Paging then closes once curPage reaches page_total. For example, curPage 3 with
        // page_total 3 calls loadMoreEnd, while curPage 2 of 3 re-arms load-more.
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
        curPage = 1;
        mRecyclerView.smoothScrollToPosition(0);
        onReload();
        ToastUtils.show("删除成功");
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
        // A failed load-more rolls curPage back, for example from 3 to 2, so the next load-more
        // asks for page 3 again. A failed first page leaves curPage at 1.
        if (curPage > 1) {
            curPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so it cannot start during the one-second delay before the
        // page-1 request. showAcGroupList switches it back on.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage = 1;
                loadAcGroups();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh is disabled while a page is being added and is re-enabled by showAcGroupList or
        // showErrorTip. curPage is incremented only when the delayed runnable runs.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage++;
                loadAcGroups();
            }
        }, 1000);
    }
}
