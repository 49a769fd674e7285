// Stand-in for AndroidPicker's picker base (cn.qqtheme.framework, not served); written from the app's calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * 底部弹出的选择框：顶栏（取消 / 标题 / 确定）+ 子类给出的滚轮（NumberPicker）。
 * 点“确定”时子类回调所选内容，再关闭。
 */
public abstract class WheelPicker {
    protected final Activity mActivity;
    private Dialog mDialog;
    private TextView mTitleView;
    private boolean mCancelOnTouchOutside = true;
    private boolean mUseWeight = true;
    private int mTopPadding;
    private CharSequence mCancelText = "取消", mSubmitText = "确定", mTitleText = "";
    private int mTopLineColor = 0xFFDDDDDD, mPressedTextColor = 0xFF0288CE, mDividerColor = 0xFF0288CE;
    private int mSubmitTextColor = Color.BLACK, mCancelTextColor = Color.BLACK;
    protected int mLabelTextColor = Color.BLACK, mTextColor = Color.BLACK;

    public WheelPicker(Activity activity) {
        mActivity = activity;
    }

    /** 中间的滚轮区域 */
    protected abstract View makeCenterView();

    /** 点“确定”时回调 */
    protected abstract void onSubmit();

    public void setCanceledOnTouchOutside(boolean cancel) { mCancelOnTouchOutside = cancel; }
    public void setUseWeight(boolean useWeight) { mUseWeight = useWeight; }
    public void setTopPadding(int px) { mTopPadding = px; }
    public void setCancelText(CharSequence text) { mCancelText = text; }
    public void setSubmitText(CharSequence text) { mSubmitText = text; }
    public void setTopLineColor(int color) { mTopLineColor = color; }
    public void setPressedTextColor(int color) { mPressedTextColor = color; }
    public void setLineColor(int color) { mDividerColor = color; }
    public void setDividerColor(int color) { mDividerColor = color; }
    public void setSubmitTextColor(int color) { mSubmitTextColor = color; }
    public void setCancelTextColor(int color) { mCancelTextColor = color; }
    public void setLabelTextColor(int color) { mLabelTextColor = color; }
    public void setTextColor(int color) { mTextColor = color; }

    public void setTitleText(CharSequence text) {
        mTitleText = text;
        if (mTitleView != null) {
            mTitleView.setText(text);
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void show() {
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout top = new LinearLayout(mActivity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(0, mTopPadding, 0, mTopPadding);
        TextView cancel = button(mCancelText, mCancelTextColor);
        mTitleView = new TextView(mActivity);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setText(mTitleText);
        TextView submit = button(mSubmitText, mSubmitTextColor);
        top.addView(cancel);
        top.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit);
        root.addView(top);
        View line = new View(mActivity);
        line.setBackgroundColor(mTopLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(makeCenterView());

        mDialog = new Dialog(mActivity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(mCancelOnTouchOutside);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        mDialog.show();
    }

    private TextView button(CharSequence text, int color) {
        TextView tv = new TextView(mActivity);
        tv.setText(text);
        int[][] states = {{android.R.attr.state_pressed}, {}};
        tv.setTextColor(new ColorStateList(states, new int[]{mPressedTextColor, color}));
        int pad = (int) (15 * mActivity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    /** 一列滚轮（可带单位标签，如“年”），按 useWeight 平分宽度 */
    protected LinearLayout.LayoutParams wheelParams() {
        return mUseWeight ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected NumberPicker newWheel() {
        NumberPicker np = new NumberPicker(mActivity);
        np.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        np.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            np.setTextColor(mTextColor);
        }
        try { // 选中行的分隔线颜色：框架没有公开的设置方法
            java.lang.reflect.Field f = NumberPicker.class.getDeclaredField("mSelectionDivider");
            f.setAccessible(true);
            f.set(np, new ColorDrawable(mDividerColor));
        } catch (Exception ignored) {
        }
        return np;
    }

    protected TextView newLabel(String text) {
        TextView tv = new TextView(mActivity);
        tv.setText(text);
        tv.setTextColor(mLabelTextColor);
        return tv;
    }

    /** 换一组显示值并选中 index（先清空显示值，避免 NumberPicker 越界） */
    protected static void fill(NumberPicker np, List<String> values, int index) {
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(Math.max(0, values.size() - 1));
        np.setDisplayedValues(values.isEmpty() ? new String[]{""} : values.toArray(new String[0]));
        np.setValue(Math.max(0, Math.min(index, values.size() - 1)));
    }
}
