/*
 * Search entry screen. It restores a cached list of past keywords, asks the presenter for hot
 * keywords, and passes a chosen keyword to SearchResultActivity before closing itself. A keyword
 * can come from the keyboard's search action, a tap on a history tag, or a tap on a hot tag, and
 * each path ends in search. historyList is shared state: the editor action reorders or extends it,
 * renderHistory lays it out, trims it near four rows and writes it back to the cache under
 * "GroupBuyHistroy", and the delete actions shrink or clear it. historyRows and historyChanged
 * carry results between these calls.
 */
package com.lanvano.seller.ui.gather.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.manager.ActivityStack;
import com.android.common.manager.UserSession;
import com.android.common.utils.CacheUtils;
import com.android.common.utils.DisplayUtils;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.LogUtil;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GroupBuySearchEntity;
import com.lanvano.seller.bean.HotSearchEntity;
import com.lanvano.seller.ui.gather.contract.HotSearchContract;
import com.lanvano.seller.ui.gather.model.GroupBuySearchModel;
import com.lanvano.seller.ui.gather.presenter.HotSearchPresenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 搜索界面
 */
public class GroupBuySearchActivity extends BaseActivity<HotSearchPresenter, GroupBuySearchModel> implements
        HotSearchContract.HotSearchView {
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.flexbox_hot)
    FlexboxLayout mFlexboxHot;
    @Bind(R.id.flexbox_history)
    FlexboxLayout mFlexboxHistory;
    @Bind(R.id.ll_history)
    LinearLayout mLlHistory;
    /**
     * Full rows counted by the last renderHistory call. The editor action reads it to choose
     * between appending a new keyword and putting it first.
     */
    private int historyRows = 0;
    /**
     * Never null after initView. A keyword that is searched again is moved to index 0.
     */
    private List<GroupBuySearchEntity> historyList;
    /**
     * Set when a keyword is added under the row limit, or when history is cleared. It allows
     * renderHistory to trim the overflowing list once; the trim then resets it.
     */
    private boolean historyChanged;//是否需要更换历史搜索记录顺序

    public static void start(Context context) {
        Intent intent = new Intent(context, GroupBuySearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Puts defaultKey under the "keyword" extra, which initView reads to prefill the input.
     */
    public static void start(Context context, String defaultKey) {
        Intent intent = new Intent(context, GroupBuySearchActivity.class);
        intent.putExtra("keyword", defaultKey);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_buy_search;
    }

    @Override
    public void initView() {
        // A non-empty keyword is prefilled, and setSelection(length) puts the cursor after its
        // last character.
        String keyword = getIntent().getStringExtra("keyword");//默认关键字
        if (!TextUtils.isEmpty(keyword)) {
            mEtInput.setText(keyword);
            mEtInput.setSelection(keyword.length());
        }
        mEtInput.setHint("搜索名称，关键字");
        // The cache lookup can yield null or an empty list. Either case is replaced by a new
        // ArrayList so that later code can add to it without null checks.
        historyList = (List<GroupBuySearchEntity>) CacheUtils.get("GroupBuyHistroy", new TypeToken<List<GroupBuySearchEntity>>() {
        }.getType());
        if (ListUtils.isEmpty(historyList)) {
            historyList = new ArrayList<>();
        }
        // Order matters: the listener is attached first, then renderHistory lays out tags and
        // hides the wrapper when the list is empty, and then onReload starts the hot-keyword
        // request.
        setupEditorAction();
        renderHistory();
        onReload();
    }

    /**
     * Also serves as the reload action. It shows the loading state, and the presenter then answers
     * through showHotSearch or one of the tip methods.
     */
    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadHotSearch();
    }

    private void loadHotSearch() {
        Map<String, String> params = new HashMap<>();
        // The session key is the only request parameter.
        params.put("key", UserSession.getInstance().getKey());
        mPresenter.loadHotSearch(params);
    }

    private void setupEditorAction() {
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to default handling. search finishes the activity, but execution continues,
                // so the history is still updated and re-rendered in this same call.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = ((InputMethodManager) mContext
                            .getSystemService(Context.INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = mEtInput.getText().toString().trim();
                    search(keyword);
                    if (!SellerUiUtils.isTextEmpty(mEtInput)) {

                        GroupBuySearchEntity entity = new GroupBuySearchEntity();
                        entity.setName(keyword);
                        // Under four rows, an existing keyword moves to the front, a new keyword
                        // is appended at the end, and historyChanged lets renderHistory trim. For
                        // example, [a, b] with "b" becomes [b, a], and with "c" becomes [a, b, c].
                        // At four or more rows, a new keyword is put first instead, and
                        // historyChanged stays unchanged.
                        if (historyRows < 4) {
                            boolean isChanged = true;
                            for (int i = 0; i < historyList.size(); i++) {
                                if (historyList.get(i).getName().equals(keyword)) {
                                    historyList.remove(i);
                                    historyList.add(0, entity);
                                    isChanged = false;//如果历史记录中有此关键字
                                }
                            }
                            if (isChanged) {//历史记录中没有关键字 插入到数据最后一条
                                historyList.add(entity);
                            }
                            historyChanged = true;
                        } else {
                            boolean isChanged = true;
                            for (int i = 0; i < historyList.size(); i++) {
                                if (historyList.get(i).getName().equals(keyword)) {
                                    historyList.remove(i);
                                    historyList.add(0, entity);
                                    isChanged = false;//如果历史记录中有此关键字
                                }
                            }
                            if (isChanged) {//历史记录中没有关键字 插入到数据第一条
                                historyList.add(0, entity);
                            }
                        }
                        renderHistory();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Estimates rows without measuring the flexbox. The budget starts at screen width minus 60 and
     * shrinks by 40 per tag as a gap; when the summed tag widths reach it, a row is counted
     * (except on the first tag). Example, screen 1080 with tags 300 wide: budgets 1020, 980, 940
     * and 900 pass until the sum reaches 1200 ≥ 900, which gives rows=1, budget 980 and sum 300.
     */
    private void renderHistory() {
        historyRows = 0;//刷新时行数为0
        int screenWidth = DisplayUtils.getScreenWidth(mContext) - 60;
        int itemsWidth = 0;//宽度，充满一行后重新累计
        mFlexboxHistory.removeAllViews();
        for (int i = 0; i < historyList.size(); i++) {
            // Inflated without attaching, so a tag is added to the container only while it falls
            // within the row limit.
            View view = getLayoutInflater().inflate(R.layout.item_group_buy_search, mFlexboxHistory, false);
            final TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            tvName.setText(historyList.get(i).getName());
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String keyword = tvName.getText().toString();
                    search(keyword);
                }
            });
            // Each tag captures its own index. Confirming a long-press delete removes that index
            // and re-renders, which rebuilds every tag with fresh indexes.
            final int position = i;
            tvName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(Dialog dialog, int which) {
                            historyList.remove(position);
                            renderHistory();
                        }
                    });
                    return true;
                }
            });
            itemsWidth += DisplayUtils.getViewWidth(tvName);
            LogUtil.d(DisplayUtils.getViewWidth(tvName) + "控件宽度" + (i + 1) + "");
            LogUtil.d(itemsWidth + "控件累计宽度" + (i + 1) + "");
            LogUtil.d(screenWidth + "屏幕宽度");
            if (itemsWidth >= screenWidth) {//单行填充满
                //历史搜索4行中
                if (i == 0) {//第一条就超出时不计行数
                    historyRows = 0;
                } else {
                    historyRows++;
                }
                screenWidth = DisplayUtils.getScreenWidth(mContext) - 60 - 40;//一行填满后去除外边距重新计算
                itemsWidth = DisplayUtils.getViewWidth(tvName);
            } else {
                screenWidth = screenWidth - 40;//40模拟一个间隙
            }
            // Once four rows are counted, no more tags are added. When historyChanged is set, the
            // list is cut to i entries, headed by a copy of tag i's name. For example,
            // [a,b,c,d,e,f] with i=4 becomes [e,a,b,c,d,e,f] and then [e,a,b,c]. It is then
            // re-rendered, with the flag cleared to stop repeated trimming.
            if (historyRows < 4) {
                LogUtil.d(historyRows + 1 + "行数");
                mFlexboxHistory.addView(view);
            } else {
                //超出4行时截掉多余的历史记录
                if (historyChanged) {
                    GroupBuySearchEntity entity = new GroupBuySearchEntity();
                    entity.setName(historyList.get(i).getName());
                    historyList.add(0, entity);
                    for (int j = i; j < historyList.size(); j++) {
                        historyList.remove(j);
                        j--;
                    }
                    historyChanged = false;
                    renderHistory();
                }
                break;
            }
        }
        LogUtil.d(historyList.size() + "数组长度");
        LogUtil.d(JsonUtils.toJson(historyList));
        // Writes the whole list to the cache on every render, including after each delete. The
        // wrapper is hidden when the list is empty.
        CacheUtils.put("GroupBuyHistroy", historyList);
        if (ListUtils.isEmpty(historyList)) {
            mLlHistory.setVisibility(View.GONE);
        } else {
            mLlHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates one tag per hot keyword into mFlexboxHot. Tapping a tag searches its text, just as
     * history tags do.
     */
    @Override
    public void showHotSearch(HotSearchEntity data) {
        List<String> tags = data.getDatas().getHot_search_all();
        for (final String tag : tags) {
            View itemView = getLayoutInflater().inflate(R.layout.item_group_buy_search, mFlexboxHot, false);
            final TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvName.setText(tag);
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String keyword = tvName.getText().toString();
                    search(keyword);
                }
            });
            mFlexboxHot.addView(itemView);
        }
    }

    /**
     * 搜索
     *
     * @param keyword 关键字
     */
    private void search(String keyword) {
        // If a SearchResultActivity is already on the stack, the keyword is posted as
        // "group_search_keyword" for it to receive; otherwise a new one is started with the
        // keyword. In both cases this screen finishes.
        if (ActivityStack.getInstance().hasActivityOfClass(SearchResultActivity.class)) {
            mRxManager.post("group_search_keyword", keyword);
        } else {
            SearchResultActivity.startWithKeyword(mContext, keyword);
        }
        this.finish();
    }

    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    /**
     * Shows only the error state; the error text is not displayed.
     */
    @Override
    public void showErrorTip(String error) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @OnClick({R.id.ib_back, R.id.iv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                this.finish();
                break;
            // After confirmation, this clears the tag views, the list and its cache entry, and
            // hides the wrapper. It also sets historyChanged so the next render can trim again.
            case R.id.iv_del:
                SellerUiUtils.showConfirmDialog(mContext, "确认删除全部历史记录？", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        historyChanged = true;
                        mFlexboxHistory.removeAllViews();
                        historyList.clear();
                        CacheUtils.remove("GroupBuyHistroy");
                        mLlHistory.setVisibility(View.GONE);
                    }
                });
                break;
        }
    }
}
