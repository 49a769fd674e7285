/*
 * mCalendar is shared by every step. setInitDate seeds it, displayDialog opens the date picker at
 * its value, and onDateSet writes the chosen day back into it. Then either the time picker runs
 * and writes hour and minute, or writeText formats the calendar straight into the TextView.
 * Without a fresh setInitDate call, the dialog opens at the creation time or at the last value
 * picked.
 */
package com.alrato.bdhr.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框：选好的日期直接写进 setTextView 给的 TextView。
 * 不显示时分时文字为 "yyyy-MM-dd"，显示时分时先选日期再选时间，文字为 "yyyy-MM-dd HH:mm"。
 */
public class PickDateDialog {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    private final Activity mActivity;
    private TextView mTextView;
    /**
     * Defaults to true, so the time picker follows the date picker unless it is turned off.
     */
    private boolean mShowHourMinute = true;
    private final Calendar mCalendar = Calendar.getInstance();

    public PickDateDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setTextView(TextView textView) {
        this.mTextView = textView;
    }

    public void setShowHourMinute(boolean show) {
        this.mShowHourMinute = show;
    }

    /**
     * 对话框打开时的初始日期；空串、"未选择" 或无法解析的文字都从今天开始。
     */
    public void setInitDate(String date) {
        // Resetting to now first means any text that cannot be parsed leaves today's date in the
        // calendar.
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        if (date == null) {
            return;
        }
        date = date.trim();
        // The date-and-time pattern is tried first because parse(String) does not need to use up
        // the whole text. The date-only pattern would also accept a date-time string and drop its
        // time.
        for (String pattern : new String[]{DATE_TIME, DATE}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
                // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
                // rolling them into the next unit.
                f.setLenient(false);
                // A date-only match leaves the time at midnight, so the time picker would then
                // start at 00:00.
                mCalendar.setTime(f.parse(date));
                return;
            } catch (ParseException ignored) {
            }
        }
    }

    public void displayDialog() {
        DatePickerDialog dialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only year, month and day change here. The hour and minute from earlier stay as
                // they were. DatePicker months are 0-based, like Calendar's.
                mCalendar.set(year, month, dayOfMonth);
                if (mShowHourMinute) {
                    pickTime();
                } else {
                    writeText();
                }
            }
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void pickTime() {
        new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mCalendar.set(Calendar.MINUTE, minute);
                writeText();
            }
        }, mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE), true).show();
    }

    private void writeText() {
        // Without a TextView, the choice stays only in mCalendar.
        if (mTextView != null) {
            String pattern = mShowHourMinute ? DATE_TIME : DATE;
            mTextView.setText(new SimpleDateFormat(pattern, Locale.CHINA).format(mCalendar.getTime()));
        }
    }
}
