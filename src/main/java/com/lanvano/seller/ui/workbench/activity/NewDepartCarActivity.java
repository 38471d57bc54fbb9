/*
 * Shows a one-column list of CarNoBean entries handed in through start, posts the tapped entry
 * under the "depart_car" tag for other screens, then closes. start packs the list into the Intent
 * extra "car_no", and initView reads it back from there. initView then feeds the list to the
 * adapter and sets the loading tip to empty or finished, depending on whether the list has items.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ListUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.NewDepart;
import com.lanvano.seller.ui.workbench.adapter.DepartCarAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 车牌号列表
 */
public class NewDepartCarActivity extends BaseActivity {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private DepartCarAdapter adapter;

    public static void start(Context context, List<NewDepart.DatasBean.CarNoBean> carNoBeanList) {
        Intent intent = new Intent(context, NewDepartCarActivity.class);
        // The cast only succeeds when carNoBeanList really is an ArrayList; any other List
        // implementation throws ClassCastException here.
        intent.putParcelableArrayListExtra("car_no", (ArrayList<? extends Parcelable>) carNoBeanList);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_depart_car;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("选择车牌号");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        List<NewDepart.DatasBean.CarNoBean> list = getIntent().getParcelableArrayListExtra("car_no");
        adapter = new DepartCarAdapter(list);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean comes from this activity's adapter field at the tapped position, and
                // finish then returns to the screen that opened the list.
                mRxManager.post("depart_car", NewDepartCarActivity.this.adapter.getData().get(position));
                finish();
            }
        });
        if (ListUtils.isEmpty(list)) mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
        else mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

}
