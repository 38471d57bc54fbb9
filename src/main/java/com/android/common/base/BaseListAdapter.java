package com.android.common.base;

public abstract class BaseListAdapter<T> extends android.widget.BaseAdapter {
}
