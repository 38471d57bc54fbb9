package com.android.common.utils;

public class BarUtils {
}
