/*
 * Runs a dialog with a DatePicker and a TimePicker and returns the picked moment as yyyy-MM-dd
 * HH:mm text. show2 inflates the layout, seeds the pickers through initPickers, and registers this
 * object as the listener for both pickers. Every change reaches onDateChanged, which reads both
 * pickers, stores the text and shows it as the dialog title. OK then hands that text to the target
 * TextView and the callback. The start value comes in as year年month月day日 hour:minute text, which
 * parseDateTime splits apart with cutSubstring.
 */
package com.lanvano.seller.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.android.common.utils.LogUtil;
import com.lanvano.seller.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimePickerDialog implements DatePicker.OnDateChangedListener,
        TimePicker.OnTimeChangedListener {
    private DatePicker datePicker;
    private TimePicker timePicker;
    private AlertDialog dialog;
    private Context context;
    /**
     * Expected in the form year年month月day日 hour:minute; null or empty means start at the current
     * time.
     */
    private String initialDateTime;
    /**
     * Set only by onDateChanged; it is the text that OK passes to the TextView and the callback.
     */
    private String dateTimeText;

    public DateTimePickerDialog(Context context, String initialDateTime) {
        this.context = context;
        this.initialDateTime = initialDateTime;
    }

    public void initPickers(DatePicker datePicker, TimePicker timePicker) {
        Calendar calendar = Calendar.getInstance();
        // With no start value the pickers use the current time, and the built string is stored
        // back in the form parseDateTime reads, so a later call parses the same moment.
        if (initialDateTime == null || "".equals(initialDateTime)) {
            //初始化当前年月日
            initialDateTime = calendar.get(Calendar.YEAR) + "年"
                    + (calendar.get(Calendar.MONTH) + 1) + "月"
                    + calendar.get(Calendar.DAY_OF_MONTH) + "日" + " "
                    + calendar.get(Calendar.HOUR_OF_DAY) + ":"
                    + calendar.get(Calendar.MINUTE);
        } else {
            // A value missing any marker makes parseDateTime throw NumberFormatException, because
            // cutSubstring returns an empty string for that part.
            calendar = parseDateTime(initialDateTime);
        }

        // Registers this object, so date changes reach onDateChanged.
        datePicker.init(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), this);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
    }

    /**
     * Receives the yyyy-MM-dd HH:mm text when OK is pressed.
     */
    public interface DateTimeCallback {
        public void onDateTimeSelected(String dateTime);
    }


    /**
     * The picker and dialog fields are set only here, so onDateChanged and onTimeChanged depend on
     * this having run; callback must not be null, since OK calls it without a check.
     */
    public AlertDialog show2(final TextView targerTextView, final DateTimeCallback callback) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout dateTimeLayout = (LinearLayout) inflater.inflate(
                R.layout.activity_common_datetime, null);

        datePicker = (DatePicker) dateTimeLayout.findViewById(R.id.datepicker);
        timePicker = (TimePicker) dateTimeLayout.findViewById(R.id.timepicker);
        initPickers(datePicker, timePicker);
        timePicker.setIs24HourView(true);
        timePicker.setOnTimeChangedListener(this);
        dialog = new AlertDialog.Builder(context).setView(dateTimeLayout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        targerTextView.setText(dateTimeText);
                        callback.onDateTimeSelected(dateTimeText);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                }).show();

        // Runs after show() assigns dialog, so setTitle works; it sets the first title and fills
        // dateTimeText, which would otherwise still be null if OK were pressed without touching
        // the pickers.
        onDateChanged(null, 0, 0, 0);
        return dialog;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        onDateChanged(null, 0, 0, 0);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
        // The arguments are ignored and both pickers are read instead, so the same code serves
        // date and time changes; seconds come from the current clock but the format drops them.
        Calendar calendar = Calendar.getInstance();
        calendar.set(datePicker.getYear(), datePicker.getMonth(),
                datePicker.getDayOfMonth(), timePicker.getCurrentHour(),
                timePicker.getCurrentMinute());

        dateTimeText = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar
                .getTime());
        LogUtil.log(dateTimeText);
        dialog.setTitle(dateTimeText);
    }


    /**
     * Traced on 2014年4月25日 20:15, date is 2014年4月25 and time is " 20:15". That gives year 2014,
     * month_day 4月25, month 4, day 25, hour 20 and minue 15 after trim. Month is reduced by one to
     * 3 because Calendar months start at zero, and seconds keep the current clock value.
     */
    private Calendar parseDateTime(String dateTimeStr) {
        Calendar calendar = Calendar.getInstance();
        //年月日截取
        String date = cutSubstring(dateTimeStr, "日", "index", "front");
        String time = cutSubstring(dateTimeStr, "日", "index", "back");
        String year = cutSubstring(date, "年", "index", "front");
        String month_day = cutSubstring(date, "年", "index", "back");
        String month = cutSubstring(month_day, "月", "index", "front");
        String day = cutSubstring(month_day, "月", "index", "back");
        String hour = cutSubstring(time, ":", "index", "front");
        String minue = cutSubstring(time, ":", "index", "back");

        calendar.set(Integer.valueOf(year.trim()), Integer.valueOf(month.trim()) - 1,
                Integer.valueOf(day.trim()), Integer.valueOf(hour.trim()),
                Integer.valueOf(minue.trim()));

        return calendar;
    }

    // 截取子字符串
    // String dateTime = "2014年4月25日 20:15";
    //
    // 以年为例：姿势1 String year = cutSubstring(dateTime, "年", "index", "front");
    // 结果：year = "2014"
    // 姿势2 String year = cutSubstring(dateTime, "年", "lastIndex", "front");
    // 结果：year = "2014"
    //
    // 以月为例：姿势1 String month = cutSubstring(dateTime, "月", "index", "front");
    // 结果：month = "2014年4"
    // 姿势2 String month = cutSubstring(dateTime, "月", "lastIndex", "front");
    // 结果：month = "2014年4"
    //
    // 以日为例：姿势1 String day = cutSubstring(dateTime, "日", "index", "front");
    // 结果：day = "2014年4月25"
    // 姿势2 String day = cutSubstring(dateTime, "日", "lastIndex", "front");
    // 结果：day = "2014年4月25"
    //
    // 以年为例：姿势1 String year = cutSubstring(dateTime, "年", "index", "back");
    // 结果：year = "4月25日 20:15"
    // 姿势2 String year = cutSubstring(dateTime, "年", "lastIndex", "back");
    // 结果：year = "4月25日 20:15"
    //
    // 以月为例：姿势1 String month = cutSubstring(dateTime, "月", "index", "back");
    // 结果：month = "25日 20:15"
    // 姿势2 String month = cutSubstring(dateTime, "月", "lastIndex", "back");
    // 结果：month = "25日 20:15"
    //
    // 以日为例：姿势1 String day = cutSubstring(dateTime, "日", "index", "back");
    // 结果：day = " 20:15"
    // 姿势2 String day = cutSubstring(dateTime, "日", "lastIndex", "back");
    // 结果：day = " 20:15"
    public static String cutSubstring(String srcText, String tarText,
                                      final String indexFlag, final String whatSideFlag) {
        // Any indexFlag other than index (ignoring case) selects lastIndexOf, and any whatSideFlag
        // other than front selects the part after the match.
        int index = 0;
        // 使用indexOf("*")
        if (indexFlag.equalsIgnoreCase("index")) {
            index = srcText.indexOf(tarText);
        }
        // 使用lastIndexOf("*")
        else {
            index = srcText.lastIndexOf(tarText);
        }
        /** 获取子字符串前边的值 */
        if (whatSideFlag.equalsIgnoreCase("front")) {
            if (index != -1) {
                return srcText.substring(0, index);
            }
        }
        /** 获取子字符串后边的值 */
        else {
            if (index != -1) {
                // The back part starts one character past the match start, which for the
                // single-character markers used by parseDateTime falls just after the marker.
                return srcText.substring(index + 1, srcText.length());
            }
        }
        // Reached for either side when tarText does not occur in srcText.
        return "";
    }

}
