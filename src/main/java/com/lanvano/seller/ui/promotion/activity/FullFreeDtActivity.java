/*
 * Shows one promotion whose id is passed in the starting Intent: its name, start and end times,
 * state text and rule list. initView reads the id, attaches an empty rule adapter, starts the load
 * through onReload, and wires the title bar's right image to a delete confirmation.
 * showMansongDetail fills the fields and replaces the rules once the presenter returns. Deletion
 * is sent to the presenter only after the user confirms.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.MansongDetailEntity;
import com.lanvano.seller.ui.promotion.contract.MansongDetailContract;
import com.lanvano.seller.ui.promotion.adapter.FullFreeRuleAdapter;
import com.lanvano.seller.ui.promotion.presenter.MansongDetailPresenter;
import com.lanvano.seller.ui.promotion.model.FullFreeDtModel;
import com.lanvano.seller.widget.MTextView;
import com.lanvano.seller.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FullFreeDtActivity extends BaseActivity<MansongDetailPresenter,FullFreeDtModel>
	implements MansongDetailContract.MansongDetailView {
	@Bind(R.id.tv_mansong_name)
	MTextView mTvMansongName;
	@Bind(R.id.tv_start_time)
	MTextView mTvStartTime;
	@Bind(R.id.tv_end_time)
	MTextView mTvEndTime;
	@Bind(R.id.tv_state)
	MTextView mTvState;
	@Bind(R.id.my_list_view)
	MyListView mMyListView;

	/**
	 * The key that start writes and initView reads.
	 */
	private static String EXTRA_MANSONG_ID = "mansongId";

	private FullFreeRuleAdapter ruleAdapter;
	private String mansongId;

	public static void start(Context context, String mansongId) {
		Intent intent = new Intent(context,FullFreeDtActivity.class);
		intent.putExtra(EXTRA_MANSONG_ID,mansongId);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_full_free_dt;
	}

	@Override
	public void initView() {
		mTitleBar.setTitleText("满即送详情");
		mTitleBar.setRightImagSrc(R.mipmap.ic_right_del);

		// The id must be read before onReload, because loadDetail sends it as "mansong_id".
		mansongId = getIntent().getStringExtra(EXTRA_MANSONG_ID);

		// The list starts with an empty adapter, and showMansongDetail swaps its rows in later.
		this.ruleAdapter = new FullFreeRuleAdapter(mContext,new ArrayList<MansongDetailEntity.DatasBean.RuleListBean>());
		mMyListView.setAdapter(this.ruleAdapter);

		onReload();

		mTitleBar.setOnRightImagListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
					@Override
					public void onConfirm(Dialog dialog, int value) {
						Map<String,String> paramMaps = new HashMap<String,String>();
						paramMaps.put("mansong_id",mansongId);
						mPresenter.deleteMansong(paramMaps);
					}
				});

			}
		});

	}

	@Override
	public void onReload() {
		mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
		loadDetail();
	}

	private void loadDetail(){
		Map<String,String> paramMaps = new HashMap<String,String>();
		paramMaps.put("mansong_id",mansongId);
		mPresenter.loadMansongDetail(paramMaps);
	}

	@Override
	public void showMansongDetail(MansongDetailEntity entity) {
		// getDatas() and getMansong_info() must be non-null here.
		MansongDetailEntity.DatasBean.MansongInfoBean vo = entity.getDatas().getMansong_info();
		mTvMansongName.setText(vo.getMansong_name());
		// Both times go through formatUnixTime before they are shown.
		mTvStartTime.setText(SellerUiUtils.formatUnixTime(vo.getStart_time()));
		mTvEndTime.setText(SellerUiUtils.formatUnixTime(vo.getEnd_time()));
		mTvState.setText(vo.getMansong_state_text());

		// The rule list is replaced as a whole, so reloading does not duplicate rows.
		ruleAdapter.setList(entity.getDatas().getRule_list());
		ruleAdapter.notifyDataSetChanged();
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
		// Only the error state of the tip is set; msg is not shown.
		mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
	}



}
