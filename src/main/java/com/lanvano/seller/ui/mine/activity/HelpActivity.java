/*
 * Lists help entries. It starts with an empty adapter, asks the presenter for the entries and
 * fills the adapter when showHelpList is called. Tapping a row opens HelpContentActivity with that
 * entry's id and name. The loading tip moves between loading, finish, empty and error as the
 * presenter reports, and onReload repeats the request.
 */
package com.lanvano.seller.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.HelpListEntity;
import com.lanvano.seller.ui.mine.adapter.HelpListAdapter;
import com.lanvano.seller.ui.mine.contract.HelpListContract;
import com.lanvano.seller.ui.mine.model.HelpModel;
import com.lanvano.seller.ui.mine.presenter.HelpListPresenter;

import java.util.ArrayList;

public class HelpActivity extends BaseActivity<HelpListPresenter, HelpModel> implements AdapterView.OnItemClickListener, HelpListContract.HelpListView {

    @Bind(R.id.lv_help)
    ListView mLvHelp;
    private HelpListAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_help;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("帮助中心");
        // The adapter starts with an empty list so the ListView has an adapter before any data
        // arrives; showHelpList later replaces that list.
        adapter = new HelpListAdapter(this, new ArrayList<HelpListEntity.DatasBean>());
        mLvHelp.setAdapter(adapter);
        mLvHelp.setOnItemClickListener(this);
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadHelpList();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadHelpList();
    }

    @Override
    public void showHelpList(HelpListEntity helpList) {
        adapter.setList(helpList.getDatas());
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
    public void showErrorTip(String s) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current list, so it matches the tapped row only while
        // that list is the one the ListView shows.
        HelpContentActivity.start(mContext, adapter.getList().get(position).getId(), adapter.getList().get(position).getName());
    }
}
