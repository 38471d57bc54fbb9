/*
 * Shows one paged list of consultations, filtered by the state id given to newInstance and by the
 * consult type picked in the parent's popup, with pull-to-refresh and load-more. requestList
 * builds the request from mConsultType, mPage and mConsultTypeId and hands it to the presenter.
 * showConsultList then replaces the rows when mPage is 1 and appends them otherwise. The first
 * load waits until initView has run and the page is visible, and the two RxManager events reload
 * from page one only on pages that have requested before. A delete is confirmed in a dialog, and
 * the matching row is removed when onDropSuccess arrives.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseFragment;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ConsultListEntity;
import com.lanvano.seller.bean.GetConsultTypeEntity;
import com.lanvano.seller.ui.workbench.activity.ConsultingReplyActivity;
import com.lanvano.seller.ui.workbench.adapter.ConsultationAdapter;
import com.lanvano.seller.ui.workbench.contract.ConsultListContract;
import com.lanvano.seller.ui.workbench.model.ConsultationModel;
import com.lanvano.seller.ui.workbench.presenter.ConsultPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class ConsultationRvFragment extends BaseFragment<ConsultPresenter, ConsultationModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ConsultListContract.View2 {



    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;


    /**
     * mShouldLoad is true only from initView until the first request. Together with mUserVisible
     * it gates the initial load.
     */
    protected boolean mUserVisible;
    private boolean mShouldLoad;
    /**
     * mRequesting turns true on the first request and is never reset. The event handlers use it to
     * skip pages that have not loaded yet.
     */
    private boolean mRequesting;
    private ConsultationAdapter mAdapter;
    private String mConsultType;
    /**
     * 1-based: a value of 1 replaces the list and any higher value appends to it.
     */
    private int mPage = 1;
    private String mDeleteId;
    /**
     * Stays empty until a type is picked, so earlier requests send an empty ctid.
     */
    private String mConsultTypeId = "";


    public static ConsultationRvFragment newInstance(String state) {
        ConsultationRvFragment fragment = new ConsultationRvFragment();
        Bundle bundle = new Bundle();
        // The state id from the parent's tab array is read back in initView into mConsultType,
        // which becomes the request's type parameter.
        bundle.putString("state_type", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_consultation_rv;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mConsultType = bundle.getString("state_type");
        }
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ConsultationAdapter(new ArrayList<ConsultListEntity.DatasBean>());
        mAdapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // setUserVisibleHint can run before initView, while mShouldLoad is still false, so it
        // cannot request early. Setting the flag and checking again here loads the page that was
        // already visible, such as the first tab.
        mShouldLoad = true;
        loadIfVisible();
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_edit:
                        // A row with an empty reply opens the reply screen in "reply" mode, and a
                        // row that already has a reply opens it in "edit" mode.
                        if (TextUtils.isEmpty(mAdapter.getItem(position).getConsult_reply())) {
                            ConsultingReplyActivity.start(mContext, mAdapter.getItem(position), "reply");
                        } else {
                            ConsultingReplyActivity.start(mContext, mAdapter.getItem(position), "edit");
                        }
                        break;
                    case R.id.tv_del:
                        final String consultId = mAdapter.getItem(position).getConsult_id();
                        new ConfirmDialog.Builder(ConsultationRvFragment.this.mContext)
                                .setTitle("提示")
                                .setMessage("是否删除咨询")
                                .setCancelable(true)
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int which) {
                                        // The consultation id is captured at click time, so a
                                        // reload while the dialog is open does not change it.
                                        mDeleteId = consultId;
                                        deleteConsult(mDeleteId);
                                    }
                                }).show();
                        break;
                    default:
                        break;
                }

            }
        });
        mRxManager.on("consulting_reply", new Action1<ConsultListEntity.DatasBean>() {
            @Override
            public void call(ConsultListEntity.DatasBean bean) {
                // After a reply is saved, only pages that have loaded before restart from page one
                // with the loading state shown.
                if (mRequesting) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    mShouldLoad = false;
                    mPage = 1;
                    requestList();
                }
            }
        });
        mRxManager.on("consult_type", new Action1<GetConsultTypeEntity.DatasBean>() {
            @Override
            public void call(GetConsultTypeEntity.DatasBean bean) {
                // The id is stored before the check, so a page that has not loaded yet skips this
                // reload but uses the new filter on its first visible load.
                mConsultTypeId = bean.getCt_id();
                if (mRequesting) {
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    mShouldLoad = false;
                    mPage = 1;
                    // Scrolls to the top so the page-one result is seen from its first row.
                    mRecyclerView.smoothScrollToPosition(0);
                    requestList();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible requests only while mShouldLoad is still set. Returning to a page that
        // has already loaded sends no new request.
        if (getUserVisibleHint()) {
            mUserVisible = true;
            loadIfVisible();
        } else {
            mUserVisible = false;
        }
    }


    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        // Retries with the current mPage instead of resetting it, so a failed load-more retries
        // that same page and appends.
        requestList();
    }

    private void loadIfVisible() {
        if (mUserVisible && mShouldLoad) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
            requestList();
        }
    }

    private void requestList() {
        mShouldLoad = false;
        mRequesting = true;
        Map<String, String> params = new HashMap<>();
        params.put("type", mConsultType);
        params.put("curpage", String.valueOf(mPage));
        // "page" is the page size, fixed at 10 rows, and "curpage" is the 1-based page number.
        params.put("page", "10");
        params.put("ctid", mConsultTypeId);
        mPresenter.loadConsultList(params);
    }

    private void deleteConsult(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        mPresenter.dropConsult(params);
    }

    @Override
    public void showConsultList(ConsultListEntity entity) {
        // For example, after two load-more calls mPage is 3 and the third page's rows are
        // appended. A refresh resets mPage to 1, so the rows are replaced.
        if (mPage == 1) {
            mAdapter.setNewData(entity.getDatas());
        } else {
            mAdapter.addData(entity.getDatas());
        }
        mAdapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // With page_total 3, pages 1 and 2 keep load-more enabled and page 3 ends it. A total of 0
        // or 1 ends it after the first page.
        if (mPage >= entity.getPage_total()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        }

    }

    @Override
    public void onDropSuccess() {
        // Rows are matched against mDeleteId, which the confirm handler set before sending the
        // request. The empty tip appears once no rows remain.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i).getConsult_id().equals(mDeleteId)) {
                mAdapter.remove(i);
                mAdapter.notifyDataSetChanged();
                if (mAdapter.getData().size() == 0) {
                    showEmptyTip();
                }
            }
        }
        ToastUtils.show("删除成功");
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
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off so that scrolling cannot request the next page while page one is
        // pending. showConsultList turns it back on when more pages remain.
        mAdapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPage = 1;
                requestList();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh indicator, then waits one second before building the next request.
        // mPage is incremented only inside the delayed runnable.
        mSwipeLayout.setRefreshing(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPage += 1;
                requestList();
            }
        }, 1000);
    }
}
