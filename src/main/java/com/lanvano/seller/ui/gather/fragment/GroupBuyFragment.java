/*
 * Shows a paged list of group-buy items for one type, loaded lazily, with its own overlay for
 * loading, empty and error states. initView builds the list, registers the bus listeners and then
 * sets readyToLoad. The first request starts only once both readyToLoad and visibleToUser are
 * true, so either initView or setUserVisibleHint can start it, whichever runs last. loadData
 * builds the request from the session key, the type, the current page and the saved area, then
 * hands it to the presenter. The presenter answers through showGroupBuyItem, showEmptyTip,
 * showErrorTip or stopLoading.
 */
package com.lanvano.seller.ui.gather.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.manager.UserSession;
import com.android.common.base.BaseFragment;
import com.android.common.utils.ListUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import rx.functions.Action1;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GetAreaEntity;
import com.lanvano.seller.bean.GroupBuyItem;
import com.lanvano.seller.ui.gather.contract.GroupBuyItemContract;
import com.lanvano.seller.ui.gather.adapter.GroupBuyAdapter;
import com.lanvano.seller.ui.gather.presenter.GroupBuyItemPresenter;
import com.lanvano.seller.ui.gather.model.GroupBuyItemModel;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.GatherAmountDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupBuyFragment extends BaseFragment<GroupBuyItemPresenter, GroupBuyItemModel>
        implements BaseQuickAdapter.RequestLoadMoreListener, GroupBuyItemContract.GroupBuyItemView {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private GroupBuyAdapter adapter;
    /**
     * One-based page number. Bus refreshes reset it to 1 and the load-more runnable increments it;
     * showGroupBuyItem reads it to choose between replacing and appending the list.
     */
    private int currentPage = 1;
    /**
     * Attached in initView only if addOnScrollListener was called before initView ran.
     */
    private RecyclerView.OnScrollListener scrollListener;

    private String type;
    private ImageView logoImage;
    private LinearLayout contentLayout;
    private LinearLayout loadingLayout;
    private TextView checkNetText;
    private TextView tipText;
    private Button operateButton;
    /**
     * Message from the last showErrorTip. The error state shows it, or the net_delay string when
     * it is empty.
     */
    private String errorMessage;
    /**
     * Kept so that a bus refresh can cancel a page fetch that is still waiting to run.
     */
    private Runnable loadMoreRunnable;

    protected boolean visibleToUser;
    /**
     * Cleared by every loadData call. Later visibility changes therefore never start a second
     * automatic load.
     */
    private boolean readyToLoad;
    /**
     * Set by the first loadData call. Bus refresh events are ignored until a first request has
     * gone out.
     */
    private boolean hasRequested;

    /**
     * The type travels in the fragment arguments and initView reads it back. If the arguments are
     * missing, type stays null and null is sent as the type parameter.
     */
    public static GroupBuyFragment newInstance(String type) {
        GroupBuyFragment fragment = new GroupBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_group_buy;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        // Must run before loadIfReady below, because setLoadingState uses the overlay views that
        // bindViews looks up.
        bindViews();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new GroupBuyAdapter(new ArrayList<>());
        // The adapter calls onLoadMoreRequested when the user reaches the end of the list.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        if (null != scrollListener) {
            mRecyclerView.addOnScrollListener(scrollListener);
        }
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, cast to ListBean. The dialog opens only
                // when the item has more than one goods entry; zero or one entry does nothing.
                List<GroupBuyItem.ListBean.ExtendInquiryGoodsBean> goodBean = ((GroupBuyItem.ListBean) GroupBuyFragment.this.adapter.getData().get(position)).getExtend_inquiry_goods();
                if (!ListUtils.isEmpty(goodBean) && goodBean.size() > 1) {
                    new GatherAmountDialog(mContext, goodBean).show();
                }
            }
        });
        // Cancels any pending page fetch first, so a delayed page-N request cannot append onto the
        // fresh page 1. The refresh then goes back to page 1 and the top of the list.
        mRxManager.on("group_buy_update", new Action1() {
            @Override
            public void call(Object s) {
                refreshList((String) s);
            }

            public void refreshList(String sort) {
                if (hasRequested) {
                    mRecyclerView.removeCallbacks(loadMoreRunnable);
                    currentPage = 1;
                    mRecyclerView.scrollToPosition(0);
                    loadData();
                }
            }
        });
        // Same reset as above. loadData reads the new area from SellerUiUtils rather than from the
        // event.
        mRxManager.on("group_buy_area", new Action1() {
            @Override
            public void call(Object s) {
                refreshList((GetAreaEntity.DatasBean.ProvinceBean) s);
            }

            public void refreshList(GetAreaEntity.DatasBean.ProvinceBean provinceBean) {
                if (hasRequested) {
                    mRecyclerView.removeCallbacks(loadMoreRunnable);
                    currentPage = 1;
                    mRecyclerView.scrollToPosition(0);
                    loadData();
                }
            }
        });
        // If the page is already visible, loading starts now; otherwise the next
        // setUserVisibleHint(true) starts it.
        readyToLoad = true;
        loadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before initView. In that case readyToLoad is still false and the load
        // waits for initView.
        if (getUserVisibleHint()) {
            visibleToUser = true;
            loadIfReady();
        } else {
            visibleToUser = false;
        }
    }

    private void loadIfReady() {
        if (visibleToUser && readyToLoad) {
            setLoadingState(LoadingTip.LoadingState.loading);
            loadData();
        }
    }


    private void loadData() {
        // Because this is cleared on every request, loadIfReady can start loading at most once.
        readyToLoad = false;
        hasRequested = true;
        Map<String, String> map = new HashMap<String, String>();
        map.put("key", UserSession.getInstance().getKey());
        map.put("type", type);
        // Example: with currentPage 3, the request asks for curpage "3" with page size "10".
        map.put("curpage", String.valueOf(currentPage));
        map.put("page", "10");
        // The area filter is left out when the saved area name is the literal 全国; any other name
        // is sent as area_info.
        if (!SellerUiUtils.loadGroupBuyArea().getArea_name().equals("全国")) {
            map.put("area_info", SellerUiUtils.loadGroupBuyArea().getArea_name());
        }
        mPresenter.loadGroupBuyItem(map);
    }

    @Override
    public void showGroupBuyItem(GroupBuyItem groupBuyItem) {
        // Example: with page_total 3, pages 1 and 2 call loadMoreComplete and re-enable loading
        // more. After page 3, 3 >= 3, so loadMoreEnd stops further requests. An empty page never
        // reaches this method, because the presenter calls showEmptyTip instead.
        if (currentPage == 1) {
            adapter.setNewData(groupBuyItem.getDatas());
        } else {
            adapter.addData(groupBuyItem.getDatas());
        }
        adapter.notifyDataSetChanged();
        if (currentPage >= groupBuyItem.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // The page number is incremented when the runnable runs, not when it is posted. A
        // cancelled runnable therefore leaves currentPage unchanged.
        loadMoreRunnable = new Runnable() {
            @Override
            public void run() {
                currentPage++;
                loadData();
            }
        };
        // The fetch is delayed by 1000 ms on the RecyclerView's handler, and the runnable is
        // stored so a refresh can remove it.
        mRecyclerView.postDelayed(loadMoreRunnable, 1000L);
    }

    private void bindViews() {
        logoImage = (ImageView) rootView.findViewById(R.id.img_tip_logo);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
        loadingLayout = (LinearLayout) rootView.findViewById(R.id.ll_loading);
        checkNetText = (TextView) rootView.findViewById(R.id.tv_check_net);
        tipText = (TextView) rootView.findViewById(R.id.tv_tips);
        operateButton = (Button) rootView.findViewById(R.id.bt_operate);
        // Retry or refresh shows the loading state and requests currentPage again without changing
        // it.
        operateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLoadingState(LoadingTip.LoadingState.loading);
                loadData();
            }
        });
    }

    /**
     * The finish state hides the whole overlay. The other three states show it, each with its own
     * mix of logo, tip text, button label and spinner. Error and empty both keep the retry button
     * visible.
     */
    public void setLoadingState(LoadingTip.LoadingState loadingState) {
        switch (loadingState) {
            case error:
                contentLayout.setVisibility(View.VISIBLE);
                logoImage.setVisibility(View.VISIBLE);
                operateButton.setVisibility(View.VISIBLE);
                operateButton.setText("重新加载");
                checkNetText.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                tipText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(errorMessage)) {
                    tipText.setText(getContext().getText(R.string.net_delay).toString());
                } else {
                    tipText.setText(errorMessage);
                }
                logoImage.setImageResource(R.drawable.ic_no_net);
                break;
            case empty:
                contentLayout.setVisibility(View.VISIBLE);
                logoImage.setVisibility(View.VISIBLE);
                operateButton.setVisibility(View.VISIBLE);
                operateButton.setText("刷新");
                loadingLayout.setVisibility(View.GONE);
                checkNetText.setVisibility(View.GONE);
                tipText.setVisibility(View.VISIBLE);
                tipText.setText(getContext().getText(R.string.empty).toString());
                logoImage.setImageResource(R.drawable.ic_no_content_tip);
                break;
            case loading:
                contentLayout.setVisibility(View.VISIBLE);
                logoImage.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                checkNetText.setVisibility(View.GONE);
                operateButton.setVisibility(View.GONE);
                tipText.setVisibility(View.GONE);
                break;
            case finish:
                contentLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void stopLoading() {
        setLoadingState(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        setLoadingState(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        // The message is stored before the state switch, because the error case reads
        // errorMessage.
        errorMessage = msg;
        setLoadingState(LoadingTip.LoadingState.error);
    }

    /**
     * Takes effect only if called before initView, which is where the listener is attached.
     */
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        this.scrollListener = listener;
    }
}
