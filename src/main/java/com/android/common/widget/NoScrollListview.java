package com.android.common.widget;

public class NoScrollListview extends android.widget.ListView {
}
