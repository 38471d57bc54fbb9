/*
 * Builds a transparent, wrap-content drop-down menu used while adding product attributes. Its rows
 * open an AttributeDialog, start AttrTemplateActivity, or call back
 * AttrSaveTemplateListener.onSaveTemplate, and every row dismisses the popup after acting. The
 * save row and its divider are shown only when templateSize is above zero; otherwise both are
 * removed from the layout. Callers create it and call toggle with the anchor view to open or close
 * it.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lanvano.seller.R;
import com.lanvano.seller.ui.contract.activity.AttrTemplateActivity;

//添加商品属性时调出 添加属性，保存模板，选择模板，的popupWindow
public class AttrPopup extends PopupWindow {
    private View contentView;

    /**
     * Implemented by the caller to do the actual save; the popup only forwards the tap.
     */
    public interface AttrSaveTemplateListener {
        void onSaveTemplate();
    }

    public AttrPopup(final Activity activity, int templateSize, final AttrSaveTemplateListener listener) {
        contentView = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.popwin_attr, null);
        int h = activity.getWindowManager().getDefaultDisplay().getHeight();
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(contentView);
        // -2 is the WRAP_CONTENT layout constant, so the popup sizes itself to the inflated menu.
        setWidth(-2);
        setHeight(-2);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));

        LinearLayout llAddAttr = contentView.findViewById(R.id.ll_add_attr);
        llAddAttr.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new AttributeDialog().show(activity);
                dismiss();
            }
        });

        LinearLayout llSelectTemplate = contentView.findViewById(R.id.ll_select_template);
        llSelectTemplate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AttrTemplateActivity.start(activity);
                dismiss();
            }
        });
        LinearLayout llSaveTemplate = contentView.findViewById(R.id.ll_save_template);
        View vDivHor = contentView.findViewById(R.id.div_hor);
        // With templateSize 0 no listener is attached and the early return is skipped, so the row
        // and divider become GONE; with 1 or more the return leaves both visible.
        if (templateSize > 0) {
            llSaveTemplate.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onSaveTemplate();
                    dismiss();
                }
            });
            return;
        }
        llSaveTemplate.setVisibility(View.GONE);
        vDivHor.setVisibility(View.GONE);
    }

    /**
     * Shows the menu just below parent when hidden and dismisses it when showing, so repeated taps
     * on one anchor alternate open and closed.
     */
    public void toggle(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent);
        } else {
            dismiss();
        }
    }
}
