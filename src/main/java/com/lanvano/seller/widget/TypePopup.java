package com.lanvano.seller.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lanvano.seller.R;
import com.lanvano.seller.ui.common.adapter.StringListAdapter;

import java.util.List;

/**
 * The title-bar menu of a promotion screen. Its rows are the texts the screen passes: "新增活动"
 * calls onAddClick, "套餐续费" and "购买套餐" call onRenewClick, "活动说明" calls
 * onDescriptionClick. A tap closes the menu.
 */
public class TypePopup extends PopupWindow {

    public TypePopup(Activity context, final List<String> items, final TypeItemListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwin_type, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        ListView listView = (ListView) contentView.findViewById(R.id.listview);
        listView.setAdapter(new StringListAdapter(context, items, true));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                switch (items.get(position)) {
                    case "新增活动":
                        listener.onAddClick();
                        break;
                    case "套餐续费":
                    case "购买套餐":
                        listener.onRenewClick();
                        break;
                    case "活动说明":
                        listener.onDescriptionClick();
                        break;
                }
            }
        });
    }

    /**
     * Shows the menu below the anchor, or closes it when it is open.
     */
    public void showPopup(View anchor) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor);
        }
    }

    public interface TypeItemListener {
        void onAddClick();

        void onRenewClick();

        void onDescriptionClick();
    }
}
