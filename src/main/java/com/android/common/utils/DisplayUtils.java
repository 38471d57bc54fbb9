package com.android.common.utils;

public class DisplayUtils {
}
