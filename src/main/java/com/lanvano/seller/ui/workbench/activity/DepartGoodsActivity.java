/*
 * Lists the goods lines of one shipment and opens DepartDetailsActivity in its shipment-detail
 * mode when a line is tapped. initView reads the shipment bean from the Intent and titles the
 * screen with its send number. It then hands the detail list to DepartGoodsAdapter and sets the
 * loading tip to empty or finish depending on that list.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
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
import com.lanvano.seller.bean.DepartRecord;
import com.lanvano.seller.ui.workbench.adapter.DepartGoodsAdapter;

public class DepartGoodsActivity extends BaseActivity {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private DepartGoodsAdapter mAdapter;

    /**
     * The bean goes under the shipment key, which initView reads back with getParcelableExtra.
     */
    public static void startWithShipment(Context context, DepartRecord.DatasBean.ShipmentListBean shipment) {
        Intent intent = new Intent(context, DepartGoodsActivity.class);
        intent.putExtra("shipment", shipment);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_depart_goods;
    }

    @Override
    public void initView() {
        final DepartRecord.DatasBean.ShipmentListBean shipment = getIntent().getParcelableExtra("shipment");
        mTitleBar.setTitleText("编号：" + shipment.getSend_no());
        // The tip starts in the loading state and moves to empty or finish at the end of initView,
        // after the adapter is set.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DepartGoodsAdapter(shipment.getShipment_detail());
        mRecyclerView.setAdapter(mAdapter);
        // position indexes the adapter's data, so the tapped line itself is passed on. It is
        // titled by its goods name and sent together with the remark of the whole shipment.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                DepartDetailsActivity.startWithShipmentDetail(mContext, mAdapter.getData().get(position).getGoods_name(),
                        mAdapter.getData().get(position), shipment.getRemark());
            }
        });

        // A detail list that ListUtils.isEmpty reports as empty shows the empty state; otherwise
        // the tip is set to finish so the list shows.
        if (shipment != null) {
            if (ListUtils.isEmpty(shipment.getShipment_detail()))
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
            else mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
        } else
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }
}
