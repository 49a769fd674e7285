// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.SinglePicker (library not served); written from the app's calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列滚轮，选项显示为 item.toString()；确定时回调（序号, 选项）。
 */
public class SinglePicker<T> extends WheelPicker {
    private final List<T> mItems = new ArrayList<>();
    private int mSelectedIndex;
    private OnItemPickListener<T> mListener;
    private NumberPicker mWheel;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public void setSelectedIndex(int index) {
        mSelectedIndex = Math.max(0, Math.min(index, mItems.size() - 1));
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        mListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setGravity(Gravity.CENTER);
        mWheel = newWheel();
        List<String> names = new ArrayList<>();
        for (T item : mItems) {
            names.add(String.valueOf(item));
        }
        fill(mWheel, names, mSelectedIndex);
        mWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mSelectedIndex = newVal;
            }
        });
        layout.addView(mWheel, wheelParams());
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (mListener != null && !mItems.isEmpty()) {
            mListener.onItemPicked(mSelectedIndex, mItems.get(mSelectedIndex));
        }
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }
}
