package com.android.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text: the default pattern is yyyy-MM-dd HH:mm:ss.
 */
public class DateUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static Date now() {
        return new Date();
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The current time in the given pattern.
     */
    public static String format(String pattern) {
        return format(now(), pattern);
    }

    public static String getCurrentTime(String pattern) {
        return format(pattern);
    }

    public static String getCurrentDate(String pattern) {
        return format(pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * Milliseconds since 1970 as a date, yyyy-MM-dd.
     */
    public static String formatDate(long millis) {
        return format(new Date(millis), "yyyy-MM-dd");
    }

    /**
     * Milliseconds since 1970 as a date and time, yyyy-MM-dd HH:mm:ss.
     */
    public static String formatTime(long millis) {
        return format(new Date(millis), DEFAULT_PATTERN);
    }

    /**
     * Text in the default pattern as a date, or null when it is not in that pattern.
     */
    public static Date parse(String text) {
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static Date addHours(Date date, int hours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        return calendar.getTime();
    }

    /**
     * True when first is earlier than second; false when either is missing.
     */
    public static boolean isBefore(Date first, Date second) {
        return first != null && second != null && first.before(second);
    }
}
