package com.android.common.manager;

public class ActivityStack {
}
