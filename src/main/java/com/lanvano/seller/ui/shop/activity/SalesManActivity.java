/*
 * Shows a paged, searchable list of salesmen and lets the user add, edit and delete them through
 * the presenter. initView sets up the adapter, the refresh and load-more listeners, the search
 * popup and the title-bar add button, then starts the first load. Each request sends pageIndex, a
 * page size of 10 and the current searchField=keyword pair. The presenter answers through
 * showSalesManIndex or showErrorTip. pageIndex is shared state: search, refresh, add and edit
 * reset it to 1, load-more raises it, and a failed later page lowers it again.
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
import com.lanvano.seller.bean.SalesManIndexEntity;
import com.lanvano.seller.ui.common.model.SearchType;
import com.lanvano.seller.ui.shop.adapter.SalesManAdapter;
import com.lanvano.seller.ui.shop.contract.SalesManContract;
import com.lanvano.seller.ui.shop.model.SalesManModel;
import com.lanvano.seller.ui.shop.presenter.SalesManPresenter;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.SalesManEditDialog;
import com.lanvano.seller.widget.SearchTypePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesManActivity extends BaseActivity<SalesManPresenter, SalesManModel> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, SalesManContract.View {


    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;

    private SearchTypePopupWindow searchPopup;
    private SalesManAdapter adapter;
    /**
     * The 1-based page to request. showSalesManIndex treats 1 as "replace the list" and any higher
     * page as "append".
     */
    private int pageIndex = 1;
    /**
     * The request key that carries keyword. It is "name" or "phone", the values registered in
     * initSearch.
     */
    private String searchField = "name";
    /**
     * Stays empty until the user runs a search from the keyboard, so the first load sends name
     * with an empty value.
     */
    private String keyword = "";
    private SalesManEditDialog addEditDialog;//添加或者编辑业务员的弹窗
    /**
     * Set by onDelete and read in onSalesManDeleted, because the row is only removed once the server
     * answers.
     */
    private int selectedPosition;//选中的业务员，用于删除业务员后的刷新

    /**
     * Starts the screen with no extras. Its state comes only from the fields' initial values.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SalesManActivity.class);
        context.startActivity(starter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_sales_man;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("业务员");
        mTvPullDown.setText("业务员名称");
        mTitleBar.setRightImagSrc(R.mipmap.ic_right_add);
        addEditDialog=new SalesManEditDialog();
        adapter = new SalesManAdapter(new ArrayList(), new SalesManAdapter.SalesManItemListener() {
            @Override
            public void onEdit(final int position) {
                // The dialog is filled from the tapped row. On save, the id comes from that row
                // and the name and phone come from the dialog's bean.
                addEditDialog.show(mContext, adapter.getItem(position), new SalesManEditDialog.SalesManSaveListener() {
                    @Override
                    public void onSalesManSaved(SalesManIndexEntity.DatasBean salesmanBean) {
                        Map<String, String> map = new HashMap<>();
                        map.put("salesman_id",adapter.getItem(position).getSalesman_id());
                        map.put("name",salesmanBean.getSalesman_name());
                        map.put("phone",salesmanBean.getSalesman_phone());
                       mPresenter.editSalesMan(map);
                    }
                });

            }

            @Override
            public void onDelete(int position) {
                // Saved now because the removal happens later, in onSalesManDeleted.
                selectedPosition = position;
                Map<String, String> map = new HashMap<>();
                map.put("salesman_id",adapter.getItem(position).getSalesman_id());
                mPresenter.deleteSalesMan(map);
            }
        });
        // The adapter calls onLoadMoreRequested when the list scrolls near its end.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        View head = getLayoutInflater().inflate(R.layout.include_head_ten, null);
        adapter.addHeaderView(head);
        mRecyclerView.setAdapter(adapter);
        // Loading starts before initSearch runs, so the first request always uses the default
        // field "name".
        onReload();
        initSearch();
        mTitleBar.setOnRightImagListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null bean opens an empty dialog. The add request has no salesman_id, which is
                // how it differs from an edit.
                addEditDialog.show(mContext, null, new SalesManEditDialog.SalesManSaveListener() {
                    @Override
                    public void onSalesManSaved(SalesManIndexEntity.DatasBean salesmanBean) {
                        Map<String, String> map = new HashMap<>();
                        map.put("name",salesmanBean.getSalesman_name());
                        map.put("phone",salesmanBean.getSalesman_phone());
                        mPresenter.addSalesMan(map);
                    }
                });
            }
        });

    }


    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    /**
     * Example: searching phone for "138" on page 2 sends curpage=2, page=10 and phone=138.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("curpage", String.valueOf(pageIndex));
        map.put("page", "10");
        map.put(searchField, keyword);
        mPresenter.loadSalesMen(map);
    }

    /**
     * 点击弹出框的处理
     */
    @OnClick({R.id.tv_pull_down})
    public void onClick(View view) {
        // searchPopup is created in initSearch during initView, so the null check only matters for
        // clicks before that.
        switch (view.getId()) {
            case R.id.tv_pull_down:
                if (searchPopup != null) searchPopup.toggle(mTvPullDown);
                break;
        }
    }

    /**
     * 用户选择搜索之前预处理业务
     */

    private void initSearch() {
        List<String> searchTypes = new ArrayList<>();
        List<String> searchValues = new ArrayList<>();
        searchTypes.add("业务员名称");
        searchValues.add("name");
        searchTypes.add("电话号码");
        searchValues.add("phone");
        // Choosing a type changes only the field. The keyword already typed is kept and reused
        // from page 1.
        searchPopup = new SearchTypePopupWindow(mContext, new SearchType(searchTypes, searchValues), new SearchTypePopupWindow.OnTypeNameCodeSelectListener() {
            @Override
            public void onSelect(String typeName, String typeValue) {
                mTvPullDown.setText(typeName);
                searchField = typeValue;
                pageIndex = 1;
                mRecyclerView.smoothScrollToPosition(0);
                SalesManActivity.this.onReload();
            }
        });
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                               @Override
                                               public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                   // Only the keyboard's search action runs a search.
                                                   // Other actions return false so the editor handles
                                                   // them as usual.
                                                   if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                                       // 隐藏键盘
                                                       ((InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE))
                                                               .hideSoftInputFromWindow(mContext.getCurrentFocus()
                                                                       .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                                       // 搜索，进行自己要的操作...
                                                       keyword = mEtInput.getText().toString();
                                                       pageIndex = 1;
                                                       mRecyclerView.smoothScrollToPosition(0);
                                                       SalesManActivity.this.onReload();
                                                       return true;
                                                   }
                                                   return false;
                                               }
                                           }
        );
    }


    /**
     * 加载完毕业务员列表
     * @param salesManIndexEntity 业务员实体
     */
    @Override
    public void showSalesManIndex(SalesManIndexEntity salesManIndexEntity) {
        // Page 1 replaces the list, so a new search or refresh drops older rows. Later pages are
        // appended.
        if (pageIndex == 1) {
            adapter.setNewData(salesManIndexEntity.getDatas());
        } else {
            adapter.addData(salesManIndexEntity.getDatas());
        }
        adapter.notifyDataSetChanged();
        // Re-enables pull-to-refresh, which onLoadMoreRequested turned off while a page was
        // loading.
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: with page_total 3, pages 1 and 2 leave load-more on, and page 3 marks the end
        // so no further request is made.
        if (pageIndex >= salesManIndexEntity.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onSalesManDeleted() {
        // Uses the position saved in onDelete.
        adapter.remove(selectedPosition);
        adapter.notifyDataSetChanged();
        // Shows the empty tip once the last row has been deleted.
        if(adapter.getData().size()==0) showEmptyTip();
        ToastUtils.show("删除成功");
    }

    @Override
    public void onSalesManEdited() {
        // Reloads from page 1 so the edited values come from the server.
        pageIndex = 1;
        mRecyclerView.smoothScrollToPosition(0);
        SalesManActivity.this.onReload();
        ToastUtils.show("编辑成功");
    }

    @Override
    public void onSalesManAdded() {
        // Reloads from page 1 so the new salesman appears in the list as the server returns it.
        pageIndex = 1;
        mRecyclerView.smoothScrollToPosition(0);
        SalesManActivity.this.onReload();
        ToastUtils.show("添加成功");
    }

    @Override
    public void stopLoading(){
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }
    @Override
    public void showEmptyTip(){
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }
    @Override
    public void showErrorTip(String error){
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        // Example: if page 3 fails, pageIndex drops back to 2, and the next load-more asks for
        // page 3 again. If page 1 fails, load-more is switched back on after onRefresh turned it
        // off.
        if (pageIndex > 1) {
            pageIndex -= 1;
            adapter.loadMoreFail();
        } else {
            adapter.setEnableLoadMore(true);
        }
    }


    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Waits 1000 ms, then reloads page 1 with the current field and keyword.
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
        // Pull-to-refresh stays off until showSalesManIndex or showErrorTip turns it back on.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // pageIndex is raised only when the delayed request is sent, not when load-more
                // fires.
                pageIndex += 1;
                loadData();
            }
        }, 1000);
    }
}
