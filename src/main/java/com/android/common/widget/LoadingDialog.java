package com.android.common.widget;

public class LoadingDialog {
}
