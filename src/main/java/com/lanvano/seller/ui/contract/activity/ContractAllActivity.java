/*
 * Lists one buyer's contracts 20 per page, with pull-to-refresh and load-more. The Intent extras
 * give the buyer id, name and state type, and loadContracts sends them with curPage to the
 * presenter, which answers through showContractsAll or the tip callbacks. curPage is the shared
 * state: a refresh and the "contract_state_update" event reset it to 1, load-more raises it, and a
 * failed load-more lowers it again. "contract_over" events change the flags of matching rows in
 * place, without reloading.
 */
package com.lanvano.seller.ui.contract.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ContractAll;
import com.lanvano.seller.rxbus.ContractOver;
import com.lanvano.seller.rxbus.ContractUpdate;
import com.lanvano.seller.ui.contract.adapter.ContractAllAdapter;
import com.lanvano.seller.ui.contract.mvp.ContractListAllContract;
import com.lanvano.seller.ui.contract.presenter.ContractsAllPresenterImpl;
import com.lanvano.seller.ui.contract.model.ContractAllModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ContractAllActivity extends BaseActivity<ContractsAllPresenterImpl, ContractAllModel>
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, ContractListAllContract.ContractListAllView {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * A 1-based number for the page last requested. showContractsAll reads it when the reply
     * arrives to decide whether to replace or append, so it must not change while a request is
     * pending.
     */
    private int curPage = 1;
    private String buyerId;
    private String buyerName;
    private String stateType;

    private ContractAllAdapter adapter;

    public static void start(Context context, String buyerId, String buyerName, String stateType) {
        Intent intent = new Intent(context, ContractAllActivity.class);
        intent.putExtra("buy_id", buyerId);
        intent.putExtra("buy_name", buyerName);
        intent.putExtra("state_type", stateType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_all;
    }

    @Override
    public void initView() {
        buyerId = getIntent().getStringExtra("buy_id");
        buyerName = getIntent().getStringExtra("buy_name");
        stateType = getIntent().getStringExtra("state_type");
        mTitleBar.setTitleText(buyerName);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ContractAllAdapter(new ArrayList<ContractAll.DatasBean>());
        adapter.setOnLoadMoreListener(this);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(adapter);

        // For each row whose contracts_id equals the event's id, types 1 and 2 set canOverCredit
        // to "1" and "0", and types 3 and 4 set canOverData the same way. Any other type changes
        // nothing, but the row is still redrawn. The loop does not stop at the first match, so
        // every row with that id is updated.
        mRxManager.subscribe("contract_over", new Action1<ContractOver>() {
            @Override
            public void call(ContractOver contractOver) {
                for (int i = 0;i<adapter.getData().size();i++){
                    if (contractOver.getContractsId().equals(adapter.getData().get(i).getContracts_id())){
                        switch (contractOver.getType()){
                            case 1:
                                adapter.getData().get(i).setCanOverCredit("1");
                                break;
                            case 2:
                                adapter.getData().get(i).setCanOverCredit("0");
                                break;
                            case 3:
                                adapter.getData().get(i).setCanOverData("1");
                                break;
                            case 4:
                                adapter.getData().get(i).setCanOverData("0");
                                break;
                        }
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        });

        mRxManager.subscribe("contract_state_update", new Action1<ContractUpdate>() {
            @Override
            public void call(ContractUpdate update) {
                //重新加载数据
                mRecyclerView.scrollToPosition(0);
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                curPage = 1;
                loadContracts();
            }
        });

        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadContracts();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadContracts();
    }

    /**
     * The "page" key carries the fixed page size of 20, and "curpage" carries the page number.
     * buyerId and stateType are sent exactly as read from the Intent, null included.
     */
    private void loadContracts() {
        Map<String, String> map = new HashMap<>();
        map.put("buyer_id", buyerId);
        map.put("state_type", stateType);
        map.put("curpage", String.valueOf(curPage));
        map.put("page", "20");
        mPresenter.loadContractsAll(map);
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during a refresh, and the swipe is turned off during load-more,
        // so the two never overlap. showContractsAll turns the swipe back on, and turns load-more
        // back on when more pages remain.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage = 1;
                loadContracts();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // curPage is raised before the request. If it fails, showErrorTip lowers it again:
                // a failed request for page 3 sets curPage back to 2, so the next load-more asks
                // for page 3 again.
                curPage++;
                loadContracts();
            }
        }, 1000);
    }

    @Override
    public void showContractsAll(ContractAll data) {
        // Page 1, from the first load or a refresh, replaces the adapter's data; later pages are
        // added to the end.
        if (curPage == 1) {
            adapter.setNewData(data.getDatas());
        } else
            adapter.addData(data.getDatas());
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);

        // With page_total 3, pages 1 and 2 end with loadMoreComplete and page 3 ends with
        // loadMoreEnd, after which the adapter stops asking for more. With page_total 0, page 1
        // already counts as the last page.
        if (curPage >= data.getPage_total()) {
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
        // Only a failed load-more lowers the page number. A failed first load or refresh leaves
        // curPage at 1.
        if (curPage > 1) {
            curPage--;
            adapter.loadMoreFail();
        }
    }
}
