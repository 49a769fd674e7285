/*
 * Splits the view's height into equal slots, one per entry in mLetters, and draws each entry
 * centred in its slot. Touches are mapped back to a slot with the same division. The listener
 * fires only when the touched slot changes, and mChoose records that slot so onDraw can highlight
 * it. setIndexText replaces the list and clears the selection.
 */
package com.alrato.bdhr.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 城市列表右侧的字母索引条：竖排画出字母，手指按下/滑动到哪个字母就回调哪个。
 */
public class SideBar extends View {

    private List<String> mLetters = new ArrayList<>(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"));
    /**
     * Index of the highlighted letter, or -1 when no letter is touched.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12 times scaledDensity is 12sp expressed in pixels, so the letters follow the user's
        // font size setting.
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** 换成实际出现的首字母 */
    public void setIndexText(List<String> letters) {
        // Copying the list means later changes to the caller's list do not affect the bar.
        mLetters = new ArrayList<>(letters);
        // The old index may point past the end of the new list or to a different letter, so the
        // selection is cleared.
        mChoose = -1;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.isEmpty()) {
            return;
        }
        // Example: a 540px-tall bar with the default 27 entries gives each letter a 20px slot.
        float itemHeight = (float) getHeight() / mLetters.size();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#4078FF") : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(i == mChoose);
            // ascent is negative, so subtracting the average of ascent and descent moves the
            // baseline down until the glyph is centred on the slot's middle.
            float y = itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mLetters.get(i), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) {
            // Returning false leaves touches unconsumed when there is nothing to pick.
            return false;
        }
        // This is the inverse of the slot layout. Example: y = 250 on a 540px bar with 27 entries
        // gives 12.5, which truncates to 12, the letter "M".
        int index = (int) (event.getY() / getHeight() * mLetters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                mChoose = -1;
                invalidate();
                break;
            default:
                setBackgroundColor(Color.parseColor("#22000000"));
                // Out-of-range touches and repeats of the same slot still darken the background
                // but do not call the listener.
                if (index != mChoose && index >= 0 && index < mLetters.size()) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(mLetters.get(index));
                    }
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture's moves coming to this view. Because
        // dispatchTouchEvent is overridden, onTouchEvent and any OnTouchListener are bypassed.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
