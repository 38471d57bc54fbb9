/*
 * Shows a date, time or combined date-and-time picker and writes the chosen value into a TextView.
 * The mode value passed to a constructor decides which dialog showPickerDialog opens. The
 * date-only and time-only modes use the platform picker dialogs and also pass the text to an
 * optional callback. The combined mode inflates a layout holding a DatePicker and a TimePicker,
 * and both pickers feed one shared listener. That listener rebuilds dateTimeText and the dialog
 * title on every change, and OK copies the text to the target view.
 */
package com.lanvano.seller.util;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.android.common.utils.DateUtils;

import java.util.Calendar;

public class DateTimeDialog extends DateUtils {
    private DatePicker datePicker;
    private TimePicker timePicker;
    /**
     * Holds the combined dialog's title text, which OK writes to targetView; initDateTime seeds it
     * and dateChangedListener rewrites it on each change.
     */
    private String dateTimeText;
    /**
     * Chooses the picker: 1 opens a date-only dialog, 2 a time-only dialog, and any other value,
     * including the default 0, opens the combined dialog.
     */
    private int mode = 0;
    private AlertDialog dialog;
    private Context context;
    private TextView targetView;
    /**
     * Only the date-only and time-only branches call this, and they check it for null first.
     */
    private DateTimePickerDialog.DateTimeCallback callback;

    /**
     * Leaves callback null, so a selection only updates targetView.
     */
    public DateTimeDialog(Context context, TextView targetView, int mode) {
        this.context = context;
        this.mode = mode;
        this.targetView = targetView;
    }

    public DateTimeDialog(Context context, TextView targetView, DateTimePickerDialog.DateTimeCallback callback, int mode) {
        this.context = context;
        this.mode = mode;
        this.targetView = targetView;
        this.callback = callback;
    }

    public void showPickerDialog() {
        // The current moment seeds the date-only and time-only dialogs.
        Calendar calendar = Calendar.getInstance();
        switch (mode) {
            default:
                LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
                        .inflate(ResourceLookup.getLayoutId("view_datetime"), null);
                datePicker = (DatePicker) layout.findViewById(ResourceLookup.getViewId("datepicker"));
                timePicker = (TimePicker) layout.findViewById(ResourceLookup.getViewId("timepicker"));
                // Moves both pickers to now and registers dateChangedListener on the date picker;
                // the time picker gets its listener on the next lines.
                initDateTime(datePicker, timePicker);
                timePicker.setIs24HourView(true);
                timePicker.setOnTimeChangedListener(timeChangedListener);
                dialog = new AlertDialog.Builder(context).setTitle(dateTimeText).setView(layout)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                targetView.setText(dateTimeText);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Cancelling the combined dialog clears any earlier text in
                                // targetView instead of leaving it.
                                targetView.setText("");
                            }
                        }).show();
                // Runs after show() has assigned dialog, because the listener sets its title; the
                // zero arguments are ignored since the listener reads the pickers directly.
                dateChangedListener.onDateChanged(null, 0, 0, 0);
                break;
            case 1:
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        // Reads the date back from the picker, not from the callback arguments;
                        // the time of day stays at the current clock, which the yyyy-MM-dd format
                        // drops.
                        calendar.set(view.getYear(), view.getMonth(), view.getDayOfMonth());
                        targetView.setText(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                        if (callback != null)
                            callback.onDateTimeSelected(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
                    }
                }, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case 2:
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        Calendar calendar = Calendar.getInstance();
                        // Only hour and minute come from the picker; the fixed date fields never
                        // reach the HH:mm output.
                        calendar.set(1, 2, 5, view.getCurrentHour(), view.getCurrentMinute());
                        targetView.setText(DateUtils.formatDate(calendar.getTime(), "HH:mm"));
                        if (callback != null)
                            callback.onDateTimeSelected(DateUtils.formatDate(calendar.getTime(), "HH:mm"));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE), true)
                        .show();
                break;
        }
    }

    /**
     * Dereferences datePicker, timePicker and dialog, so it relies on the default branch of
     * showPickerDialog having set all three.
     */
    private DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {

        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            // Joins the picker date with the picker time; seconds keep the current clock value, so
            // the yyyy-MM-dd HH:mm:ss title shows the second at which the last change was made.
            calendar.set(datePicker.getYear(),
                    datePicker.getMonth(),
                    datePicker.getDayOfMonth(),
                    timePicker.getCurrentHour(),
                    timePicker.getCurrentMinute());

            dateTimeText = formatDate(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
            dialog.setTitle(dateTimeText);
        }
    };
    private TimePicker.OnTimeChangedListener timeChangedListener = new TimePicker.OnTimeChangedListener() {
        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            // Time changes are routed through the date listener so that one method rebuilds the
            // title from both pickers.
            dateChangedListener.onDateChanged(null, 0, 0, 0);
        }
    };

    /**
     * showPickerDialog ignores the return value; what it needs are the side effects, which seed
     * dateTimeText and move both pickers to the current time.
     */
    private String initDateTime(DatePicker datePicker, TimePicker timePicker) {
        Calendar calendar = Calendar.getInstance();
        dateTimeText = calendar.get(Calendar.YEAR) + "-"
                + calendar.get(Calendar.MONTH) + "-"
                + calendar.get(Calendar.DAY_OF_MONTH) + " "
                + calendar.get(Calendar.HOUR_OF_DAY) + ":"
                + calendar.get(Calendar.MINUTE) +
                calendar.get(Calendar.SECOND);

        // Passing dateChangedListener here is what makes date changes update the title.
        datePicker.init(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), dateChangedListener);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

        return dateTimeText;
    }
}
