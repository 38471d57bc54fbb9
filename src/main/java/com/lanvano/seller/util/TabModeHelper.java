/*
 * Switches a TabLayout between fixed and scrollable mode by comparing the summed natural width of
 * its direct children with the screen width in pixels.
 */
package com.lanvano.seller.util;

import android.support.design.widget.TabLayout;
import android.util.DisplayMetrics;
import android.view.View;

import com.lanvano.seller.App;

public class TabModeHelper {
    public static void adjustTabMode(TabLayout target) {
        int totalMeasuredWidth;
        totalMeasuredWidth = measureTabsWidth(target);
        // Equal width still counts as fitting, so the mode stays fixed.
        if (totalMeasuredWidth <= getScreenWidth()) {
            target.setTabMode(TabLayout.MODE_FIXED);
        } else {
            target.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    private static int measureTabsWidth(TabLayout target) {
        View tab = null;
        int totalMeasuredWidth = 0;

        for (int i = 0; i < target.getChildCount(); i++) {
            tab = target.getChildAt(i);
            // A measure spec of 0 means unspecified with no size, so each child reports its
            // natural width.
            tab.measure(0, 0);
            totalMeasuredWidth += tab.getMeasuredWidth();
        }
        return totalMeasuredWidth;
    }

    public static int getScreenWidth() {
        DisplayMetrics displayMetrics = null;
        displayMetrics = App.getAppContext().getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

}
