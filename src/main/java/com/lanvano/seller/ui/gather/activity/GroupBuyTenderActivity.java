/*
 * Shows group-buy tenders as one tab per entry in two parallel string arrays, each tab holding a
 * GroupBuyTenderRvFragment built from that tab's id. Two dropdown popups filter by project type
 * and by project status, and the search box sends a keyword. All three publish through mRxManager
 * under string tags, so the list pages receive them without direct calls. initView needs the bound
 * fields, and initPopups must run before onClick, which shows typePopup and statusPopup.
 * setFilterState and setFilterIcon keep each filter label's colour and arrow in step with whether
 * a value is chosen.
 */
package com.lanvano.seller.ui.gather.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseFragmentAdapter;
import com.lanvano.seller.App;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SellSearch;
import com.lanvano.seller.rxbus.OrderSearch;
import com.lanvano.seller.ui.gather.fragment.GroupBuyTenderRvFragment;
import com.lanvano.seller.util.TabModeHelper;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.SellStatePopWin;
import com.lanvano.seller.widget.SellTypePopWin2;

import java.util.ArrayList;
import java.util.List;

/**
 * 集采投标
 */

public class GroupBuyTenderActivity extends BaseActivity {
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.ib_back)
    ImageButton mIbBack;
    @Bind(R.id.et_input)
    ClearEditText mEtInput;
    @Bind(R.id.tv_area_name)
    TextView mTvAreaName;
    @Bind(R.id.ll_addr)
    LinearLayout mLlAddr;
    @Bind(R.id.tv_project_type)
    TextView mTvProjectType;
    @Bind(R.id.tv_project_status)
    TextView mTvProjectStatus;

    /**
     * Fixed key sent with every keyword search; the keyword itself comes from the input box.
     */
    private String inquiryName = "inquiry_name";
    private SellTypePopWin2 typePopup;
    private SellStatePopWin statusPopup;

    public static void start(Context context) {
        Intent intent = new Intent(context, GroupBuyTenderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buy_tender;
    }

    @Override
    public void initView() {

        // tabNames and tabIds are parallel arrays, so index i gives the title and the id of the
        // same tab. tabIds needs at least as many entries as tabNames, or the loop throws
        // ArrayIndexOutOfBoundsException.
        String[] tabNames = App.getAppContext().getResources().getStringArray(R.array.groupbuytender_tabs_name);
        String[] tabIds = App.getAppContext().getResources().getStringArray(R.array.groupbuytender_tabs_id);
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for(int i = 0;i<tabNames.length;i++){
            titles.add(tabNames[i]);
            fragments.add(new GroupBuyTenderRvFragment().newInstance(tabIds[i]));
        }
        mViewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // Using the tab count as the offscreen limit keeps every page alive. For example, with 4
        // tabs all 4 fragments stay attached, so a tab is not rebuilt when the user returns to it.
        mViewPager.setOffscreenPageLimit(tabNames.length);
        // setupWithViewPager takes the tab titles from the adapter, so it must come after
        // setAdapter.
        mTabs.setupWithViewPager(mViewPager);
        //设置TabLayout的模式
        TabModeHelper.adjustTabMode(mTabs);

        initPageListener();
        initPopups();
    }

    /**
     *  初始化下拉菜单popup
     */
    private void initPopups() {
        /**
         * 设置项目类型
         */
        typePopup = new SellTypePopWin2(mContext, new SellTypePopWin2.SellTypeSelectListener() {
            @Override
            public void onTypeSelected(SellSearch sell) {
                // 不限 is the no-limit choice: the label goes back to its placeholder and loses the
                // highlight, but the selection is still posted, so a reset reaches subscribers the
                // same way a real choice does.
                if(sell.getTypeName().equals("不限"))
                {
                    mTvProjectType.setText("项目类型");
                    setFilterState(mTvProjectType,false);
                }
                else
                {
                    mTvProjectType.setText(sell.getTypeName());
                    setFilterState(mTvProjectType,true);
                }
                // A new SellSearch with the same name and content is posted under group_buy_type,
                // not the object the popup passed in.
                mRxManager.post("group_buy_type", new SellSearch(sell.getTypeName(), sell.getTypeContent()));
            }
        });
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss the arrow always returns to closed, and the colour is recomputed from
                // the label text, where the placeholder means no type is chosen. This undoes the
                // highlight onClick applied when the popup opened, for example when it is closed
                // without a selection.
                setFilterIcon(mTvProjectType, false);
                if (mTvProjectType.getText().toString().equals("项目类型")) {
                    setFilterState(mTvProjectType, false);
                } else {
                    setFilterState(mTvProjectType, true);
                }
            }
        });

        /**
         * 设置项目状态
         */
        statusPopup = new SellStatePopWin(mContext, new SellStatePopWin.SellStateSelectListener() {
            @Override
            public void onSearchSelected(SellSearch sell) {
                // Same reset rule as the type popup, with 项目状态 as the placeholder and
                // group_buy_status as the tag.
                if(sell.getTypeName().equals("不限"))
                {
                    mTvProjectStatus.setText("项目状态");
                    setFilterState(mTvProjectStatus, false);
                }
                else
                {
                    mTvProjectStatus.setText(sell.getTypeName());
                    setFilterState(mTvProjectStatus,true);
                }
                mRxManager.post("group_buy_status", new SellSearch(sell.getTypeName(), sell.getTypeContent()));
            }
        });
        statusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setFilterIcon(mTvProjectStatus, false);
                // This placeholder must match the text set on the 不限 choice, or an unfiltered
                // label would stay highlighted after dismiss.
                if (mTvProjectStatus.getText().toString().equals("项目状态")) {
                    setFilterState(mTvProjectStatus, false);
                } else {
                    setFilterState(mTvProjectStatus, true);
                }
            }
        });

        /**
         * 项目编号搜索框
         */
        mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, and returning true consumes
                // it. Other actions return false, so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) mContext.getSystemService(
                            Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mContext
                                    .getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    // The text is posted as typed, including an empty string, under tender_search
                    // with the fixed inquiryName key.
                    String input = mEtInput.getText().toString();
