package com.android.common.widget;

public class NoScrollGridView extends android.widget.GridView {
}
