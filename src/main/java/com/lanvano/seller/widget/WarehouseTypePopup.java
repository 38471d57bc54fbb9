/*
 * Drop-down popup with three warehouse search options. Tapping one posts a WarehouseSearchType on
 * the "warehouse_search_type" RxBus tag, carrying the type passed to the constructor, an option
 * code and the tapped label, and then closes. toggle shows or hides it below an anchor view.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.common.rx.RxBus;
import com.lanvano.seller.R;
import com.lanvano.seller.rxbus.WarehouseSearchType;

public class WarehouseTypePopup extends PopupWindow {

    /**
     * Option codes "0", "1" and "2" map to goods name, goods SN and SPU; they are public and not
     * final, so reassigning one changes what later taps send.
     */
    public static String TYPE_GOODS_NAME = "0";

    public static String TYPE_GOODS_SN = "1";

    public static String TYPE_SPU = "2";

    /**
     * type is captured by all three handlers and sent unchanged in every event from this popup.
     */
    public WarehouseTypePopup(Activity activity, final String type) {

        View contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwin_warehouse_type, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        update();

        ColorDrawable dw = new ColorDrawable(0x00000000);

        setBackgroundDrawable(dw);

        final TextView goodsNameView = contentView.findViewById(R.id.tv_goods_name);
        goodsNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, tapping goods name on a popup built with type t posts
                // WarehouseSearchType(t, "0", the view's current label).
                RxBus.getInstance().post("warehouse_search_type",
                        new WarehouseSearchType(type, TYPE_GOODS_NAME, goodsNameView.getText().toString()));

                dismiss();
            }
        });

        final TextView goodsSnView = contentView.findViewById(R.id.tv_goods_sn);
        goodsSnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post("warehouse_search_type",
                        new WarehouseSearchType(type, TYPE_GOODS_SN, goodsSnView.getText().toString()));

                dismiss();
            }
        });

        final TextView spuView = contentView.findViewById(R.id.tv_spu);
        spuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post("warehouse_search_type",
                        new WarehouseSearchType(type, TYPE_SPU, spuView.getText().toString()));

                dismiss();
            }
        });
    }

    /**
     * The first call shows the popup below v; a call while it is showing dismisses it.
     */
    public void toggle(View v) {
        if (!isShowing()) {
            showAsDropDown(v);
        } else {
            dismiss();
        }
    }
}
