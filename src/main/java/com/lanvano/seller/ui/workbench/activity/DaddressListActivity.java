/*
 * Lists the store's delivery addresses and records the one chosen for an order. start passes the
 * order id; initView shows a loading state, sets up an empty adapter and asks the presenter for
 * the list. The presenter answers through showDaddressList, or through the loading, empty and
 * error callbacks. A tap saves order_id and daddress_id through saveSendAddress, posts the chosen
 * item on "delivery_daddress" and closes the screen; onReload repeats the request.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DaddressListEntity;
import com.lanvano.seller.ui.workbench.adapter.DaddressListAdapter;
import com.lanvano.seller.ui.workbench.contract.DaddressListContract;
import com.lanvano.seller.ui.workbench.model.DaddressListModel;
import com.lanvano.seller.ui.workbench.presenter.DeliveryAddressPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 发货地址列表
 */
public class DaddressListActivity extends BaseActivity<DeliveryAddressPresenter, DaddressListModel> implements DaddressListContract.View2 {


    private static String orderIdKey = "orderId";
    private static String addressIdKey = "daddressId";
    private DaddressListAdapter adapter;
    /**
     * Read once in initView and sent with every address selection.
     */
    private String orderId;

    public static void start(Context context, String orderId) {
        Intent starter = new Intent(context, DaddressListActivity.class);
        starter.putExtra(orderIdKey, orderId);
        context.startActivity(starter);
    }

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daddress_list;
    }

    @Override
    public void initView() {

        orderId = getIntent().getStringExtra(orderIdKey);

        // The loading state is set before the request, so that stopLoading, showEmptyTip or
        // showErrorTip later replace it.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mTitleBar.setTitleText("选择发货地址");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter starts with an empty list, so the RecyclerView has valid data before the
        // response arrives.
        adapter = new DaddressListAdapter(new ArrayList<DaddressListEntity.DatasBean.AddressListBean>());

        mRecyclerView.setAdapter(adapter);

        loadAddresses();

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                Map<String, String> map = new HashMap<>();
                map.put("order_id", orderId);
                // Uses the outer adapter field, because the callback's adapter parameter shadows
                // it; the cast is needed because getItem returns an untyped item here.
                map.put("daddress_id", ((DaddressListEntity.DatasBean.AddressListBean) DaddressListActivity.this.adapter.getItem(position)).getAddress_id());

                mPresenter.saveSendAddress(map);

                // The screen finishes right after the save request, without waiting for its
                // result, since onSendAddressSaved is empty.
                mRxManager.post("delivery_daddress", DaddressListActivity.this.adapter.getItem(position));
                finish();

            }
        });

    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadAddresses();
    }

    private void loadAddresses() {

        // The request is sent with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();

        mPresenter.loadDeliveryAddress(map);
    }

    @Override
    public void showDaddressList(DaddressListEntity entity) {
        // setNewData swaps in the address list from the response, and notifyDataSetChanged redraws
        // the rows.
        adapter.setNewData(entity.getDatas().getAddress_list());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSendAddressSaved(BaseSuccess success) {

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
}
