/*
 * Shows a paged list in a RecyclerView, loaded through RedpackListPresenter, with a title-bar
 * action that opens GroupBuyOfferInfoActivity. initView builds the list and calls onReload, which
 * shows the loading tip and sends the first request. The presenter then answers through
 * showRedpackList, stopLoading, showEmptyTip or showErrorTip. The page field ties requests to
 * these answers: load-more raises it before a request, an error on a later page lowers it again,
 * and refresh resets it to 1.
 */
package com.lanvano.seller.ui.gather.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RedpackListEntity;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.gather.adapter.GroupBuyBidInstantlyAdapter;
import com.lanvano.seller.ui.shop.contract.RedpackListContract;
import com.lanvano.seller.ui.shop.presenter.RedpackListPresenter;
import com.lanvano.seller.ui.shop.model.RedModel;
import com.lanvano.seller.widget.RedPackTypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GroupBuyBidInstantlyActivity extends BaseActivity<RedpackListPresenter, RedModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,RedpackListContract.View {

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private GroupBuyBidInstantlyAdapter adapter;
    /**
     * 1-based number of the page last requested; showRedpackList and showErrorTip read it to
     * decide between replacing, appending or rolling back, so it must match the request in flight.
     */
    private int page = 1;

    private String filterKey = RedPackTypePopup.redpackNameKey;
    private String filterValue = "";

    public static void launch(Context context){
        context.startActivity(new Intent(context, GroupBuyBidInstantlyActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_buy_bid_instantly;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("立即竞价");
        mTitleBar.setRightTitle("下一步");
        mTitleBar.setRightTitleVisibility(true);


        mSwipeLayout.setOnRefreshListener(this);
        // The refresh listener is registered, but the swipe gesture starts disabled.
        mSwipeLayout.setEnabled(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new GroupBuyBidInstantlyAdapter(new ArrayList<>());
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this,mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        mTitleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupBuyOfferInfoActivity.launch(mContext);
            }
        });
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadRedpackList();
    }

    /**
     * Request parameters: curpage carries the page number, page carries the constant 10, and one
     * filter entry is added with the key from RedPackTypePopup and the value held in filterValue.
     */
    private void loadRedpackList() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("status", "0");
        stringMap.put("curpage", String.valueOf(page));
        stringMap.put("page", "10");
        //筛选
        stringMap.put(filterKey, filterValue);
        mPresenter.loadRedpackList(stringMap);
    }

    @Override
    public void showRedpackList(RedpackListEntity redpackListEntity) {
        // Page 1 is a first load or refresh, so its rows replace the list; any later page is
        // appended below the rows already shown.
        if(page == 1){
            adapter.setNewData(redpackListEntity.getDatas());
        }else{
            adapter.addData(redpackListEntity.getDatas());
        }
        adapter.notifyDataSetChanged();
        // With page_total 3, pages 1 and 2 re-arm load-more, while page 3 calls loadMoreEnd so no
        // further load-more request follows.
        if(page >= redpackListEntity.getPage_total()){
            adapter.loadMoreEnd();
        }else{
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRedpackStatusChanged() {
        // Posts an OrderStateUpdate under the red_state_update tag of mRxManager for any
        // subscriber of that tag.
        mRxManager.post("red_state_update", new OrderStateUpdate());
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
        // Only a failed later page is rolled back: if page 3 fails, page returns to 2 so the next
        // load-more retries page 3. A failed first page keeps page at 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        // Load-more is switched off first so it cannot run while the refresh waits; after 1000 ms
        // on a Handler of the current thread, page resets to 1 and the first page is requested
        // again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                loadRedpackList();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        mSwipeLayout.setEnabled(false);
        // The swipe gesture is disabled while the next page loads; page is raised only inside the
        // delayed task, 1000 ms later, just before the request is built.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadRedpackList();
            }
        }, 1000);
    }
}
