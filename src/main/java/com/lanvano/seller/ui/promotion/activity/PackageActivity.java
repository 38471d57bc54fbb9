/*
 * Shows the seller's paged list of bundle promotions with a state filter, a name search,
 * pull-to-refresh and load-more, plus a title-bar menu whose entries depend on the shop's quota.
 * The presenter delivers results through showPackageList and showPackageInfo. The page, state and
 * bundlingName fields carry the query between requests, and requestPackages rebuilds every request
 * from them. The title-bar menu, the filter popup and the promotion dialog are created only in
 * showPackageInfo, so none of them can be used before it runs. Failures come back through
 * showErrorTip, which rolls back a failed load-more page.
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
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.PackageInfo;
import com.lanvano.seller.bean.PackageList;
import com.lanvano.seller.bean.PromotionInfo;
import com.lanvano.seller.ui.common.model.SearchType;
import com.lanvano.seller.ui.promotion.adapter.PackageAdapter;
import com.lanvano.seller.ui.promotion.contract.PackageListContract;
import com.lanvano.seller.ui.promotion.model.PackageModel;
import com.lanvano.seller.ui.promotion.presenter.PackageListPresenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.PromotionDialog;
import com.lanvano.seller.widget.SearchTypePopupWindow;
import com.lanvano.seller.widget.TypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageActivity extends BaseActivity<PackageListPresenter, PackageModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, PackageListContract.PackageListView {

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;

    /**
     * Built only in showPackageInfo, and only when the server returns states; otherwise it stays
     * null and onClick reports this with a toast.
     */
    private SearchTypePopupWindow filterPopup;
    private TypePopup morePopup;
    private PromotionDialog promotionPopup;

    private PackageAdapter adapter;
    /**
     * Set by showPackageInfo; buildMenuItems, hasQuota, getQuotaEndTime and the menu callbacks all
     * read it, so they must not run before it arrives.
     */
    private PackageInfo.DatasBean info;

    /**
     * 1-based page number sent as curpage; it is reset to 1 whenever the query changes, so
     * showPackageList replaces the list instead of appending to it.
     */
    private int page = 1;
    /**
     * An empty value means no state filter, which matches the leading all entry in the filter
     * popup.
     */
    private String state = "";
    private String bundlingName = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, PackageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_package;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("优惠套餐");
        mTvPullDown.setText("全部");
        mTitleBar.setRightImagSrc(R.mipmap.ic_attrs_menu);
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu and the dialog are both created in showPackageInfo, so a non-null
                // dialog means the menu exists too; before the info arrives the tap only shows an
                // error toast.
                if (promotionPopup != null) {
                    morePopup.showPopup(v);
                } else {
                    ToastUtils.show(getString(R.string.promotion_popwin_error));
                }
            }
        });
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PackageAdapter(new ArrayList<PackageList.DatasBean>());
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // The tapped position is captured here and read again from the adapter's data when delete
        // is confirmed; the bundle id is sent under bundling_id.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_manage:
                        NewPackageActivity.start(mContext, (PackageList.DatasBean) PackageActivity.this.adapter.getData().get(position));
                        break;
                    case R.id.tv_delete:
                        SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                Map<String, String> map = new HashMap<>();
                                map.put("bundling_id", ((PackageList.DatasBean) PackageActivity.this.adapter.getData().get(position)).getBl_id());
                                mPresenter.deletePackage(map);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed, and returning false leaves every
                // other action to the default handling. A search hides the keyboard, resets to
                // page 1 and stores the trimmed text, so later pages keep the same name filter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    mContext.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS
                            );
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    mRecyclerView.scrollToPosition(0);
                    page = 1;
                    bundlingName = SellerUiUtils.getTrimmedText(mEtInput);
                    requestPackages();
                    return true;
                }
                return false;
            }
        });

        // On a package_update event the list goes back to the top and restarts at page 1, and
        // onReload also fetches the info again.
        mRxManager.subscribe("package_update", new rx.functions.Action1<String>() {
            @Override
            public void call(String s) {
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                mRecyclerView.scrollToPosition(0);
                page = 1;
                onReload();
            }
        });
        // A package_state event refreshes only the info and the menus built from it, leaving the
        // list and the page untouched.
        mRxManager.subscribe("package_state", new rx.functions.Action1<String>() {
            @Override
            public void call(String s) {
                mPresenter.loadPackageInfo();
            }
        });

        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadPackageInfo();
        requestPackages();
    }

    private void requestPackages() {
        // The state filter, name filter and page are all sent as strings; the page number goes
        // under curpage, and a fixed 10 goes under page.
        Map<String, String> map = new HashMap<>();
        map.put("state", state);
        map.put("bundling_name", bundlingName);
        map.put("curpage", String.valueOf(page));
        map.put("page", "10");
        mPresenter.loadPackageList(map);
    }

    @Override
    public void showPackageList(PackageList packageList) {
        // Page 1 replaces the adapter data, so a refresh, search or filter change discards the old
        // rows; later pages append to them.
        if (page == 1) {
            adapter.setNewData(packageList.getDatas());
        } else {
            adapter.addData(packageList.getDatas());
        }
        adapter.notifyDataSetChanged();
        // Turns swipe refresh back on, since onLoadMoreRequested disabled it while the next page
        // was loading.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // With page_total 3, reaching page 3 calls loadMoreEnd and no further page is requested.
        // Page 2 instead completes the load and re-enables load-more, which onRefresh had turned
        // off.
        if (page >= packageList.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showPackageInfo(PackageInfo packageInfo) {
        info = packageInfo.getDatas();
        // The filter gets an all entry with an empty code ahead of the server's states, so
        // choosing it clears the state filter; the names and codes lists stay index-aligned.
        if (!ListUtils.isEmpty(packageInfo.getDatas().getState_array())) {
            List<String> typeNames = new ArrayList<>();
            List<String> typeCodes = new ArrayList<>();
            typeNames.add("全部");
            typeCodes.add("");
            for (PackageInfo.DatasBean.StateArray typeItem : packageInfo.getDatas().getState_array()) {
                typeNames.add(typeItem.getName());
                typeCodes.add(typeItem.getCode());
            }
            filterPopup = new SearchTypePopupWindow(mContext, new SearchType(typeNames, typeCodes), new SearchTypePopupWindow.OnTypeNameCodeSelectListener() {
                @Override
                public void onSelect(String name, String code) {
                    mTvPullDown.setText(name);
                    state = code;
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    mRecyclerView.scrollToPosition(0);
                    page = 1;
                    requestPackages();
                }
            });
        }

        // buildMenuItems reads info, which is assigned at the top of this method, so this order
        // must be kept.
        morePopup = new TypePopup(mContext, buildMenuItems(), new TypePopup.TypeItemListener() {

            @Override
            public void onDescriptionClick() {
                promotionPopup.show();
            }

            @Override
            public void onRenewClick() {
                RechargeActivity.start(mContext, info);
            }

            @Override
            public void onAddClick() {
                // Opens the editor only when getBundling_surplus is above 0; otherwise the toast
                // quotes getPromotion_bundling_sum.
                if (info.getBundling_surplus() > 0) {
                    NewPackageActivity.start(mContext);
                } else {
                    ToastUtils.show("套餐中已满" + info.getPromotion_bundling_sum() + "条活动信息,不可发布");
                }
            }
        });

        String explain1 = String.format(getResources().getString(R.string.combo_explain_1),
                info.getPromotion_bundling_sum());
        String explain2 = String.format(getResources().getString(R.string.combo_explain_2),
                info.getPromotion_bundling_sum());

        promotionPopup = new PromotionDialog(mContext,
                new PromotionInfo(
                        packageInfo.getDatas().getIsOwnShop(),
                        hasQuota(),
                        getQuotaEndTime(),
                        R.string.combo_explain_1,
                        R.string.combo_explain_2),
                new PromotionDialog.PromotionConfirmListener() {
                    @Override
                    public void onOkClick() {
                        RechargeActivity.start(mContext, info);
                    }
                },
                explain1, explain2);
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                requestPackages();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is turned off so a refresh cannot reset page mid-load; page only advances
        // when the delayed request fires 1000 ms later.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                requestPackages();
            }
        }, 1000);
    }

    private List<String> buildMenuItems() {
        // Own shops (isOwnShop 1) get the add entry and then the explanation entry. Other shops
        // get add only with an active quota, then renew if a quota object exists or buy if it does
        // not. A quota in state 0 therefore gives renew without add.
        List<String> items = new ArrayList<>();
        if (info.getIsOwnShop() == 1) {
            items.add("新增活动");
        } else {
            if (hasQuota()) {
                items.add("新增活动");
            }
            if (info.getBundling_quota() != null) {
                items.add("套餐续费");
            } else {
                items.add("购买套餐");
            }
        }
        items.add("活动说明");
        return items;
    }

    private String getQuotaEndTime() {
        PackageInfo.DatasBean.BundlingQuotaBean quota = info.getBundling_quota();
        if (quota != null && !quota.getBl_state().equals("0")) {
            return quota.getBl_quota_endtime();
        }
        return "";
    }

    private boolean hasQuota() {
        // A quota counts as active when it exists and its state is anything but 0; getQuotaEndTime
        // applies the same test and returns an empty string otherwise.
        PackageInfo.DatasBean.BundlingQuotaBean quota = info.getBundling_quota();
        return quota != null && !quota.getBl_state().equals("0");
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
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @OnClick(R.id.tv_pull_down)
    public void onClick() {
        if (filterPopup != null) {
            filterPopup.toggle(mTvPullDown);
        } else {
            ToastUtils.show(R.string.promotion_popwin_error);
        }
    }
}
