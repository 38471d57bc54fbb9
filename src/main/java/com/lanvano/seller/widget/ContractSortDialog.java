/*
 * Shows a centered dialog that lists LeaseCheckEntity items through LeaseCheckAdapter, with a
 * cancel row below the list. Tapping any list item or the cancel row only closes the dialog and
 * reports nothing back, so what the list shows is decided entirely by the adapter.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.common.utils.ScreenUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.LeaseCheckEntity;
import com.lanvano.seller.ui.workbench.adapter.LeaseCheckAdapter;

import java.util.List;

public class ContractSortDialog {
    private LayoutDialog dialog;

    public ContractSortDialog() {

    }

    public void show(Context context, List<LeaseCheckEntity> mLeaseCheckList) {
        // The width is the screen width minus 100. For example, a width of 1080 gives 980. The
        // height is WRAP_CONTENT and the dialog is centered.
        dialog = new LayoutDialog(context, R.style.Dialog, R.layout.dialog_contract_sort, ScreenUtils.getScreenWidth(context) - 100, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ListView lv_attr = dialog.findViewById(R.id.lv_attr);
        LinearLayout ll_cancel = dialog.findViewById(R.id.ll_cancel);
        // The caller's list goes straight to the adapter; the dialog keeps no other reference to
        // it.
        LeaseCheckAdapter adapter = new LeaseCheckAdapter(context, mLeaseCheckList);
        lv_attr.setAdapter(adapter);
        lv_attr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position and id are ignored; any item tap just closes the dialog.
                dialog.dismiss();
            }
        });
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
