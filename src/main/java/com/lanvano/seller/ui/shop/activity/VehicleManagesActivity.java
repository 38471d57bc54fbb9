/*
 * Shows a paged vehicle list that can be filtered by plate number, with add, edit and delete
 * through CarPresenter. initView wires the adapter, header, refresh and load-more listeners, the
 * add button and the keyboard search action, then loads page 1. Every load goes through
 * loadVehicles, which sends the shared pageIndex and keyword. The presenter reports back through
 * the CarContract.View callbacks. Each add, edit or delete result reloads page 1 from the server
 * instead of changing rows locally.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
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

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CarIndexEntity;
import com.lanvano.seller.ui.shop.adapter.VehicleManagesAdapter;
import com.lanvano.seller.ui.shop.contract.CarContract;
import com.lanvano.seller.ui.shop.model.VehicleManagesModel;
import com.lanvano.seller.ui.shop.presenter.CarPresenter;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.VehicleEditDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VehicleManagesActivity extends BaseActivity<CarPresenter, VehicleManagesModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CarContract.View {

    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private VehicleManagesAdapter adapter;
    private VehicleEditDialog editDialog;
    /**
     * 1-based page sent as curpage. Search, refresh and every add, edit or delete reset it to 1,
     * load-more raises it, and a failed later page lowers it.
     */
    private int pageIndex = 1;
    /**
     * Plate filter sent as car_no. Only the keyboard search action changes it.
     */
    private String keyword = "";
    private int selectedPosition;

    public static void start(Context context) {
        Intent intent = new Intent(context, VehicleManagesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_manages;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("车辆管理");
        mEtInput.setHint("请输入车牌号");
        mTitleBar.setRightImagSrc(R.mipmap.ic_right_add);
        editDialog = new VehicleEditDialog();

        // Starts empty. The listener reports a row position, which is used to read that row's
        // car_id.
        adapter = new VehicleManagesAdapter(new ArrayList<>(), new VehicleManagesAdapter.VehicleItemListener() {
            @Override
            public void onEdit(final int position) {
                editDialog.show(mContext, adapter.getItem(position), new VehicleEditDialog.OnVehicleConfirmListener() {
                    @Override
                    public void onConfirm(CarIndexEntity.DatasBean bean) {
                        Map<String, String> map = new HashMap<>();
                        // Edits send the row's car_id with the new car_no to editCar, while adds
                        // send only car_no to addCar, so no extra state tells them apart.
                        map.put("car_id", adapter.getItem(position).getCar_id());
                        map.put("car_no", bean.getCar_no());
                        mPresenter.editCar(map);
                    }
                });
            }

            @Override
            public void onDelete(final int position) {
                selectedPosition = position;
                Map<String, String> map = new HashMap<>();
                map.put("car_id", adapter.getItem(position).getCar_id());
                mPresenter.deleteCar(map);
            }
        });

        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        View view = getLayoutInflater().inflate(R.layout.include_head_ten, null);
        adapter.addHeaderView(view);
        mRecyclerView.setAdapter(adapter);
        onReload();

        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editDialog.show(mContext, null, new VehicleEditDialog.OnVehicleConfirmListener() {
                    @Override
                    public void onConfirm(CarIndexEntity.DatasBean bean) {
                        Map<String, String> map = new HashMap<>();
                        map.put("car_no", bean.getCar_no());
                        mPresenter.addCar(map);
                    }
                });
            }
        });

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean ret = false;
                // Only the search action is handled. Other actions return false and keep the
                // editor's default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager mInputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    mInputMethodManager.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = mEtInput.getText().toString();
                    // A new plate filter restarts paging, so showCarIndex replaces the rows rather
                    // than appending.
                    pageIndex = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    onReload();
                    ret = true;
                }
                return ret;
            }
        });
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadVehicles();
    }

    /**
     * The request has car_no set to keyword, curpage set to pageIndex and page set to the constant
     * 20. For example, a first search for "A1" sends car_no A1, curpage 1, page 20.
     */
    private void loadVehicles() {
        Map<String, String> map = new HashMap<>();
        map.put("car_no", keyword);
        map.put("curpage", String.valueOf(pageIndex));
        map.put("page", "20");
        mPresenter.loadCars(map);
    }

    @Override
    public void showCarIndex(CarIndexEntity entity) {
        // Page 1 replaces the rows, and later pages append to them.
        if (pageIndex == 1) {
            adapter.setNewData(entity.getDatas());
        } else {
            adapter.addData(entity.getDatas());
        }
        adapter.notifyDataSetChanged();
        // Undoes the swipe disabling from onLoadMoreRequested.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // With page_total 4, pageIndex 4 ends load-more, while pageIndex 2 completes the load and
        // turns load-more back on.
        if (pageIndex >= entity.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onCarDeleted() {
        // A delete reloads page 1 from the server rather than removing the row, so rows and
        // page_total stay in step with the server.
        pageIndex = 1;
        mRecyclerView.smoothScrollToPosition(0);
        onReload();
        ToastUtils.show("删除成功");
    }

    @Override
    public void onCarEdited() {
        // The same reload from page 1 as a delete; only the message differs.
        pageIndex = 1;
        mRecyclerView.smoothScrollToPosition(0);
        onReload();
        ToastUtils.show("编辑成功");
    }

    @Override
    public void onCarAdded() {
        pageIndex = 1;
        mRecyclerView.smoothScrollToPosition(0);
        onReload();
        ToastUtils.show("添加成功");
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
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Turns load-more back on whatever page failed, which also undoes the disabling done by
        // onRefresh when that refresh fails.
        adapter.setEnableLoadMore(true);
        // Only a failed later page is stepped back so the next load-more retries it. If page 3
        // fails, pageIndex goes to 2, and the retry raises it back to 3.
        if (pageIndex > 1) {
            pageIndex--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is off while the refresh runs. pageIndex is reset to 1 only when the task
        // delayed 1000 ms fires.
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                loadVehicles();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled so a refresh cannot reset pageIndex while the next page is
        // pending. pageIndex itself advances only inside the delayed task.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex++;
                loadVehicles();
            }
        }, 1000);
    }
}
