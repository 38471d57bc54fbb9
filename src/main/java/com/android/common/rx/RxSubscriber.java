/*
 * Passes its arguments straight to ProgressSubscriber and adds nothing. The one-argument form
 * keeps the loading dialog and the failure toast turned on.
 */
package com.android.common.rx;

import android.content.Context;

/**
 * A ProgressSubscriber under its other name.
 */
public abstract class RxSubscriber<T> extends ProgressSubscriber<T> {

    public RxSubscriber(Context context) {
        super(context);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        super(context, showDialog);
    }
}
