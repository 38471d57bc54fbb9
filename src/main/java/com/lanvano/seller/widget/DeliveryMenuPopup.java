/*
 * Drop-down menu for delivery projects with up to three actions. "Add" opens a
 * DeliveryProjectDialog for a new project, numbered after projectCount. "Select template" opens
 * DelvProjTempActivity, but only when PermissionHelper.checkPermission returns false. "Save
 * template" calls SaveTemplateListener.onSaveTemplate. It is shown only when projectCount is above
 * zero; otherwise it and its divider are hidden. Each action dismisses the popup.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lanvano.seller.R;
import com.lanvano.seller.ui.workbench.activity.DelvProjTempActivity;
import com.lanvano.seller.util.PermissionHelper;

public class DeliveryMenuPopup extends PopupWindow {

    private View rootView;

    /**
     * projectCount is read only during construction. It sets the new project's number and whether
     * saving is offered, so a new popup is needed once the count changes.
     */
    public DeliveryMenuPopup(final Activity activity, final int projectCount, final SaveTemplateListener listener) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popwin_delv_proj, null);

        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(rootView);

        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // The transparent background lets outside touches and the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(0));

        LinearLayout addLayout = (LinearLayout) rootView.findViewById(R.id.ll_add_attr);
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is passed on so the new dialog labels the project as the next one;
                // three existing projects give "项目4".
                DeliveryProjectDialog dialog = new DeliveryProjectDialog();
                dialog.showNew(activity, projectCount);
                dismiss();
            }
        });

        LinearLayout selectLayout = (LinearLayout) rootView.findViewById(R.id.ll_select_template);
        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The popup is dismissed first. The activity is started only when checkPermission
                // returns false for this permission string.
                if(!PermissionHelper.checkPermission(activity, "seller_order&get_deliver_extra_temp")) {
                    DelvProjTempActivity.start(activity);
                }
            }
        });

        //如果当前没有项目没有数据，则没有保存操作
        LinearLayout saveLayout = (LinearLayout) rootView.findViewById(R.id.ll_save_template);
        View dividerHor = rootView.findViewById(R.id.div_hor);
        // With zero projects the save row gets no click listener and is removed from the layout
        // together with its divider.
        if (projectCount > 0) {
            saveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSaveTemplate();
                    dismiss();
                }
            });
        } else {
            saveLayout.setVisibility(View.GONE);
            dividerHor.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the menu below anchor if it is hidden, otherwise hides it.
     */
    public void toggle(View anchor) {

        if (!isShowing()) {
            showAsDropDown(anchor);
        } else {
            this.dismiss();
        }
    }

    public interface SaveTemplateListener {
        public void onSaveTemplate();
    }

}
