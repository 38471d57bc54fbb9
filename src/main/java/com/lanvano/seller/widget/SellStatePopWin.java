/*
 * Full-screen popup that lists fixed sale-status filters. Picking a row makes it the only selected
 * row, reports a SellSearch built from the row's label and a matching state key, and closes the
 * popup. setupView inflates popwin_sell and makes its background and empty views close the popup
 * without reporting. The constructor calls setupView, then fills and wires the list.
 * showAsDropDown adjusts the height on API 24 before showing.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SellPopWin;
import com.lanvano.seller.bean.SellSearch;
import com.lanvano.seller.ui.workbench.adapter.SellTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售信息状态筛选
 */

public class SellStatePopWin extends PopupWindow {

    /**
     * Set by setupView, which the constructor calls first so the list can be found inside it.
     */
    private View contentView;

    private void setupView(final Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popwin_sell, null);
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
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        // 更新popupWindow的状态
        this.update();
        contentView.findViewById(R.id.tv_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // tv_empty also only closes the popup; no selection is reported.
        contentView.findViewById(R.id.tv_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public SellStatePopWin(final Activity context, final SellStateSelectListener listener) {
        setupView(context);
        // A new list is built for each instance, so every newly constructed popup starts with "不限"
        // selected.
        final List<SellPopWin> mList = new ArrayList<SellPopWin>();
        // 用于判断是否有类型被选择,默认不限
        mList.add(new SellPopWin("不限", true));
        // Row order must match typeNameArray: row i of this list is paired with element i of that
        // array, twelve of each.
        mList.add(new SellPopWin("审核中", false));
        mList.add(new SellPopWin("竞价中", false));
        mList.add(new SellPopWin("评价中", false));
        mList.add(new SellPopWin("已撤回", false));
        mList.add(new SellPopWin("已退回", false));
        mList.add(new SellPopWin("已截止", false));
        mList.add(new SellPopWin("审核未通过", false));
        mList.add(new SellPopWin("草稿", false));
        mList.add(new SellPopWin("中标确认中", false));
        mList.add(new SellPopWin("中标成功", false));
        mList.add(new SellPopWin("项目关闭", false));
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final SellTypeAdapter typeAdapter = new SellTypeAdapter(mList);
        recyclerView.setAdapter(typeAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: after the loop, only the tapped index is marked true.
                for (int i = 0; i < typeAdapter.getData().size(); i++) {
                    if (i == position) {
                        typeAdapter.getData().get(i).setSelect(true);
                    } else {
                        typeAdapter.getData().get(i).setSelect(false);
                    }
                }
                typeAdapter.notifyDataSetChanged();
                // Keys are looked up by position. Position 0 ("不限") maps to the empty string, and
                // position 2 ("竞价中") maps to "state_bid".
                String[] typeNameArray = new String[]{"", "state_quote", "state_bid", "state_choose", "state_withdraw", "state_return",
                        "state_end", "state_reject", "state_draft", "state_win_confirm", "state_win", "state_close"};
                // A position past the end of the array would throw, so a new row needs a new key
                // here as well.
                listener.onSearchSelected(new SellSearch(mList.get(position).getTypeName(), typeNameArray[position]));
                // Dismisses after reporting, so the listener runs while the popup is still
                // showing.
                dismiss();
            }
        });
    }

    /**
     * The caller implements this to receive the chosen status label and key.
     */
    public interface SellStateSelectListener {
        void onSearchSelected(SellSearch bean);
    }

    @Override
    public void showAsDropDown(View anchor) {
        //7.0的兼容
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // For example, a display 1920 high with the anchor's bottom at 400 gives a popup
            // height of 1520, exactly the space below the anchor.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
