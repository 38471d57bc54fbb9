package com.lanvano.seller.util;

import android.text.TextUtils;

import com.android.common.utils.ToastUtils;

import java.math.BigDecimal;

/**
 * float,doule类型的精确计算类
 */

public class DecimalMath {

    /**
     * Adds two numeric strings; an empty string counts as 0.
     * 空字符串按0处理
     */
    public static double add2(String a, String b) {

        // Null or empty input becomes "0" because TextUtils.isEmpty covers both, so the BigDecimal
        // constructor always gets a parsable value here.
        if (TextUtils.isEmpty(a)) {
            a = "0";
        }

        if (TextUtils.isEmpty(b)) {
            b = "0";
        }

        // Building BigDecimal from the strings keeps the decimal digits exact, so "0.1" plus "0.2"
        // gives 0.3 rather than 0.30000000000000004 from adding doubles. Only the final
        // doubleValue rounds.
        BigDecimal c = new BigDecimal(a);
        BigDecimal d = new BigDecimal(b);
        return c.add(d).doubleValue();
    }

    /**
     * This method returns the result of subtracting 'b' from 'a'.
     * 在传递参数不对的时候，会弹出提示并抛运行时异常：java.lang.NullPointerException
     */
    public static double subtract(String a, String b) {

        BigDecimal c = null;
        BigDecimal d = null;
        try {
            c = new BigDecimal(a);
            d = new BigDecimal(b);
        } catch (Exception e) {
            ToastUtils.show("输入有误，请重新输入");
            e.printStackTrace();
        }
        return c.subtract(d).doubleValue();
    }

    /**
     * This method returns the product of multiplying 'a' to 'b'.
     * 在传递参数不对的时候，会弹出提示并抛运行时异常：java.lang.NullPointerException
     */
    public static double multiply(String a, String b) {

        BigDecimal c = null;
        BigDecimal d = null;
        try {
            c = new BigDecimal(a);
            d = new BigDecimal(b);
        } catch (Exception e) {
            ToastUtils.show("输入有误，请重新输入");
            e.printStackTrace();
        }

        return c.multiply(d).doubleValue();
    }

    /**
     * This method returns the result of dividing 'a' to 'b' with help of
     * divide method.
     * 默认精确到小数点后面4位
     */
    public static double divide(String a, String b) {
        // Scale 4 with HALF_UP means "1"/"3" gives 0.3333 and "2"/"3" gives 0.6667.
        return divideWithScale(a, b, 4);
    }

    /**
     * This method returns the result of dividing 'a' to 'b'.
     *
     * @param a     , must be numeric.
     * @param b     , must be numeric.
     * @param scale , must be integer >=0. The number of digits to the right of
     *              the decimal point.
     */
    public static double divideWithScale(String a, String b, int scale) {

        // The scale check runs before the zero-divisor shortcut, so a negative scale throws even
        // when b is "0".
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive "
                    + "integer or zero");
        }

        // 如果除数是零的话，就直接返回零
        if (DecimalMath.compare(b, "0") == 0) {
            return 0;
        }
        BigDecimal c = null;
        BigDecimal d = null;
        try {
            c = new BigDecimal(a);
            d = new BigDecimal(b);
        } catch (Exception e) {
            ToastUtils.show("输入有误，请重新输入");
            e.printStackTrace();
        }
        // Rounding to scale happens in BigDecimal before the conversion to double.
        return c.divide(d, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * This method will give the comparison between two values. Note: This
     * method will return: -1 if(a<b), 0 if(a=b) and +1 if(a>b).
     */
    public static int compare(String a, String b) {

        BigDecimal c = null;
        BigDecimal d = null;
        int comp = 0;

        try {
            c = new BigDecimal(a);
            d = new BigDecimal(b);
            // compareTo ignores scale, so "1.0" equals "1". This is why the zero test in
            // divideWithScale also catches "0.00".
            comp = c.compareTo(d);
        } catch (Exception e) {
            ToastUtils.show("输入有误，请重新输入");
            e.printStackTrace();
            comp = 0;
        }
        return comp;
    }

}
