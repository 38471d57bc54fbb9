/*
 * Screen listing "about us" articles. initView shows the app version, attaches an empty adapter
 * and asks the presenter to load entries while the loading tip spins. The presenter answers
 * through the view methods: showAboutUs fills the adapter, and stopLoading, showEmptyTip or
 * showErrorTip settle the tip. onReload repeats the same load. Tapping a row opens the details
 * screen with that article's title and HTML content.
 */
package com.lanvano.seller.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.AppInfo;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.AboutUsEntity;
import com.lanvano.seller.ui.mine.adapter.AboutUsAdapter;
import com.lanvano.seller.ui.mine.contract.AboutUsContract;
import com.lanvano.seller.ui.mine.model.AboutUsModel;
import com.lanvano.seller.ui.mine.presenter.AboutUsPresenterImpl;

import java.util.ArrayList;

public class AboutUsActivity extends BaseActivity<AboutUsPresenterImpl, AboutUsModel>
		implements AdapterView.OnItemClickListener, AboutUsContract.AboutUsView {

	@Bind(R.id.lvAbout)
	ListView mLvAbout;
	@Bind(R.id.txt_version)
	TextView mTxtVersion;

	private AboutUsAdapter adapter;

	public static void start(Context context) {
		Intent intent = new Intent(context, AboutUsActivity.class);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_about;
	}

	@Override
	public void initView() {
		mTitleBar.setTitleText("关于我们");
		mTxtVersion.setText("版本：" + AppInfo.versionName);
		// The adapter starts with an empty list so the ListView is wired before any data arrives,
		// and showAboutUs later swaps in the loaded list.
		adapter = new AboutUsAdapter(this, new ArrayList<>());
		mLvAbout.setAdapter(adapter);
		mLvAbout.setOnItemClickListener(this);
		mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
		mPresenter.loadAboutUs();
	}

	@Override
	public void onReload() {
		mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
		mPresenter.loadAboutUs();
	}

	@Override
	public void showAboutUs(AboutUsEntity entity) {
		// notifyDataSetChanged makes the ListView redraw its rows from the newly set list.
		adapter.setList(entity.getDatas());
		adapter.notifyDataSetChanged();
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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes straight into the adapter's list, so that list must match the rows on
		// screen. Both casts expect every element to be an AboutUsEntity.DatasBean.
		AboutUsDetailsActivity.start(mContext, ((AboutUsEntity.DatasBean) adapter.getList().get(position)).getArticle_title(),
				((AboutUsEntity.DatasBean) adapter.getList().get(position)).getArticle_content());
	}

}
