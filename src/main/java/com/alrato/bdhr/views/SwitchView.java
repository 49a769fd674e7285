/*
 * Keeps two separate states. mOpened is the logical on or off value. mProgress runs from 0 to 1
 * and drives drawing only. A click either toggles directly or asks the listener. toggleSwitch sets
 * mOpened at once and animates mProgress from its current value. setOpened moves both immediately.
 * onDraw colours the track by blending grey to blue on mProgress and slides the knob along the
 * same value.
 */
package com.alrato.bdhr.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * iOS 风格开关。点击时只询问监听器（toggleToOn / toggleToOff），由监听器决定是否调用
 * toggleSwitch 真正切换；没有监听器时点击直接切换。setOpened 立即生效，不回调。
 */
public class SwitchView extends View {

    private static final int COLOR_ON = Color.parseColor("#4078FF");
    private static final int COLOR_OFF = Color.parseColor("#E3E3E3");

    /**
     * mOpened changes before the animation ends, so a click during an animation reads the new
     * state.
     */
    private boolean mOpened = false;
    private boolean mShadow = false;
    /** 0 = 关，1 = 开；动画期间在两者之间 */
    private float mProgress = 0f;
    /**
     * Kept so that a later call can cancel a running animation before it starts another.
     */
    private ValueAnimator mAnimator;
    private OnStateChangedListener mListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    // Without a listener, a click starts the animation in toggleSwitch.
                    toggleSwitch(!mOpened);
                } else if (mOpened) {
                    // With a listener the view does not change until the listener calls
                    // toggleSwitch or setOpened.
                    mListener.toggleToOff(SwitchView.this);
                } else {
                    mListener.toggleToOn(SwitchView.this);
                }
            }
        });
    }

    /** 立即设置状态（无动画、不回调） */
    public void setOpened(boolean opened) {
        if (mAnimator != null) {
            // Cancelling stops the old animator's updates, so a frame from it cannot overwrite the
            // progress set below.
            mAnimator.cancel();
        }
        mOpened = opened;
        mProgress = opened ? 1f : 0f;
        invalidate();
    }

    /** 带动画切换到给定状态 */
    public void toggleSwitch(boolean opened) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mOpened = opened;
        // Starting from the current mProgress means a reversal during an animation continues from
        // where the knob is. The duration stays 200ms whatever the distance.
        mAnimator = ValueAnimator.ofFloat(mProgress, opened ? 1f : 0f).setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void setShadow(boolean shadow) {
        mShadow = shadow;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // The default size is 50 x 30dp. resolveSize still follows the parent's EXACTLY or AT_MOST
        // limits.
        setMeasuredDimension(resolveSize((int) (50 * d), widthMeasureSpec),
                resolveSize((int) (30 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Track height is capped at width / 1.5 so the knob has room to travel. Example: a 120 x
        // 90px area gives h2 = 80, centred with top offset 5.
        float h2 = Math.min(h, w / 1.5f);
        float left = getPaddingLeft();
        float top = getPaddingTop() + (h - h2) / 2;
        float r = h2 / 2;

        // 轨道：颜色随进度从灰过渡到蓝
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(blend(COLOR_OFF, COLOR_ON, mProgress));
        mRect.set(left, top, left + w, top + h2);
        canvas.drawRoundRect(mRect, r, r, mPaint);

        // 圆钮
        float inset = h2 * 0.07f;
        float knobR = r - inset;
        // The knob centre moves from left + r to left + w - r. Example: w = 150 and r = 45 put it
        // at 45 when off, 75 halfway and 105 when on.
        float cx = left + r + (w - 2 * r) * mProgress;
        float cy = top + r;
        if (mShadow) {
            mPaint.setColor(0x33000000);
            // The shadow is the same circle drawn in translucent black and shifted down slightly,
            // under the white knob.
            canvas.drawCircle(cx, cy + inset * 0.8f, knobR, mPaint);
        }
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, knobR, mPaint);
    }

    private static int blend(int from, int to, float f) {
        // Each channel is interpolated linearly and truncated to an int. Example: a channel going
        // from 200 to 100 at f = 0.25 gives 175.
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
