/*
 * Shows a full-screen, single list of options in a PopupWindow and reports the tapped one as a
 * SellSearch before closing. One constructor offers three fixed search fields and reports the row
 * index as the code. The other lists store categories or, when none are given, suppliers, behind a
 * leading "不限" row, and reports the source item's name and id. Both rely on initView having
 * inflated the layout first. Both keep the tapped row marked by flipping flags on the shared
 * SellPopWin objects.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SearchList;
import com.lanvano.seller.bean.SellPopWin;
import com.lanvano.seller.bean.SellSearch;
import com.lanvano.seller.ui.workbench.adapter.SellTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SellTypePopupWindow extends PopupWindow {

    private View contentView;

    /**
     * Full-screen transparent window; the backdrop and the empty view both close it without
     * calling the listener.
     */
    private void initView(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popwin_sell, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        update();

        contentView.findViewById(R.id.tv_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        contentView.findViewById(R.id.tv_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 the height is limited to the screen space below the anchor
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a 1920 px display with the anchor's visible bottom at 300 gives a height of
            // 1620.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public SellTypePopupWindow(Activity context, final OnSellTypeSelectListener listener) {
        initView(context);

        // Row order defines the reported code: 商品名称 gives "0", 商品货号 gives "1" and SPU gives "2".
        final List<SellPopWin> items = new ArrayList<>();
        items.add(new SellPopWin("商品名称", true));
        items.add(new SellPopWin("商品货号", false));
        items.add(new SellPopWin("SPU", false));

        final RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        LinearLayout linearLayout = contentView.findViewById(R.id.ll_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final SellTypeAdapter adapter = new SellTypeAdapter(items);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Only the tapped row stays selected.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (i == position) {
                        ((SellPopWin) adapter.getData().get(i)).setSelect(true);
                    } else {
                        ((SellPopWin) adapter.getData().get(i)).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // The code is the row index as text, so reordering the rows changes what callers
                // receive.
                listener.onSelect(new SellSearch(items.get(position).getTypeName(), String.valueOf(position)));

                dismiss();
            }
        });
    }

    public SellTypePopupWindow(Activity context, final List<SearchList.DatasBean.StoreGoodsClassBean> list,
                               final List<SearchList.DatasBean.SupplierListBean> sup, final OnSellTypeSelectListener listener) {
        initView(context);

        final List<SellPopWin> items = new ArrayList<>();
        // list takes priority and sup is read only when list is null, so at least one of the two
        // must be non-null.
        if (list != null) {
            for (SearchList.DatasBean.StoreGoodsClassBean item : list) {
                items.add(new SellPopWin(item.getStc_name(), false));
            }
        } else {
            for (SearchList.DatasBean.SupplierListBean item : sup) {
                items.add(new SellPopWin(item.getSup_name(), false));
            }
        }
        // Inserting after the loop shifts every source item down by one, and the click handler
        // undoes this with position - 1.
        items.add(0, new SellPopWin("不限", true));

        final RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final SellTypeAdapter adapter = new SellTypeAdapter(items);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (i == position) {
                        ((SellPopWin) adapter.getData().get(i)).setSelect(true);
                    } else {
                        ((SellPopWin) adapter.getData().get(i)).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Example: tapping row 3 reads source index 2; row 0 never reaches the source
                // lists.
                int p = position - 1;

                if (position == 0) {
                    listener.onSelect(new SellSearch("不限", ""));
                } else {
                    // Uses the same null check as construction, so the branch reads the same list
                    // the rows came from.
                    if (list != null) {
                        listener.onSelect(new SellSearch(list.get(p).getStc_name(), list.get(p).getStc_id()));
                    } else {
                        listener.onSelect(new SellSearch(sup.get(p).getSup_name(), sup.get(p).getSup_id()));
                    }
                }
                dismiss();
            }
        });
    }

    public interface OnSellTypeSelectListener {
        void onSelect(SellSearch sellSearch);
    }

}
