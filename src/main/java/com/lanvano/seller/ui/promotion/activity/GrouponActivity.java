/*
 * Shows a seller's paged list of group-buy promotions, with a state filter, a name search,
 * pull-to-refresh and load-more, and opens a detail screen for a tapped item. initView wires the
 * widgets and ends with onReload, which asks the presenter for both the state data and the first
 * page. The presenter answers through showGrouponState, showGrouponList or the tip methods. mPage,
 * mGroupbuyState and mGroupbuyName form the shared query that loadData sends, so each trigger
 * (search, filter pick, refresh, load more) edits them first and then calls loadData.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.utils.DateUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Groupon;
import com.lanvano.seller.bean.GrouponState;
import com.lanvano.seller.bean.PromotionInfo;
import com.lanvano.seller.ui.common.model.SearchType;
import com.lanvano.seller.ui.promotion.adapter.GrouponAdapter;
import com.lanvano.seller.ui.promotion.contract.GrouponContract;
import com.lanvano.seller.ui.promotion.model.GrouponModel;
import com.lanvano.seller.ui.promotion.presenter.GrouponPresenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.PromotionDialog;
import com.lanvano.seller.widget.SearchTypePopupWindow;
import com.lanvano.seller.widget.TypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 团购
 */

public class GrouponActivity extends BaseActivity<GrouponPresenter, GrouponModel> implements
                SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, GrouponContract.GrouponView {

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;

    /**
     * Built only once, by the first state response whose state list is not empty; it stays null
     * until then, so the filter click shows a toast.
     */
    private SearchTypePopupWindow mFilterPopup;
    /**
     * Both are recreated on every state response, so they reflect the latest own-shop and quota
     * values.
     */
    private TypePopup mMenuPopup;
    private PromotionDialog mPromotionPopup;

    private GrouponAdapter mAdapter;

    /**
     * Latest state data; buildMenuItems, getQuotaEndTime and isQuotaExpired read it without a null
     * check, so they run only after showGrouponState has stored a non-null value.
     */
    private GrouponState.DatasBean mGrouponState;

    /**
     * 1-based page index sent as curpage; search, filter and refresh reset it to 1, load more
     * raises it, and a failed load more lowers it again.
     */
    private int mPage = 1;
    /**
     * Starts as "0" and is replaced by the state code of the first entry when the state list
     * arrives.
     */
    private String mGroupbuyState = "0";
    private String mGroupbuyName = "";    //团购名称


    public static void start(Context context) {
        context.startActivity(new Intent(context, GrouponActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_groupon;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("团购管理");

        mTvPullDown.setText("全部");
        mTitleBar.setRightImagSrc(R.mipmap.ic_attrs_menu);
        // Both popups are assigned together in showGrouponState, so before the first state
        // response a tap only shows the error toast.
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPromotionPopup != null) {
                    mMenuPopup.showPopup(v);
                } else {
                    ToastUtils.showShort(getString(R.string.promotion_popwin_error));
                }
            }
        });

        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GrouponAdapter(new ArrayList<Groupon.DatasBean>());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current list, so the position maps to the item that is on
                // screen.
                GrouponDetailsActivity.start(mContext, mAdapter.getData().get(position));
            }
        });

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query and returns true to consume it;
                // any other action returns false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    //滚动到第一个
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    mRecyclerView.scrollToPosition(0);
                    // A new name starts again from page 1, so showGrouponList replaces the list
                    // rather than appending to it.
                    mPage = 1;
                    mGroupbuyName = SellerUiUtils.getTrimmedText(mEtInput);
                    loadData();
                    return true;
                }
                return false;
            }
        });

        /** 收到团购状态事件时重新加载套餐数据 */
        mRxManager.on("group_state", new Action1<String>() {
            @Override
            public void call(String promotionState) {
                // Any event on this channel reloads only the state data, which rebuilds the menu
                // and dialog; the list itself is not fetched again.
                mPresenter.loadGrouponState();
            }
        });

        // Must come after the adapter and listeners above are set, because the responses it
        // triggers use them.
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadGrouponState();
        loadData();
    }

    /**
     * Builds the query from the shared fields; for example, after two load-more calls curpage is
     * "3". The "page" key always carries the fixed "10".
     */
    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("groupbuy_state", mGroupbuyState);
        params.put("groupbuy_name", mGroupbuyName);
        params.put("curpage", String.valueOf(mPage));
        params.put("page", "10");
        mPresenter.loadGrouponList(params);
    }

    @Override
    public void showGrouponList(Groupon groupon) {
        // Page 1 (new search, filter or refresh) replaces the list; later pages append to it.
        if (mPage == 1) {
            mAdapter.setNewData(groupon.getDatas());
        } else {
            mAdapter.addData(groupon.getDatas());
        }

        mAdapter.notifyDataSetChanged();
        // Re-enables the swipe that onLoadMoreRequested turned off and stops the refresh spinner.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: with page_total 3, pages 1 and 2 call loadMoreComplete and keep load more on;
        // page 3 calls loadMoreEnd so no further page is requested. A page_total of 0 also ends on
        // page 1.
        if (mPage >= groupon.getPage_total()) { //全部加载结束
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showGrouponState(GrouponState grouponState) {
        mGrouponState = grouponState.getDatas();
        if (mGrouponState != null) {
            // The filter popup is built once; later state responses leave it and the chosen filter
            // alone.
            if (!ListUtils.isEmpty(mGrouponState.getGroupbuy_state()) && mFilterPopup == null) {
                List<String> nameList = new ArrayList<>();
                List<String> codeList = new ArrayList<>();

                for (GrouponState.DatasBean.GroupbuyStateBean stateBean : mGrouponState.getGroupbuy_state()) {
                    // The first entry sets the default label and state code, replacing the initial
                    // "0".
                    if (mGrouponState.getGroupbuy_state().indexOf(stateBean) == 0) {
                        mTvPullDown.setText(stateBean.getName());
                        mGroupbuyState = String.valueOf(stateBean.getState());
                    }
                    nameList.add(stateBean.getName());
                    codeList.add(String.valueOf(stateBean.getState()));
                }

                SearchType searchType = new SearchType(nameList, codeList);
                mFilterPopup = new SearchTypePopupWindow(mContext, searchType, new SearchTypePopupWindow.OnTypeNameCodeSelectListener() {
                    @Override
                    public void onSelect(String name, String code) {
                        mTvPullDown.setText(name);
                        mGroupbuyState = code;
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                        mRecyclerView.scrollToPosition(0);
                        mPage = 1;
                        loadData();
                    }
                });
            }

            mMenuPopup = new TypePopup(mContext, buildMenuItems(), new TypePopup.TypeItemListener() {
                @Override
                public void onAddClick() {}

                @Override
                public void onDescriptionClick() {
                    mPromotionPopup.show();
                }

                @Override
                public void onRenewClick() {
                    RechargeActivity.start(mContext, mGrouponState);
                }
            });

            // The first argument is 1 for an own shop and 0 otherwise; the end time comes from
            // getQuotaEndTime.
            mPromotionPopup = new PromotionDialog(mContext, new PromotionInfo(mGrouponState.isIsOwnShop() ? 1 : 0,
                                                        isQuotaExpired(), getQuotaEndTime(), R.string.group_explain_1, R.string.group_explain_2),
                                                        new PromotionDialog.PromotionConfirmListener() {
                @Override
                public void onOkClick() {
                    RechargeActivity.start(mContext, mGrouponState);
                }
            });
        }
    }

    private List<String> buildMenuItems() {
        List<String> menuItems = new ArrayList<>();

        // Own shops get only the description entry. Other shops first get the renew entry when the
        // quota is expired and the buy entry otherwise; a non-own shop with a running quota gets
        // buy, then description.
        if (!mGrouponState.isIsOwnShop()) {
            if (isQuotaExpired()) {
                menuItems.add("套餐续费");   //过期
            } else {
                menuItems.add("购买套餐");
            }
        }
        menuItems.add("活动说明");
        return menuItems;
    }

    /**
     * 获取配额有效期
     */
    private String getQuotaEndTime() {
        // Stays empty when there is no current quota.
        String endTime = "";
        GrouponState.DatasBean.CurrentGroupbuyQuotaBean groupbuyQuotaBean = mGrouponState.getCurrent_groupbuy_quota();
        if (groupbuyQuotaBean != null) {
            // Returns the end time only when it is at or before the current time, the same case
            // isQuotaExpired treats as expired; a quota that is still running yields "".
            endTime = groupbuyQuotaBean.getEnd_time().compareTo(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")) <= 0 ?
                            groupbuyQuotaBean.getEnd_time() : ""; //当前时间大于配额结束时间，表示过期
        }
        return endTime;
    }

    /**
     * 判断配额是否过期
     * @return true-过期，false-未过期
     */
    private boolean isQuotaExpired() {
        GrouponState.DatasBean.CurrentGroupbuyQuotaBean groupbuyQuotaBean = mGrouponState.getCurrent_groupbuy_quota();
        // This compares strings; when both are in the pattern yyyy-MM-dd HH:mm:ss, whose
        // zero-padded fields run from largest to smallest, string order matches time order. Equal
        // times count as expired, and a missing quota counts as not expired.
        return groupbuyQuotaBean != null &&
                groupbuyQuotaBean.getEnd_time().compareTo(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")) <= 0;
    }

    @Override
    public void onRefresh() {
        // Turns load more off so a page request cannot run alongside the refresh; showGrouponList
        // turns it back on if more pages remain.
        mAdapter.setEnableLoadMore(false);
        // After one second, resets to page 1 so the response replaces the list.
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
        // Disables pull-to-refresh while the next page loads; showGrouponList or showErrorTip
        // enables it again.
        mSwipeLayout.setEnabled(false);

        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page is raised only when the delayed task runs, one second after the
                // request.
                mPage++;
                loadData();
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
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Undoes the increment of a failed load more so the retry asks for the same page. For
        // example, if page 3 fails, mPage returns to 2 and the next load more requests 3 again. A
        // failure on page 1 leaves mPage at 1.
        if (mPage > 1) {
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Opens or closes the filter popup below the label once the state list has built it.
     */
    @OnClick({ R.id.tv_pull_down })
    public void onClick() {
        if (mFilterPopup != null) {
            mFilterPopup.toggle(mTvPullDown);
        } else {
            ToastUtils.showShort(R.string.promotion_popwin_error);
        }
    }
}
