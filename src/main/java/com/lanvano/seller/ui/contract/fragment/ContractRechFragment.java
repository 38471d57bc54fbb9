/*
 * Shows one state's paged list of contract recharges and fetches a recharge summary before every
 * page. Each load runs in two steps: requestList asks the presenter for the summary,
 * showRechargeListInfo stores it, broadcasts it and calls requestPage, and showRechargeList then
 * fills or extends the adapter. Loading waits until the view is set up and the fragment is
 * visible, and after its first request the fragment also reloads on bus events for updates and
 * searches. Item buttons open the detail, approval and edit screens, or confirm and send delete
 * and submit requests, and a successful delete or submit posts an update event.
 */
package com.lanvano.seller.ui.contract.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import rx.functions.Action1;

import com.android.common.base.BaseFragment;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ContractMenuOp;
import com.lanvano.seller.bean.ContractRechEntity;
import com.lanvano.seller.bean.RechargeListInfoEntity;
import com.lanvano.seller.rxbus.OrderSearch;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.contract.activity.ContrAddRepActivity;
import com.lanvano.seller.ui.contract.activity.ContractRechDtActivity;
import com.lanvano.seller.ui.contract.activity.ContractRechPassActivity;
import com.lanvano.seller.ui.contract.adapter.ContractRechAdapter;
import com.lanvano.seller.ui.contract.model.ContractRechModel;
import com.lanvano.seller.ui.contract.mvp.RechargeListContract;
import com.lanvano.seller.ui.contract.presenter.RechargeListPresenter;
import com.lanvano.seller.widget.ContractSearchPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ContractRechFragment extends BaseFragment<RechargeListPresenter, ContractRechModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, RechargeListContract.RechargeListView {
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Mirrors the last visibility hint; loadIfVisible needs both this and needsLoad before it
     * starts the first load.
     */
    protected boolean visibleToUser;
    private String stateType;
    private ContractRechAdapter adapter;
    private ContractMenuOp menuOp;
    /**
     * A 1-based page index sent as curpage; refresh and bus events reset it to 1, and load-more
     * adds 1 before each request.
     */
    private int pageNo = 1;
    /**
     * Set true only at the end of initView and cleared by requestList, so a later visibility
     * change does not reload the list.
     */
    private boolean needsLoad;
    /**
     * Set by the first requestList and never cleared here; the bus handlers check it, so a
     * fragment that has not loaded yet ignores update and search events and keeps waiting for its
     * first visible load.
     */
    private boolean requesting;
    private String deletingId;
    /**
     * Holds the summary from the last showRechargeListInfo; it is null until the first one arrives
     * and is passed as-is to the detail, approval and edit screens.
     */
    private RechargeListInfoEntity.DatasBean moneyInfo;
    /**
     * Search type and key are sent with every page; only the search event changes them, and the
     * key starts empty.
     */
    private String searchType = ContractSearchPopup.contractSnKey;
    private String searchKey = "";

    /**
     * Both values go into the argument bundle under keys that initView reads back, so the keys
     * must match in both places.
     */
    public static ContractRechFragment newInstance(String stateType, ContractMenuOp mMenuOp) {
        ContractRechFragment fragment = new ContractRechFragment();
        Bundle args = new Bundle();
        args.putString("state_type", stateType);
        args.putParcelable("contractMenuOp", mMenuOp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_contract_rech;
    }

    @Override
    protected void initView() {
        // Without arguments, stateType and menuOp stay null, so the state parameter is null and
        // contracts_id is left out of both requests.
        Bundle args = getArguments();
        if (args != null) {
            stateType = args.getString("state_type");
            menuOp = args.getParcelable("contractMenuOp");
        }
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty; showRechargeList replaces or appends its data one page at a
        // time.
        adapter = new ContractRechAdapter(new ArrayList<ContractRechEntity.DatasBean>());
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the fragment's adapter field, not the listener's parameter,
                // and the current summary is passed along with the item.
                ContractRechDtActivity.start(mContext, menuOp, (ContractRechEntity.DatasBean) ContractRechFragment.this.adapter.getItem(position), moneyInfo);
            }
        });
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_del: // 删除
                        final ContractRechEntity.DatasBean delItem = (ContractRechEntity.DatasBean) ContractRechFragment.this.adapter.getItem(position);

                        new ConfirmDialog.Builder(mContext)
                                .setTitle("提示").setMessage("是否删除充值")
                                .setCancelable(true).setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int which) {
                                        // The item is read when the dialog opens, not when the
                                        // user confirms.
                                        deletingId = delItem.getId();
                                        Map<String, String> params = new HashMap<String, String>();
                                        params.put("id", deletingId);
                                        // An empty is_lyzgs flag on the item selects
                                        // deleteRecharge and any other value selects
                                        // removeRecharge; submit below chooses between its two
                                        // calls by the same rule.
                                        if (TextUtils.isEmpty(delItem.getIs_lyzgs())) {
                                            mPresenter.deleteRecharge(params);
                                        } else {
                                            mPresenter.removeRecharge(params);
                                        }
                                    }
                                }).show();
                        break;
                    case R.id.tv_submit: // 提交
                        final ContractRechEntity.DatasBean submitItem = (ContractRechEntity.DatasBean) ContractRechFragment.this.adapter.getItem(position);
                        new ConfirmDialog.Builder(mContext)
                                .setTitle("提示").setMessage("是否提交充值")
                                .setCancelable(true).setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int which) {
                                        Map<String, String> params = new HashMap<String, String>();
                                        params.put("id", submitItem.getId());
                                        if (TextUtils.isEmpty(submitItem.getIs_lyzgs())) {
                                            mPresenter.submitRecharge(params);
                                        } else {
                                            mPresenter.submitLyRecharge(params);
                                        }
                                    }
                                }).show();
                        break;
                    case R.id.tv_look:// 详情
                        ContractRechPassActivity.startLook(mContext, (ContractRechEntity.DatasBean) ContractRechFragment.this.adapter.getItem(position), moneyInfo);
                        break;
                    case R.id.tv_handle://审批
                        ContractRechPassActivity.startPass(mContext, (ContractRechEntity.DatasBean) ContractRechFragment.this.adapter.getItem(position), moneyInfo);
                        break;
                    case R.id.tv_modify:// 添加or修改充值
                        ContrAddRepActivity.startEdit(mContext, (ContractRechEntity.DatasBean) ContractRechFragment.this.adapter.getItem(position), moneyInfo);
                        break;
                }
            }
        });
        // This is set only after the views and adapter exist, so a visibility hint that came
        // earlier loads nothing and this call starts the first load instead.
        needsLoad = true;
        loadIfVisible();
        // The delete and submit success callbacks post this event; it reloads from page 1 with no
        // loading overlay and keeps the scroll position.
        mRxManager.on("contrrech_update", new Action1<OrderStateUpdate>() {
            @Override
            public void call(OrderStateUpdate stateUpdate) {
                if (requesting) {
                    pageNo = 1;
                    requestList();
                }
            }
        });
        // Unlike the plain update, this shows the loading state and scrolls back to the top before
        // reloading page 1.
        mRxManager.on("contrrech_state_update", new Action1<OrderStateUpdate>() {
            @Override
            public void call(OrderStateUpdate stateUpdate) {
                if (requesting) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    needsLoad = false;
                    pageNo = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    requestList();
                }
            }
        });
        mRxManager.on("contrrech_search", new Action1<OrderSearch>() {
            @Override
            public void call(OrderSearch o) {
                // The criteria are stored even when requesting is false, so a fragment that first
                // loads later still uses the latest search.
                searchType = o.getType();
                searchKey = o.getKey();
                if (requesting) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    needsLoad = false;
                    pageNo = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    requestList();
                }
            }
        });
    }

    /**
     * This may run before initView, when needsLoad is still false and nothing loads. Example: a
     * true hint that arrives before the view exists sets visibleToUser, and initView later sets
     * needsLoad and loads through loadIfVisible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visibleToUser = true;
            loadIfVisible();
        } else {
            visibleToUser = false;
        }
    }

    /**
     * Retries with the current pageNo rather than resetting it.
     */
    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestList();
    }

    private void loadIfVisible() {
        if (visibleToUser && needsLoad) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
            requestList();
        }
    }

    // Loads the recharge summary first; the page itself is requested once it arrives
    private void requestList() {
        // Clearing needsLoad stops later visibility hints from loading again, and setting
        // requesting lets the bus handlers reload this fragment.
        needsLoad = false;
        requesting = true;
        Map<String, String> params = new HashMap<String, String>();
        if (menuOp != null && !TextUtils.isEmpty(menuOp.getContractsId())) {
            params.put("contracts_id", menuOp.getContractsId());
        }
        mPresenter.loadRechargeInfo(params);
    }

    /**
     * Called only from showRechargeListInfo, so moneyInfo is already stored when the page arrives.
     * Example: with pageNo 2 the request carries curpage "2" and page "10" along with state, type
     * and search_key, plus contracts_id when menuOp has one.
     */
    private void requestPage() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("state", stateType);
        params.put("curpage", String.valueOf(pageNo));
        params.put("page", "10");
        if (menuOp != null && !TextUtils.isEmpty(menuOp.getContractsId())) {
            params.put("contracts_id", menuOp.getContractsId());
        }
        params.put("type", searchType);
        params.put("search_key", searchKey);
        mPresenter.loadRechargeList(params);
    }

    @Override
    public void showRechargeList(ContractRechEntity entity) {
        // Page 1 replaces the list so that a refresh or an event drops the old rows; later pages
        // append.
        if (pageNo == 1) {
            adapter.setNewData(entity.getDatas());
        } else {
            adapter.addData(entity.getDatas());
        }
        // moneyInfo here is the summary that was stored just before this page was requested.
        adapter.setMode(moneyInfo.getIs_lyzgs());
        adapter.notifyDataSetChanged();
        // Re-enables the swipe that onLoadMoreRequested turned off and stops any refresh spinner.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: with page_total 3, pageNo 3 ends paging and pageNo 2 keeps load-more on; this
        // branch also re-enables the load-more that onRefresh turned off.
        if (pageNo >= entity.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showRechargeListInfo(RechargeListInfoEntity entity) {
        // Stores the summary before broadcasting it and before requesting the page, because
        // showRechargeList reads it for the adapter mode.
        moneyInfo = entity.getDatas();
        mRxManager.post("contrrech_show_moneyc", moneyInfo);
        requestPage();
    }

    @Override
    public void showDeleteSuccess() {
        // The update event also reaches this fragment, so its own list reloads from page 1 after a
        // delete.
        mRxManager.post("contrrech_update", new OrderStateUpdate());
        ToastUtils.show("删除成功");
    }

    @Override
    public void showLyDeleteSuccess() {
        mRxManager.post("contrrech_update", new OrderStateUpdate());
        ToastUtils.show("删除成功");
    }

    @Override
    public void showSubmitSuccess() {
        // As with deletes, the posted update reloads page 1 in each subscribed fragment that has
        // already loaded.
        mRxManager.post("contrrech_update", new OrderStateUpdate());
        ToastUtils.show("提交成功");
    }

    @Override
    public void showLySubmitSuccess() {
        mRxManager.post("contrrech_update", new OrderStateUpdate());
        ToastUtils.show("提交成功");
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
        // The message is ignored; only the error state is shown.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @Override
    public void onRefresh() {
        // Load-more stays off during the refresh, and showRechargeList turns it back on when more
        // pages remain; after a 1 s delay the list restarts from page 1 with a fresh summary.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNo = 1;
                requestList();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // The swipe is switched off so that no pull-to-refresh starts while the next page loads;
        // after 1 s pageNo goes up, and requestList fetches the summary again before that page.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNo++;
                requestList();
            }
        }, 1000);
    }
}
