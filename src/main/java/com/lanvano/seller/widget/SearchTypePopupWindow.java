/*
 * Shows a small dropdown list of search types in a PopupWindow, reports the tapped entry to a
 * caller-supplied listener, then dismisses itself. One constructor fills the list from a
 * string-array resource and reports only the text. The other takes a SearchType and reports the
 * name together with the code at the same index. Both inflate the same layout and wire item clicks
 * the same way. After construction, the caller opens it with toggle, which drops below the anchor,
 * or with showAboveOrBelow, which places it above the anchor when there is too little room below.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.android.common.utils.ScreenUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.common.adapter.StringListAdapter;
import com.lanvano.seller.ui.common.model.SearchType;

import java.util.Arrays;
import java.util.List;

public class SearchTypePopupWindow extends PopupWindow {

    /**
     * Kept only so showAboveOrBelow can read the screen height.
     */
    private Context context;
    private View contentView;

    /**
     * @param rsd:需显示的数据
     */
    public SearchTypePopupWindow(final Activity context, final int rsd, final OnTypeNameSelectListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popwin_type, null);
        this.context = context;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, together with the background set below, lets a tap
        // outside the list close the window.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Colour 0 is fully transparent, so only the inflated layout shows; this variant also
        // draws its content at half opacity.
        ColorDrawable dw = new ColorDrawable(0);
        contentView.setAlpha((float) 0.5);
        setBackgroundDrawable(dw);

        ListView listView = (ListView) contentView.findViewById(R.id.listview);
        // Each array entry becomes one row, and the click handler captures this list, so the
        // clicked position maps straight back to the string.
        final List<String> list = Arrays.asList(context.getResources().getStringArray(rsd));
        StringListAdapter adapter = new StringListAdapter(context, list, true);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onSelect(list.get(position));
                dismissPopup();
            }
        });
    }

    public SearchTypePopupWindow(final Activity context, final SearchType searchType, final OnTypeNameCodeSelectListener listener) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popwin_type, null);
        this.context = context;
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);

        ListView listView = (ListView) contentView.findViewById(R.id.listview);
        StringListAdapter adapter = new StringListAdapter(context, searchType.getTypeName());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Names and codes are parallel lists indexed by the same position, so typeCode
                // must hold at least as many entries as typeName.
                listener.onSelect(searchType.getTypeName().get(position), searchType.getTypeCode().get(position));
                dismissPopup();
            }
        });
    }

    public interface OnTypeNameSelectListener {
        void onSelect(String item);
    }

    public interface OnTypeNameCodeSelectListener {
        void onSelect(String item, String code);
    }

    public void dismissPopup() {
        this.dismiss();
    }

    public void toggle(View view) {
        // Opens below the anchor when hidden and closes otherwise, so one button can both open and
        // close the list.
        if (!isShowing()) {
            showAsDropDown(view);
        } else {
            dismiss();
        }
    }

    public void showAboveOrBelow(View anchor) {
        int xy[] = new int[2];
        anchor.getLocationOnScreen(xy);

        // Measuring with 0 for both specs (unspecified) gives the popup's natural size before it
        // is shown.
        contentView.measure(0, 0);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        // Flips above when the anchor's top y is past screenHeight minus the popup and anchor
        // heights. Example: screen 1920, popup 600, anchor 100 and y 1300 give 1300 > 1220, so the
        // popup is placed at y 700 and its bottom meets the anchor's top.
        if (xy[1] > screenHeight - contentView.getMeasuredHeight() - anchor.getMeasuredHeight()) {
            showAtLocation(anchor, 0, xy[0], xy[1] - contentView.getMeasuredHeight());
        } else {
            showAsDropDown(anchor, 0, 0);
        }
    }
}
