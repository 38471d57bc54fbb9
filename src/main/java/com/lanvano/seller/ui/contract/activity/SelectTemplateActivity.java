/*
 * Shows the contract templates in a pull-to-refresh list that loads more pages as the user
 * scrolls. initView builds the adapter and sends the first request through the presenter. The
 * answers come back through the ContractTemplateView callbacks, which fill the list or switch the
 * loading tip to finish, empty or error. pageIndex is shared by the refresh and load-more
 * handlers, and showContractTemplates reads it to decide whether a response replaces the list or
 * is appended to it.
 */
package com.lanvano.seller.ui.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ContractTemplate;
import com.lanvano.seller.ui.contract.adapter.TemplateAdapter;
import com.lanvano.seller.ui.contract.model.SelectTemplateModel;
import com.lanvano.seller.ui.contract.mvp.ContractTemplateContract;
import com.lanvano.seller.ui.contract.presenter.TemplateListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
 * 选择合同模板界面
 */

public class SelectTemplateActivity extends BaseActivity<TemplateListPresenter,SelectTemplateModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ContractTemplateContract.ContractTemplateView {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private TemplateAdapter adapter;
    /**
     * Page counter. A value of 1 means the next response replaces the list, and anything above 1
     * means it is appended. onRefresh resets it and onLoadMoreRequested raises it.
     */
    private int pageIndex = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectTemplateActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_template;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("选择合同模板");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TemplateAdapter(new ArrayList());
        adapter.setOnLoadMoreListener(this);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(adapter);
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadTemplates();
    }
    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadTemplates();
    }

    private void loadTemplates() {
        Map<String, String> map = new HashMap<>();
        map.put("key", UserSession.getInstance().getKey());
        mPresenter.loadTemplateList(map);
    }
    @Override
    public void showContractTemplates(ContractTemplate contractTemplate) {
        // On page 1 the new data replaces whatever is shown, so a refresh after pages 1 to 3
        // leaves only the fresh first page. Later pages are appended.
        if (pageIndex == 1) {
            adapter.setNewData(contractTemplate.getDatas());
        } else {
            adapter.addData(contractTemplate.getDatas());
        }
        adapter.notifyDataSetChanged();
        // Swipe was disabled while a load-more ran. It is turned back on, and any refresh spinner
        // stopped, whenever a response arrives. loadMoreEnd then marks the load-more footer as
        // finished after every response.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        adapter.loadMoreEnd();
    }
    @Override
    public void onRefresh() {
        // Load-more is switched off so that reaching the bottom cannot start a second request
        // during the refresh. The page reset and the reload run after a one-second delay.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                loadTemplates();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe-to-refresh is disabled while more data loads, so a refresh cannot reset pageIndex
        // in the middle of the request. It is re-enabled by showContractTemplates or showErrorTip.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex++;
                loadTemplates();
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
        // On error the swipe layout is re-enabled and its spinner stopped; otherwise a failed
        // load-more or refresh would leave it disabled or spinning.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
    }
}
