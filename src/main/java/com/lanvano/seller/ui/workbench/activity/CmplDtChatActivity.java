/*
 * Shows the message thread of one complaint page by page and lets the seller post a reply when the
 * complaint state allows it. start passes the complaint id, accuser name and state as extras.
 * initView reads them, sets the send bar's visibility from the state, and loads page 1. The
 * presenter calls back showComplainTalk, which replaces or appends rows depending on curPage, and
 * showErrorTip, which steps curPage back after a later page fails. The refresh button, onReload
 * and onPublishSuccess all request again, and the load-more listener advances curPage before it
 * requests.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CmplTalkEntity;
import com.lanvano.seller.ui.workbench.adapter.CmplDtChatAdapter;
import com.lanvano.seller.ui.workbench.contract.ComplainTalkContract;
import com.lanvano.seller.ui.workbench.model.CmplDtChatModel;
import com.lanvano.seller.ui.workbench.presenter.ComplainTalkPresenter;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 投诉聊天界面
 */

public class CmplDtChatActivity extends BaseActivity<ComplainTalkPresenter, CmplDtChatModel> implements BaseQuickAdapter.RequestLoadMoreListener, ComplainTalkContract.View2 {

    private static String COMPLAIN_ID_KEY = "complainId";
    private static String ACCUSER_NAME_KEY = "accuserName";
    private static String COMPLAIN_STATE_KEY = "complainState";
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_send)
    TextView mTvSend;
    @Bind(R.id.tv_complain_talk)
    ClearEditText mTvComplainTalk;
    @Bind(R.id.v_line)
    View mVLine;
    @Bind(R.id.ll_send)
    LinearLayout mLlSend;
    private String complainId;
    /**
     * One-based page number, sent as curpage. Refresh, paging, publishing and error rollback all
     * change it, so each path has to set it before loadTalks reads it.
     */
    private int curPage = 1;
    private String accuserName;
    private String complainState;
    private CmplDtChatAdapter adapter;

    public static void start(Context context, String complainId, String accuserName, String status) {
        Intent intent = new Intent(context, CmplDtChatActivity.class);
        intent.putExtra(COMPLAIN_ID_KEY, complainId);
        intent.putExtra(ACCUSER_NAME_KEY, accuserName);
        intent.putExtra(COMPLAIN_STATE_KEY, status);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cmpl_dt_chat;
    }

    @Override
    public void initView() {
        complainId = getIntent().getStringExtra(COMPLAIN_ID_KEY);
        accuserName = getIntent().getStringExtra(ACCUSER_NAME_KEY);
        complainState = getIntent().getStringExtra(COMPLAIN_STATE_KEY);
        mTitleBar.setTitleText("对话详情");
        //刷新
        mTitleBar.setRightTitleVisibility(true);
        mTitleBar.setRightTitle("刷新");
        mTitleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Going back to page 1 makes showComplainTalk replace the list instead of
                // appending to it.
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                curPage = 1;
                loadTalks();
            }
        });
        // 根据投诉状态显示或隐藏发送栏
        switch (complainState) {
            case "10":
                mLlSend.setVisibility(View.GONE);
                mVLine.setVisibility(View.GONE);
                break;
            case "20":
                mLlSend.setVisibility(View.GONE);
                mVLine.setVisibility(View.GONE);
                break;
            case "30":
                mLlSend.setVisibility(View.VISIBLE);
                mVLine.setVisibility(View.VISIBLE);
                break;
            case "40":
                mLlSend.setVisibility(View.VISIBLE);
                mVLine.setVisibility(View.VISIBLE);
                break;
            case "99":
                mLlSend.setVisibility(View.GONE);
                mVLine.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // 设置数据布局样式为线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(true);
        // A reversed layout puts adapter position 0 at the bottom edge, so scrolling to position 0
        // in showComplainTalk shows that end of the thread.
        linearLayoutManager.setReverseLayout(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CmplDtChatAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        loadTalks();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadTalks();
    }

    /**
     * Sends the complaint id, the current curPage as curpage, and a fixed page value of "10".
     */
    private void loadTalks() {
        Map<String, String> params = new HashMap<>();
        params.put("complain_id", complainId);
        params.put("curpage", String.valueOf(curPage));
        params.put("page", "10");
        mPresenter.loadComplainTalk(params);
    }

    @Override
    public void showComplainTalk(CmplTalkEntity talkEntity) {
        // Page 1 replaces the whole list and jumps to position 0, while later pages are appended
        // below the rows already shown.
        if (curPage == 1) {
            adapter.setNewData(talkEntity.getDatas());
            mRecyclerView.scrollToPosition(0);
        } else {
            adapter.addData(talkEntity.getDatas());
        }
        adapter.notifyDataSetChanged();
        // 如果当前页加载后大于等于总页数，加载状态则改为没有更多的显示
        if (curPage >= talkEntity.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            //加载更多需要进行赋值设置
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onPublishSuccess() {
        // Reloading from page 1 replaces the paged list, so the newly posted message appears.
        curPage = 1;
        loadTalks();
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
        // Only a failed later page undoes the increment made in onLoadMoreRequested. For example,
        // a failure on page 3 sets curPage back to 2, so the next attempt asks for page 3 again; a
        // failure on page 1 leaves curPage at 1.
        if (curPage > 1) {
            curPage--;
            adapter.loadMoreFail();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // The increment happens inside the runnable, 1000 ms later, so curPage still holds the
        // previous page until then.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage++;
                loadTalks();
            }
        }, 1000);
    }

    @OnClick(R.id.tv_send)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Empty input only shows a prompt. Input longer than 85 UTF-16 chars is refused,
                // so 85 passes and 86 does not. Otherwise the box is cleared as soon as the
                // request is sent, not after the post succeeds.
                if (TextUtils.isEmpty(mTvComplainTalk.getText().toString())) {
                    ToastUtils.show("请输入发送内容");
                } else if (mTvComplainTalk.getText().toString().length() > 85) {
                    ToastUtils.show("发送内容不能超过85字");
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("complain_id", complainId);
                    params.put("complain_talk", mTvComplainTalk.getText().toString());
                    mTvComplainTalk.setText("");
                    mPresenter.publishComplainTalk(params);
                }
                break;
            default:
                break;
        }
    }
}
