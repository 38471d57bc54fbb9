/*
 * Lists the departure records of one order in pages, and lets the user act on each record through
 * confirm dialogs or by opening related screens. Two entry points choose the mode: operate mode
 * shows row menus and a title-bar add button, while records mode shows neither. Each confirm
 * dialog ends in submitStatus, which hands a type code to the presenter. onStatusChanged, called
 * by the presenter or by a "depart_update" event, reloads from page 1. Paging uses pageIndex:
 * refresh resets it, load-more raises it, and a failed later page rolls it back.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DepartRecord;
import com.lanvano.seller.ui.workbench.adapter.DepartRecordAdapter;
import com.lanvano.seller.ui.workbench.contract.ShipmentListContract;
import com.lanvano.seller.ui.workbench.model.DepartRecordModel;
import com.lanvano.seller.ui.workbench.presenter.ShipmentListPresenter;
import com.lanvano.seller.util.PermissionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @描述 <发车记录页>
 */

public class DepartRecordActivity extends BaseActivity<ShipmentListPresenter, DepartRecordModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ShipmentListContract.View2 {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private DepartRecordAdapter adapter;
    private int pageIndex = 1;
    private String orderId;


    /**
     * Starts with is_op true, which turns on the add button and the row menus.
     */
    public static void startOperate(Context context, String orderId) {
        Intent intent = new Intent(context, DepartRecordActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("is_op", true);
        context.startActivity(intent);
    }

    /**
     * Starts with is_op false, so there is no add button and the adapter hides row menus.
     */
    public static void startRecords(Context context, String orderId) {
        Intent intent = new Intent(context, DepartRecordActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("is_op", false);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_depart_record;
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("order_id");
        // Falls back to operate mode when the extra is missing, although both start methods always
        // set it.
        boolean isOperate = getIntent().getBooleanExtra("is_op", true);
        mTitleBar.setTitleText("发车记录");
        // Only operate mode sets up the add button. Its icon is hidden when PermissionHelper
        // reports the key as forbidden, but the click listener is attached either way.
        if (isOperate) {
            mTitleBar.setRightImagSrc(R.mipmap.ic_right_add);
            mTitleBar.setOnRightImagListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewDepartActivity.startWithOrder(mContext, orderId);
                }
            });
            // 工作台-发车-新增发车
            mTitleBar.setRightImagVisibility(!(PermissionHelper.isForbidden("seller_shipment&step1_save")));
        }
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DepartRecordAdapter(new ArrayList<DepartRecord.DatasBean.ShipmentListBean>());
        adapter.setShowMenu(isOperate);
        adapter.setOnLoadMoreListener(this);
        // The header goes in before the adapter is attached to the RecyclerView.
        addHeader();
        mRecyclerView.setAdapter(adapter);
        // 条目及按钮点击
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // A row tap hands the whole record object to the goods screen.
                DepartGoodsActivity.startWithShipment(mContext, ((DepartRecordAdapter) adapter).getData().get(position));
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The callback's adapter parameter shadows the field, so the branches reach the
                // list through DepartRecordActivity.this.adapter. position is final because the
                // confirm listeners read it later, when the positive button is pressed.
                switch (view.getId()) {
                    // 发货
                    case R.id.tv_send:
                        // A request goes out only when the positive button is pressed; cancelling
                        // leaves the record as it was. The codes sent are "2" here, "0" for
                        // delete, "4" for cancel sign-off and "1" for return.
                        new ConfirmDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("是否确认发货？")
                                .setCancelable(true)
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int which) {
                                        submitStatus(DepartRecordActivity.this.adapter.getData().get(position).getShipment_id(), "2");
                                    }
                                })
                                .show();
                        break;
                    // 删除
                    case R.id.tv_delete:
                        new ConfirmDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("是否删除发车记录？")
                                .setCancelable(true)
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int which) {
                                        submitStatus(DepartRecordActivity.this.adapter.getData().get(position).getShipment_id(), "0");
                                    }
                                })
                                .show();
                        break;
                    // 取消签收
                    case R.id.tv_cancel:
                        new ConfirmDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("是否取消签收？")
                                .setCancelable(true)
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int which) {
                                        submitStatus(DepartRecordActivity.this.adapter.getData().get(position).getShipment_id(), "4");
                                    }
                                })
                                .show();
                        break;
                    // 编辑
                    case R.id.tv_editor:
                        // Editing passes both the order id and the shipment id, while the
                        // title-bar add button passes only the order id.
                        NewDepartActivity.startWithOrderAndShipment(mContext,
                                DepartRecordActivity.this.adapter.getData().get(position).getOrder_id(),
                                DepartRecordActivity.this.adapter.getData().get(position).getShipment_id());
                        break;
                    // 托盘数
                    case R.id.iv_stock:
                        // Passes the whole record to the detail screen, titled with the tray-count
                        // label.
                        DepartDetailsActivity.startWithShipmentList(mContext, "托盘数", DepartRecordActivity.this.adapter.getData().get(position));
                        break;
                    // 签收
                    case R.id.tv_sign:
                        DepartSignActivity.start(mContext, DepartRecordActivity.this.adapter.getData().get(position).getShipment_id());
                        break;
                    // 退回修改
                    case R.id.tv_return:
                        new ConfirmDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("是否退回修改？")
                                .setCancelable(true)
                                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int which) {
                                        submitStatus(DepartRecordActivity.this.adapter.getData().get(position).getShipment_id(), "1");
                                    }
                                })
                                .show();
                        break;
                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // 状态变更监听
        mRxManager.on("depart_update", new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                onDepartUpdate((String) o);
            }

            public void onDepartUpdate(String id) {
                onStatusChanged();
            }
        });
        // 数据加载
        onReload();
    }

    /**
     * The header sits at index 0, above the records. Tapping its departure-info row opens
     * DepartInfoActivity for the same order.
     */
    private void addHeader() {
        View headView = getLayoutInflater().inflate(R.layout.activity_depart_record_head, null);
        LinearLayout mOrderLayout = (LinearLayout) headView.findViewById(R.id.ll_depart_info);
        // 发车信息
        mOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DepartInfoActivity.start(mContext, orderId);
            }
        });
        adapter.addHeaderView(headView, 0);
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    /**
     * The request reads pageIndex when called, so callers change it first. Each page holds 10
     * rows.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("curpage", String.valueOf(pageIndex));
        map.put("page", "10"); // 每页10条
        mPresenter.loadShipmentList(map);
    }

    /**
     * Sends the shipment id with the type code. The same code is also handed to the presenter as a
     * separate argument.
     */
    private void submitStatus(String id, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("shipment_id", id);
        map.put("type", status);
        mPresenter.changeStatus(map, status);
    }

    @Override
    public void showShipmentList(DepartRecord record) {
        // The stock flag is set from every response before notifyDataSetChanged, which rebinds all
        // rows, so the latest page decides it for the whole list.
        adapter.setShowStock(record.getDatas().is_LYZGS());
        if (pageIndex == 1) {
            adapter.setNewData(record.getDatas().getShipment_list());
        } else {
            adapter.addData(record.getDatas().getShipment_list());
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: with page_total 2, the response for page 1 keeps load-more on and the response
        // for page 2 ends it. A page_total of 0 ends it at page 1.
        if (pageIndex >= record.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onStatusChanged() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        pageIndex = 1;
        mRecyclerView.scrollToPosition(0);
        loadData();
    }

    @Override
    public void stopLoading() {
        // Also stops the pull-to-refresh spinner, because showShipmentList is not the only path
        // that ends a request.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mSwipeLayout.setEnabled(true);
        // If page 3 fails, pageIndex steps back to 2, so the next load-more asks for page 3 again.
        // A failed page 1 leaves pageIndex at 1.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false); //这里的作用是防止下拉刷新的时候还可以上拉加载
        // Waits one second, then restarts from page 1. Load-more stays off until showShipmentList
        // turns it back on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                loadData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays off until the next response re-enables it.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // pageIndex rises only when the delayed runnable runs, one second after the
                // load-more request.
                pageIndex++;
                loadData();
            }
        }, 1000);
    }
}
