// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.DatePicker (library not served); written from the app's calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 年/月/日三列滚轮。月、日按范围与大小月联动；回调的月、日补足两位（"2024","03","09"），
 * 调用方按 yyyy-MM-dd 解析。
 */
public class DatePicker extends WheelPicker {
    private int mStartY = 1900, mStartM = 1, mStartD = 1, mEndY = 2100, mEndM = 12, mEndD = 31;
    private int mYear, mMonth, mDay;
    private boolean mResetWhileWheel = true;
    private OnYearMonthDayPickListener mPickListener;
    private OnWheelListener mWheelListener;
    private NumberPicker mYearWheel, mMonthWheel, mDayWheel;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        mStartY = year;
        mStartM = month;
        mStartD = day;
        clamp(false);
    }

    public void setRangeEnd(int year, int month, int day) {
        mEndY = year;
        mEndM = month;
        mEndD = day;
        clamp(false);
    }

    public void setSelectedItem(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
        clamp(false);
    }

    /** true：换年（月）时月、日回到该范围的第一项；false：尽量保留原来的月、日 */
    public void setResetWhileWheel(boolean reset) {
        mResetWhileWheel = reset;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        mPickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        mWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(mYear);
    }

    public String getSelectedMonth() {
        return two(mMonth);
    }

    public String getSelectedDay() {
        return two(mDay);
    }

    private static String two(int v) {
        return String.format(Locale.US, "%02d", v);
    }

    private int firstMonth(int y) { return y == mStartY ? mStartM : 1; }
    private int lastMonth(int y) { return y == mEndY ? mEndM : 12; }
    private int firstDay(int y, int m) { return y == mStartY && m == mStartM ? mStartD : 1; }

    private int lastDay(int y, int m) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return y == mEndY && m == mEndM ? Math.min(max, mEndD) : max;
    }

    /** 把选中值收进范围；reset 为 true 时月、日回到第一项 */
    private void clamp(boolean reset) {
        mYear = Math.max(mStartY, Math.min(mEndY, mYear));
        mMonth = reset ? firstMonth(mYear) : Math.max(firstMonth(mYear), Math.min(lastMonth(mYear), mMonth));
        mDay = reset ? firstDay(mYear, mMonth) : Math.max(firstDay(mYear, mMonth), Math.min(lastDay(mYear, mMonth), mDay));
    }

    private static List<String> range(int from, int to, boolean pad) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(pad ? two(i) : String.valueOf(i));
        }
        return list;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setGravity(Gravity.CENTER);
        mYearWheel = newWheel();
        mMonthWheel = newWheel();
        mDayWheel = newWheel();
        NumberPicker[] wheels = {mYearWheel, mMonthWheel, mDayWheel};
        String[] labels = {"年", "月", "日"};
        for (int i = 0; i < 3; i++) {
            LinearLayout cell = new LinearLayout(mActivity);
            cell.setGravity(Gravity.CENTER);
            cell.addView(wheels[i]);
            cell.addView(newLabel(labels[i]));
            layout.addView(cell, wheelParams());
        }
        fill(mYearWheel, range(mStartY, mEndY, false), mYear - mStartY);
        refreshWheels();
        mYearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mYear = mStartY + newVal;
                clamp(mResetWhileWheel);
                refreshWheels();
                if (mWheelListener != null) {
                    mWheelListener.onYearWheeled(newVal, getSelectedYear());
                }
            }
        });
        mMonthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mMonth = firstMonth(mYear) + newVal;
                if (mResetWhileWheel) {
                    mDay = firstDay(mYear, mMonth);
                }
                clamp(false);
                fill(mDayWheel, range(firstDay(mYear, mMonth), lastDay(mYear, mMonth), true), mDay - firstDay(mYear, mMonth));
                if (mWheelListener != null) {
                    mWheelListener.onMonthWheeled(newVal, getSelectedMonth());
                }
            }
        });
        mDayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mDay = firstDay(mYear, mMonth) + newVal;
                if (mWheelListener != null) {
                    mWheelListener.onDayWheeled(newVal, getSelectedDay());
                }
            }
        });
        return layout;
    }

    /** 月、日两列随年、月重建 */
    private void refreshWheels() {
        fill(mMonthWheel, range(firstMonth(mYear), lastMonth(mYear), true), mMonth - firstMonth(mYear));
        fill(mDayWheel, range(firstDay(mYear, mMonth), lastDay(mYear, mMonth), true), mDay - firstDay(mYear, mMonth));
    }

    @Override
    protected void onSubmit() {
        if (mPickListener != null) {
            mPickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
