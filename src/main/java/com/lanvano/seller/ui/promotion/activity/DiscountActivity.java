/*
 * Shows a paged, filterable list of time-limited discount activities and lets the seller manage,
 * edit or delete each one. initView wires the views and event subscriptions and then calls
 * onReload, which asks the presenter for both the state options and the list. The presenter
 * answers through showDiscountState, which builds the state filter popup, the title-bar menu and
 * the explanation dialog, and through showDiscountList, which replaces or appends rows. curPage,
 * stateCode and searchName together form the query that loadDiscounts sends: search, filter
 * selection, pull-to-refresh and the discount_update event reset curPage to 1, load-more raises
 * it, and showErrorTip lowers it again after a failed later page.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.app.Dialog;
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

import com.android.common.base.BaseActivity;
import com.android.common.utils.DateUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Discount;
import com.lanvano.seller.bean.DiscountState;
import com.lanvano.seller.bean.PromotionInfo;
import com.lanvano.seller.ui.common.model.SearchType;
import com.lanvano.seller.ui.promotion.adapter.DiscountAdapter;
import com.lanvano.seller.ui.promotion.contract.DiscountListContract;
import com.lanvano.seller.ui.promotion.model.DiscountModel;
import com.lanvano.seller.ui.promotion.presenter.DiscountListPresenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.PromotionDialog;
import com.lanvano.seller.widget.SearchTypePopupWindow;
import com.lanvano.seller.widget.TypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 限时折扣
 */

public class DiscountActivity extends BaseActivity<DiscountListPresenter, DiscountModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, DiscountListContract.DiscountListView {

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;

    /**
     * Title-bar menu; it stays null until the first state response reaches showDiscountState, and
     * each later response replaces it.
     */
    private TypePopup morePopup;
    /**
     * Built only once, on the first state response that has a non-empty option list; until then
     * the pull-down label only shows a toast.
     */
    private SearchTypePopupWindow filterPopup;
    private DiscountAdapter adapter;
    /**
     * Data part of the last state response. buildActionItems, getQuotaEndTime and isQuotaExpired
     * dereference it, and they are only called after showDiscountState has checked it for null.
     */
    private DiscountState.DatasBean discountState;
    /**
     * Also used as the readiness check for the title-bar menu, because it is assigned in the same
     * call as morePopup, right after it.
     */
    private PromotionDialog promotionPopup;

    /**
     * 1-based page number sent as "curpage"; showDiscountList treats 1 as "replace rows" and any
     * higher value as "append".
     */
    private int curPage = 1;
    private String stateCode = "0";//限时折扣筛选状态
    private String searchName = "";//搜索关键字

