package com.android.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of typed text: mobile numbers (11 digits, 1 then 3-9), fixed-line numbers (area code,
 * optional dash, 7 or 8 digits) and e-mail addresses.
 */
public class ValidateUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern FIXED_LINE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text) || text.trim().length() == 0;
    }

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isMobileNumber(String text) {
        return isMobile(text);
    }

    public static boolean isValidPhone(String text) {
        return isMobile(text);
    }

    /**
     * A mobile or a fixed-line number.
     */
    public static boolean isPhone(String text) {
        return isMobile(text) || (text != null && FIXED_LINE.matcher(text).matches());
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }
}
