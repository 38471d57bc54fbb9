package com.android.common.base;

public class BaseFail {
}
