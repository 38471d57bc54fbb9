/*
 * Shows a paged, searchable list of drivers and lets the user add, edit and delete entries through
 * a dialog, with the network work handed to the presenter. Every load goes through loadDrivers,
 * which builds its request from the shared fields page, search_field and key. Refresh, search,
 * type change, edit and add reset page to 1, while load-more increments it. The presenter answers
 * through the DriverContract.View callbacks: showDriver replaces or appends rows depending on
 * page, and showErrorTip uses the swipe layout's enabled flag to tell a failed load-more from a
 * failed refresh.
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
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DriverEntity;
import com.lanvano.seller.ui.common.model.SearchType;
import com.lanvano.seller.ui.shop.adapter.DriverAdapter;
import com.lanvano.seller.ui.shop.contract.DriverContract;
import com.lanvano.seller.ui.shop.model.DriverModel;
import com.lanvano.seller.ui.shop.presenter.DriverPresenter;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.DriverDialog;
import com.lanvano.seller.widget.SearchTypePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverActivity extends BaseActivity<DriverPresenter, DriverModel> implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        DriverContract.View {

    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;

    /**
     * One-based page number sent as curpage; showDriver treats 1 as "replace the list" and
     * anything higher as "append".
     */
    private int page = 1;
    private String search_field = "name";  //search field那些key，名称，电话号码
    /**
     * Search text sent under the param named by search_field; it stays empty until the user
     * submits a search from the keyboard.
     */
    private String key = "";
    private SearchTypePopupWindow typePop;
    private DriverDialog editDialog;
    /**
     * Adapter position saved by onDelete so that onDriverDeleted can remove the same row once the
     * presenter reports the deletion.
     */
    private int clickedPosition;

    private DriverAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, DriverActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("司机通讯录");
        mTvPullDown.setText("司机名称");
        mTitleBar.setRightImagSrc(R.mipmap.ic_right_add);

        editDialog = new DriverDialog();
        adapter = new DriverAdapter(new ArrayList<DriverEntity.DatasBean>(), new DriverAdapter.DriverItemListener() {
            @Override
            public void onEdit(final int position) {
                // The dialog is prefilled with the tapped item; on confirm, driver_id comes from
                // the adapter item while name and phone come from the entity the dialog returns.
                editDialog.show(mContext, adapter.getItem(position), new DriverDialog.OnDriverConfirmListener() {
                    @Override
                    public void onConfirm(DriverEntity.DatasBean entity) {
                        Map<String, String> params = new HashMap<>();
                        params.put("driver_id", adapter.getItem(position).getDriver_id());
                        params.put("name", entity.getDriver_name());
                        params.put("phone", entity.getDriver_phone());
                        mPresenter.saveDriverEdit(params);
                    }
                });
            }

            @Override
            public void onDelete(int position) {
                // Kept for onDriverDeleted, which receives no position of its own.
                clickedPosition = position;
                Map<String, String> params = new HashMap<>();
                params.put("driver_id", adapter.getItem(position).getDriver_id());
                mPresenter.deleteDriver(params);
            }
        });
            //加载更多监听
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        //下拉刷新监听
        mSwipeLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        View headView = getLayoutInflater().inflate(R.layout.include_head_ten, null);
        adapter.addHeaderView(headView);
        mRecyclerView.setAdapter(adapter);

        // onReload shows the loading state and fetches page 1 with the default name field and an
        // empty key, before the search controls are set up.
        onReload();
        initSearch();
        //添加司机信息
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null opens the dialog empty; the confirmed entity supplies only name and
                // phone, with no driver_id, and the request goes to saveDriverAdd.
                editDialog.show(mContext, null, new DriverDialog.OnDriverConfirmListener() {
                    @Override
                    public void onConfirm(DriverEntity.DatasBean entity) {
                        Map<String, String> params = new HashMap<>();
                        params.put("name", entity.getDriver_name());
                        params.put("phone", entity.getDriver_phone());
                        mPresenter.saveDriverAdd(params);
                    }
                });
            }
        });

    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadDrivers();
    }

    /**
     * Example: after choosing "电话号码" and searching "138", page 1 sends curpage=1, page=10,
     * phone=138. The fixed "page" value of 10 is separate from the page counter, which travels as
     * curpage.
     */
    private void loadDrivers() {
        Map<String, String> params = new HashMap<>();
        params.put("curpage", String.valueOf(page));
        params.put("page", "10");
        params.put(search_field, key);
        mPresenter.loadDrivers(params);
    }

    /**
     * typeNames and typeCodes are parallel lists: the label at index i is shown in the popup and
     * the code at index i becomes the request param name, so both must stay in the same order.
     */
    private void initSearch() {
        List<String> typeNames = new ArrayList<>();
        List<String> typeCodes = new ArrayList<>();
        typeNames.add("司机名称");
        typeCodes.add("name");
        typeNames.add("电话号码");
        typeCodes.add("phone");

        typePop = new SearchTypePopupWindow(mContext, new SearchType(typeNames, typeCodes),
                new SearchTypePopupWindow.OnTypeNameCodeSelectListener() {
                    @Override
                    public void onSelect(String name, String code) {
                        // Changing the type restarts from page 1 and reloads with the existing key
                        // under the new field name.
                        mTvPullDown.setText(name);
                        search_field = code;
                        page = 1;
                        mRecyclerView.smoothScrollToPosition(0);
                        onReload();
                    }
                });
        //搜索监听
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; other actions return false so
                // their default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 收起键盘
                    InputMethodManager imm = (InputMethodManager)
                            mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // The key is read only here, so text typed without pressing search is not used
                    // by refreshes or load-more.
                    key = mEtInput.getText().toString();
                    page = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    onReload();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showDriver(DriverEntity driverEntity) {
        // Page 1 replaces the list, which covers refresh, search, type change, add and edit;
        // higher pages append the result of a load-more.
        if (page == 1) {
            adapter.setNewData(driverEntity.getDatas());
        } else {
            adapter.addData(driverEntity.getDatas());
        }

        adapter.notifyDataSetChanged();

        // Re-enables the pull-to-refresh that onLoadMoreRequested disabled while a later page was
        // loading.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);

        // Example: with page_total 3, loading page 3 ends load-more so no further request is made;
        // loading page 2 only marks it complete and keeps it enabled.
        if (page >= driverEntity.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onDriverDeleted() {
        // Removes the row at the position captured in onDelete, then shows the empty state once
        // the last driver is gone.
        adapter.remove(clickedPosition);
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() == 0) {
            showEmptyTip();
        }
        ToastUtils.show("删除成功");
    }

    @Override
    public void onDriverEdited() {
        // Edits and additions reload from page 1 rather than patching a row, so the list shows the
        // server's current data.
        page = 1;
        mRecyclerView.smoothScrollToPosition(0);
        onReload();
        ToastUtils.show("编辑成功");
    }

    @Override
    public void onDriverAdded() {
        page = 1;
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
        if (!mSwipeLayout.isEnabled()) {
            // A load-more request failed: step back so the same page is requested again.
            if (page > 1) {
                // Example: a failed page 3 sets page to 2, and the retry's increment requests 3
                // again; page 1 is never lowered to 0.
                page--;
            }
            adapter.loadMoreFail();
        } else if (mSwipeLayout.isRefreshing()) {
            adapter.setEnableLoadMore(true);
        }
        // In every case the swipe layout ends enabled and not refreshing, the same state
        // showDriver leaves it in.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
    }

    /**
     * 下拉刷新监听
     */
    @Override
    public void onRefresh() {
        // Load-more is switched off so it cannot start while the refresh is pending; showErrorTip
        // turns it back on after a failure, and showDriver does so when more pages remain.
        adapter.setEnableLoadMore(false);
        // After one second page is reset to 1 and the list reloads; unlike onReload, the loading
        // tip is not switched to its loading state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                loadDrivers();
            }
        }, 1000);
    }

    /**
     * 加载更多监听
     */
    @Override
    public void onLoadMoreRequested() {
        // Disabling pull-to-refresh blocks a refresh during this load and also marks the request
        // as a load-more for showErrorTip.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page is incremented only when the delayed task runs, one second after the
                // adapter asks for more.
                page++;
                loadDrivers();
            }
        }, 1000);
    }

    @OnClick({R.id.tv_pull_down})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pull_down:
                // typePop is created by initSearch during initView; until then the tap shows an
                // error toast instead of toggling the popup.
                if (typePop != null) {
                    typePop.toggle(mTvPullDown);
                } else {
                    ToastUtils.show(R.string.promotion_popwin_error);
                }
                break;
        }
    }


}
