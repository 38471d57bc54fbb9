/*
 * Lists order members page by page, lets the user tick members, and on confirm posts the ticked
 * members' names and percentages on "red_probb_bus" before closing. The screen opens with a JSON
 * list of earlier choices; those appear as checked rows ahead of server results, and duplicates
 * are dropped by name. loadPage builds each request from curPage, searchType and keyword, and the
 * presenter answers through showOrderMembers, showEmptyTip, showErrorTip and stopLoading. A change
 * of search type arrives as a "red_probb_search_type" event. A type change, a submitted search or
 * a refresh resets curPage to 1 and reloads, while load-more increments it.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GetOrderMemberEntity;
import com.lanvano.seller.bean.RedProbbEntity;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.ui.shop.adapter.RedProbbUserAdapter;
import com.lanvano.seller.ui.shop.contract.OrderMemberContract;
import com.lanvano.seller.ui.shop.presenter.OrderMemberPresenter;
import com.lanvano.seller.ui.shop.model.RedProbbModel;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.RedProbbTypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedProbbActivity extends BaseActivity<OrderMemberPresenter, RedProbbModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OrderMemberContract.View {

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;
    @Bind(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @Bind(R.id.btn_confirm)
    Button mBtnConfirm;

    private RedProbbUserAdapter userAdapter;
    private RedProbbTypePopup typePopup;
    /**
     * One-based page number sent as "curpage". It decides whether a response replaces the list (1)
     * or is appended (greater than 1).
     */
    private int curPage = 1;
    /**
     * Only while this equals allCode is the keyword sent; the other types disable the search box.
     */
    private String searchType = RedProbbTypePopup.allCode;

    /**
     * Last submitted search text. It is put back into the box when the type returns to allCode.
     */
    private String keyword = "";
    private String probbJson;
    private static String probbListKey = "probbList";

    /**
     * The currently checked members. They are prepended as checked rows to every page response,
     * and the list is rebuilt from all adapter rows on each tap.
     */
    private ArrayList<RedProbbEntity> selectedProbbs;

    /**
     * probbJson may be null or empty, in which case the screen starts with no prior selection.
     */
    public static void start(Context context, String probbJson) {
        Intent intent = new Intent(context, RedProbbActivity.class);
        intent.putExtra(probbListKey, probbJson);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_probb;
    }

    @Override
    protected void initView() {

        mTvPullDown.setFocusableInTouchMode(true);
        mTitleBar.setTitleText("选择用户");
        mTvPullDown.setText("全部");
        mBtnConfirm.setText("完成");
        probbJson = getIntent().getStringExtra(probbListKey);

        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        // The bottom confirm bar stays hidden until stopLoading reports a finished load. The empty
        // and error states hide it again.
        mLlBottom.setVisibility(View.GONE);

        mSwipeLayout.setOnRefreshListener(this);
        // Pull-to-refresh starts disabled even though the refresh listener is registered.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        userAdapter = new RedProbbUserAdapter(new ArrayList<GetOrderMemberEntity.DatasBean>());
        userAdapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(userAdapter);

        if (!TextUtils.isEmpty(probbJson)) {
            selectedProbbs = (ArrayList<RedProbbEntity>) JsonUtils.fromJsonByType(probbJson,
                    new TypeToken<List<RedProbbEntity>>() {
                    }.getType());
        }else {
            selectedProbbs = new ArrayList<>();
        }

        // The type listener and search action are registered before the first request, and
        // typePopup must exist before onClick can toggle it.
        initSearch();
        loadPage();

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap flips the row's check. selectedProbbs is then rebuilt from every loaded
                // row, so it holds exactly the rows now checked.
                if (userAdapter.getItem(position).isCheck()) {
                    userAdapter.getItem(position).setCheck(false);
                } else {
                    userAdapter.getItem(position).setCheck(true);
                }
                selectedProbbs.clear();
                for (GetOrderMemberEntity.DatasBean data : userAdapter.getData()) {
                    if(data.isCheck()){
                        RedProbbEntity entity = new RedProbbEntity();
                        entity.setUserName(data.getMember_name());
                        entity.setPercentage(data.getPercentage());
                        selectedProbbs.add(entity);
                    }
                }
                userAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadPage();
    }

    /**
     * For example, curPage 3, type allCode and keyword "li" send curpage=3, page=20, type=allCode,
     * member_name=li. For other types member_name is omitted.
     */
    private void loadPage() {
        Map<String, String> params = new HashMap<>();
        params.put("curpage", String.valueOf(curPage));
        params.put("page", "20");
        params.put("type", searchType);
        if (searchType.equals(RedProbbTypePopup.allCode)) {
            params.put("member_name", keyword);
        }
        mPresenter.loadOrderMembers(params);
    }

    private void initSearch() {
        typePopup = new RedProbbTypePopup(mContext);

        mRxManager.on("red_probb_search_type", new Action1<Object>() {
            @Override
            public void call(Object o) {
                OrderSearchType searchType = (OrderSearchType) o;
                handleSearchType(searchType);
            }

            public void handleSearchType(OrderSearchType event) {
                searchType = event.getType();
                mTvPullDown.setText(event.getTypeName());
                if (!searchType.equals(RedProbbTypePopup.allCode)) {
                    mEtInput.setEnabled(false);
                    mEtInput.setHint("当前类型不支持搜索");
                    mEtInput.setText("");
                } else {
                    mEtInput.setEnabled(true);
                    mEtInput.setHint("请输入搜素内容");
                    mEtInput.setText(keyword);
                }
                mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                curPage = 1;
                mRecyclerView.smoothScrollToPosition(0);
                loadPage();
            }
        });

        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for anything else
                // leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // The keyword is captured only on submit, so typing alone triggers no request.
                    keyword = mEtInput.getText().toString();
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    curPage = 1;
                    mRecyclerView.smoothScrollToPosition(0);
                    loadPage();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * For example, with selectedProbbs [A, B] and server rows [A, C, D], datasList becomes [A✓,
     * B✓, C, D]. The server list itself is trimmed to [C, D].
     */
    @Override
    public void showOrderMembers(GetOrderMemberEntity entity) {
        ArrayList<GetOrderMemberEntity.DatasBean> datasList = new ArrayList<>();

        if(!ListUtils.isEmpty(selectedProbbs)){
            for (RedProbbEntity entity1 : selectedProbbs) {
                GetOrderMemberEntity.DatasBean bean = new GetOrderMemberEntity.DatasBean();
                bean.setMember_name(entity1.getUserName());
                bean.setPercentage(entity1.getPercentage());
                bean.setCheck(true);
                datasList.add(bean);
            }

            for (int i = 0; i < selectedProbbs.size(); i++) {
                for (int j = 0; j < entity.getDatas().size(); j++) {
                    if(selectedProbbs.get(i).getUserName().equals(entity.getDatas().get(j).getMember_name())){
                        entity.getDatas().remove(j);
                        // After a removal the next element shifts into index j, so stepping back
                        // makes sure it is compared as well.
                        j--;
                    }
                }
            }
            datasList.addAll(entity.getDatas());
        }else {
            datasList.addAll(entity.getDatas());
        }

        // Page 1 shows the prepended selection plus the server rows. Later pages append only the
        // trimmed server rows, so the checked entries are not repeated.
        if (curPage == 1) {
            userAdapter.setNewData(datasList);
        } else {
            userAdapter.addData(entity.getDatas());
        }

        userAdapter.notifyDataSetChanged();
        mSwipeLayout.setRefreshing(false);

        // For example, page_total 3 with curPage 3 ends load-more, while curPage 2 re-arms it for
        // another page.
        if (curPage >= entity.getPage_total()) {
            userAdapter.loadMoreEnd();
        } else {
            userAdapter.loadMoreComplete();
            userAdapter.setEnableLoadMore(true);
        }

    }

    /**
     * Reaching this means content is showing, so the confirm bar becomes usable.
     */
    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
        mLlBottom.setVisibility(View.VISIBLE);
    }

    /**
     * When a request returns nothing, the list keeps only the checked rows, so earlier choices
     * stay visible and can still be confirmed.
     */
    @Override
    public void showEmptyTip() {

        List<GetOrderMemberEntity.DatasBean> tempList = new ArrayList<>();
        boolean isChecked = false;

        for (int i = 0; i < userAdapter.getData().size(); i++) {
            if(userAdapter.getData().get(i).isCheck()){
                isChecked = true;
                tempList.add(userAdapter.getData().get(i));
            }
        }

        userAdapter.setNewData(tempList);
        userAdapter.notifyDataSetChanged();
        userAdapter.loadMoreEnd();

        //当有选中项时不显示emptyView
        if(!isChecked){
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
            mLlBottom.setVisibility(View.GONE);
        }
    }

    /**
     * The confirm bar is hidden on error, as it is in the empty state.
     */
    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        mLlBottom.setVisibility(View.GONE);
    }

    /**
     * Load-more is switched off so a page request cannot overlap the refresh. After one second the
     * list reloads from page 1.
     */
    @Override
    public void onRefresh() {
        userAdapter.setEnableLoadMore(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage = 1;

                loadPage();
            }
        }, 1000);
    }

    /**
     * Pull-to-refresh is disabled while the next page loads. The increment happens inside the
     * delayed task, so curPage only advances when the request is actually sent.
     */
    @Override
    public void onLoadMoreRequested() {
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                curPage++;
                loadPage();
            }
        }, 1000);
    }

    /**
     * Both bound views share this handler, and the view id selects the action.
     */
    @OnClick({R.id.tv_pull_down, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pull_down:
                typePopup.toggle(mTvPullDown);
                break;
            case R.id.btn_confirm:
                submitSelection();
                break;
        }
    }

    /**
     * The result is built from the adapter's checked rows rather than from selectedProbbs. An
     * empty list is still posted when nothing is ticked.
     */
    private void submitSelection() {
        ArrayList<RedProbbEntity> newData = new ArrayList<>();
        for (int i = 0; i < userAdapter.getData().size(); i++) {
            if (userAdapter.getData().get(i).isCheck()) {
                RedProbbEntity entity = new RedProbbEntity();
                entity.setUserName(userAdapter.getItem(i).getMember_name());
                entity.setPercentage(userAdapter.getItem(i).getPercentage());
                newData.add(entity);
            }
        }
        mRxManager.post("red_probb_bus",newData);
        finish();
    }
}
