/*
 * Shows a seller's promotions in a pull-to-refresh list that fetches 10 rows per page and can be
 * filtered by state code and by name. initView sets up the adapter, the refresh and load-more
 * listeners and two event subscriptions, then onReload asks the presenter for both the promotion
 * info and the first page. When the info arrives, showMansongListInfo builds the state popup, the
 * search handler, the menu and the explanation dialog; until then the popups are null and taps
 * only show a toast. pageIndex, stateCode and mansongName are read by loadMansongList, and every
 * filter change resets pageIndex to 1 so that showMansongList replaces the rows instead of
 * appending.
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
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.MansongListEntity;
import com.lanvano.seller.bean.MansongListInfoEntity;
import com.lanvano.seller.bean.PromotionInfo;
import com.lanvano.seller.ui.common.model.SearchType;
import com.lanvano.seller.ui.promotion.contract.MansongListContract;
import com.lanvano.seller.ui.promotion.adapter.FullFreeAdapter;
import com.lanvano.seller.ui.promotion.presenter.MansongPresenter;
import com.lanvano.seller.ui.promotion.model.FullFreeModel;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.PromotionDialog;
import com.lanvano.seller.widget.TypePopup;
import com.lanvano.seller.widget.SearchTypePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FullFreeActivity extends BaseActivity<MansongPresenter, FullFreeModel>
            implements SwipeRefreshLayout.OnRefreshListener,
                    BaseQuickAdapter.RequestLoadMoreListener,
					MansongListContract.MansongListView {

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    private FullFreeAdapter adapter;
    /**
     * A 1-based page number sent as "curpage"; the value 1 also tells showMansongList to replace
     * the rows rather than add to them.
     */
    private int pageIndex=1;

    private SearchTypePopupWindow searchPopup;
    private TypePopup menuPopup;
    private PromotionDialog promotionInfoPopup;

    /**
     * State filter sent as "state"; it starts as "0" and is replaced by the code picked in the
     * state popup.
     */
    private String stateCode="0";
    /**
     * Name filter sent as "mansong_name"; it stays empty until a search action sets it.
     */
    private String mansongName="";

    /**
     * Info from loadMansongInfo, null until showMansongListInfo runs; buildMenuItems,
     * isQuotaExpired and getExpiredEndTime dereference it, so they may only run after that call.
     */
    private MansongListInfoEntity.DatasBean mansongData;

    public static void start(Context context) {
        Intent intent = new Intent(context,FullFreeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_free;
    }


    @Override
    public void initView() {
        mTitleBar.setTitleText("满即送");
        mTvPullDown.setText("全部");

        mTitleBar.setRightImagSrc(R.mipmap.ic_attrs_menu);
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both popups are created in showMansongListInfo, menuPopup before
                // promotionInfoPopup, so a non-null dialog means the menu exists too.
                if(promotionInfoPopup != null){
                    menuPopup.showPopup(v);
                } else{
                    ToastUtils.showShort(getString(R.string.promotion_popwin_error));
                }
            }
        });

        adapter = new FullFreeAdapter(new ArrayList<MansongListEntity.DatasBean>());
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        // The header is inflated without a parent and added to the adapter, not to the
        // RecyclerView.
        View firstView = mContext.getLayoutInflater().inflate(R.layout.include_head_ten, null);
        adapter.addHeaderView(firstView);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MansongListEntity.DatasBean item = (MansongListEntity.DatasBean)FullFreeActivity.this.adapter.getItem(position);
                // Opens the detail screen for the tapped row's id.
                FullFreeDtActivity.start(FullFreeActivity.this.mContext,item.getMansong_id());
            }
        });

        // On "full_free_update" only the list is reloaded from page 1, with the current filters;
        // the event string is not used.
        mRxManager.on("full_free_update",new Action1<String>() {
            @Override
            public void call(String paramName) {
                onRefreshFromUpdate(paramName);
            }
            void onRefreshFromUpdate(String paramName){
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                mRecyclerView.scrollToPosition(0);
                pageIndex=1;
                loadMansongList();
            }

        });


        // On "full_free_state" only the info is reloaded, which rebuilds the popups, the menu and
        // the dialog from fresh quota data.
        mRxManager.on("full_free_state",new Action1<String>() {
            @Override
            public void call(String paramName) {
                onRefreshState(paramName);
            }
            void onRefreshState(String paramName){
                mPresenter.loadMansongInfo();
            }

        });


        onReload();

    }


    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadMansongInfo();
        loadMansongList();
    }

    /**
     * Builds the request from the current fields. For example, the second page after searching
     * "abc" under state "0" sends curpage=2, page=10, state=0, mansong_name=abc.
     */
    private void loadMansongList(){
        Map<String, String> paramNames = new HashMap<String, String>();
        paramNames.put("curpage", String.valueOf(pageIndex));
        paramNames.put("page", "10");
        paramNames.put("state", stateCode);
        paramNames.put("mansong_name",mansongName);

        mPresenter.loadMansongList(paramNames);
    }


    @Override
    public void showMansongListInfo(MansongListInfoEntity moBean) {
        // Each call builds new popups, a new dialog and a new search listener, replacing the
        // previous ones; the state array must be non-null for the loop.
        mansongData=moBean.getDatas();

        List<String> typeNames = new ArrayList<String>();
        List<String> typeCodes = new ArrayList<String>();
        for (MansongListInfoEntity.DatasBean.MansongStateArrayBean vo : moBean.getDatas().getMansong_state_array()) {
            // Appending "" turns a null code or name into the text "null" instead of storing null.
            typeCodes.add(vo.getCode()+"");
            typeNames.add(vo.getName()+"");
        }

        searchPopup = new SearchTypePopupWindow(mContext, new SearchType(typeNames, typeCodes), new SearchTypePopupWindow.OnTypeNameCodeSelectListener() {
            @Override
            public void onSelect(String text, String code) {
                mTvPullDown.setText(text);
                // Only the state filter changes here; the name filter in mansongName is kept.
                stateCode = code;
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                mRecyclerView.scrollToPosition(0);
                pageIndex = 1;
                loadMansongList();
            }
        });


        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed; any other action returns false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(FullFreeActivity.this.mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    mRecyclerView.scrollToPosition(0);
                    pageIndex = 1;
                    // The name is read only when search is pressed, so typing alone does not
                    // filter the list.
                    mansongName=SellerUiUtils.getTrimmedText(mEtInput);

                    loadMansongList();
                    handled = true;

                }
                return handled;
            }

        });

        // The menu items are fixed at this point, so they reflect the quota state of this info
        // response until the info is loaded again.
        menuPopup = new TypePopup(mContext, buildMenuItems(), new TypePopup.TypeItemListener() {
            @Override
            public void onDescriptionClick() {
                promotionInfoPopup.show();
            }

            @Override
            public void onRenewClick() {
                RechargeActivity.start(mContext,mansongData);
            }

            @Override
            public void onAddClick() {
                NewFullFreeActivity.start(mContext,mansongData);
            }
        });

        // The dialog gets the own-shop flag, whether the quota has expired and the expired end
        // time (empty when not expired).
        promotionInfoPopup = new PromotionDialog(mContext, new PromotionInfo(mansongData.getIsOwnShop(),isQuotaExpired(),getExpiredEndTime(),R.string.full_explain_1, R.string.full_explain_2),
                new PromotionDialog.PromotionConfirmListener() {
                    @Override
                    public void onOkClick() {
                        RechargeActivity.start(mContext,mansongData);
                    }
                });

    }





    @Override
    public void showMansongList(MansongListEntity paramData) {
        // Page 1 replaces the rows, which covers refresh, filter changes and first load; later
        // pages are appended.
        if (pageIndex == 1) {
            adapter.setNewData(paramData.getDatas());
        } else {
            adapter.addData(paramData.getDatas());
        }

        adapter.notifyDataSetChanged();
        // Turns swipe refresh back on after onLoadMoreRequested turned it off.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // With page_total 3, pages 1 and 2 call loadMoreComplete, and page 3 calls loadMoreEnd so
        // no further page is requested.
        if (pageIndex>=paramData.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }

    }


    /**
     * Own shops get "新增活动" and "活动说明". Other shops get "新增活动" only when the quota has expired,
     * then "套餐续费" if a quota exists or "购买套餐" if not, then "活动说明". For example, a shop with no
     * quota gets ["购买套餐", "活动说明"].
     */
    private List<String> buildMenuItems() {
        List<String> menuItems = new ArrayList<String>();
        if(mansongData.getIsOwnShop()==1){
            menuItems.add("新增活动");
        }else{
            if(isQuotaExpired()){
                menuItems.add("新增活动");
            }
            if(mansongData.getMansong_quota()!=null){
                menuItems.add("套餐续费");
            }else{
                menuItems.add("购买套餐");
            }
        }
        menuItems.add("活动说明");
        return menuItems;
    }

    /**
     * Uses the same test as isQuotaExpired and returns the quota end time when it has passed,
     * otherwise "".
     */
    private String getExpiredEndTime(){
        MansongListInfoEntity.DatasBean.MansongQuotaBean quotaBean = mansongData.getMansong_quota();
        // The times are compared as strings, which orders them correctly only if end_time uses the
        // same "yyyy-MM-dd HH:mm:ss" layout.
        if(quotaBean != null && quotaBean.getEnd_time().compareTo(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"))<=0){
            return quotaBean.getEnd_time();
        }else{
            return "";
        }
    }

    // true when the quota exists and its end time is not after the current time
    private boolean isQuotaExpired(){
        MansongListInfoEntity.DatasBean.MansongQuotaBean quotaBean = mansongData.getMansong_quota();
        return quotaBean != null && quotaBean.getEnd_time().compareTo(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"))<=0;
    }


    @Override
    public void stopLoading() {
        // Clears the loading tip.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        // Swipe refresh is disabled only while a load-more is pending, so its page is undone here.
        if (!mSwipeLayout.isEnabled()) {
            pageIndex = pageIndex - 1;
            mSwipeLayout.setEnabled(true);
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off during a refresh so that only the refresh changes pageIndex;
        // showMansongList switches it back on unless the last page was reached.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // pageIndex is reset inside the delayed task, one second after the pull.
                pageIndex = 1;
                loadMansongList();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Disabling swipe refresh marks a load-more in progress; showErrorTip uses that flag to
        // undo the page step, and showMansongList turns it off again.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The increment happens only when the delayed request is sent, so pageIndex names
                // the page in flight when the response or error arrives.
                pageIndex = pageIndex + 1;
                loadMansongList();
            }
        }, 1000);
    }

    @OnClick({R.id.tv_pull_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pull_down:
                // searchPopup is null until the info has loaded, so only a toast is shown before
                // then.
                if(searchPopup != null){
                    searchPopup.toggle(mTvPullDown);
                }else{
                    ToastUtils.showShort(R.string.promotion_popwin_error);
                }
                break;

        }
    }

}
