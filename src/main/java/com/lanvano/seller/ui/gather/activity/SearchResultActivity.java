/*
 * Shows a paged, filterable list of project items and keeps every filter in fields of the
 * activity. Filters arrive from three popups (project type, category, ranking) and from RxBus
 * events carrying a keyword or an area; each change updates its field and label, then
 * reloadFirstPage rebuilds the query in requestResultList and hands it to the presenter. The
 * presenter answers through the GroupBuyView callbacks: showGroupBuy replaces or appends rows
 * depending on currentPage, and showSort rebuilds the category popup for the chosen type.
 * Categories can only be picked once a project type is set, because their options are only
 * requested for a non-empty projectType.
 */
package com.lanvano.seller.ui.gather.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.android.common.utils.ListUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GetAreaEntity;
import com.lanvano.seller.bean.GroupBuyItem;
import com.lanvano.seller.bean.GroupBuySort;
import com.lanvano.seller.bean.GroupPopWin;
import com.lanvano.seller.bean.InquiryClass;
import com.lanvano.seller.bean.SellSearch;
import com.lanvano.seller.ui.gather.adapter.SearchResultAdapter;
import com.lanvano.seller.ui.gather.contract.GroupBuyContract;
import com.lanvano.seller.ui.gather.model.SearchResultModel;
import com.lanvano.seller.ui.gather.presenter.GroupBuyPresenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.GatherAmountDialog;
import com.lanvano.seller.widget.GroupBuySortPopup;
import com.lanvano.seller.widget.GroupTypePopWin;
import com.lanvano.seller.widget.SellTypePopWin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 项目列表-搜索页面
 */
