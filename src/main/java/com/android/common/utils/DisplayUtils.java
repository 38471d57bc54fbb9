package com.android.common.utils;

import android.content.Context;
import android.view.View;

public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    /**
     * The width that the view wants for its content, measured before it is laid out.
     */
    public static int getViewWidth(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredWidth();
    }
}
