/*
 * Draws a two-position slider. The background is a bitmap or a light grey pill, and the knob is
 * half the view wide. text1 is centred on the left half and text2 on the right. A tap picks the
 * half that was touched. A drag moves the knob within bounds, and on release picks the half
 * holding the knob's centre. mDragX links touch handling and drawing: while it is non-negative it
 * overrides the rest position. On each release select stores the side and fires that side's
 * listener, even when the side is unchanged.
 */
package com.alrato.bdhr.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 两档滑块按钮（如性别）：背景图上有一个占一半宽度的滑块图，左边写 text1、右边写 text2。
 * 点按或拖动到左半边回调 HydropowerListener，到右半边回调 SoftFloorListener。开始时滑块在左边。
 */
public class AutoButton extends View {

    private Bitmap mBgBitmap;
    private Bitmap mBtnBitmap;
    private String mText1 = "";
    private String mText2 = "";
    private boolean mRight = false;
    /** 拖动中滑块左边缘的 x；-1 表示未拖动 */
    private float mDragX = -1;
    /**
     * x of the ACTION_DOWN touch. It is used both to test whether the finger passed touch slop and
     * as the origin of the drag offset.
     */
    private float mDownX;

    private HydropowerListener mHydropowerListener;
    private SoftFloorListener mSoftFloorListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF mRect = new RectF();

    public AutoButton(Context context) {
        this(context, null);
    }

    public AutoButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setBgBitmap(Bitmap bitmap) {
        mBgBitmap = bitmap;
        // The background bitmap's size becomes the measured size, so a new one needs a layout
        // pass; the knob bitmap only needs a redraw.
        requestLayout();
        invalidate();
    }

    public void setBtnBitmap(Bitmap bitmap) {
        mBtnBitmap = bitmap;
        invalidate();
    }

    public void setText1(String text) {
        mText1 = text == null ? "" : text;
        invalidate();
    }

    public void setText2(String text) {
        mText2 = text == null ? "" : text;
        invalidate();
    }

    public void setHydropowerListener(HydropowerListener listener) {
        mHydropowerListener = listener;
    }

    public void setSoftFloorListener(SoftFloorListener listener) {
        mSoftFloorListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Without a background bitmap the wanted size is 120×36dp; resolveSize then fits it to the
        // parent's constraints.
        int w = mBgBitmap != null ? mBgBitmap.getWidth() : (int) (120 * d);
        int h = mBgBitmap != null ? mBgBitmap.getHeight() : (int) (36 * d);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float half = w / 2f;
        mRect.set(0, 0, w, h);
        if (mBgBitmap != null) {
            canvas.drawBitmap(mBgBitmap, null, mRect, mPaint);
        } else {
            mPaint.setColor(Color.parseColor("#EEEEEE"));
            canvas.drawRoundRect(mRect, h / 2f, h / 2f, mPaint);
        }
        // The rest position is 0 for the left side or half for the right. During a drag mDragX is
        // used, already clamped to [0, half].
        float knobLeft = mDragX >= 0 ? mDragX : (mRight ? half : 0);
        mRect.set(knobLeft, 0, knobLeft + half, h);
        if (mBtnBitmap != null) {
            canvas.drawBitmap(mBtnBitmap, null, mRect, mPaint);
        } else {
            mPaint.setColor(Color.parseColor("#4078FF"));
            canvas.drawRoundRect(mRect, h / 2f, h / 2f, mPaint);
        }
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Baseline that centres the text vertically. ascent is negative, so subtracting the mean
        // of ascent and descent moves it below the middle.
        float y = h / 2f - (fm.ascent + fm.descent) / 2;
        // This is the same as knobLeft < half / 2. With w = 200, a knob at 49 makes text1 white
        // and a knob at 50 makes text2 white.
        boolean leftSelected = knobLeft + half / 2 < half;
        mPaint.setColor(leftSelected ? Color.WHITE : Color.parseColor("#666666"));
        canvas.drawText(mText1, half / 2, y, mPaint);
        mPaint.setColor(leftSelected ? Color.parseColor("#666666") : Color.WHITE);
        canvas.drawText(mText2, half + half / 2, y, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float half = getWidth() / 2f;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                // Keeps a scrolling parent from intercepting the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The gesture stays a tap until the finger moves past touch slop. Once mDragX is
                // set, every move is tracked.
                if (mDragX < 0 && Math.abs(event.getX() - mDownX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                float start = mRight ? half : 0;
                // The knob starts from its rest position plus the finger's movement, then is
                // clamped. Example: half = 100 resting right (start 100), finger moved -30, so
                // mDragX = 70.
                mDragX = Math.max(0, Math.min(half, start + event.getX() - mDownX));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                boolean right;
                if (mDragX >= 0) {
                    // Same rule as the text colouring. With mDragX = 70 and half = 100, 70 + 50 =
                    // 120 ≥ 100, so the right side is chosen.
                    right = mDragX + half / 2 >= half;
                } else {
                    // A tap with no drag picks the half under the finger.
                    right = event.getX() >= half;
                }
                mDragX = -1;
                select(right);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel discards the drag and redraws at the previous rest position without
                // calling any listener.
                mDragX = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(boolean right) {
        mRight = right;
        invalidate();
        if (right) {
            if (mSoftFloorListener != null) {
                mSoftFloorListener.softFloor();
            }
        } else if (mHydropowerListener != null) {
            mHydropowerListener.hydropower();
        }
    }

    /** 滑块到左边（text1） */
    public interface HydropowerListener {
        void hydropower();
    }

    /** 滑块到右边（text2） */
    public interface SoftFloorListener {
        void softFloor();
    }
}
