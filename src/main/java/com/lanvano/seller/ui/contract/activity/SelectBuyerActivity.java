/*
 * Shows a paged, pull-to-refresh list of buyers fetched through the presenter's loadHistoryMembers
 * request. curPage is shared state: refresh resets it, load-more advances it, and showErrorTip
 * winds it back. showMemberList reads it to choose between replacing and appending rows.
 * Searching, from the keyboard or the button, opens SelectBuyerResultActivity with the typed text.
 * This screen closes itself when a "select_buyer" event arrives on mRxManager.
 */
package com.lanvano.seller.ui.contract.activity;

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

import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.BuyerList;
import com.lanvano.seller.ui.contract.adapter.BuyerAdapter;
import com.lanvano.seller.ui.contract.model.SelectBuyerModel;
import com.lanvano.seller.ui.contract.mvp.MemberContract;
import com.lanvano.seller.ui.contract.presenter.MemberPresenter;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectBuyerActivity extends BaseActivity<MemberPresenter, SelectBuyerModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,MemberContract.MemberView{
    /**
     * One-based page number sent as "curpage"; showMemberList treats 1 as "replace the list".
     */
    private int curPage = 1;

    public static void start(Context context){
        context.startActivity(new Intent(context, SelectBuyerActivity.class));
    }

    @Bind(R.id.et_input) ClearEditText mEtInput;
    @Bind(R.id.recyclerView) RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout) SwipeRefreshLayout mSwipeLayout;

    private BuyerAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_buyer;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty; the first response fills it through setNewData.
        adapter = new BuyerAdapter(new ArrayList());
        adapter.setOnLoadMoreListener(this);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(adapter);

        // close this screen once a buyer has been picked
        mRxManager.on("select_buyer", new Action1() {
            @Override
            public void call(Object o) {
                BuyerList.DatasBean bean = (BuyerList.DatasBean) o;
                finish();
            }
        });

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; returning false for other
                // actions leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mContext.getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // The text is passed on unchanged, even when empty. This screen stays open
                    // underneath until a buyer is picked.
                    SelectBuyerResultActivity.start(mContext,mEtInput.getText().toString());

                    return true;
                }
                return false;
            }
        });
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    private void loadData(){
        Map<String,String> map = new HashMap<>();
        // Every request asks for page curPage with "page" fixed at "20" and the session key from
        // UserSession.
        map.put("curpage",String.valueOf(curPage));
        map.put("page","20");
        map.put("key", UserSession.getInstance().getKey());
        mPresenter.loadHistoryMembers(map);
    }

    @Override
    public void showMemberList(BuyerList list) {
        // Page 1, from first load or refresh, replaces the rows; later pages append. For example,
        // after refresh curPage is 1 and old rows are dropped, while a load-more to page 3 adds to
        // pages 1 and 2.
        if (curPage == 1){
            adapter.setNewData(list.getDatas());
        }else{
            adapter.addData(list.getDatas());
        }
        adapter.notifyDataSetChanged();
        // Re-enables pull-to-refresh, which onLoadMoreRequested turned off while the next page
        // loaded.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // With page_total 3, reaching page 3 calls loadMoreEnd so no further page is requested. At
        // page 2, loadMoreComplete re-arms load-more.
        if (curPage >= list.getPage_total()){
            adapter.loadMoreEnd();
        }else{
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off so it cannot advance curPage while the delayed refresh is
        // pending; showMemberList turns it back on.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage = 1;
                loadData();
            }
        },1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled so a refresh cannot reset curPage while the next page is
        // pending.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // curPage is advanced before the request; showErrorTip steps it back if the
                // request fails.
                curPage ++;
                loadData();
            }
        },1000);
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
        // A failed later page is undone so the next load-more retries it. For example, failing at
        // page 3 returns curPage to 2. On page 1 there is nothing to undo.
        if (curPage > 1) {
            curPage--;
            adapter.loadMoreFail();
        }
    }


    @OnClick({R.id.ib_back,R.id.btn_search})
    public void onClick(View view) {
        // Back closes the screen. Search opens the result screen with the current text, like the
        // keyboard search action.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_search:
                SelectBuyerResultActivity.start(mContext, mEtInput.getText().toString());
                break;
        }
    }
}