    /**
     * Launches the list screen; it takes no extras, so the filter starts from its defaults.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DiscountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("限时折扣");
        mTvPullDown.setText("全部");
        mTitleBar.setRightImagSrc(R.mipmap.ic_attrs_menu);
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test is on promotionPopup but morePopup is what gets shown; both are set
                // together in showDiscountState, morePopup first, so a non-null promotionPopup
                // means the menu exists too.
                if (promotionPopup != null) {
                    morePopup.showPopup(v);
                } else {
                    ToastUtils.show(DiscountActivity.this.getString(R.string.promotion_popwin_error));
                }
            }
        });

        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DiscountAdapter(new ArrayList<Discount.DatasBean>());
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // Child-view clicks are routed by view id. The outer list is reached through
        // DiscountActivity.this.adapter because the callback parameter named adapter shadows the
        // field.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_manage://管理商品
                        DiscountManageActivity.start(mContext, DiscountActivity.this.adapter.getData().get(position).getXianshi_id());
                        break;
                    case R.id.tv_edit://编辑
                        NewDiscountActivity.start(mContext, discountState, DiscountActivity.this.adapter.getData().get(position));
                        break;
                    case R.id.tv_delete:
                        // The delete request, keyed by the row's xianshi_id, is sent only after
                        // the user confirms; this handler never removes the row from the list
                        // itself.
                        SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("xianshi_id", DiscountActivity.this.adapter.getData().get(position).getXianshi_id());
                                mPresenter.deleteDiscount(params);
                            }
                        });
                        break;
                }
            }
        });

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed (returns true); every other action
                // returns false so the default editor handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard using the window token of the currently focused view
                    // before the new search starts.
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    mRecyclerView.scrollToPosition(0);
                    curPage = 1;
                    // The keyword is captured only here, so later refreshes, filter changes and
                    // page loads keep using it until the next search.
                    searchName = SellerUiUtils.getTrimmedText(mEtInput);
                    loadDiscounts();
                    return true;
                }
                return false;
            }
        });

        // Reloads the first page with the current filter and keyword. The payload is cast to
        // String but not otherwise used, so a non-String payload would throw a ClassCastException.
        mRxManager.on("discount_update", new Action1() {
            @Override
            public void call(Object o) {
                refresh((String) o);
            }

            private void refresh(String o) {
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                mRecyclerView.scrollToPosition(0);
                curPage = 1;
                loadDiscounts();
            }
        });
        // Re-requests the state options. When they arrive, showDiscountState rebuilds the menu and
        // the dialog but keeps the existing filterPopup and stateCode.
        mRxManager.on("discount_state", new Action1() {
            @Override
            public void call(Object o) {
                refreshState((String) o);
            }

            private void refreshState(String o) {
                mPresenter.loadDiscountState();
            }
        });

        // Starts the first load.
        onReload();
    }

    /**
     * Requests the state options and the list using the current query values. curPage is not reset
     * here, so the page loaded is whatever curPage currently holds.
     */
    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadDiscountState();
        loadDiscounts();
    }

    /**
     * Toggles the state filter under the label; before the state options arrive, filterPopup is
     * null and only a toast appears.
     */
    @OnClick(R.id.tv_pull_down)
    public void onClick() {
        if (filterPopup != null) {
            filterPopup.toggle(mTvPullDown);
        } else {
            ToastUtils.show(R.string.promotion_popwin_error);
        }
    }

    /**
     * Builds the list query from the shared fields. The "page" key always carries the fixed value
     * "10", while "curpage" carries the page number.
     */
    private void loadDiscounts() {
        Map<String, String> params = new HashMap<String ,String>();
        params.put("state", stateCode);
        params.put("xianshi_name", searchName);
        params.put("curpage", String.valueOf(curPage));
        params.put("page", "10");
        mPresenter.loadDiscountList(params);
    }

    @Override
    public void showDiscountList(Discount discount) {
        // A value of 1 means a new query (search, filter, refresh), so the rows are replaced; any
        // other value means load-more, so the new rows are appended.
        if (curPage == 1) {
            adapter.setNewData(discount.getDatas());
        } else {
            adapter.addData(discount.getDatas());
        }
        adapter.notifyDataSetChanged();
        // Re-enables the swipe gesture that onLoadMoreRequested turned off, and stops the refresh
        // spinner.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example with page_total 3: pages 1 and 2 call loadMoreComplete so the footer can ask
        // again, and page 3 calls loadMoreEnd so no further page is requested. A page_total of 0
        // also ends at page 1. setEnableLoadMore(true) undoes the disable done in onRefresh.
        if (curPage >= discount.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showDiscountState(DiscountState discountState) {
        // The field is assigned before the null check, so a response without data sets it to null,
        // and the rest of the method is then skipped.
        this.discountState = discountState.getDatas();
        if (discountState.getDatas() != null) {
            List<DiscountState.DatasBean.XianshiStateArrayBean> discountStates = discountState.getDatas().getXianshi_state_array();
            // The filter is built once; later responses neither rebuild it nor overwrite the
            // selected stateCode.
            if (!ListUtils.isEmpty(discountStates) && filterPopup == null) {
                List<String> states = new ArrayList<String>();
                List<String> codes = new ArrayList<String>();
                for (DiscountState.DatasBean.XianshiStateArrayBean item : discountStates) {
                    // The first option becomes the default: its name goes on the label and its
                    // code becomes stateCode, without triggering a reload here.
                    if (discountStates.indexOf(item) == 0) {
                        mTvPullDown.setText(item.getName());
                        stateCode = String.valueOf(item.getCode());
                    }
                    states.add(item.getName());
                    codes.add(String.valueOf(item.getCode()));
                }
                // states and codes are filled in the same order, so a selection returns the
                // matching name and code. A selection restarts at page 1 with that code.
                filterPopup = new SearchTypePopupWindow(mContext, new SearchType(states, codes),
                        new SearchTypePopupWindow.OnTypeNameCodeSelectListener() {
                    @Override
                    public void onSelect(String typeName, String typeCode) {
                        mTvPullDown.setText(typeName);
                        stateCode = typeCode;
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                        mRecyclerView.scrollToPosition(0);
                        curPage = 1;
                        loadDiscounts();
                    }
                });
            }
            // Rebuilt on every state response so its items follow the latest shop type and quota.
            // The callbacks are tied to the kind of entry clicked, not to its position in the
            // list.
            morePopup = new TypePopup(mContext, buildActionItems(), new TypePopup.TypeItemListener() {
                @Override
                public void onDescriptionClick() {
                    promotionPopup.show();
                }

                @Override
                public void onRenewClick() {
                    RechargeActivity.start(DiscountActivity.this.mContext, DiscountActivity.this.discountState);
                }

                @Override
                public void onAddClick() {
                    NewDiscountActivity.start(mContext, DiscountActivity.this.discountState);
                }
            });
            // The own-shop flag, whether the quota has expired, and its end time decide what the
            // explanation dialog shows; its OK button opens the recharge screen with the current
            // state.
            promotionPopup = new PromotionDialog(mContext, new PromotionInfo(this.discountState.getIsOwnShop(),
                            isQuotaExpired(), getQuotaEndTime(), R.string.limit_explain_1, R.string.limit_explain_2),
                        new PromotionDialog.PromotionConfirmListener() {
                            @Override
                            public void onOkClick() {
                                RechargeActivity.start(DiscountActivity.this.mContext, DiscountActivity.this.discountState);
                            }
                        });
        }
    }

    /**
     * Examples: an own shop gets [新增活动, 活动说明]; a shop with no quota gets [购买套餐, 活动说明]; a shop
     * whose quota has expired gets [新增活动, 套餐续费, 活动说明]; a shop whose quota is still running gets
     * [套餐续费, 活动说明].
     */
    private List<String> buildActionItems() {
        List<String> items = new ArrayList<String>();
        if (discountState.getIsOwnShop() == 1) {//自营店
            items.add("新增活动");
        } else {//非自营店
            if (isQuotaExpired()) {
                items.add("新增活动");
            }
            if (discountState.getXianshi_quota() != null) {
                items.add("套餐续费");
            } else {
                items.add("购买套餐");
            }
        }
        items.add("活动说明");
        return items;
    }

    /**
     * Returns the quota end time only when a quota exists and that time is now or in the past;
     * otherwise it returns "". The strings are compared as text, which orders correctly only when
     * end_time uses the same zero-padded yyyy-MM-dd HH:mm:ss layout.
     */
    private String getQuotaEndTime() {
        DiscountState.DatasBean.XianshiQuotaBean quota = discountState.getXianshi_quota();
        if (quota != null
                && quota.getEnd_time().compareTo(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")) <= 0) {
            return quota.getEnd_time();
        }
        return "";
    }

    /**
     * Uses the same test as getQuotaEndTime, so an end time exactly equal to now already counts as
     * expired, and a missing quota counts as not expired.
     */
    private boolean isQuotaExpired() {
        DiscountState.DatasBean.XianshiQuotaBean quota = discountState.getXianshi_quota();
        boolean isExpired = false;
        if (quota != null && quota.getEnd_time().compareTo(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss")) <= 0) {
            isExpired = true;
        }
        return isExpired;
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so a next-page request cannot run alongside the refresh;
        // showDiscountList switches it back on.
        adapter.setEnableLoadMore(false);
        //延迟一秒通知接口更新数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage = 1;
                loadDiscounts();
            }
        }, 1000);
    }

    /**
     * The swipe gesture is disabled so a refresh cannot reset curPage while the next page is
     * pending. curPage is only raised when the delayed task runs, one second later.
     */
    @Override
    public void onLoadMoreRequested() {
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage++;
                loadDiscounts();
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

    /**
     * After a failed later page, curPage is rolled back so the retry asks for the same page again:
     * if page 3 fails, curPage becomes 2, and the next load-more raises it back to 3. A failure on
     * page 1 leaves curPage at 1.
     */
    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        if (curPage > 1) {
            curPage--;
            adapter.loadMoreFail();
        }
    }
}
