/*
 * Static helpers for the seller app's screens. They validate input (passwords, plate numbers),
 * turn amounts, prices and Unix-second timestamps into display text, attach watchers that limit
 * amount input in an EditText, show ConfirmDialog notices, and set label and visibility on
 * order-status views. Most methods keep no state and update the views they are given. The
 * exceptions are the Pattern and Matcher fields that isValidPassword overwrites and the three
 * public underDevelopment flags read by the check and hide methods. Price, yuan and payment text
 * all go through toTwoDecimalString and formatTwoDecimals, so changing their rounding changes all
 * of them.
 */
package com.lanvano.seller.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.manager.UserSession;
import com.android.common.utils.CacheUtils;
import com.android.common.utils.DateUtils;
import com.android.common.widget.ConfirmDialog;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DelvSetHelpEntity;
import com.lanvano.seller.bean.GetAreaEntity;
import com.lanvano.seller.ui.workbench.activity.DeliverySetActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class SellerUiUtils {

    /**
     * Greys out and deactivates the button, then starts and returns a running timer. The timer
     * relabels the button once a second and, on finish, restores the retry label, the main colour
     * and the active state. count is in seconds and is multiplied into milliseconds in int
     * arithmetic. The caller can keep the returned timer to cancel it.
     */
    public CountDownTimer startVerifyCountdown(final Context context, final Button btn_code, int count) {

        btn_code.setTextColor(context.getResources().getColor(R.color.js_text));
        btn_code.setActivated(false);
        // countdown of count seconds, ticking every second
        return new CountDownTimer(count * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms left shows 4.
                btn_code.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            }

            public void onFinish() {
                btn_code.setText("重新获取验证码");
                btn_code.setTextColor(context.getResources().getColor(R.color.main_color));
                btn_code.setActivated(true);
            }
        }.start();
    }

    /**
     * 密码验证
     * 6-20位，至少包含一个数字、一个小写字母和一个大写字母，不能含空白字符
     */
    private static Pattern p = null;
    /**
     * Both fields only ever hold the pattern and matcher from the latest isValidPassword call, and
     * nothing else in this class reads them.
     */
    private static Matcher m = null;

    /**
     * The lookaheads require 6 to 20 characters in total, at least one digit, one lowercase and
     * one uppercase letter, and no whitespace. The anchored first lookahead pins the match to the
     * start, and the final class must consume up to the end. The pattern is compiled again on
     * every call. Examples: "Abc123" passes, "abc123" fails the uppercase test and "Abc 123" fails
     * the whitespace test.
     */
    public static boolean isValidPassword(String str) {
        p = Pattern
                .compile("(?=^.{6,20}$)(?=(?:.*?\\d){1})(?=.*[a-z])(?=(?:.*?[A-Z]){1})(?!.*\\s)[0-9a-zA-Z!@#$%*()./_+-^&]*$");
        m = p.matcher(str);
        return m.find();
    }

    /**
     * 车牌号格式：省份简称或A-Z + A-Z + 4位A-Z或0-9 + 1位A-Z、0-9或挂学警港澳
     *
     * @return 车牌号是否有效
     */
    public static boolean isValidPlateNumber(String plateNumber) {
        // Exactly seven characters, since matches() needs the whole string: a province character,
        // 使, 领 or an uppercase letter; then an uppercase letter; then four uppercase letters or
        // digits; then one uppercase letter, digit or listed suffix character. For example,
        // 京A12345 passes, while lowercase letters or an eighth character fail.
        String regex = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4}[A-Z0-9挂学警港澳]{1}$";
        return Pattern.compile(regex).matcher(plateNumber).matches();
    }

    /**
     * Returns "0" for null, empty or numerically zero input, and when the BigDecimal constructor
     * rejects the text. Otherwise it strips trailing zeros without exponent notation: "12.500"
     * becomes "12.5", and "100.00" becomes 1E+2 and then "100". Zero is tested separately with
     * DecimalMath.compare, so forms such as "0.00" always come out as "0".
     */
    public static String normalizeAmount(String amount) {
        String result = "0";
        if (!TextUtils.isEmpty(amount)) {
            if (DecimalMath.compare(amount, "0") == 0) {
                result = "0";
            } else {
                try {
                    result = new BigDecimal(amount).stripTrailingZeros().toPlainString();
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "0";
                }
            }
        }
        return result;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 2.5 gives "2.5" but 0.1 gives its
     * long exact expansion. NaN or infinity throw NumberFormatException.
     */
    public static String doubleToPlainString(double amount) {
        return new BigDecimal(amount).stripTrailingZeros().toPlainString();
    }

    /**
     * Null or empty input returns plain "0" with no symbol. Text that Double.valueOf rejects is
     * logged and treated as 0, which gives "¥0". Whole numbers lose their fraction ("12.0" becomes
     * "¥12"), and the rest get two decimals ("12.5" becomes "¥12.50").
     */
    public static String formatYuanSymbol(String price) {
        String result = "0";
        if (!TextUtils.isEmpty(price)) {
            double num = 0;
            try {
                num = Double.valueOf(price);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The cast only round-trips for whole values inside the int range, so 3e9 fails this
            // test and takes the two-decimal branch.
            if ((int) num == (num)) {
                result = "¥" + (int) num;
            } else {
                result = "¥" + toTwoDecimalString(num + "");
            }
        }
        return result;
    }

    /**
     * Parses and tests for whole numbers the same way as formatYuanSymbol, but appends 元 instead
     * of prefixing ¥: "8" becomes "8元" and "8.5" becomes "8.50元". Null or empty input still
     * returns "0".
     */
    public static String formatYuanChinese(String price) {
        String result = "0";
        if (!TextUtils.isEmpty(price)) {
            double num = 0;
            try {
                num = Double.valueOf(price);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if ((int) num == (num)) {
                result = (int) num + "元";
            } else {
                result = toTwoDecimalString(num + "") + "元";
            }
        }
        return result;
    }

    /**
     * Expects one JSON object wrapped in one outer pair of characters, such as
     * [{"a":"1","b":"2"}], and cuts off the first and last character to reach the object. It joins
     * each key and value with a full-width colon and the pairs with a full-width comma, giving
     * "a：1，b：2". If the object fails to parse, no pairs are collected and the result stays "".
     */
    public static String jsonToText(String jsonStr) {
        String result = "";
        if (!TextUtils.isEmpty(jsonStr) && !"[{}]".equals(jsonStr)) {
            String json = jsonStr.substring(1, jsonStr.length() - 1);
            try {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<?> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    String value = jsonObject.getString(key);
                    result += key + "：" + value + "，";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(result)) {
                // Drops the full-width comma left after the last pair.
                result = result.substring(0, result.length() - 1);
            }
        }
        return result;
    }

    /**
     * time is Unix seconds as decimal text, and appending "000" turns it into milliseconds by text
     * ("123" becomes 123000). Null, empty or "0" give "无". Non-numeric text throws from
     * Long.valueOf. The output uses the device's default time zone.
     */
    public static String formatDateTime(String time) {
        if (TextUtils.isEmpty(time) || time.equals("0")) {
            return "无";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(Long.valueOf(time + "000"));
        // 格式化时间
        return format.format(date);
    }

    /**
     * Converts seconds the same way as formatDateTime, but outputs the date only. Null, empty or
     * "0" return the epoch date literal directly, so that fallback does not shift with the device
     * time zone as formatting zero would.
     */
    public static String formatDate(String time) {
        if (TextUtils.isEmpty(time) || time.equals("0")) {
            return "1970-01-01";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(Long.valueOf(time + "000"));
        // 格式化时间
        return format.format(date);
    }

    /**
     * 根据状态显示状态图标
     */
    public static void setStatusIcon(String status, ImageView imageView) {
        // "40", "45" and "0" each get their own icon, and "20" and "30" share one. Any other code,
        // and null or empty, get the same fallback icon.
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("40")) {
                imageView.setImageResource(R.mipmap.ic_info_zx);
            } else if (status.equals("20") || status.equals("30")) {
                imageView.setImageResource(R.mipmap.ic_info_qr);
            } else if (status.equals("45")) {
                imageView.setImageResource(R.mipmap.ic_info_ty);
            } else if (status.equals("0")) {
                imageView.setImageResource(R.mipmap.ic_info_zz);
            } else {
                imageView.setImageResource(R.mipmap.ic_info_xj);
            }
        } else {
            imageView.setImageResource(R.mipmap.ic_info_xj);
        }
    }

    /**
     * Multiplies seconds into milliseconds before calling DateUtils.formatTime. Null or empty
     * returns "". Non-numeric text throws NumberFormatException, because nothing here catches it.
     */
    public static String formatUnixTime(String time) {
        String result = "";
        if (!TextUtils.isEmpty(time)) {
            long tim = Long.parseLong(time) * 1000;
            result = DateUtils.formatTime(tim);
        }
        return result;
    }

    /**
     * parseLong throws NumberFormatException for null, empty or non-numeric text, and that
     * exception is caught, so all three return "".
     */
    public static String formatUnixDate(String time) {
        String result = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(Long.parseLong(time) * 1000);
            if (!TextUtils.isEmpty(time)) {
                // 格式化时间
                result = format.format(date);
            }
        } catch (NumberFormatException e) {
            return result;
        }
        return result;
    }

    /**
     * TextUtils.isEmpty only checks for null or zero length, so whitespace-only strings pass
     * through unchanged.
     */
    public static String emptyToNone(String time) {
        String result = time;
        if (TextUtils.isEmpty(time)) {
            result = "无";
        }
        return result;
    }

    /**
     * Returns def for null or zero-length orig; def is returned as given, even when it is null.
     */
    public static String defaultIfEmpty(String orig, String def) {
        String result = orig;
        if (TextUtils.isEmpty(orig)) {
            result = def;
        }
        return result;
    }

    // 解析为数字并保留两位小数，无法解析时按0处理
    public static String toTwoDecimalString(String value) {
        double num = 0;
        if (!TextUtils.isEmpty(value)) {
            try {
                num = Double.valueOf(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Both empty and unparseable input reach this as 0, so "abc" gives "0.00" and "3" gives
        // "3.00".
        return formatTwoDecimals(num);
    }

    /**
     * The "0.00" pattern always shows at least one integer digit and exactly two decimals: 0.5
     * becomes "0.50". DecimalFormat rounds HALF_EVEN by default and takes its symbols from the
     * default locale, so locales that use a comma separator print a comma.
     */
    public static String formatTwoDecimals(double value) {
        String s = new DecimalFormat("0.00").format(value).toString();
        return s;
    }

    /**
     * Only overwrites the text for a non-zero isCheck and leaves 0 untouched. The real price must
     * therefore be set before this call, or a later setText replaces the mask.
     */
    public static void maskPriceIfNonZero(int isCheck, TextView textView) {
        if (isCheck != 0) {
            textView.setText("¥****");
        }
    }
    /**
     * Boolean form of the test used by maskPriceIfNonZero.
     */
    public static boolean isNonZero(int isCheck) {
        return isCheck != 0;
    }

    /**
     * Opposite test to maskPriceIfNonZero: every value except 1, including 0 and 2, masks the
     * price.
     */
    public static void maskPriceIfNotOne(int isCheck, TextView textView) {
        if (isCheck != 1) {
            textView.setText("¥****");
        }
    }

    /**
     * Masks only when showMoneyC matches the isValidPassword pattern, for example "Abc123". Values
     * such as "0" or "1" leave the view unchanged.
     */
    public static void applyMoneyMask(String showMoneyC, TextView textView) {
        // Masks with the same test the order screens use for their other amounts.
        if (isValidPassword(showMoneyC)) {
            textView.setText("¥****");
        }
    }

    /**
     * A null view gives "". trim() removes characters up to U+0020 at both ends, which covers
     * spaces, tabs and newlines but not full-width spaces.
     */
    public static String getTrimmedText(EditText editText) {
        return editText == null ? "" : editText.getText().toString().trim();
    }

    /**
     * True for a null view and for text that is only whitespace.
     */
    public static boolean isTextEmpty(EditText editText) {
        return TextUtils.isEmpty(SellerUiUtils.getTrimmedText(editText));
    }

    /**
     * The watcher rewrites the text in onTextChanged by three rules: at most two digits after the
     * point, a lone "." becomes "0.", and a leading 0 not followed by a point is dropped. Each
     * setText runs this same watcher again on the new text. s is reassigned so that later rules in
     * the same pass see the rewritten value. Calling this twice on one field attaches two
     * watchers.
     */
    public static void addDecimalLimitWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
                //删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {
                    // Counts the characters after the first point. For "12.345" that is 6 - 1 - 2
                    // = 3, which is more than 2, so the text is cut at indexOf + 3 to "12.34" and
                    // the cursor goes to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                //如果"."在起始位置,则起始位置自动补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                //如果起始位置为0,且第二位跟的不是".",则无法后续输入
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // For "05" the second character is not a point, so the text becomes "5" with
                    // the cursor at 1, while "0.5" stays as it is. Each pass removes only one
                    // zero, but the re-entrant call repeats the check, so "005" ends up as "5".
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(1, s.length()));
                        editText.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Applies the same three rules as addDecimalLimitWatcher, then checks the text against
     * maxAmount with DecimalMath.compare. Any exception from that comparison is logged at verbose
     * level and the text is kept.
     */
    public static void addAmountLimitWatcher(final EditText editText, final String maxAmount) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
                //删除“.”后面超过2位后的数据
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                //如果"."在起始位置,则起始位置自动补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                //如果起始位置为0,且第二位跟的不是".",则无法后续输入
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(1, s.length()));
                        editText.setSelection(1);
                    }
                }

                try {
                    if (!TextUtils.isEmpty(s) && DecimalMath.compare(s.toString(), maxAmount) == 1) {
                        // Removes the last character of s, which is the text after this pass's own
                        // rewrites and not always the character just typed. s still holds the
                        // longer text, so s.length() - 1 is the new length and the cursor goes to
                        // the end. setText runs the watcher again, so shorter text that still
                        // compares as 1 loses another character.
                        editText.setText(s.toString().substring(0, s.length() - 1));
                        editText.setSelection(s.length() - 1);
                    }
                } catch (Exception e) {
                    //非数字的输入
                    Log.v(DateUtils.class.getSimpleName(), "parseDate failed !");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Public, mutable and false by default, so the check and hide methods do nothing until some
     * code sets them. A and B each drive a dialog check and a hide method; C drives only a dialog
     * check.
     */
    public static  boolean underDevelopmentA = false;
    public static  boolean  underDevelopmentB = false;
    public static  boolean underDevelopmentC = false;

    /**
     * Unconditional form of the non-cancelable notice that the checkUnderDevelopment methods show;
     * its positive button has a null listener.
     */
    public static void showDevelopingDialog(Context context) {

        new ConfirmDialog.Builder(context)
                .setTitle("提示")
                .setMessage("开发中，敬请期待")
                .setCancelable(false)
                .setPositiveButton("确定", null).show();
    }

    /**
     * Shows the notice only when the flag is set and returns the flag, so a caller can return
     * early before doing the real action.
     */
    public static boolean checkUnderDevelopmentA(Context context) {
        if (underDevelopmentA) {
            new ConfirmDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("开发中，敬请期待")
                    .setCancelable(false)
                    .setPositiveButton("确定", null).show();
        }
        return underDevelopmentA;
    }

    /**
     * GONE removes the view from layout. A false flag leaves visibility as it is and does not show
     * the view again.
     */
    public static void hideIfUnderDevelopmentA(View view) {
        if (underDevelopmentA) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Same as checkUnderDevelopmentA, but reads underDevelopmentB.
     */
    public static boolean checkUnderDevelopmentB(Context context) {
        if (underDevelopmentB) {
            new ConfirmDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("开发中，敬请期待")
                    .setCancelable(false)
                    .setPositiveButton("确定", null).show();
        }
        return underDevelopmentB;
    }

    /**
     * Same as hideIfUnderDevelopmentA, but reads underDevelopmentB.
     */
    public static void hideIfUnderDevelopmentB(View view) {
        if (underDevelopmentB) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Same as checkUnderDevelopmentA, but reads underDevelopmentC.
     */
    public static boolean checkUnderDevelopmentC(Context context) {
        if (underDevelopmentC) {
            new ConfirmDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("开发中，敬请期待")
                    .setCancelable(false)
                    .setPositiveButton("确定", null).show();
        }
        return underDevelopmentC;
    }

    /**
     * When seller_confirm is 2, money and quantity confirmation apply: a locked entity hides the
     * view. Otherwise the money label is set first and then the quantity label. When both flags
     * are true, quantity wins and the view ends up visible even if the permission check hid it.
     * For any other seller_confirm, the plain arrival flag and the lock decide.
     */
    public static void updateArrivalConfirmView(DelvSetHelpEntity entity) {
        if (entity.getSeller_confirm() == 2) {
            if (entity.isIf_order_arrive_money() || entity.isIf_order_arrive_num()) {
                if (entity.isIf_lock()) {
                    entity.getTextView().setVisibility(View.GONE);
                } else {
                    if (entity.isIf_order_arrive_money() && !entity.isIf_lock()) {
                        entity.getTextView().setText("金额确认");
                        entity.getTextView().setVisibility(View.VISIBLE);
                        // Hides the money-confirm label after it was made visible; the quantity
                        // branch has no permission check.
                        if (PermissionHelper.isForbidden("seller_order&send_money_save")) {
                            entity.getTextView().setVisibility(View.GONE);
                        }
                    }
                    if (entity.isIf_order_arrive_num() && !entity.isIf_lock()) {
                        entity.getTextView().setText("数量确认");
                        entity.getTextView().setVisibility(View.VISIBLE);
                    }
                }
            } else {
                entity.getTextView().setVisibility(View.GONE);
            }
        } else {
            if (entity.isIf_order_arrive() && !entity.isIf_lock()) {
                entity.getTextView().setText("到货确认");
                entity.getTextView().setVisibility(View.VISIBLE);
            } else {
                entity.getTextView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * is_signed is checked before is_LYZGS_signed, and each blocks the action with its own
     * non-cancelable notice whose listener does nothing. Otherwise DeliverySetActivity opens in
     * money, quantity or plain arrival mode. The two confirmation modes need seller_confirm 2 and
     * a contract id that is neither empty nor "0", and money is tried before quantity.
     */
    public static void confirmArrivalOrNavigate(Context context, DelvSetHelpEntity entity) {
        int is_signed = entity.getIs_signed();
        int is_LYZGS_signed = entity.getIs_LYZGS_signed();
        if (is_signed == 1) {
            new ConfirmDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("无法到货确认，还有未签收发车！")
                    .setCancelable(false)
                    .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(Dialog dialog, int which) {

                        }
                    })
                    .show();
        } else if (is_LYZGS_signed == 1) {
            new ConfirmDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("无法到货确认，还没有发车记录！")
                    .setCancelable(false)
                    .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(Dialog dialog, int which) {

                        }
                    })
                    .show();
        } else {
            // Example: with the money flag set and contract id "0", both confirmation branches
            // fail and arrival mode is launched.
            if (entity.isIf_order_arrive_money() && !TextUtils.isEmpty(entity.getContracts_id()) && !entity.getContracts_id().equals("0") && entity.getSeller_confirm() == 2) {
                DeliverySetActivity.launch(context, entity.getOrderId(), "affirm_money");
            } else if (entity.isIf_order_arrive_num() && !TextUtils.isEmpty(entity.getContracts_id()) && !entity.getContracts_id().equals("0") && entity.getSeller_confirm() == 2) {
                DeliverySetActivity.launch(context, entity.getOrderId(), "affirm_amount");
            } else {
                DeliverySetActivity.launch(context, entity.getOrderId(), "arrival");
            }
        }
    }

    /**
     * Cancelable, unlike the development notices; the caller's listener is attached to the
     * positive button.
     */
    public static void showConfirmDialog(Context context, String info, ConfirmDialog.ConfirmListener confirmListener) {
        new ConfirmDialog.Builder(context)
                .setTitle("提示")
                .setMessage(info)
                .setCancelable(true)
                .setPositiveButton("确定", confirmListener)
                .show();
    }

    public static void showDeleteConfirmDialog(Context context, ConfirmDialog.ConfirmListener confirmListener) {
        new ConfirmDialog.Builder(context)
                .setTitle("提示")
                .setMessage("确认删除?")
                .setCancelable(true)
                .setPositiveButton("确定", confirmListener)
                .show();
    }

    /**
     * total goes through toTwoDecimalString, so "12" reads as 12.00 and unparseable text as 0.00.
     */
    public static void showPaymentConfirmDialog(Context context, String total, ConfirmDialog.ConfirmListener confirmListener) {
        new ConfirmDialog.Builder(context)
                .setTitle("提示")
                .setMessage("确认支付?您总共需要支付" + SellerUiUtils.toTwoDecimalString(total) + "元")
                .setCancelable(true)
                .setPositiveButton("确定", confirmListener)
                .show();
    }

    /**
     * Waits for a layout pass so the width is known, removes itself on API 16 and above, and then
     * sets the text again with explicit newlines. Each \n-separated paragraph is measured whole
     * first. Only paragraphs wider than the width minus horizontal padding are broken, character
     * by character, so breaks can fall inside words. On older APIs the listener stays registered
     * and runs on every later layout.
     */
    public static void wrapTextToWidth(final TextView textView) {
        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                String str = textView.getText().toString();
                Paint pp = textView.getPaint();
                float width = textView.getWidth();
                width = width - textView.getPaddingLeft() - textView.getPaddingRight();
                str = str.replaceAll("\r", ""); // 去掉回车符
                String[] paragraph = str.split("\n");
                StringBuilder sb = new StringBuilder();
                for (String textPara : paragraph) {
                    if (pp.measureText(textPara) <= width) {
                        sb.append(textPara);
                    } else {
                        float bkwidth = 0f;
                        // bkwidth adds up character widths on the current line. When ch would
                        // overflow, a newline is written, the sum is reset and i is stepped back
                        // so ch starts the next line. Example: width 100 and 30-wide characters:
                        // three fit at 90, the fourth reaches 120, so a break goes in and the
                        // fourth is retried.
                        for (int i = 0; i != textPara.length(); ++i) {
                            char ch = textPara.charAt(i);
                            float wcc = pp.measureText(String.valueOf(ch));
                            bkwidth += wcc;
                            // 行首的字符即使超宽也放入本行，避免无限换行
                            if (bkwidth <= width || bkwidth == wcc) {
                                sb.append(ch);
                            } else {
                                sb.append("\n");
                                bkwidth = 0f;
                                --i;
                            }
                        }
                    }
                    // A separator follows every paragraph, including the last one.
                    sb.append("\n");
                }
                // 要注意删除最后一个\n
                if (!str.endsWith("\n")) {
                    // split() dropped any trailing empty strings, so when str ended in \n the
                    // separator added after the last paragraph stands in for it.
                    sb.deleteCharAt(sb.length() - 1);
                }
                // Empty text leaves sb with a single \n, which the step above deletes, so the view
                // is not updated.
                if(!TextUtils.isEmpty(sb.toString())) {
                    textView.setText(sb.toString());
                }
            }
        });
    }

    /**
     * The info row is shown only for status "40" with a non-zero amount, and the absolute value is
     * formatted by formatYuanSymbol. The deduction tag is used when compare returns 1 against
     * zero, otherwise the refund tag. For example, "-3.5" becomes money "3.5" and shows as
     * "¥3.50".
     */
    public static void showRefundOrDeductionInfo(String status, String info, LinearLayout linearLayout, TextView textView) {
        if (status.equals("40") && DecimalMath.compare(info, "0") != 0) {
            linearLayout.setVisibility(View.VISIBLE);
            // The concatenation gives a double's text such as "12.0", which formatYuanSymbol shows
            // as "¥12".
            String money = "" + Math.abs(Double.parseDouble(info));
            if (DecimalMath.compare(info, "0") == 1) {
                textView.setText(SellerUiUtils.formatYuanSymbol(money) + "(扣款)");
            } else {
                textView.setText(SellerUiUtils.formatYuanSymbol(money) + "(退款)");
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True when the current session's admin id equals its user id.
     */
    public static boolean isSameAccount() {
        return UserSession.getInstance().getAdminId().equals(UserSession.getInstance().getUserId());
    }

    /**
     * Uses the same cache key that loadGroupBuyArea reads, so the two keys must stay identical.
     */
    public static void saveGroupBuyArea(GetAreaEntity.DatasBean.ProvinceBean groupBuyArea) {
        CacheUtils.putObject("group_buy_area", groupBuyArea);
    }

    /**
     * A missing entry, or one with an empty area name, yields a new ProvinceBean named 全国 with
     * every other field at its default. That bean is not written back to the cache.
     */
    public static GetAreaEntity.DatasBean.ProvinceBean loadGroupBuyArea() {
        GetAreaEntity.DatasBean.ProvinceBean groupBuyArea = CacheUtils.getObject("group_buy_area", GetAreaEntity.DatasBean.ProvinceBean.class);
        if (groupBuyArea == null || TextUtils.isEmpty(groupBuyArea.getArea_name())) {
            groupBuyArea = new GetAreaEntity.DatasBean.ProvinceBean();
            groupBuyArea.setArea_name("全国");
        } else {
            groupBuyArea = CacheUtils.getObject("group_buy_area", GetAreaEntity.DatasBean.ProvinceBean.class);
        }
        return groupBuyArea;
    }

    /**
     * "30" is checked first, so it shows 按车发货 even when IsOrderDelivery is true. "35", "40" or the
     * flag show 发车记录, and anything else hides the view.
     */
    public static void updateDeliveryHint(String status, boolean IsOrderDelivery, TextView textView) {
        if (status.equals("30")) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("按车发货");
        } else if (status.equals("35") || status.equals("40") || IsOrderDelivery) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("发车记录");
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public static String removeWhitespace(String string) {
        // \s* covers every whitespace run, and its empty matches replace nothing, so " a b\n"
        // becomes "ab". A null string becomes "".
        return string != null ? Pattern.compile("\\s*|\t|\r|\n").matcher(string).replaceAll("") : "";
    }
}
