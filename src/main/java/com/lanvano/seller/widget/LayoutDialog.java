/*
 * Dialog whose content, theme, window size and gravity are all given to the constructor. Callers
 * only have to look up views and show it. It cancels on outside touches, which fires any
 * OnCancelListener that has been registered.
 */
package com.lanvano.seller.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public class LayoutDialog extends Dialog {
    
    private static int defaultWidth = 160;
    private static int defaultHeight = 120;

    public LayoutDialog(final Context context, final int mThemeId, final int xmlLayout, final int width, final int height, final int gravity) {
        super(context, mThemeId);
        applyLayout(xmlLayout, width, height, gravity);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Sets the content first, then copies the window's current attributes and changes only width,
     * height and gravity. Any other attributes from the theme are kept.
     */
    private void applyLayout(int xmlLayout, int width, int height, int gravity) {
        setContentView(xmlLayout);
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = width;
        lp.height = height;
        lp.gravity = gravity;
        w.setAttributes(lp);
    }


}
