package com.android.common.base;

public class BaseFragmentAdapter {
}
