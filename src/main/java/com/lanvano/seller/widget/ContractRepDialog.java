/*
 * Bottom-anchored, full-width dialog listing ContraddRepEntity items; tapping a row passes that
 * entry to a callback and closes the dialog. Each show call builds a fresh dialog into the field,
 * so one instance can be reused.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanvano.seller.R;
import com.lanvano.seller.bean.ContraddRepEntity;
import com.lanvano.seller.ui.contract.adapter.ContractAddRepAdapter;

import java.util.ArrayList;

public class ContractRepDialog {
    /**
     * Replaced on every show call; the item handler reads this field when it dismisses.
     */
    private LayoutDialog dialog;

    public void show(Context context, final ArrayList<ContraddRepEntity> attrList, final OnSelectListener listener) {
        dialog = new LayoutDialog(context, R.style.custom_dialog, R.layout.dialog_contr_add_rep, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        ListView lvAttr = dialog.findViewById(R.id.lv_attr);
        final ContractAddRepAdapter adapter = new ContractAddRepAdapter(context, attrList);
        lvAttr.setAdapter(adapter);
        lvAttr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entry is taken from the adapter's list at the tapped position rather than
                // from parent.getItemAtPosition; the callback runs before the dismiss.
                listener.onSelect(adapter.getList().get(position));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public interface OnSelectListener {
        void onSelect(ContraddRepEntity selectStr);
    }
}
