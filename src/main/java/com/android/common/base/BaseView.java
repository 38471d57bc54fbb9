package com.android.common.base;

/**
 * What every presenter may tell its screen about a load.
 */
public interface BaseView {
    void stopLoading();

    void showEmptyTip();

    void showErrorTip(String msg);
}
