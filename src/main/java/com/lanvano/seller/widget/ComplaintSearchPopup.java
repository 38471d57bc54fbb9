/*
 * Drop-down popup offering three complaint search fields; tapping one posts an OrderSearchType
 * with a field key and the tapped label on the "complaint_search_type" RxBus tag, then closes.
 * Callers open and close it through toggle with an anchor view. It takes focus and is set to close
 * on outside touch, with a transparent background drawable set alongside those flags.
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
import com.lanvano.seller.rxbus.OrderSearchType;

public class ComplaintSearchPopup extends PopupWindow {
    /**
     * The three FIELD_ constants are the keys sent with each event; they are public and not final,
     * so any code can reassign them and later taps will send the new value.
     */
    public static String FIELD_ACCUSER_NAME = "accuser_name";

    public static String FIELD_COMPLAIN_SUBJECT = "complain_subject";

    public static String FIELD_COMPLAIN_ID = "complain_id";

    public ComplaintSearchPopup(Activity activity) {

        // Inflated with a null parent, so the root's XML layout params are not applied; width and
        // height are set explicitly just below.
        View contentView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwin_complaint_type, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // Fully transparent color, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);

        setBackgroundDrawable(dw);

        final TextView accuserNameView = contentView.findViewById(R.id.tv_accuser_name);
        accuserNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is read at tap time, so the event carries whatever text the view shows
                // at that moment.
                RxBus.getInstance().post("complaint_search_type", new OrderSearchType(FIELD_ACCUSER_NAME, accuserNameView.getText().toString()));
                dismiss();
            }
        });

        final TextView complainSubjectView = contentView.findViewById(R.id.tv_complain_subject);
        complainSubjectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post("complaint_search_type", new OrderSearchType(FIELD_COMPLAIN_SUBJECT, complainSubjectView.getText().toString()));
                dismiss();
            }
        });

        final TextView complainIdView = contentView.findViewById(R.id.tv_complain_id);
        complainIdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getInstance().post("complaint_search_type", new OrderSearchType(FIELD_COMPLAIN_ID, complainIdView.getText().toString()));
                dismiss();
            }
        });
    }

    /**
     * Shows the popup below v when hidden and dismisses it when showing.
     */
    public void toggle(View v) {
        if (!isShowing()) {
            showAsDropDown(v);
        } else {
            dismiss();
        }
    }
}
