package com.android.common.widget;

public class ConfirmDialog {
}
