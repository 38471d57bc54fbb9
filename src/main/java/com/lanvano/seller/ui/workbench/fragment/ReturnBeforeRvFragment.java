/*
 * Shows one tab's paged list of return requests, with pull-to-refresh and load-more. Its arguments
 * give the state filter and a tag. The tag picks which bus search event to follow and which lock
 * value to send. requestData builds the query from the current page, state, filter type, keyword
 * and lock and passes it to the presenter. Results are applied through the contract callbacks
 * showReturnBefore, showEmptyTip and showErrorTip. The first request waits until initView has run
 * and the tab is visible to the user.
 */
package com.lanvano.seller.ui.workbench.fragment;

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
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.bean.ReturnBeforeEntity;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.ui.workbench.activity.ReturnBefDtActivity;
import com.lanvano.seller.ui.workbench.activity.ReturnDelvConfActivity;
import com.lanvano.seller.ui.workbench.adapter.ReturnBeforeAdapter;
import com.lanvano.seller.ui.workbench.contract.ReturnBeforeContract;
import com.lanvano.seller.ui.workbench.presenter.ReturnListPresenter;
import com.lanvano.seller.ui.workbench.model.ReturnBeforeModel;
import com.lanvano.seller.widget.RefundTypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReturnBeforeRvFragment extends BaseFragment<ReturnListPresenter, ReturnBeforeModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,ReturnBeforeContract.View2{
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private ReturnBeforeAdapter adapter;

    //第几页
    private int page=1;
    /**
     * Read from the arguments and sent as the "state" parameter.
     */
    private String stateType;

    /**
     * Sent as "type"; it starts as the order-number key and goes back to it whenever a search
     * event carries an empty type.
     */
    private String filterType= RefundTypePopup.orderSnKey;//筛选条件
    /**
     * Starts empty rather than null, so the first request sends an empty keyword.
     */
    private String keyword="";

    /**
     * visible follows setUserVisibleHint. needsLoad is true from initView until the first request.
     * loading turns true at the first request and gates reloads caused by search events.
     */
    protected boolean visible;
    private boolean needsLoad;
    private boolean loading;
    /**
     * Must be non-null, because initView and requestData call tag.equals; that holds when the
     * fragment is created through newInstance.
     */
    private String tag;

    /**
     * Values go into the arguments Bundle rather than fields, so they are still there when the
     * fragment is recreated and initView reads them again.
     */
    public static ReturnBeforeRvFragment newInstance(String stateType,String tag) {
        ReturnBeforeRvFragment fragment = new ReturnBeforeRvFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state_type", stateType);
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_refund_before_rv;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tag=bundle.getString("tag");
            stateType = bundle.getString("state_type");
        }

        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter =new ReturnBeforeAdapter(new ArrayList<ReturnBeforeEntity.DatasBean>());
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);

        // Together with setUserVisibleHint this loads exactly once, whichever comes first. If the
        // visibility hint arrives before the view exists, visible is already true, so this call
        // loads. For an offscreen tab visible is false, so the load waits for selection.
        needsLoad=true;
        loadIfVisible();

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only when PermissionHelper.checkPermission returns false
                // for "seller_return&view".
                if(!PermissionHelper.checkPermission(mContext,"seller_return&view")) {
                    // The callback's own adapter parameter hides the field, so the field is
                    // reached through ReturnBeforeRvFragment.this.
                    ReturnBefDtActivity.start(mContext, ((ReturnBeforeEntity.DatasBean) ReturnBeforeRvFragment.this.adapter.getItem(position)).getRefund_id(), tag);
                }
            }
        });

        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Only the delivery button inside a row is handled; clicks on other child
                    // views do nothing.
                    case R.id.tv_delivery:
                        ReturnDelvConfActivity.start(mContext,((ReturnBeforeEntity.DatasBean)ReturnBeforeRvFragment.this.adapter.getItem(position)).getRefund_id(),tag);
                        break;
                }
            }
        });
        //监听筛选条件
        if(tag.equals("return_before")) {
            // The tag decides the event: "return_before" lists follow "return_bef_refresh_list",
            // and every other tag follows "return_aft_refresh_list".
            mRxManager.on("return_bef_refresh_list", new Action1<OrderSearchType>() {
                @Override
                public void call(OrderSearchType orderSearchType) {
                    handleRefresh(orderSearchType);
                }

                public void handleRefresh(OrderSearchType orderSearchType) {
                    // The keyword comes from getTypeName, because the search bar posts the typed
                    // text in that slot.
                    filterType = TextUtils.isEmpty(orderSearchType.getType()) ? RefundTypePopup.orderSnKey : orderSearchType.getType();
                    keyword = orderSearchType.getTypeName();

                    // Before the first request the new filter and keyword are only stored, and the
                    // first load picks them up. After that the list restarts at page 1, scrolls to
                    // the top and requests again.
                    if (loading) {
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                        page = 1;
                        mRecyclerView.smoothScrollToPosition(0);
                        requestData();
                    }
                }
            });
        }else{
            // The same handling as the return_before branch, driven by the after-sale search
            // event.
            mRxManager.on("return_aft_refresh_list", new Action1<OrderSearchType>() {
                @Override
                public void call(OrderSearchType orderSearchType) {
                    handleRefresh(orderSearchType);
                }

                public void handleRefresh(OrderSearchType orderSearchType) {
                    filterType = TextUtils.isEmpty(orderSearchType.getType()) ? RefundTypePopup.orderSnKey : orderSearchType.getType();
                    keyword = orderSearchType.getTypeName();

                    if (loading) {
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                        page = 1;
                        mRecyclerView.smoothScrollToPosition(0);
                        requestData();
                    }
                }
            });
        }
    }

    /**
     * Only sets visible true and tries a load; loadIfVisible does nothing once needsLoad has been
     * cleared, so showing the tab again does not refetch.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visible =true;
            loadIfVisible();
        } else {
            visible =false;
        }
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestData();
    }

    /**
     * 加载
     */
    private void loadIfVisible() {
        if (visible && needsLoad) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
            requestData();
        }
    }

    /**
     * 请求列表数据
     */
    private void requestData() {
        // Clearing needsLoad here stops later visibility changes from repeating the initial load,
        // and loading lets search events trigger reloads from now on.
        needsLoad=false;
        loading=true;
        Map<String,String>map=new HashMap<>();
        map.put("state",stateType);
        map.put("curpage",String.valueOf(page));
        // "page" carries the page size, fixed at 10, while "curpage" carries the page number; on
        // the third page the request sends curpage "3" and page "10".
        map.put("page","10");
        map.put("type",filterType);
        map.put("keyword",keyword);
        // The lock value depends only on the tag: "2" for "return_before" and "1" for any other
        // tag.
        if(tag.equals("return_before")) {
            map.put("lock","2");
        }else{
            map.put("lock","1");
        }
        mPresenter.loadReturnList(map);
    }


    @Override
    public void showReturnBefore(ReturnBeforeEntity returnBeforeEntity) {
        //处理数据
        if(page==1){
            // Page 1 replaces the whole list, so a refresh or a new search drops stale rows; later
            // pages are appended.
            adapter.setNewData(returnBeforeEntity.getDatas());
        }else{
            adapter.addData(returnBeforeEntity.getDatas());
        }

        adapter.notifyDataSetChanged();

        // Turns pull-to-refresh back on and stops its spinner, whether this result came from a
        // refresh or a load-more.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);

        // With page_total 3, pages 1 and 2 keep load-more enabled and page 3 calls loadMoreEnd. If
        // page_total is 0, page 1 also ends.
        if(page<returnBeforeEntity.getPage_total()){
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }else{
            adapter.loadMoreEnd();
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
        // The swipe layout is released here as well, so a failed refresh does not leave its
        // spinner running.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Rolls back the increment made by onLoadMoreRequested, so a retry asks for the same page.
        // For example, a failure on page 2 sets page to 1, and the next load-more requests 2
        // again. A failure on page 1 leaves page at 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so it cannot run during the refresh; showReturnBefore turns it
        // back on when more pages remain. The request goes out after a one-second delay.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page=1;
                requestData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any refresh spinner before the delayed request, which advances page by one and
        // fetches it.
        mSwipeLayout.setRefreshing(false);

        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page=page+1;
                requestData();
            }
        }, 1000);
    }


}
