package com.android.common.base;

public interface BaseView {
}
