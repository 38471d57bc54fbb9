/*
 * Shows a searchable, letter-indexed list of areas and hands the one the user picks to another
 * screen through the RxManager bus. initView wires the list, side bar and search box, then calls
 * onReload, which asks the presenter for all areas. The presenter answers through showArea, or
 * through showSearchArea after a search, and both paths end in showArea rebuilding the list.
 * Picking a row or the header posts the area on "group_buy_area" when the screen was opened with
 * startSelect, otherwise on "group_buy_search_area", and then closes the screen.
 */
package com.lanvano.seller.ui.gather.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pelvivex.Pinyin;
import com.android.common.manager.UserSession;
import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.util.ProvincePinyinComparator;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.GetAreaEntity;
import com.lanvano.seller.bean.SeachAreaEntity;
import com.lanvano.seller.ui.gather.adapter.GroupBuyAreaAdapter;
import com.lanvano.seller.ui.gather.contract.AreaContract;
import com.lanvano.seller.ui.gather.presenter.AreaPresenter;
import com.lanvano.seller.ui.gather.model.GroupBuyAreaModel;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.WaveSideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupBuyAreaActivity extends BaseActivity<AreaPresenter, GroupBuyAreaModel> implements AreaContract.AreaView {
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.side_view)
    WaveSideBarView mSideBarView;

    /**
     * Holds the header view plus rows of type "1" (letter headings) and "0" (areas); showArea
     * replaces its data on each load or search.
     */
    private GroupBuyAreaAdapter areaAdapter;
    /**
     * Filled from R.array.english_letters. showArea adds a heading row only for a letter that some
     * area's pinyin key equals.
     */
    private String[] areaLetters;
    /**
     * True only when the screen is launched through startSelect. It decides which bus channel a
     * pick goes to and whether the pick is saved first.
     */
    private boolean selectMode;

    /**
     * The "type" extra set to true makes a picked row be saved with SellerUiUtils.saveGroupBuyArea
     * before it is posted on "group_buy_area".
     */
    public static void startSelect(Context context) {
        Intent intent = new Intent(context, GroupBuyAreaActivity.class);
        intent.putExtra("type", true);
        context.startActivity(intent);
    }

    /**
     * Without the extra, initView reads the default false, so picks go to "group_buy_search_area"
     * and nothing is saved.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupBuyAreaActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_buy_area;
    }

    @Override
    public void initView() {
        selectMode = getIntent().getBooleanExtra("type", false);
        mEtInput.setHint("请输入地区");
        // Configured here, before any load, so every name that showArea converts uses this
        // dictionary.
        Pinyin.configure(Pinyin.builder().addDict(com.pelvivex.city.CityDictionary.getInstance()));
        areaLetters = App.getAppContext().getResources().getStringArray(R.array.english_letters);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        areaAdapter = new GroupBuyAreaAdapter(new ArrayList<GetAreaEntity.DatasBean.ProvinceBean>());
        // This header sits above the data rows, which is why the side bar listener adds 1 to the
        // index it gets back.
        areaAdapter.setHeaderView(createHeaderView());
        mRecyclerView.setAdapter(areaAdapter);
        mSideBarView.setOnTouchLetterChangeListener(new WaveSideBarView.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // A result of -1 leaves the list where it is. Otherwise the header shifts rows by
                // one, e.g. data index 3 is shown at adapter position 4.
                int position = areaAdapter.indexOfPinyin(letter);
                if (position != -1) {
                    mRecyclerView.scrollToPosition(position+1);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager)mRecyclerView.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position+1, 0);//将position设为第一个可见的项（即置顶）

                }
            }
        });
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetAreaEntity.DatasBean.ProvinceBean bean = areaAdapter.getData().get(position);
                // Letter headings (type "1") ignore clicks. An area row posts its bean and closes
                // the screen.
                if (!bean.getType().equals("1")) {
                    if (selectMode) {
                        SellerUiUtils.saveGroupBuyArea(bean);
                        mRxManager.post("group_buy_area", bean);
                    } else {
                        mRxManager.post("group_buy_search_area", bean);
                    }
                    finish();
                }
            }
        });
        setupSearchInput();
        // Loading starts only after the adapter, listeners and search box are in place, so the
        // presenter's callbacks find them ready.
        onReload();
    }

    @Override
    public void onReload() {
        // Requests the full, unfiltered list. Unlike the search, it sends only the session key and
        // no area_name.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        Map<String, String> map = new HashMap<>();
        map.put("key", UserSession.getInstance().getKey());
        mPresenter.loadArea(map);
    }

    /**
     * use some views to compose a HeaderView
     */
    private View createHeaderView() {
        View headView = getLayoutInflater().inflate(R.layout.activity_group_buy_area_head, null);

        LinearLayout mLlAreaName = (LinearLayout) headView.findViewById(R.id.ll_area_name);
        TextView mTvAreaName = (TextView) headView.findViewById(R.id.tv_area_name);
        // The saved area is read once, when the header is built, so a later save does not show
        // here until the screen is created again.
        mTvAreaName.setText(SellerUiUtils.loadGroupBuyArea().getArea_name());
        mLlAreaName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Re-sends the stored area rather than a list row, on the same channel a row click
                // would use in this mode.
                if (selectMode) {
                    mRxManager.post("group_buy_area", SellerUiUtils.loadGroupBuyArea());
                } else {
                    mRxManager.post("group_buy_search_area", SellerUiUtils.loadGroupBuyArea());
                }
                finish();
            }
        });
        return headView;
    }

    private void setupSearchInput() {
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the keyboard's search action triggers a query. Other actions return false
                // and are left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
                    Map<String, String> map = new HashMap<>();
                    map.put("key", UserSession.getInstance().getKey());
                    // The trimmed text is sent as area_name; showSearchArea then rebuilds the list
                    // from the matches.
                    map.put("area_name", SellerUiUtils.getTrimmedText(mEtInput));
                    mPresenter.searchArea(map);
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public void showArea(GetAreaEntity getAreaEntity) {
        // tempName collects the needed letter headings and then all area rows, and the comparator
        // below merges them into one ordered list.
        List<GetAreaEntity.DatasBean.ProvinceBean> tempName = new ArrayList<>();
        List<GetAreaEntity.DatasBean.ProvinceBean> dataList = new ArrayList<>();
        List<GetAreaEntity.DatasBean.ProvinceBean> letterList = new ArrayList<>();
        // Builds one candidate heading of type "1" per configured letter; only those matched
        // further down reach the adapter.
        for (int i = 0; i < areaLetters.length; i++) {
            GetAreaEntity.DatasBean.ProvinceBean bean = new GetAreaEntity.DatasBean.ProvinceBean();
            bean.setPinyin(areaLetters[i]);
            bean.setType("1");
            letterList.add(bean);
        }

        List<GetAreaEntity.DatasBean.ProvinceBean> province = getAreaEntity.getDatas().getProvince();
        for (GetAreaEntity.DatasBean.ProvinceBean provinceBean : province) {
            // Areas with an empty name are dropped, since no pinyin key can be taken from them.
            if (!TextUtils.isEmpty(provinceBean.getArea_name())) {
                // The first character of the string returned by Pinyin.formatPinyin becomes the row's pinyin
                // key. Letter rows are matched against it by exact string equality.
                provinceBean.setPinyin(Pinyin.formatPinyin(provinceBean.getArea_name(), ",").substring(0, 1));
                provinceBean.setType("0");
                dataList.add(provinceBean);
            }
        }

        // A "全国" row keyed "#" is always put at the front. It gets a heading only if "#" is in the
        // letter array.
        GetAreaEntity.DatasBean.ProvinceBean bean = new GetAreaEntity.DatasBean.ProvinceBean();
        bean.setArea_name("全国");
        bean.setPinyin("#");
        bean.setType("0");
        dataList.add(0, bean);


        // The break adds each letter at most once. For example, areas keyed "B", "B" and "G" yield
        // the headings "B" and "G", and unused letters get no row.
        for (GetAreaEntity.DatasBean.ProvinceBean provinceBeanletter : letterList) {
            for (GetAreaEntity.DatasBean.ProvinceBean provinceBeandata : dataList) {
                if (provinceBeandata.getPinyin().equals(provinceBeanletter.getPinyin())) {
                    tempName.add(provinceBeanletter);
                    break;
                }
            }
        }
        tempName.addAll(dataList);
        // Only this sort interleaves headings with their areas; before it, every heading comes
        // before every area.
        Collections.sort(tempName, new ProvincePinyinComparator());
        areaAdapter.setNewData(tempName);
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchArea(SeachAreaEntity seachAreaEntity) {
        // Copies each match's id, name, parent, sort, depth and region into a ProvinceBean, so
        // showArea treats the results like a full load. The pinyin key and type are filled in
        // there.
        GetAreaEntity getAreaEntity = new GetAreaEntity();
        GetAreaEntity.DatasBean datasBean = new GetAreaEntity.DatasBean();
        ArrayList<GetAreaEntity.DatasBean.ProvinceBean> provinceBeans = new ArrayList<>();
        for (int i = 0; i < seachAreaEntity.getDatas().size(); i++) {
            GetAreaEntity.DatasBean.ProvinceBean provinceBean = new GetAreaEntity.DatasBean.ProvinceBean();
            provinceBean.setArea_id(seachAreaEntity.getDatas().get(i).getArea_id());
            provinceBean.setArea_name(seachAreaEntity.getDatas().get(i).getArea_name());
            provinceBean.setArea_parent_id(seachAreaEntity.getDatas().get(i).getArea_parent_id());
            provinceBean.setArea_sort(seachAreaEntity.getDatas().get(i).getArea_sort());
            provinceBean.setArea_deep(seachAreaEntity.getDatas().get(i).getArea_deep());
            provinceBean.setArea_region(seachAreaEntity.getDatas().get(i).getArea_region());
            provinceBeans.add(provinceBean);
        }
        getAreaEntity.setDatas(datasBean);
        datasBean.setProvince(provinceBeans);
        // An empty search result still shows the "全国" row, because showArea always adds it.
        showArea(getAreaEntity);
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


    @OnClick({R.id.ib_back})
    public void onViewClicked(View view) {
        // Only the back button is routed here; it closes the screen without posting anything.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }
}
