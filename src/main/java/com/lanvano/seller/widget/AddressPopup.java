/*
 * Drop-down list of contract addresses that reports the row the user taps. The constructor builds
 * the whole popup: it inflates the layout, fills a RecyclerView through DaddressAdapter, and puts
 * an extra "全部" row at the top of the caller's list. Tapping a row's name view passes that row's
 * bean to the AddressSelectListener and closes the popup. toggle then shows the popup below an
 * anchor, or hides it if it is already open.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ContractAddress;
import com.lanvano.seller.ui.workbench.adapter.DaddressAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressPopup extends PopupWindow {

    private View rootView;

    public AddressPopup(final Activity activity, final List<ContractAddress.DatasBean> addressList, final AddressSelectListener listener) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popwin_daddress, null);

        setContentView(rootView);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // A background drawable, here fully transparent, is set so that outside touches and the
        // back key can dismiss the focusable popup.
        setBackgroundDrawable(new ColorDrawable(0));

        RecyclerView recycleView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        final DaddressAdapter adapter = new DaddressAdapter(new ArrayList<ContractAddress.DatasBean>());
        recycleView.setAdapter(adapter);
        // Only taps on the tv_ct_name child view select an address; taps on other child views fall
        // through the switch and do nothing.
        recycleView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_ct_name:
                        // The position indexes the adapter's data, so position 0 is always the
                        // "全部" row added below.
                        listener.onAddressSelected((ContractAddress.DatasBean) adapter.getItem(position));
                        AddressPopup.this.dismiss();
                        break;
                }
            }
        });

        // The "全部" row is inserted into the caller's own list, not a copy. Passing the same list
        // to a second popup therefore adds a second "全部" row.
        addressList.add(0, new ContractAddress.DatasBean("", "全部"));
        adapter.setNewData(addressList);
        adapter.notifyDataSetChanged();



    }

    /**
     * Shows the popup below anchor when it is hidden and dismisses it when it is showing, so one
     * button can both open and close it.
     */
    public void toggle(View anchor) {

        if (!isShowing()) {
            showAsDropDown(anchor);
        } else {
            this.dismiss();
        }
    }

    public interface AddressSelectListener {
        void onAddressSelected(ContractAddress.DatasBean datasBean);
    }
}
