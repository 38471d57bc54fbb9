/*
 * Shows the seller's messages in pages of 20 with pull-to-refresh and load-more. Users can tick
 * rows to delete or mark them as read, or open one in a detail screen. Every request goes through
 * the presenter, which answers through showMsgList, onMarkReadSuccess, onDeleteSuccess and the
 * loading, empty and error callbacks. The page field decides whether a result replaces or extends
 * the list. selectedPosition and fromItemClick record which single row a mark-read belongs to, and
 * -1 means the ticked batch in unreadIds. Two bus events, one to reload and one reporting that an
 * opened message was read, feed the same paths.
 */
package com.lanvano.seller.ui.message.fragment;

import android.app.Dialog;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseFragment;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.MsgListEntity;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.message.activity.MsgMsgDtActivity;
import com.lanvano.seller.ui.message.adapter.MsgMsgAdapter;
import com.lanvano.seller.ui.message.contract.MsgListContract;
import com.lanvano.seller.ui.message.presenter.MsgPresenter;
import com.lanvano.seller.ui.message.model.MsgMsgModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的消息
 */
public class MsgMsgFragment extends BaseFragment<MsgPresenter, MsgMsgModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MsgListContract.MsgListView {
    /**
     * is_read codes; onMarkReadSuccess writes READ_FLAG into the rows whose mark-read succeeded.
     */
    private static int UNREAD_FLAG = 0;//未读
    private static int READ_FLAG = 1;//已读
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.iv_select_all)
    ImageView mIvSelectAll;
    @Bind(R.id.ll_bottm)
    LinearLayout mLlBottm;
    @Bind(R.id.tv_del)
    TextView mTvDel;
    private MsgMsgAdapter adapter;
    /**
     * Ids gathered by the batch mark-read button; onMarkReadSuccess matches rows against them when
     * selectedPosition is -1.
     */
    private ArrayList<String> unreadIds;
    private ArrayList<String> deleteIds;
    /**
     * 1-based page sent by loadData; page 1 replaces the list, higher pages append to it.
     */
    private int page = 1;
    /**
     * Index of the single row a mark-read targets; -1 means the action covers the ticked rows.
     */
    private int selectedPosition = -1;
    /**
     * True when selectedPosition came from opening the detail screen, false when it came from the
     * row's edit action. It decides whether success also unticks the row and shows a toast.
     */
    private boolean fromItemClick;
    /**
     * Kept as a field because the delete confirm callback reads it after the click handler has
     * returned.
     */
    private String selectedIds = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_msg_msg;
    }

    /**
     * Sets up the list, adapter, bus subscriptions and row clicks, then starts the first load
     * through onReload. The bottom bar stays hidden until stopLoading shows it.
     */
    @Override
    protected void initView() {
        mLlBottm.setVisibility(View.GONE);
        if (!SellerUiUtils.isSameAccount()) {
            mTvDel.setVisibility(View.GONE);
        }
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MsgMsgAdapter(new ArrayList<>(), new MsgMsgAdapter.OnMsgActionListener() {
            @Override
            public void onEditClick(int position) {
                selectedPosition = position;
                fromItemClick = false;
                Map<String, String> map = new HashMap<>();
                map.put("smids", adapter.getItem(position).getSm_id());
                mPresenter.markAsRead(map, true);
            }

            @Override
            public void onDeleteClick(int position) {
                Map<String, String> map = new HashMap<>();
                map.put("smids", adapter.getItem(position).getSm_id());
                mPresenter.delMsg(map);
            }
        });
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        unreadIds = new ArrayList<>();
        deleteIds = new ArrayList<>();
        // Resets to page 1 and scrolls to the top before reloading, so the reply replaces the
        // whole list instead of appending.
        mRxManager.subscribe("msg_refresh_list", new Action1<OrderStateUpdate>() {
            @Override
            public void call(OrderStateUpdate event) {
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                page = 1;
                mRecyclerView.smoothScrollToPosition(0);
                loadData();
            }
        });
        // A true event marks as read the row last opened by an item click, still held in
        // selectedPosition. Because fromItemClick stays true, the success callback updates the row
        // without a toast.
        mRxManager.subscribe("msg_read_bus", new Action1<Boolean>() {
            @Override
            public void call(Boolean isRead) {
                if (isRead) {
                    Map<String, String> map = new HashMap<>();
                    map.put("smids", adapter.getItem(selectedPosition).getSm_id());
                    mPresenter.markAsRead(map, false);
                }
            }
        });
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedPosition = position;
                fromItemClick = true;
                String json = JsonUtils.toJson(MsgMsgFragment.this.adapter.getItem(selectedPosition));
                MsgMsgDtActivity.launch(mContext, json);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Toggles one row's tick and sets selectedPosition to -1, so the next
                    // mark-read counts as a batch. It then counts the ticked rows to sync the
                    // select-all icon, which is on only when every row is ticked and the list is
                    // not empty. With 3 rows and 3 ticked it turns on; with 0 rows the count is 0
                    // and it stays off.
                    case R.id.ll_select:
                        MsgMsgFragment.this.adapter.getItem(position).setSelect(!MsgMsgFragment.this.adapter.getItem(position).isSelect());
                        selectedPosition = -1;
                        int count = 0;
                        List<MsgListEntity.DatasBean> datas = MsgMsgFragment.this.adapter.getData();
                        for (MsgListEntity.DatasBean data : datas) {
                            if (data.isSelect()) {
                                count++;
                            }
                        }
                        if (count == MsgMsgFragment.this.adapter.getData().size() && count != 0) {
                            mIvSelectAll.setSelected(true);
                        } else {
                            mIvSelectAll.setSelected(false);
                        }
                        MsgMsgFragment.this.adapter.notifyDataSetChanged();
                        break;
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        onReload();
    }

    /**
     * Shows the loading state and fetches the current page without resetting it, so callers that
     * need a fresh list set page to 1 first.
     */
    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    /**
     * "curpage" carries the 1-based page number and "page" the page size. For example, page 3
     * sends curpage=3 and page=20.
     */
    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("curpage", String.valueOf(page));
        map.put("page", "20");
        mPresenter.getMsgList(map);
    }

    @Override
    public void showMsgList(MsgListEntity entity) {
        if (page == 1) {
            adapter.setNewData(entity.getDatas());
        } else {
            adapter.addData(entity.getDatas());
        }
        if (mIvSelectAll.isSelected()) {
            mIvSelectAll.setSelected(false);
        }
        adapter.notifyDataSetChanged();
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        if (page >= entity.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onMarkReadSuccess() {
        if (selectedPosition != -1) {//点击的单个直接改变为已读对象状态
            if (fromItemClick) {
                adapter.getItem(selectedPosition).setIs_read(READ_FLAG);
            } else {
                adapter.getItem(selectedPosition).setSelect(false);
                adapter.getItem(selectedPosition).setIs_read(READ_FLAG);
                ToastUtils.show("标为已读成功");
            }
        } else {//根据id修改对象状态
            // Checks each collected id against every row, so the work grows with rows times ids. A
            // row only changes if it is still in the loaded data.
            for (String id : unreadIds) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getItem(i).getSm_id().equals(id)) {
                        adapter.getItem(i).setSelect(false);
                        adapter.getItem(i).setIs_read(READ_FLAG);
                    }
                }
            }
            mIvSelectAll.setSelected(false);
            ToastUtils.show("标为已读成功");
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onDeleteSuccess() {
        selectedIds = "";
        mIvSelectAll.setSelected(false);
        page = 1;
        onReload();
        ToastUtils.show("删除成功");
    }
    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
        mLlBottm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
        mLlBottm.setVisibility(View.GONE);
    }

    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mLlBottm.setVisibility(View.GONE);
    }

    /**
     * Load-more is turned off so it cannot run during the refresh. After a one-second delay, page
     * 1 is reloaded, and showMsgList turns load-more back on if more pages remain.
     */
    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                loadData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        mSwipeLayout.setRefreshing(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadData();
            }
        }, 1000);

    }

    @OnClick({R.id.ll_select_all, R.id.tv_del, R.id.tv_unread})
    public void onClick(View view) {
        switch (view.getId()) {
            // Flips the select-all icon and applies its new state to every loaded row;
            // selectedPosition -1 makes a later mark-read a batch.
            case R.id.ll_select_all:
                selectedPosition = -1;
                mIvSelectAll.setSelected(!mIvSelectAll.isSelected());
                for (MsgListEntity.DatasBean record : adapter.getData()) {
                    if (mIvSelectAll.isSelected()) {
                        record.setSelect(true);
                    } else {
                        record.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_del:
                // Builds a comma-terminated list of ticked ids. The trailing comma is cut before
                // sending, so "a,b," becomes "a,b". Nothing is sent until the confirm dialog is
                // accepted.
                selectedIds = "";
                for (MsgListEntity.DatasBean datasBean : adapter.getData()) {
                    if (datasBean.isSelect()) {
                        selectedIds += datasBean.getSm_id() + ",";
                        deleteIds.add(datasBean.getSm_id());
                    }
                }
                if (!TextUtils.isEmpty(selectedIds)) {
                    SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(Dialog dialog, int which) {
                            Map<String, String> map = new HashMap<>();
                            map.put("smids", selectedIds.substring(0, selectedIds.length() - 1));
                            mPresenter.delMsg(map);
                        }
                    });
                } else {
                    ToastUtils.show("请选择需要操作的记录");
                }
                break;
            case R.id.tv_unread:
                // Same id building as delete but with no confirm step; selectedPosition -1 sends
                // the success callback to the id-matching branch.
                String Ids = "";
                for (MsgListEntity.DatasBean datasBean : adapter.getData()) {
                    if (datasBean.isSelect()) {
                        Ids += datasBean.getSm_id() + ",";
                        unreadIds.add(datasBean.getSm_id());
                    }
                }
                if (!TextUtils.isEmpty(Ids)) {
                    selectedPosition = -1;
                    Map<String, String> map = new HashMap<>();
                    map.put("smids", Ids.substring(0, Ids.length() - 1));
                    mPresenter.markAsRead(map, true);
                } else {
                    ToastUtils.show("请选择需要操作的记录");
                }
                break;
        }
    }
}
