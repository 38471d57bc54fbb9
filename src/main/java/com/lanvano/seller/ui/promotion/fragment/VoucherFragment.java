/*
 * Shows a paged voucher list for one state, passed in as the "state_type" argument, with
 * pull-to-refresh, load-more, edit, delete and detail navigation. The first load starts only once
 * the view is set up and the page is visible to the user. After that first request, bus events for
 * search and update restart the list from page 1. Each request is built from the current search
 * type, keyword, state and page index and handed to VoucherPresenter2, which answers through
 * showVoucherList or one of the tip methods. pageIndex is shared by refresh, load-more and the bus
 * handlers, and it decides whether a result replaces or extends the list.
 */
package com.lanvano.seller.ui.promotion.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseFragment;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Voucher;
import com.lanvano.seller.rxbus.VoucherSearch;
import com.lanvano.seller.ui.promotion.activity.NewVoucherActivity;
import com.lanvano.seller.ui.promotion.activity.VoucherDetailsActivity;
import com.lanvano.seller.ui.promotion.adapter.VoucherAdapter;
import com.lanvano.seller.ui.promotion.contract.VoucherListContract;
import com.lanvano.seller.ui.promotion.model.VoucherModel;
import com.lanvano.seller.ui.promotion.presenter.VoucherPresenter2;
import com.lanvano.seller.util.SellerUiUtils;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VoucherFragment extends BaseFragment<VoucherPresenter2, VoucherModel> implements SwipeRefreshLayout
		.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, VoucherListContract.VoucherListView {

	@Bind(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@Bind(R.id.swipeLayout)
	SwipeRefreshLayout mSwipeLayout;

	/**
	 * Set from setUserVisibleHint; it is one half of the condition in loadIfReady.
	 */
	protected boolean visibleToUser;
	/**
	 * Becomes true once initView has wired the views, and each request clears it, so loadIfReady
	 * requests only once per view set-up.
	 */
	private boolean initialized;
	/**
	 * Becomes true on the first request; search and update events only re-query after that.
	 */
	private boolean requested;
	private String stateType;
	private VoucherAdapter adapter;

	/**
	 * Both filters are sent as empty strings until a "voucher_search" event sets them.
	 */
	private String searchType = "";
	private String searchKeyword = "";
	/**
	 * 1-based page number, sent as "curpage"; page 1 replaces the list and later pages append to
	 * it.
	 */
	private int pageIndex = 1;

	/**
	 * Stores the state in the arguments bundle so that initView can read it back into stateType.
	 */
	public static VoucherFragment newInstance(String state_type) {
		VoucherFragment fragment = new VoucherFragment();
		Bundle bundle = new Bundle();
		bundle.putString("state_type", state_type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_voucher;
	}

	@Override
	protected void initView() {
		// Without arguments, stateType stays null and is put as null under "select_state".
		Bundle bundle = getArguments();
		if (bundle != null) {
			stateType = bundle.getString("state_type");
		}
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		adapter = new VoucherAdapter(new ArrayList<Voucher.DatasBean>());
		// Registers this fragment as the load-more listener, which triggers onLoadMoreRequested.
		adapter.setOnLoadMoreListener(this, mRecyclerView);
		mSwipeLayout.setOnRefreshListener(this);
		mRecyclerView.setAdapter(adapter);
		mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
				switch (view.getId()) {
					case R.id.tv_editor:
						NewVoucherActivity.startEdit(mContext, (Voucher.DatasBean) VoucherFragment.this.adapter
								.getData().get(position));
						break;
					case R.id.tv_delete:
						// The id is read when delete is tapped, so a list change while the dialog is
						// open does not change which voucher is sent.
						final String tid = ((Voucher.DatasBean) VoucherFragment.this.adapter.getData().get
								(position)).getVoucher_t_id();
						// The voucher is only deleted once the user confirms; on success the
						// presenter posts the event that reloads this list.
						SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
							@Override
							public void onConfirm(Dialog dialog, int which) {
								Map<String, String> map = new HashMap<>();
								map.put("tid", tid);
								mPresenter.deleteVoucher(map);
							}
						});
						break;
				}
			}

			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The details screen receives only the value from getVoucher_t_id of the tapped
				// item.
				VoucherDetailsActivity.start(mContext, ((Voucher.DatasBean) VoucherFragment.this.adapter.getItem
						(position)).getVoucher_t_id());
			}

			@Override
			public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

			}

			@Override
			public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

			}
		});

		// This is set before loadIfReady, so a page that is already visible loads now; otherwise
		// the load waits for setUserVisibleHint.
		initialized = true;
		loadIfReady();

		// The new filters are always stored, but the list is only re-queried after a first
		// request; before that, the first load picks the stored filters up.
		mRxManager.on("voucher_search", new Action1<VoucherSearch>() {
			@Override
			public void call(VoucherSearch voucherSearch) {
				searchType = voucherSearch.getType();
				searchKeyword = voucherSearch.getKey();
				if (requested) {
					pageIndex = 1;
					mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
					mRecyclerView.smoothScrollToPosition(0);
					requestVouchers();
				}
			}
		});

		// Reloads page 1 with the current filters, for example after VoucherPresenter2 posts
		// "voucher_update" when a delete succeeds.
		mRxManager.on("voucher_update", new Action1<String>() {
			@Override
			public void call(String t) {
				if (requested) {
					pageIndex = 1;
					mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
					mRecyclerView.smoothScrollToPosition(0);
					requestVouchers();
				}
			}
		});
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// If the page becomes visible after initView has run, loadIfReady starts the first load
		// here.
		if (getUserVisibleHint()) {
			visibleToUser = true;
			loadIfReady();
		} else visibleToUser = false;
	}

	@Override
	public void onReload() {
		// Retries with the current page index and also posts an empty "voucher_state" event.
		mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
		requestVouchers();
		mRxManager.post("voucher_state", "");
	}

	// loads once, when the view is set up and the page is visible
	private void loadIfReady() {
		if (visibleToUser && initialized) {
			mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
			requestVouchers();
		}
	}

	private void requestVouchers() {
		// Clearing this stops loadIfReady from requesting again on later visibility changes.
		initialized = false;
		requested = true;
		Map<String, String> params = new HashMap<>();
		params.put("gettype_sel", searchType);
		params.put("txt_keyword", searchKeyword);
		params.put("select_state", stateType);
		params.put("curpage", String.valueOf(pageIndex));
		// Each page holds 10 items.
		params.put("page", "10");
		mPresenter.loadVoucherList(params);
	}

	@Override
	public void showVoucherList(Voucher voucher) {
		// Example: after a refresh, pageIndex is 1 and the new data replaces the list; after one
		// load-more, pageIndex is 2 and the items are appended.
		if (pageIndex == 1) {
			adapter.setNewData(voucher.getDatas());
		} else {
			adapter.addData(voucher.getDatas());
		}
		adapter.notifyDataSetChanged();
		// Re-enables the swipe that onLoadMoreRequested disabled and ends any refresh spinner.
		mSwipeLayout.setEnabled(true);
		mSwipeLayout.setRefreshing(false);
		// Example: with page_total 3, pages 1 and 2 leave load-more enabled, and page 3 ends it.
		if (pageIndex >= voucher.getPage_total()) {
			adapter.loadMoreEnd();
		} else {
			adapter.loadMoreComplete();
			adapter.setEnableLoadMore(true);
		}
	}

	@Override
	public void onRefresh() {
		// Load-more is disabled during the refresh and re-enabled in showVoucherList if more pages
		// remain; page 1 is requested after 1000 ms.
		adapter.setEnableLoadMore(false);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				pageIndex = 1;
				requestVouchers();
			}
		}, 1000);
	}

	@Override
	public void onLoadMoreRequested() {
		// Swipe refresh is disabled while the next page loads; the page index is incremented only
		// when the delayed request runs, after 1000 ms.
		mSwipeLayout.setEnabled(false);
		mRecyclerView.postDelayed(new Runnable() {
			@Override
			public void run() {
				pageIndex++;
				requestVouchers();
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
		// Only the error state is shown; msg is not displayed.
		mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
	}

}
