/*
 * Full-screen popup for picking a category from a three-level InquiryClass tree; it reports the
 * chosen node and its depth through GroupSelectListener. Each column is a RecyclerView with its
 * own GroupTypeAdapter. Row 0 of every column is a "不限" entry with an empty id, so adapter
 * position p maps to list index p - 1. Picking a level-one row refills column two, and picking a
 * real level-two row refills and shows column three. The chosen indexes live in fields that all
 * the click handlers share, so level-two lookups depend on a level-one click having set
 * selectedLevelOne.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.android.common.utils.ListUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GroupPopWin;
import com.lanvano.seller.bean.InquiryClass;
import com.lanvano.seller.ui.gather.adapter.GroupTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 发需求分类筛选
 */

public class GroupTypePopWin extends PopupWindow {

    /**
     * Inflated in setupView. The constructor searches it for the three lists, so setupView must
     * run first.
     */
    private View contentView;

    private void setupView(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popwin_group_type, null);
        // 设置View
        this.setContentView(contentView);
        // 设置弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗口的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗口可点击
        this.setFocusable(true);
        // 设置弹出窗口外部可触摸
        this.setOutsideTouchable(true);
        // A ColorDrawable of color 0 makes the popup background fully transparent.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        // 更新popupWindow的状态
        this.update();
        // Tapping tv_bg closes the popup without calling the listener.
        contentView.findViewById(R.id.tv_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Adapter position minus one. For example, tapping position 3 stores 2, the third InquiryClass
     * entry, and tapping the "不限" row stores -1.
     */
    private int selectedLevelOne = 0;
    /**
     * Uses the same minus-one offset, but indexes the class2 list of the chosen level-one entry.
     */
    private int selectedLevelTwo = 0;

    public GroupTypePopWin(Activity context, List<InquiryClass.DatasBean> inquiryClassList, final GroupSelectListener listener) {
        setupView(context);
        final RecyclerView rv_one_level = contentView.findViewById(R.id.rv_one_level);
        final RecyclerView rv_two_level = contentView.findViewById(R.id.rv_two_level);
        final RecyclerView rv_three_level = contentView.findViewById(R.id.rv_three_level);
        rv_one_level.setLayoutManager(new LinearLayoutManager(context));
        rv_two_level.setLayoutManager(new LinearLayoutManager(context));
        rv_three_level.setLayoutManager(new LinearLayoutManager(context));
        // Each adapter lives as long as the popup and is refilled rather than replaced.
        final GroupTypeAdapter mGroupTypeAdapter_one = new GroupTypeAdapter(new ArrayList<GroupPopWin>());
        final GroupTypeAdapter mGroupTypeAdapter_two = new GroupTypeAdapter(new ArrayList<GroupPopWin>());
        final GroupTypeAdapter mGroupTypeAdapter_three = new GroupTypeAdapter(new ArrayList<GroupPopWin>());
        // Row 0 starts selected, so column one shows "不限" as active before any tap.
        mGroupTypeAdapter_one.addData(new GroupPopWin("不限", true, ""));
        // When ListUtils reports the list empty, column one holds only the "不限" row.
        if (!ListUtils.isEmpty(inquiryClassList)) {
            for (InquiryClass.DatasBean bean : inquiryClassList) {
                mGroupTypeAdapter_one.addData(new GroupPopWin(bean.getIc_name(), false, bean.getIc_id()));
            }
        }
        rv_one_level.setAdapter(mGroupTypeAdapter_one);
        // 二级目录默认添加 不限
        mGroupTypeAdapter_two.addData(new GroupPopWin("不限", true, ""));
        rv_two_level.setAdapter(mGroupTypeAdapter_two);
        rv_one_level.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedLevelOne = position - 1;
                // Changing level one hides column three, because its rows belonged to the previous
                // branch.
                rv_three_level.setVisibility(View.GONE);
                for (GroupPopWin bean : mGroupTypeAdapter_one.getData()) {
                    bean.setSelect(false);
                }
                // Single selection: every row is cleared first, then only the tapped row is
                // marked.
                mGroupTypeAdapter_one.getData().get(position).setSelect(true);
                mGroupTypeAdapter_one.notifyDataSetChanged();
                // Column two is rebuilt with a fresh, selected "不限" row; selectedLevelTwo is left
                // as it was.
                mGroupTypeAdapter_two.getData().clear();
                mGroupTypeAdapter_two.addData(new GroupPopWin("不限", true, ""));
                // At position 0 ("不限"), column two keeps only its "不限" row. Otherwise the class2
                // children of entry selectedLevelOne are appended after it.
                if (position != 0 && !ListUtils.isEmpty(inquiryClassList) && inquiryClassList.get(selectedLevelOne) != null) {
                    List<InquiryClass.DatasBean.Class2Bean> class2List = inquiryClassList.get(selectedLevelOne).getClass2();
                    if (!ListUtils.isEmpty(class2List)) {
                        for (InquiryClass.DatasBean.Class2Bean class2Bean : class2List) {
                            mGroupTypeAdapter_two.addData(new GroupPopWin(class2Bean.getIc_name(), false, class2Bean.getIc_id()));
                        }
                    }
                }
                // Setting the adapter again makes the list rebind all rows with the refilled data.
                rv_two_level.setAdapter(mGroupTypeAdapter_two);
            }
        });
        rv_two_level.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedLevelTwo = position - 1;
                for (GroupPopWin bean : mGroupTypeAdapter_two.getData()) {
                    bean.setSelect(false);
                }
                mGroupTypeAdapter_two.getData().get(position).setSelect(true);
                mGroupTypeAdapter_two.notifyDataSetChanged();
                // A real level-two row shows column three: a fresh "不限" row followed by that
                // node's class3 children. The popup stays open for a deeper pick.
                if (position != 0) {
                    rv_three_level.setVisibility(View.VISIBLE);
                    mGroupTypeAdapter_three.getData().clear();
                    mGroupTypeAdapter_three.addData(new GroupPopWin("不限", true, ""));
                    // Finds the picked level-two node through selectedLevelOne and
                    // selectedLevelTwo. If that node is null, column three keeps only its "不限"
                    // row.
                    if (inquiryClassList.get(selectedLevelOne).getClass2().get(selectedLevelTwo) != null) {
                        List<InquiryClass.DatasBean.Class2Bean.Class3Bean> class3List = inquiryClassList.get(selectedLevelOne)
                                .getClass2().get(selectedLevelTwo).getClass3();
                        if (!ListUtils.isEmpty(class3List)) {
                            for (InquiryClass.DatasBean.Class2Bean.Class3Bean class3Bean : class3List) {
                                mGroupTypeAdapter_three.addData(new GroupPopWin(class3Bean.getIc_name(), false, class3Bean.getIc_id()));
                            }
                        }
                    }
                    rv_three_level.setAdapter(mGroupTypeAdapter_three);
                } else {
                    // "不限" in column two means the whole level-one branch is chosen. The selected
                    // level-one row is reported as level 1; that row is "不限" itself if no category
                    // was picked.
                    rv_three_level.setVisibility(View.GONE);
                    for (GroupPopWin bean : mGroupTypeAdapter_one.getData()) {
                        if(bean.isSelect()){
                            listener.onGroupSelected(1, bean);
                        }
                    }
                    dismiss();
                }
            }
        });
        rv_three_level.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (GroupPopWin bean : mGroupTypeAdapter_three.getData()) {
                    bean.setSelect(false);
                }
                mGroupTypeAdapter_three.getData().get(position).setSelect(true);
                mGroupTypeAdapter_three.notifyDataSetChanged();
                // A real level-three row is reported as level 3. Row 0 instead reports the
                // selected level-two row as level 2.
                if (position != 0)
                    listener.onGroupSelected(3, mGroupTypeAdapter_three.getItem(position));
                else{
                    for (GroupPopWin bean : mGroupTypeAdapter_two.getData()) {
                        if(bean.isSelect()){
                            listener.onGroupSelected(2, bean);
                        }
                    }
                }
                // Every tap in column three closes the popup after reporting.
                dismiss();
            }
        });
    }

    /**
     * levelType is the depth of the reported node: 1, 2 or 3.
     */
    public interface GroupSelectListener {
        void onGroupSelected(int levelType, GroupPopWin bean);
    }

    @Override
    public void showAsDropDown(View anchor) {
        //7.0的兼容
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // On API 24 only, the height becomes the space below the anchor instead of
            // MATCH_PARENT. For example, a display 1920 high with the anchor's bottom at 300 gives
            // 1620.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
