package com.android.common.base;

/**
 * A screen's data source; BaseActivity and BaseFragment create it from the screen's type
 * arguments and hand it to the presenter.
 */
public interface BaseModel {
}
