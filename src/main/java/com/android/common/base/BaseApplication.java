package com.android.common.base;

public class BaseApplication extends android.app.Application {
}
