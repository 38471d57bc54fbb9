package com.android.common.utils;

public class ValidateUtils {
}
