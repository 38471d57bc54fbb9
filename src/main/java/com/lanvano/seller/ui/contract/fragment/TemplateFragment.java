/*
 * Lists contract templates in pages, with search, pull-to-refresh, load-more and delete. The
 * keyboard search action sets searchKey and the type popup sets searchField; requestList sends
 * both with the page number, and showTemplet then replaces or appends the adapter data. Delete
 * requests arrive as a bus event that carries the row position and are confirmed in a dialog; once
 * showDeleteResult is called, the list reloads from page 1.
 */
package com.lanvano.seller.ui.contract.fragment;

import android.app.Dialog;
import android.content.Context;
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
import com.android.common.base.BaseFragment;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Templet;
import com.lanvano.seller.ui.common.model.SearchType;
import com.lanvano.seller.ui.contract.activity.SelectTemplateDetailsActivity;
import com.lanvano.seller.ui.contract.adapter.ContractTemplateAdapter;
import com.lanvano.seller.ui.contract.model.TemplateModel;
import com.lanvano.seller.ui.contract.mvp.TempletContract;
import com.lanvano.seller.ui.contract.presenter.TemplatePresenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.SearchTypePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TemplateFragment extends BaseFragment<TemplatePresenter, TemplateModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, TempletContract.TempletView {
    /**
     * Chooses which field the search key applies to; initView builds it and the pull-down label
     * toggles it.
     */
    private SearchTypePopupWindow typePopup;
    private ContractTemplateAdapter adapter;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private int pageNo = 1;
    /**
     * Used as the parameter name, not its value: the default sends ct_name=searchKey, and a popup
     * selection swaps in its code.
     */
    private String searchField = "ct_name";
    /**
     * Changes only on the keyboard search action, and holds the trimmed input.
     */
    private String searchKey = "";
    /**
     * Kept so that onRefresh can cancel a load-more that has not run yet.
     */
    private Runnable pendingLoadMore;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_template;
    }

    @Override
    protected void initView() {
        mTvPullDown.setText("模板名称");
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the keyboard, then restarts from page 1 with the trimmed text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    pageNo = 1;
                    searchKey = SellerUiUtils.getTrimmedText(mEtInput);
                    onReload();
                    return true;
                }
                return false;
            }
        });
        adapter = new ContractTemplateAdapter(new ArrayList<Templet.DatasBean.TemplateListBean>());
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        // The header row sits above the templates in the list.
        adapter.addHeaderView(mContext.getLayoutInflater().inflate(R.layout.include_head_ten, null));
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectTemplateDetailsActivity.start(mContext,
                        ((Templet.DatasBean.TemplateListBean) TemplateFragment.this.adapter.getData().get(position)).getCt_id());
            }
        });
        // The event carries the row position; the template id is read from the adapter data only
        // when the user confirms.
        mRxManager.on("delete_contract_temp", new Action1<Integer>() {
            @Override
            public void call(final Integer position) {
                SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("key", UserSession.getInstance().getKey());
                        params.put("ct_id", adapter.getData().get(position).getCt_id());
                        // The position is passed along, but showDeleteResult ignores it and
                        // reloads page 1.
                        mPresenter.deleteTemplet(params, position);
                    }
                });
            }
        });
        // Names and codes come from the ct_type_name and ct_type_code arrays, and the chosen name
        // becomes the label text.
        typePopup = new SearchTypePopupWindow(mContext, new SearchType(mContext, R.array.ct_type_name, R.array.ct_type_code),
                new SearchTypePopupWindow.OnTypeNameCodeSelectListener() {
                    @Override
                    public void onSelect(String name, String code) {
                        mTvPullDown.setText(name);
                        searchField = code;
                        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                        mRecyclerView.scrollToPosition(0);
                        pageNo = 1;
                        // Reuses the stored searchKey, so text that was typed but not yet searched
                        // is not applied.
                        requestList();
                    }
                });
        // The first load starts as soon as the view is set up, with no visibility check.
        onReload();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestList();
    }

    /**
     * Example: after a search for "abc" by name, on page 2 the request is ct_name=abc, curpage=2,
     * page=20.
     */
    private void requestList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put(searchField, searchKey);
        params.put("curpage", String.valueOf(pageNo));
        params.put("page", "20");
        mPresenter.loadTemplet(params);
    }

    @Override
    public void showTemplet(Templet templet) {
        // Page 1 replaces the rows and later pages append; the swipe and its spinner are reset in
        // both cases.
        if (pageNo == 1) {
            adapter.setNewData(templet.getDatas().getTemplate_list());
        } else {
            adapter.addData(templet.getDatas().getTemplate_list());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: with page_total 4, pageNo 4 ends load-more, while pageNo 3 completes it and
        // re-enables it, which undoes onRefresh.
        if (pageNo >= templet.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showDeleteResult(int position) {
        // pageNo is set first because onReload keeps the current page.
        pageNo = 1;
        onReload();
    }

    @Override
    public void onRefresh() {
        // Cancels a queued load-more so that it cannot raise pageNo after the reset; load-more
        // stays off until showTemplet turns it back on.
        adapter.setEnableLoadMore(false);
        mRecyclerView.removeCallbacks(pendingLoadMore);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageNo = 1;
                requestList();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any refresh spinner, then asks for the next page after 1 s; the runnable is kept
        // in pendingLoadMore so that onRefresh can cancel it.
        mSwipeLayout.setRefreshing(false);
        mRecyclerView.postDelayed(pendingLoadMore = new Runnable() {
            @Override
            public void run() {
                pageNo++;
                requestList();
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
        // The message is not shown; only the error state is.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @OnClick(R.id.tv_pull_down)
    public void onClick() {
        // Opens or closes the type popup anchored to the label.
        typePopup.toggle(mTvPullDown);
    }
}
