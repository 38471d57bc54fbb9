/*
 * Shows the seller's product evaluations as a paged list with pull-to-refresh, load-more and a
 * search box whose field is chosen from a popup. Every fetch goes through loadData, which sends
 * the current page, a page size of 10 and the search key under the chosen search type to the
 * presenter. The presenter answers through showEvaluateList, showEmptyTip, stopLoading or
 * showErrorTip. The first page is requested as soon as initView runs. Bus events change the search
 * type or patch the explanation text of rows whose geval_id matches.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.content.Context;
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

import rx.functions.Action1;

import com.android.common.base.BaseFragment;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.EvaluateEntity;
import com.lanvano.seller.rxbus.EvaluateBus;
import com.lanvano.seller.rxbus.OrderSearchType;
import com.lanvano.seller.ui.workbench.activity.ExplainAgainSaveActivity;
import com.lanvano.seller.ui.workbench.activity.ExplainSaveActivity;
import com.lanvano.seller.ui.workbench.adapter.EvaluateAdapter;
import com.lanvano.seller.ui.workbench.contract.EvaluateListContract;
import com.lanvano.seller.ui.workbench.presenter.EvaluatePresenter;
import com.lanvano.seller.ui.workbench.model.EvaluateModel;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.EvaluateTypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EvaluateFragment extends BaseFragment<EvaluatePresenter, EvaluateModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, EvaluateListContract.View2 {
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.tv_pull_down)
    TextView mTvPullDown;

    /**
     * Holds all loaded rows; page 1 replaces its data and later pages append to it.
     */
    private EvaluateAdapter adapter;
    /**
     * Page counted from 1; load-more increments it before requesting, and a failed load-more steps
     * it back.
     */
    private int page = 1;
    /**
     * Name of the query parameter carrying searchKey; it starts as the goods-name key, matching
     * the 商品名称 label, and changes on evaluate_search_type events.
     */
    private String searchType = EvaluateTypePopup.goodsNameKey;
    private String searchKey = "";
    /**
     * Created in initSearch; tapping the pull-down label toggles it.
     */
    private EvaluateTypePopup searchTypePopup;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void initView() {
        mTvPullDown.setFocusableInTouchMode(true);

        // Shows the loading overlay right away because loadData below starts the first request
        // immediately.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EvaluateAdapter(new ArrayList<EvaluateEntity.DatasBean>());
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);

        mTvPullDown.setText("商品名称");
        // initSearch registers the search-type subscription and the keyboard search action; the
        // first loadData then asks for page 1 with an empty key.
        initSearch();
        loadData();

        //给RecyclerView添加子控件点击监听器
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_explain_save:
                        ExplainSaveActivity.start(mContext, (EvaluateEntity.DatasBean) adapter.getItem(position));
                        break;
                    case R.id.ll_geval_content_again:
                        ExplainAgainSaveActivity.start(mContext, (EvaluateEntity.DatasBean) adapter.getItem(position));
                        break;
                    default:
                        break;
                }
            }
        });

        // Scans all loaded rows and, for each row whose geval_id equals the event's id, writes the
        // text into geval_explain when the event type equals ExplainSaveActivity.extraKey and into
        // geval_explain_again otherwise. Only that row is redrawn, so the list keeps its page and
        // scroll position.
        mRxManager.on("evaluate_refresh", new Action1() {
            @Override
            public void call(Object o) {
                onEvaluateRefresh((EvaluateBus) o);
            }

            public void onEvaluateRefresh(EvaluateBus evaluateBus) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (evaluateBus.getType().equals(ExplainSaveActivity.extraKey)) {
                        if (adapter.getItem(i).getGeval_id().equals(evaluateBus.getGeva_id())) {
                            adapter.getItem(i).setGeval_explain(evaluateBus.getGeval_explain());
                            adapter.notifyItemChanged(i);
                        }
                    } else {
                        if (adapter.getItem(i).getGeval_id().equals(evaluateBus.getGeva_id())) {
                            adapter.getItem(i).setGeval_explain_again(evaluateBus.getGeval_explain());
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadData();
    }

    /**
     * Builds the query: curpage as the page counted from 1, page as a page size of 10, and the
     * search key under the current searchType name. For example, page 2 asks for curpage 2 with 10
     * rows. The map is rebuilt on each call, so only the current search type is sent.
     */
    private void loadData() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("curpage", String.valueOf(page));
        paramsMap.put("page", "10");
        paramsMap.put(searchType, searchKey);

        mPresenter.loadEvaluateList(paramsMap);
    }

    /**
     * 初始化搜索下拉框及筛选
     */
    private void initSearch() {
        searchTypePopup = new EvaluateTypePopup(mContext);

        mRxManager.on("evaluate_search_type", new Action1() {
            @Override
            public void call(Object o) {
                onSearchType((OrderSearchType) o);
            }

            // Switching type updates the label, resets to page 1, scrolls to the top and reloads;
            // the key sent is the one last submitted from the box.
            public void onSearchType(OrderSearchType orderSearchType) {
                searchType = orderSearchType.getType();
                mTvPullDown.setText(orderSearchType.getTypeName());
                page = 1;
                mRecyclerView.smoothScrollToPosition(0);
                onReload();
            }
        });

        /**
         * 获取软键盘的回车事件
         */
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action submits; other actions return false so their
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // The box text becomes the key only here, so typing without pressing search
                    // changes nothing, and an empty box sends an empty key.
                    searchKey = mEtInput.getText().toString();
                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    page = 1;
                    mRecyclerView.smoothScrollToPosition(0);

                    loadData();
                    return true;
                }
                return false;
            }
        });

    }

    @OnClick({R.id.tv_pull_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pull_down:
                searchTypePopup.toggle(mTvPullDown);
                break;
            default:
                break;
        }
    }

    @Override
    public void showEvaluateList(EvaluateEntity evaluateEntity) {
        if (page == 1) {
            adapter.setNewData(evaluateEntity.getDatas());
        } else {
            adapter.addData(evaluateEntity.getDatas());
        }
        adapter.notifyDataSetChanged();

        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        if (page >= evaluateEntity.getPage_total()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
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
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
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
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                page++;
                loadData();
            }
        }, 1000);
    }

}
