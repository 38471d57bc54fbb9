/*
 * Full-width drop-down popup that lists consultation types in a RecyclerView and returns the
 * tapped type to a callback. The constructor prepends an entry with ct_id "0" to the given list
 * and hands the list to the adapter; a tap on a row's tv_ct_name child reports that entry and
 * closes the popup. toggle shows or hides it beneath an anchor view.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GetConsultTypeEntity;
import com.lanvano.seller.ui.workbench.adapter.ConsultationPopAdapter;

import java.util.ArrayList;

public class ConsultationTypePopup extends PopupWindow {

    /**
     * Stored as a field, though only the constructor reads it.
     */
    private View contentView;
    public ConsultationTypePopup(Activity activity, ArrayList<GetConsultTypeEntity.DatasBean>consultTypes, final OnSelectListener listener) {
        contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwin_consultation, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        update();

        ColorDrawable dw = new ColorDrawable(0x00000000);

        setBackgroundDrawable(dw);

        final RecyclerView resycleview=contentView.findViewById(R.id.recycler_view);
        resycleview.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts empty and receives its rows from setNewData below, so the touch
        // listener is attached before any rows exist.
        final ConsultationPopAdapter consultAdapter=new ConsultationPopAdapter(new ArrayList<>());
        resycleview.setAdapter(consultAdapter);
        resycleview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on tv_ct_name react; taps on other child views of a row do nothing.
                switch (view.getId()){
                    case R.id.tv_ct_name:
                        // Position 0 is the prepended entry, so callers get ct_id "0" for it and
                        // the given types from position 1 on.
                        listener.onSelect((GetConsultTypeEntity.DatasBean) consultAdapter.getItem(position));
                        dismiss();
                        break;
                }
            }
        });

        // Prepend an "all" entry with id 0 ahead of the given types
        GetConsultTypeEntity.DatasBean bean =new GetConsultTypeEntity.DatasBean();
        bean.setCt_id("0");
        bean.setCt_name("全部");
        bean.setCt_sort("0");
        // Inserts into the caller's own list, so the caller sees the extra entry, and building
        // another popup from the same list adds a second one.
        consultTypes.add(0,bean);
        consultAdapter.setNewData(consultTypes);
        consultAdapter.notifyDataSetChanged();
    }

    public void toggle(View v) {
        if (!isShowing()) {
            showAsDropDown(v);
        } else {
            dismiss();
        }
    }

    public interface OnSelectListener {
        /**
         * The parameter is named position but carries the selected entry, not an index.
         */
        void onSelect(GetConsultTypeEntity.DatasBean position);
    }
}
