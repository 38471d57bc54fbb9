/*
 * Shows the seller's paged list of phone-exclusive goods with pull-to-refresh, load-more, per-item
 * delete and edit, and a title-bar menu built from the shop's sole-quota info. The presenter
 * answers two requests: the list through showPhoneExclusive and the quota info through
 * showSoleInfo. page is the only query state, and refresh, load-more and the update event all
 * share it. The menu and the promotion dialog exist only after showSoleInfo runs, and failures
 * arrive through showErrorTip, which rolls back a failed page.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.PhoneExclusive;
import com.lanvano.seller.bean.PromotionInfo;
import com.lanvano.seller.bean.SoleInfo;
import com.lanvano.seller.ui.promotion.adapter.PhoneExclusiveAdapter;
import com.lanvano.seller.ui.promotion.contract.PhoneExclusiveContract;
import com.lanvano.seller.ui.promotion.model.PhoneExclusiveModel;
import com.lanvano.seller.ui.promotion.presenter.PhoneExclusivePresenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.PromotionDialog;
import com.lanvano.seller.widget.TypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneExclusiveActivity extends BaseActivity<PhoneExclusivePresenter, PhoneExclusiveModel>
        implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        PhoneExclusiveContract.PhoneExclusiveView {

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private PhoneExclusiveAdapter adapter;
    private TypePopup morePopup;
    private PromotionDialog promotionPopup;
    private SoleInfo.DatasBean info;

    /**
     * 1-based page number sent as curpage; when it is back at 1, showPhoneExclusive replaces the
     * list rather than appending to it.
     */
    private int page = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneExclusiveActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_exclusive;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("手机专享");
        mTitleBar.setRightImagSrc(R.mipmap.ic_attrs_menu);
        // promotionPopup and morePopup are both assigned in showSoleInfo, so the null check on the
        // dialog also covers the menu; before then the tap only shows an error toast.
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promotionPopup != null) {
                    morePopup.showPopup(v);
                } else {
                    ToastUtils.show(getString(R.string.promotion_popwin_error));
                }
            }
        });
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PhoneExclusiveAdapter(new ArrayList<PhoneExclusive.DatasBean>());
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                Map<String, String> map = new HashMap<>();
                                map.put("gid", ((PhoneExclusive.DatasBean) PhoneExclusiveActivity.this.adapter.getData().get(position)).getGoods_id());
                                mPresenter.deletePhoneExclusive(map);
                            }
                        });
                        break;
                    case R.id.tv_editor:
                        NewPhoneActivity.startWithExclusive(mContext, (PhoneExclusive.DatasBean) PhoneExclusiveActivity.this.adapter.getData().get(position));
                        break;
                    default:
                        break;
                }
            }
        });
        // On a phone_exclusive_update event the list goes back to the top, restarts at page 1, and
        // the quota info is fetched again through onReload.
        mRxManager.subscribe("phone_exclusive_update", new rx.functions.Action1<String>() {
            @Override
            public void call(String s) {
                page = 1;
                mRecyclerView.scrollToPosition(0);
                onReload();
            }
        });
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestExclusives();
        requestUserKey();
    }

    private void requestExclusives() {
        Map<String, String> map = new HashMap<>();
        map.put("curpage", String.valueOf(page));
        map.put("page", "10");
        mPresenter.loadPhoneExclusive(map);
    }

    private void requestUserKey() {
        // The quota info request carries the key from UserSession as its only parameter.
        Map<String, String> map = new HashMap<>();
        map.put("key", UserSession.getInstance().getKey());
        mPresenter.loadSoleInfo(map);
    }

    @Override
    public void showPhoneExclusive(PhoneExclusive exclusives) {
        // Page 1 replaces the rows and later pages append. With page_total 2, reaching page 2
        // calls loadMoreEnd, while page 1 completes the load and keeps load-more enabled.
        if (page == 1) {
            adapter.setNewData(exclusives.getDatas());
        } else {
            adapter.addData(exclusives.getDatas());
        }
        adapter.notifyDataSetChanged();
        // Swipe refresh was disabled by onLoadMoreRequested and is turned back on here once a page
        // arrives.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        if (page >= exclusives.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showSoleInfo(SoleInfo soleInfo) {
        // info is stored first because buildMenuItems, hasQuota, getQuotaEndTime and the renew
        // callbacks all read it.
        info = soleInfo.getDatas();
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
                // On this screen, adding opens PhoneGoodsActivity with no quota check.
                PhoneGoodsActivity.start(mContext);
            }
        });
        promotionPopup = new PromotionDialog(mContext,
                new PromotionInfo(
                        info.getIsOwnShop(),
                        hasQuota(),
                        getQuotaEndTime(),
                        R.string.sole_explain_1,
                        R.string.sole_explain_2),
                new PromotionDialog.PromotionConfirmListener() {
                    @Override
                    public void onOkClick() {
                        RechargeActivity.start(mContext, info);
                    }
                });
    }

    private List<String> buildMenuItems() {
        // Own shops (isOwnShop 1) get the add entry and then the explanation entry. Other shops
        // get add only with an active quota, then renew when a quota object exists even if it is
        // inactive, otherwise buy, and finally the explanation entry.
        List<String> items = new ArrayList<>();
        if (info.getIsOwnShop() == 1) {
            items.add("新增活动");
        } else {
            if (hasQuota()) {
                items.add("新增活动");
            }
            if (info.getSole_quota() != null) {
                items.add("套餐续费");
            } else {
                items.add("购买套餐");
            }
        }
        items.add("活动说明");
        return items;
    }

    private boolean hasQuota() {
        SoleInfo.DatasBean.SoleQuotaBean quota = info.getSole_quota();
        // A quota counts as active when it exists and its sole_state is not 0; getQuotaEndTime
        // uses the same test and returns an empty string otherwise.
        return quota != null && !quota.getSole_state().equals("0");
    }

    private String getQuotaEndTime() {
        SoleInfo.DatasBean.SoleQuotaBean quota = info.getSole_quota();
        if (quota != null && !quota.getSole_state().equals("0")) {
            return quota.getSole_quota_endtime();
        }
        return "";
    }

    @Override
    public void onRefresh() {
        // Load-more is paused during the 1000 ms delay. The delayed task restarts at page 1 and
        // fetches both the list and the quota info again, so the menu and dialog are rebuilt too.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                requestExclusives();
                requestUserKey();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is turned off while the next page loads; page only advances when the
        // delayed request fires, and only the list is fetched.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                requestExclusives();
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
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        } else {
            adapter.setEnableLoadMore(true);
        }
    }
}