public class SearchResultActivity extends BaseActivity<GroupBuyPresenter, SearchResultModel> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, GroupBuyContract.GroupBuyView, GroupTypePopWin.GroupSelectListener {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @Bind(R.id.tv_input)
    TextView mTvInput;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.tv_sort)
    TextView mTvSort;
    @Bind(R.id.tv_addr)
    TextView mTvAddr;
    /**
     * Holds every page loaded so far; page 1 replaces its data and later pages append to it.
     */
    private SearchResultAdapter resultAdapter;

    //筛选条件
    private int currentPage = 1; //当前的页码
    private String recommendMode = "";//筛选类型"": "默认",rec：“推荐”, hot：“热门”
    private String projectType = "";//项目类型 "":不限 quotebid:报价 tender:招标 demand:需求
    private String keyword = "";//搜索的关键字
    /**
     * After any selection at most one of the three class ids is non-empty, and a change of project
     * type clears all three.
     */
    private String classId1 = "";
    private String classId2 = "";
    private String classId3 = "";
    /**
     * Starts empty, so the first request sends an empty area_info; only the value "全国" keeps
     * area_info out of the request.
     */
    private String areaName = ""; //地区 ("全国" 或具体省份)

    //筛选弹窗
    private SellTypePopWin typePopup;
    /**
     * Built with no data in initPopups, then replaced by a new instance each time showSort
     * delivers categories.
     */
    private GroupTypePopWin sortPopup;
    /** Resets the category label when its popup closes; each popup that showSort builds gets it too. */
    private PopupWindow.OnDismissListener sortDismissListener;
    private GroupBuySortPopup rankPopup;

    /**
     * The "keyword" extra is read in initView, shown in the input label and sent as inquiry_name.
     */
    public static void startWithKeyword(Context context, String key) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("keyword", key);
        context.startActivity(intent);
    }

    /**
     * The "rec_hot" extra becomes recommendMode, which is sent as rec_hot and also handed to
     * rankPopup as its starting mode.
     */
    public static void startRecommend(Context context) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("rec_hot", "rec");
        context.startActivity(intent);
    }

    public static void startHot(Context context) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("rec_hot", "hot");
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {

        // A missing or empty extra keeps the default "" mode.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("rec_hot"))) {
            recommendMode = getIntent().getStringExtra("rec_hot");
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("keyword"))) {
            keyword = getIntent().getStringExtra("keyword");
            mTvInput.setText(keyword);
        }

        //列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; rows only arrive through showGroupBuy.
        resultAdapter = new SearchResultAdapter(new ArrayList<GroupBuyItem.ListBean>());
        resultAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(resultAdapter);
        // Opens the amount dialog only when the tapped item has two or more goods; an item with
        // one or none ignores the tap. position indexes the adapter's data directly.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<GroupBuyItem.ListBean.ExtendInquiryGoodsBean> extend_inquiry_goods = resultAdapter.getData().get(position).getExtend_inquiry_goods();
                if (!ListUtils.isEmpty(extend_inquiry_goods) && extend_inquiry_goods.size() > 1) {
                    GatherAmountDialog dialog = new GatherAmountDialog(mContext, extend_inquiry_goods);
                    dialog.show();
                }
            }
        });
        // Stays in the loading state until the presenter calls stopLoading, showEmptyTip or
        // showErrorTip.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        // Runs after the intent extras are read, so rankPopup is built with the recommend mode
        // from the intent.
        initPopups();

        registerRxListeners();

        // No requestClassFilter here: projectType is still "" at this point, so it would send
        // nothing.
        requestResultList();

    }

    /**
     * 初始化筛选相关的弹窗
     */
    private void initPopups() {
        //1. 类型筛选(不限,询价,招标,需求)
        typePopup = new SellTypePopWin(mContext, new SellTypePopWin.SellSearchListener() {
            @Override
            public void onSearchSelected(SellSearch searchResult) {
                // Maps the popup's code to the request value, e.g. "2" gives "tender"; an unknown
                // code falls through with "", the same as "0".
                String type = "";
                switch (searchResult.getTypeContent()) {
                    case "0":
                        type = "";
                        break;
                    case "1":
                        type = "quotebid";
                        break;
                    case "2":
                        type = "tender";
                        break;
                    case "3":
                        type = "demand";
                        break;
                    default:
                        break;
                }
                // Picking the type already in force does nothing: with projectType "tender",
                // choosing "2" again sends no request.
                if (!projectType.equals(type)) {
                    projectType = type;
                    mTvType.setText(searchResult.getTypeName());
                    // "不限" puts back the placeholder "项目类型", which the dismiss listener compares
                    // against to choose the label colour.
                    if (searchResult.getTypeName().equals("不限")) {
                        mTvType.setText("项目类型");
                        setConditionStyle(mTvType, false);
                    } else {
                        mTvType.setText(searchResult.getTypeName());
                        setConditionStyle(mTvType, true);
                    }
                    // Asks for the new type's category options; when the new type is "" it sends
                    // nothing.
                    requestClassFilter();

                    // Category ids belong to the previous type, so they and the category label are
                    // reset before the list reloads.
                    classId1 = "";
                    classId2 = "";
                    classId3 = "";
                    setConditionStyle(mTvSort, false);
                    mTvSort.setText("采招分类");
                    reloadFirstPage();
                }
            }
        });
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Collapses the arrow, then colours the label by whether it still shows the
                // placeholder rather than a chosen type.
                setConditionIcon(mTvType, false);
                if (mTvType.getText().toString().equals("项目类型")) {
                    setConditionStyle(mTvType, false);
                } else {
                    setConditionStyle(mTvType, true);
                }
            }
        });
        //2.采招分类(类型未选时不能点击)
        sortPopup = new GroupTypePopWin(mContext, null, this);
        sortDismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setConditionIcon(mTvSort, false);
                if (mTvSort.getText().toString().equals("采招分类")) {
                    setConditionStyle(mTvSort, false);
                } else {
                    setConditionStyle(mTvSort, true);
                }
            }
        };
        sortPopup.setOnDismissListener(sortDismissListener);
        //3.排序筛选
        rankPopup = new GroupBuySortPopup(mContext, recommendMode, new GroupBuySortPopup.GroupBuySortListener() {
            @Override
            public void onSortSelected(GroupBuySort sortResult) {
                recommendMode = sortResult.getCode();
                reloadFirstPage();
            }
        });

    }

    /**
     * 注册RxBus的监听
     */
    private void registerRxListeners() {

        //关键字
        mRxManager.on("group_search_keyword", new Action1<Object>() {
            @Override
            public void call(Object keyword) {
                // The payload is cast to String, so an event of another type on this tag throws
                // ClassCastException.
                applyKeyword((String) keyword);
            }
        });

        //选择区域结果
        mRxManager.on("group_buy_search_area", new Action1<Object>() {
            @Override
            public void call(Object areaBean) {
                // The payload is cast to ProvinceBean; a payload of another type throws
                // ClassCastException.
                applyArea((GetAreaEntity.DatasBean.ProvinceBean) areaBean);
            }
        });
    }

    /**
     * 接收RxBus的关键字更新列表
     *
     * @param keyword 关键字
     */
    private void applyKeyword(String keyword) {
        // Only the keyword changes; type, category, area and ranking filters are kept for the
        // reload.
        this.keyword = keyword;
        mTvInput.setText(this.keyword);
        reloadFirstPage();
    }

    /**
     * 接收RxBus的值来更新地区
     *
     * @param provinceBean 地区
     */
    private void applyArea(GetAreaEntity.DatasBean.ProvinceBean provinceBean) {
        // Any area other than "全国" is shown and highlighted; "全国" restores the placeholder "所在地区"
        // in the normal colour.
        areaName = provinceBean.getArea_name();
        if (!areaName.equals("全国")) {
            mTvAddr.setText(areaName);
            setConditionStyle(mTvAddr, true);
        } else {
            mTvAddr.setText("所在地区");
            setConditionStyle(mTvAddr, false);
        }


        reloadFirstPage();
    }

    /**
     * 请求项目列表的结果
     */
    private void requestResultList() {
        // Rebuilt from the current fields on every call, so each request reflects all filters at
        // once. "curpage" is the page number and "page" the page size, so loading the second page
        // sends curpage "2" with page "10".
        Map<String, String> params = new HashMap<>();
        params.put("key", UserSession.getInstance().getKey());
        params.put("type", projectType);
        params.put("inquiry_name", keyword);
        params.put("curpage", String.valueOf(currentPage));
        params.put("page", "10");
        params.put("class_id_1", classId1);
        params.put("class_id_2", classId2);
        params.put("class_id_3", classId3);
        if (!areaName.equals("全国")) {
            params.put("area_info", areaName);
        }
        params.put("rec_hot", recommendMode);
        mPresenter.loadGroupBuy(params);
    }

    /**
     * 请求筛选项
     */
    private void requestClassFilter() {
        // Without a project type there are no categories to ask for, so nothing is sent and
        // sortPopup keeps its old options.
        if (!TextUtils.isEmpty(projectType)) {
            Map<String, String> params = new HashMap<>();
            params.put("type", projectType);
            mPresenter.loadSort(params);
        }

    }

    /**
     * 重新加载第一页的项目列表，一般用于条件更换之后
     */
    private void reloadFirstPage() {
        // Setting currentPage to 1 before the request makes showGroupBuy replace the list instead
        // of appending to it.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mRecyclerView.scrollToPosition(0);
        currentPage = 1;
        requestResultList();
    }

    @Override
    public void onReload() {
        // Retries with the current currentPage and filters, and also requests categories again,
        // which rebuilds sortPopup through showSort.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        requestResultList();
        requestClassFilter();
    }

    @Override
    public void onRefresh() {
        // Turning load-more off keeps onLoadMoreRequested from incrementing currentPage while the
        // refresh is pending.
        resultAdapter.setEnableLoadMore(false);
        // After 1000 ms the page goes back to 1; showGroupBuy then stops the refresh spinner and
        // turns load-more back on or ends it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                currentPage = 1;
                requestResultList();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays off while a next page loads; showGroupBuy turns it back on.
        mSwipeLayout.setEnabled(false);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // currentPage is raised before the request so that showGroupBuy, which reads it,
                // appends rather than replaces.
                currentPage++;
                requestResultList();
            }
        }, 1000);
    }

    @Override
    public void showGroupBuy(GroupBuyItem groupBuy) {
        // After a refresh or filter change currentPage is 1 and the rows replace the list; on page
        // 2 or higher they are appended.
        if (currentPage == 1) {
            resultAdapter.setNewData(groupBuy.getDatas());
        } else {
            resultAdapter.addData(groupBuy.getDatas());
        }
        resultAdapter.notifyDataSetChanged();
        //刷新状态的回归
        mSwipeLayout.setEnabled(true);
        mSwipeLayout.setRefreshing(false);
        //加载状态的回归
        if (currentPage >= groupBuy.getPage_total()) {
            resultAdapter.loadMoreEnd();
        } else {
            resultAdapter.loadMoreComplete();
            resultAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showSort(InquiryClass inquiryClass) {
        // The dismiss listener is attached again because a new popup instance replaces the one
        // that had it.
        sortPopup = new GroupTypePopWin(mContext, inquiryClass.getDatas(), this);
        sortPopup.setOnDismissListener(sortDismissListener);
    }

    @Override
    public void onGroupSelected(int level, GroupPopWin selectResult) {
        mTvSort.setText(selectResult.getName());
        if (selectResult.getName().equals("不限")) {
            mTvSort.setText("采招分类");
            setConditionStyle(mTvSort, false);
            classId1 = "";
            classId2 = "";
            classId3 = "";
        } else {
            mTvSort.setText(selectResult.getName());
            setConditionStyle(mTvSort, true);
            // A new choice replaces the earlier one: only the chosen level's id is set, and levels
            // outside 1 to 3 change only the label.
            classId1 = classId2 = classId3 = "";
            switch (level) {
                case 1:
                    classId1 = selectResult.getClass_id();
                    break;
                case 2:
                    classId2 = selectResult.getClass_id();
                    break;
                case 3:
                    classId3 = selectResult.getClass_id();
                    break;
                default:
                    break;
            }
        }

        // Reloads even when the same category is picked again.
        reloadFirstPage();
    }

    /**
     * 设置筛选条件的样式
     *
     * @param textView 条件项
     * @param active   是否激活
     */
    private void setConditionStyle(TextView textView, boolean active) {
        if (active) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.tv_normal));
        }
        setConditionIcon(textView, false);
    }

    /**
     * 改变筛选条件的指示icon
     *
     * @param textView 条件项
     * @param expand   是否展开
     */
    private void setConditionIcon(TextView textView, boolean expand) {
        if (expand) {
            Drawable drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.ic_condition_on);
            // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to
            // its minimum size first.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawableRight, null);
        } else {
            Drawable drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.ic_condition_off);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawableRight, null);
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
    }

    /**
     * Also wired by SearchResultActivity$$ViewBinder, which calls this method for the same six
     * ids.
     */
    @OnClick({R.id.ib_back, R.id.tv_input, R.id.ll_addr, R.id.ll_sort, R.id.ll_type, R.id.ll_rank})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            //返回
            case R.id.ib_back:
                finish();
                break;
            //关键字输入
            case R.id.tv_input:
                // Passes the current input text so the search screen opens with it.
                GroupBuySearchActivity.start(mContext, mTvInput.getText().toString());
                break;
            //地区
            case R.id.ll_addr:
                GroupBuyAreaActivity.start(mContext);
                break;
            //采招分类
            case R.id.ll_sort:
                // Categories depend on the project type, so without one the user is asked to
                // confirm and the type popup opens instead, anchored on the tapped category row.
                if (!TextUtils.isEmpty(projectType)) {
                    setConditionStyle(mTvSort, true);
                    setConditionIcon(mTvSort, true);
                    sortPopup.showAsDropDown(view);
                } else {
                    SellerUiUtils.showConfirmDialog(mContext, "请先选择项目类型", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(Dialog dialog, int which) {
                            setConditionStyle(mTvType, true);
                            setConditionIcon(mTvType, true);
                            typePopup.showAsDropDown(view);
                        }
                    });
                }
                break;
            //类型筛选
            case R.id.ll_type:
                setConditionStyle(mTvType, true);
                setConditionIcon(mTvType, true);
                typePopup.showAsDropDown(view);
                break;
            //排序筛选
            case R.id.ll_rank:
                // Shown with show() rather than anchored as a dropdown like the other two popups.
                rankPopup.show();
                break;
        }
    }
}
