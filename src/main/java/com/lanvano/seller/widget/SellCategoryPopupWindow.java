/*
 * Shows a full-screen, two-level category picker: a list of parent categories and a list of the
 * tapped parent's sub-categories, each list headed by an unrestricted entry. The constructor turns
 * the incoming store class tree into SellPopWin rows, each owning its own SellChildPopWin list
 * that starts with a "不限" child, and it prepends a global "不限" parent. Tapping a parent marks it,
 * swaps its children into the second list and stores its id and name in fields. Tapping a child
 * then builds a SellSearch from those fields or from the child, and closes the window. Selection
 * flags live on the shared row objects, so they persist while this instance lives.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.LogUtil;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SearchList;
import com.lanvano.seller.bean.SellChildPopWin;
import com.lanvano.seller.bean.SellPopWin;
import com.lanvano.seller.bean.SellSearch;
import com.lanvano.seller.ui.workbench.adapter.SellChildTypeAdapter;
import com.lanvano.seller.ui.workbench.adapter.SellTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SellCategoryPopupWindow extends PopupWindow {

    private View contentView;
    /**
     * Id and name of the last tapped parent row; both stay null until a parent is tapped, and the
     * child handler treats an empty id as no restriction.
     */
    private String selectedId;
    private String selectedName;

    /**
     * Shared setup: a full-screen transparent window whose backdrop view closes it on tap. It must
     * run before the constructor looks up views in contentView.
     */
    private void initView(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popwin_sell_type, null);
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
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 the height is limited to the screen space below the anchor
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a display height of 1920 and an anchor visible bottom of 300 give a window
            // height of 1620.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public SellCategoryPopupWindow(final Activity context, final List<SearchList.DatasBean.StoreGoodsClassBean> list,
                                   final OnCategorySelectListener listener) {
        initView(context);

        // Index 0 is the synthetic unrestricted parent; setStc_id is never called on it, unlike on
        // the real parents.
        final List<SellPopWin> items = new ArrayList<>();
        SellPopWin sellPopWin = new SellPopWin();
        sellPopWin.setSelect(true);
        sellPopWin.setTypeName("不限");
        List<SellChildPopWin> sellPopWins1 = new ArrayList<>();
        sellPopWins1.add(new SellChildPopWin("不限", true, ""));
        sellPopWin.setChilds(sellPopWins1);
        items.add(sellPopWin);
        for (SearchList.DatasBean.StoreGoodsClassBean item : list) {
            SellPopWin sellPopWins = new SellPopWin();
            sellPopWins.setSelect(false);
            sellPopWins.setStc_id(item.getStc_id());
            sellPopWins.setTypeName(item.getStc_name());
            List<SellChildPopWin> sellPopWins2 = new ArrayList<>();
            // Every real parent also starts its child list with an unrestricted entry carrying an
            // empty id, so child position 0 stands for the whole parent.
            sellPopWins2.add(new SellChildPopWin("不限", false, ""));
            // A parent without children gets only that leading entry.
            if (!ListUtils.isEmpty(item.getChild())) {
                for (SearchList.DatasBean.StoreGoodsClassBean.ChildBean child : item.getChild()) {
                    sellPopWins2.add(new SellChildPopWin(child.getStc_name(), false, child.getStc_id()));
                }
            }
            sellPopWins.setChilds(sellPopWins2);
            items.add(sellPopWins);
        }

        final RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        final RecyclerView recyclerViewChild = contentView.findViewById(R.id.recyclerView_child);
        LinearLayout linearLayout = contentView.findViewById(R.id.ll_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewChild.setLayoutManager(new LinearLayoutManager(context));
        final SellTypeAdapter adapter = new SellTypeAdapter(items);
        // The child list starts with its own standalone unrestricted row, shown before any parent
        // is tapped; that row is not one of the items' children.
        final SellChildTypeAdapter sellChildTypeAdapter = new SellChildTypeAdapter(new ArrayList<SellChildPopWin>());
        sellChildTypeAdapter.addData(new SellChildPopWin("不限", true, ""));
        recyclerView.setAdapter(adapter);
        recyclerViewChild.setAdapter(sellChildTypeAdapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Exactly one parent ends up selected: the tapped one.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (i == position) {
                        ((SellPopWin) adapter.getData().get(i)).setSelect(true);
                    } else {
                        ((SellPopWin) adapter.getData().get(i)).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Refills the child list with the tapped parent's own child objects, so flags set
                // on them are kept when that parent is shown again.
                sellChildTypeAdapter.getData().clear();
                sellChildTypeAdapter.addData(((SellPopWin) adapter.getData().get(position)).getChilds());
                LogUtil.log(JsonUtils.toJson(items));
                sellChildTypeAdapter.notifyDataSetChanged();
                // Stored for the child handler, which runs on a later tap.
                selectedId = ((SellPopWin) adapter.getData().get(position)).getStc_id();
                selectedName = ((SellPopWin) adapter.getData().get(position)).getTypeName();
            }
        });

        recyclerViewChild.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every child flag across all parents, so at most one child of the tree
                // stays marked, then marks the tapped one.
                for (int i = 0; i < items.size(); i++) {
                    for (int j = 0; j < items.get(i).getChilds().size(); j++) {
                        items.get(i).getChilds().get(j).setSelect(false);
                    }
                }
                ((SellChildPopWin) sellChildTypeAdapter.getData().get(position)).setSelect(true);
                sellChildTypeAdapter.notifyDataSetChanged();

                // Three outcomes: when selectedId is null or empty, as before any parent tap, the
                // result is unrestricted with an empty id; position 0 under a real parent reports
                // that parent's name and id; any other position reports the child's own name and
                // id. Example: tapping parent A, then the child at position 2, reports that child.
                if (TextUtils.isEmpty(selectedId)) {
                    listener.onSelect(new SellSearch("不限", ""));
                } else {
                    if (position == 0) {
                        listener.onSelect(new SellSearch(selectedName, selectedId));
                    } else {
                        listener.onSelect(new SellSearch(((SellChildPopWin) sellChildTypeAdapter.getData().get(position)).getTypeName(), ((SellChildPopWin) sellChildTypeAdapter.getData().get(position)).getStcId()));
                    }
                }

                // Dismisses only after the listener has been called, so the listener sees the
                // selection before the window closes.
                dismiss();
            }
        });
    }

    public interface OnCategorySelectListener {
        void onSelect(SellSearch item);
    }
}
