/*
 * start() runs a linear 0-to-1 animator for DURATION and stores each frame's value in mProgress.
 * onDraw turns mProgress into a blue arc that starts at 12 o'clock over a translucent disc and
 * ring, with mText centred on top. The view does nothing itself when the arc completes. Detaching
 * from the window stops the animator.
 */
package com.alrato.bdhr.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 闪屏页右上角的圆形倒计时“跳过”按钮：start() 后圆环在 2500ms（闪屏停留时间）内走完一圈，
 * stop() 停止。点击由外部 OnClickListener 处理。
 */
public class RoundProgressBar extends View {

    private static final long DURATION = 2500;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mProgress = 0f;
    private ValueAnimator mAnimator;
    /**
     * Default label until setText replaces it.
     */
    private String mText = "跳过";

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void start() {
        // Stopping first means repeated start() calls never leave two animators updating
        // mProgress.
        stop();
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Clearing the field makes a second stop() call a no-op.
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the animator from invalidating a view that is no longer attached.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is a 40dp square, still limited by the parent's specs.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float stroke = 2 * d;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The radius is pulled in by the stroke width so the ring stays inside the view. Example:
        // 80px at density 2 gives cx = 40, stroke 4 and r = 36.
        float r = Math.min(cx, cy) - stroke;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x66000000);
        canvas.drawCircle(cx, cy, r, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0x55FFFFFF);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPaint.setColor(Color.parseColor("#4078FF"));
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        // An angle of -90 degrees is the top of the circle. Progress 0.25 sweeps 90 degrees, to 3
        // o'clock.
        canvas.drawArc(mOval, -90, 360 * mProgress, false, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        // Text size follows the radius. With r = 36 it is 21.6px.
        mPaint.setTextSize(r * 0.6f);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Subtracting the average of ascent and descent centres the glyphs vertically on cy.
        canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2, mPaint);
    }
}
