/*
 * Lists the seller's fare purchase activities with paging, a name search and a state filter. It
 * also offers an overflow menu for adding activities, buying or renewing a quota and reading a
 * description. Loading starts two requests: the state request builds the state filter popup, the
 * overflow menu and the description dialog, while the list request fills the adapter page by page.
 * The page index, state id and name filter are shared by the search, filter, refresh, load-more
 * and event-bus paths, and each path resets or advances the page before calling loadPurchases. Row
 * buttons delete an activity after confirmation or open it for editing.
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
import com.lanvano.seller.bean.FarePurchase;
import com.lanvano.seller.bean.FarePurchaseState;
import com.lanvano.seller.bean.PromotionInfo;
import com.lanvano.seller.ui.common.model.SearchType;
import com.lanvano.seller.ui.promotion.adapter.FarePurchaseAdapter;
import com.lanvano.seller.ui.promotion.contract.FarePurchaseContract;
import com.lanvano.seller.ui.promotion.model.FarePurchaseModel;
import com.lanvano.seller.ui.promotion.presenter.FarePurchasePresenter;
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

public class FarePurchaseActivity extends BaseActivity<FarePurchasePresenter, FarePurchaseModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, FarePurchaseContract.FarePurchaseView {

    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    /**
     * Overflow menu, created anew on each state response; null until then.
     */
    private TypePopup morePopup;
    /**
     * Description dialog, built in the same step as morePopup from the same state data, so a
     * non-null value means state data has arrived.
     */
    private PromotionDialog infoPopup;
    private int page = 1;
    /**
     * State code sent with each list request. It is replaced by the first state's code when states
     * first arrive, and later by the code picked in the filter popup.
     */
    private String stateId = "0";
    private String couName = "";
    private FarePurchaseAdapter purchaseAdapter;
    /**
     * Latest state payload, read by the menu builder, the quota checks and the recharge and
     * new-activity screens; null until the state request answers.
     */
    private FarePurchaseState.DatasBean state;
    /**
     * Built once, on the first state response that has a non-empty state list; later responses
     * leave it as is.
     */
    private SearchTypePopupWindow typePopup;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FarePurchaseActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fare_purchase;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("加价购");
        mTvPullDown.setText("全部");
        mTitleBar.setRightImagSrc(R.mipmap.ic_attrs_menu);
        // Before state data arrives, the menu button shows an error toast instead of the menu.
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != infoPopup) {
                    morePopup.showPopup(v);
                } else {
                    ToastUtils.show(getString(R.string.promotion_popwin_error));
                }
            }
        });

        mSwipeLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        purchaseAdapter = new FarePurchaseAdapter(new ArrayList<FarePurchase.DatasBean>());
        purchaseAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(purchaseAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // Delete asks for confirmation first. On confirm, the id is read from the
                        // adapter at the row position captured when the row was tapped.
                        SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                Map<String, String> params = new HashMap<>();
                                params.put("cou_id", purchaseAdapter.getData().get(position).getId());
                                mPresenter.deleteFarePurchase(params);
                            }
                        });
                        break;
                    case R.id.tv_edit:
                        FarePurchase.DatasBean bean = purchaseAdapter.getItem(position);
                        NewFarePurchaseActivity.startWithId(mContext, bean.getId());
                        break;
                }
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // A search resets to page one and scrolls to the top before loading, so the
                // results replace the list instead of being appended.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    mRecyclerView.scrollToPosition(0);
                    page = 1;
                    couName = SellerUiUtils.getTrimmedText(mEtInput);
                    loadPurchases();
                    handled = true;
                }
                return handled;
            }
        });

        // When fare_purchase_update is posted, the list reloads from page one and keeps the
        // current state filter and name search.
        mRxManager.subscribe("fare_purchase_update", new Action1() {
            @Override
            public void call(Object o) {
                refreshPurchases((String) o);
            }

            public void refreshPurchases(String o) {
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                mRecyclerView.scrollToPosition(0);
                page = 1;
                loadPurchases();
            }
        });

        // fare_purchase_state only refetches the state data, which rebuilds the menu and dialog;
        // the posted value is cast to String and then not used.
        mRxManager.subscribe("fare_purchase_state", new Action1() {
            @Override
            public void call(Object o) {
                reloadState((String) o);
            }

            public void reloadState(String o) {
                mPresenter.loadFarePurchaseState();
            }
        });

        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        // The state and list requests are sent one after the other without waiting. This first
        // list request uses whatever stateId holds at that moment.
        mPresenter.loadFarePurchaseState();
        loadPurchases();
    }

    /**
     * Asks for ten activities per page: curpage is the page index and page is the page size.
     */
    private void loadPurchases() {
        Map<String, String> params = new HashMap<>();
        params.put("state", stateId);
        params.put("cou_name", couName);
        params.put("curpage", String.valueOf(page));
        params.put("page", "10");
        mPresenter.loadFarePurchaseList(params);
    }

    @Override
    public void showFarePurchaseList(FarePurchase farePurchase) {
        // Page one replaces the adapter data, so refresh, search and filter changes discard older
        // rows; later pages append.
        if (page == 1) {
            purchaseAdapter.setNewData(farePurchase.getDatas());
        } else {
            purchaseAdapter.addData(farePurchase.getDatas());
        }
        purchaseAdapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: with page_total 2, page 1 leaves load-more on and page 2 ends it.
        if (page >= farePurchase.getPage_total()) {
            purchaseAdapter.loadMoreEnd();
        } else {
            purchaseAdapter.loadMoreComplete();
            purchaseAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showFarePurchaseState(FarePurchaseState fareState) {
        state = fareState.getDatas();
        if (null != state) {
            List<FarePurchaseState.DatasBean.CouStatesBean> states = fareState.getDatas().getCouStates();
            // The filter popup is built from the first non-empty state list only. Its first entry
            // becomes the shown label and the selected stateId.
            if (!ListUtils.isEmpty(states) && null == typePopup) {
                List<String> names = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                for (FarePurchaseState.DatasBean.CouStatesBean item : states) {
                    // indexOf returns the first equal element's position, so this branch runs for
                    // the item at position 0 and for any later item equal to it.
                    if (states.indexOf(item) == 0) {
                        mTvPullDown.setText(item.getName());
                        stateId = String.valueOf(item.getCode());
                    }
                    names.add(item.getName());
                    ids.add(String.valueOf(item.getCode()));
                }
                typePopup = new SearchTypePopupWindow(mContext,
                        new SearchType(names, ids),
                        new SearchTypePopupWindow.OnTypeNameCodeSelectListener() {
                            @Override
                            public void onSelect(String name, String code) {
                                mTvPullDown.setText(name);
                                stateId = code;
                                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                                mRecyclerView.scrollToPosition(0);
                                page = 1;
                                loadPurchases();
                            }
                        });
            }
            // The menu and dialog are rebuilt on every state response, so they follow the newest
            // quota data.
            morePopup = new TypePopup(mContext, buildMenuItems(), new TypePopup.TypeItemListener() {
                @Override
                public void onDescriptionClick() {
                    infoPopup.show();
                }

                @Override
                public void onRenewClick() {
                    RechargeActivity.start(mContext, state);
                }

                @Override
                public void onAddClick() {
                    NewFarePurchaseActivity.startWithState(mContext, state);
                }
            });
            infoPopup = new PromotionDialog(mContext, new PromotionInfo(state.getIsOwnShop(), isQuotaExpired(), getQuotaEndTime(),
                    R.string.fare_explain_1, R.string.fare_explain_2),
                    new PromotionDialog.PromotionConfirmListener() {
                        @Override
                        public void onOkClick() {
                            RechargeActivity.start(mContext, state);
                        }
                    });
        }
    }

    /**
     * Own shops (isOwnShop 1) get only the add-activity label. Other shops get the add label when
     * the quota has expired, then a renew label if a current quota exists or a buy label if not.
     * The description label always comes last. Example: a non-own shop with an expired quota gets
     * three labels, and one with no quota gets two.
     */
    private List<String> buildMenuItems() {
        List<String> list = new ArrayList<>();
        if (state.getIsOwnShop() == 1) {
            //自营店铺
            list.add("新增活动");
        } else {
            //非自营
            if (isQuotaExpired()) {
                list.add("新增活动");
            }
            if (null != state.getCurrent_cou_quota()) {
                list.add("套餐续费");
            } else {
                list.add("购买套餐");
            }
        }
        list.add("活动说明");
        return list;
    }

    /**
     * Returns the quota's end time only when that time is at or before now; otherwise it returns
     * an empty string. The check compares tend as text with the current time formatted as
     * yyyy-MM-dd HH:mm:ss, which orders chronologically when tend uses the same fixed-width
     * pattern.
     */
    private String getQuotaEndTime() {
        FarePurchaseState.DatasBean.CurrentCouQuotaBean couQuota = state.getCurrent_cou_quota();
        String endTime = "";
        if (null != couQuota) {
            String dateNow = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            if (couQuota.getTend().compareTo(dateNow) <= 0) {
                endTime = couQuota.getTend();
            }
        }
        return endTime;
    }

    /**
     * Expired means a current quota exists and its end time is not after now; with no quota the
     * result is false.
     */
    private boolean isQuotaExpired() {
        boolean expired = false;
        FarePurchaseState.DatasBean.CurrentCouQuotaBean couQuota = state.getCurrent_cou_quota();
        if (null != couQuota) {
            String dateNow = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
            if (couQuota.getTend().compareTo(dateNow) <= 0) {
                expired = true;
            }
        }
        return expired;
    }

    @Override
    public void onRefresh() {
        // Load-more is paused during the one-second delay before the refresh request fires.
        purchaseAdapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                loadPurchases();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays disabled until a list or error response re-enables it.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = page + 1;
                loadPurchases();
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
        // A failed later page steps the counter back, so the next load-more asks for the same page
        // again. A failed page one leaves page at 1.
        if (page > 1) {
            page--;
            purchaseAdapter.loadMoreFail();
        }
    }

    @OnClick(R.id.tv_pull_down)
    public void onClick() {
        // The filter popup exists only after a state response with states; before that, a toast is
        // shown instead.
        if (null != typePopup) {
            typePopup.toggle(mTvPullDown);
        } else {
            ToastUtils.show(R.string.promotion_popwin_error);
        }
    }
}
