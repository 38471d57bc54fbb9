/*
 * Searches buyers by name and shows the matches in a paged, pull-to-refresh list fetched through
 * the presenter's loadMembers request. The first keyword arrives as an intent extra. Each later
 * search, from the keyboard or the button, replaces keyword and restarts from page 1 on this same
 * screen. curPage is shared by refresh, load-more, showMemberList and showErrorTip, as on
 * SelectBuyerActivity. The screen closes when a "select_buyer" event arrives on mRxManager.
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

public class SelectBuyerResultActivity extends BaseActivity<MemberPresenter, SelectBuyerModel> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,MemberContract.MemberView{

    private int curPage = 1;
    /**
     * Text sent as "member_name" on every request, including refresh and load-more, until the next
     * search replaces it.
     */
    private String keyword;
    /**
     * Intent extra name shared by start and initView.
     */
    public static String MEMBER_NAME_KEY = "member_name";
    /**
     * Opens the result screen for the given name, which initView reads back under MEMBER_NAME_KEY.
     */
    public static void start(Context context,String memberName){
        Intent intent = new Intent(context, SelectBuyerResultActivity.class);
        intent.putExtra(MEMBER_NAME_KEY,memberName);
        context.startActivity(intent);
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
        // getStringExtra returns null if the extra is absent; the value is then put into the
        // request map as is.
        keyword = getIntent().getStringExtra(MEMBER_NAME_KEY);
        // Pre-fills the box so the user can edit the same search and resubmit it.
        mEtInput.setText(keyword);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mContext.getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // A new keyboard search shows the loading tip, takes the current text and
                    // resets curPage to 1. The reset makes showMemberList replace the old results
                    // rather than append to them.
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    keyword = mEtInput.getText().toString();
                    curPage = 1;
                    loadData();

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
        map.put("curpage",String.valueOf(curPage));
        map.put("page","20");
        // The same keyword is resent for every page, so load-more continues the current search.
        map.put("member_name",keyword);
        map.put("key", UserSession.getInstance().getKey());
        mPresenter.loadMembers(map);
    }

    @Override
    public void showMemberList(BuyerList list) {
        // Page 1 replaces the rows and later pages append. For example, a new search after paging
        // to 4 resets curPage to 1 and drops those four pages.
        if (curPage == 1){
            adapter.setNewData(list.getDatas());
        }else{
            adapter.addData(list.getDatas());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Stops paging once curPage reaches page_total; otherwise load-more is re-armed.
        if (curPage >= list.getPage_total()){
            adapter.loadMoreEnd();
        }else{
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more stays off until showMemberList re-enables it, so the delayed reset to page 1
        // cannot race a page advance.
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
        // Pull-to-refresh is blocked while the next page is pending; showMemberList or
        // showErrorTip re-enables it.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advanced before the request; a failure rolls it back in showErrorTip.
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
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(true);
        // Rolls back a failed later page so the next load-more retries it. For example, failing at
        // page 2 returns curPage to 1. A failed first page keeps curPage at 1.
        if (curPage > 1){
            curPage --;
            adapter.loadMoreFail();
        }
    }


    @OnClick({R.id.ib_back,R.id.btn_search})
    public void onClick(View view) {
        // Back closes the screen. Search repeats the keyboard search path: it shows the loading
        // tip, takes the new keyword and reloads from page 1.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_search:
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                this.keyword = mEtInput.getText().toString();
                curPage = 1;
                loadData();
                break;
        }
    }
}