//                直接发送关键词
                    mRxManager.post("tender_search", new OrderSearch(inquiryName, input));

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * ViewPager的滑动监听
     */
    private void initPageListener() {
        // All three callbacks are empty, so this listener has no effect on paging.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }

    /**
     * 当选择了条件之后，改变选中按钮的样式
     */
    private void setFilterState(TextView textView, boolean isChange) {
        // Uses the main colour when a filter is active and the normal colour otherwise. Either way
        // the arrow is reset to closed, so a caller that wants the open arrow must call
        // setFilterIcon afterwards, as onClick does.
        if (isChange) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.tv_normal));
        }
        setFilterIcon(textView, false);
    }

    /**
     * 改变下拉菜单icon
     */
    private void setFilterIcon(TextView textView, boolean isOn) {
        Drawable drawable;
        if (isOn) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_condition_on);
            // setCompoundDrawables draws nothing unless bounds are set, so each icon is sized to
            // its minimum width and height before being placed right of the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_condition_off);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }


    @OnClick({R.id.ib_back,R.id.ll_project_type, R.id.ll_project_status})
    public void onClick(View view) {
        // Opening a filter first highlights its label and flips the arrow to open. The popup's
        // dismiss listener later sets both from the value that was chosen.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_project_type:
                setFilterState(mTvProjectType, true);
                setFilterIcon(mTvProjectType, true);
                typePopup.showAsDropDown(view);
                break;
            case R.id.ll_project_status:
                setFilterState(mTvProjectStatus, true);
                setFilterIcon(mTvProjectStatus, true);
                statusPopup.showAsDropDown(view);
                break;
            // Only the three ids listed in the annotation are bound to this method, so the default
            // branch does nothing.
            default:
        }
    }

}
