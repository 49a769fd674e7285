/*
 * Draws a row of five coloured dots with a caption under them and bounces the dots one after
 * another as a loading indicator. The constructors read the dot colours and the caption from XML
 * attributes, and onMeasure sets the dot radius and the vertical centre line. startAnimation
 * starts one repeating ValueAnimator per dot. Each frame callback moves that dot's entry in
 * translateYFloats and requests a redraw, and onDraw shifts each dot by its entry.
 */
package com.alrato.bdhr.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.alrato.bdhr.R;
import com.alrato.bdhr.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RswProgressView extends View {
    private int mHeight = 0;
    private int mPointRadius;
    private Paint mPaint;
    /**
     * Holds one colour per dot, in dot-index order. onDraw indexes it with the same i as
     * translateYFloats.
     */
    private int[] COLORS;
    private static final int POINT_NUM = 5;
    private static final int COLOR_1 = R.color.color1;
    private static final int COLOR_2 = R.color.color2;
    private static final int COLOR_3 = R.color.color3;
    private static final int COLOR_4 = R.color.color4;
    private static final int COLOR_5 = R.color.color5;
    private ValueAnimator bounceAnim;
    private Context mContext;
    /**
     * Vertical pixel offset of each dot: 0 is the resting line and negative values are upward. The
     * animator callbacks write it and onDraw reads it.
     */
    private float[] translateYFloats;
    private List<ValueAnimator> animators = new ArrayList<>();
    /**
     * Pixels each dot moves per animation frame; the sign flips at the top of the bounce and again
     * at rest.
     */
    private float[] dotSteps;
    private String progressText = "";

    public RswProgressView(Context context) {
        super(context);
        this.mContext = context;
        init(null, 0);
    }

    public RswProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs, 0);
    }

    public RswProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.RswProgressView, defStyle, 0);

        int color1 = a.getColor(R.styleable.RswProgressView_rswColor1, mContext.getResources().getColor(COLOR_1));
        int color2 = a.getColor(R.styleable.RswProgressView_rswColor2, mContext.getResources().getColor(COLOR_2));
        int color3 = a.getColor(R.styleable.RswProgressView_rswColor3, mContext.getResources().getColor(COLOR_3));
        int color4 = a.getColor(R.styleable.RswProgressView_rswColor4, mContext.getResources().getColor(COLOR_4));
        int color5 = a.getColor(R.styleable.RswProgressView_rswColor5, mContext.getResources().getColor(COLOR_5));
        progressText = a.getString(R.styleable.RswProgressView_rswProgressText);
        // Falls back to an empty caption so that measureText and drawText in onDraw always get a
        // non-null string.
        if (progressText == null) progressText = "";
        a.recycle();
        COLORS = new int[]{color1, color2, color3, color4, color5};
        translateYFloats = new float[COLORS.length];
        dotSteps = new float[]{6, 6, 6, 6, 6};
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferredWidth = getSize(widthMeasureSpec);
        int preferredHeight = getSize(heightMeasureSpec);

        setMeasuredDimension(preferredWidth, preferredHeight);
        // The radius is only set here, so the bounce height that startAnimation computes from it
        // depends on measurement having already run.
        mPointRadius = DensityUtil.dp2px(mContext, 4);
        // The dots sit on the vertical midpoint, and the caption is drawn relative to the same
        // line.
        mHeight = preferredHeight / 2;
    }

    /**
     * With EXACTLY or AT_MOST the view takes the full spec size; with UNSPECIFIED it falls back to
     * 200dp.
     */
    private int getSize(int measureSpec) {
        int preferredSize = DensityUtil.dp2px(mContext, 200);
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int resultSize;
        if (specMode == MeasureSpec.EXACTLY || specMode == MeasureSpec.AT_MOST) {
            resultSize = specSize;
        } else {
            resultSize = preferredSize;
        }
        return resultSize;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        float DISTANCEBETWEENPOINT = DensityUtil.dp2px(mContext, 10);  //小圆点之间的距离
        int width = getWidth();
        float centerX = width / 2;
        for (int i = 0; i < POINT_NUM; i++) {
            mPaint.setColor(COLORS[i]);
            canvas.save();
            // The (2 - i) factor centres dot 2 on centerX, with one diameter plus the gap between
            // neighbouring centres.
            canvas.translate((2 - i) * (mPointRadius * 2 + DISTANCEBETWEENPOINT) + centerX, translateYFloats[i]);//带上偏移量
            canvas.drawCircle(0, mHeight, mPointRadius, mPaint);
            canvas.restore();
        }
        mPaint.setTextSize(DensityUtil.dp2px(mContext, 16));
        mPaint.setColor(mContext.getResources().getColor(R.color.c44));
        int textPy = DensityUtil.dp2px(mContext, 40);
        // Subtracting half the measured text width centres the caption on centerX, with its
        // baseline 40dp below the dots' centre line.
        canvas.drawText(progressText, centerX - (int) mPaint.measureText(progressText) / 2, mHeight + textPy, mPaint);
    }

    public void startAnimation() {
        final int[] silenceTime = {400, 320, 240, 160, 80}; //定义五个点的启动延迟，制造参差不齐的效果
        // Peak height is four dot diameters; with the 4dp radius that comes to 32dp.
        final float YHeight = mPointRadius * 8;
        // Cancelling first keeps repeated calls from stacking a second set of animators onto the
        // same dots.
        cancelAnimators();
        for (int i = 0; i < POINT_NUM; i++) {
            final int finalI = i;
            // The animated float value is never read; the animator only serves as a frame tick
            // that runs the listener below.
            bounceAnim = ValueAnimator.ofFloat(0f, -YHeight, 0f);
            animators.add(bounceAnim);
            bounceAnim.setDuration(500);
            bounceAnim.setRepeatCount(ValueAnimator.INFINITE);
            bounceAnim.setStartDelay(silenceTime[i]);
            bounceAnim.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {

                            // The step is a fixed pixel amount per frame, not tied to elapsed
                            // time. For example, with a 32px peak the offset goes -6, -12, … -36.
                            // It passes the peak, so the step flips, and then the offset returns
                            // -30 … 0.
                            translateYFloats[finalI] = translateYFloats[finalI] - dotSteps[finalI];
                            if (Math.abs(translateYFloats[finalI]) >= YHeight) dotSteps[finalI] = -dotSteps[finalI];
                            // Whole-number steps of equal size on the way up and down land back on
                            // exactly 0, so this exact comparison matches.
                            if (Math.abs(translateYFloats[finalI]) == 0) {
                                dotSteps[finalI] = -dotSteps[finalI]; //回到初始位置：反转方向并暂停1200毫秒
                                // Pause and later resume the animator that drives this dot.
                                final ValueAnimator current = animation;
                                current.pause();
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        current.resume();
                                    }
                                }, 1200);

                            }
                            postInvalidate();
                        }
                    });

            bounceAnim.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops all callbacks once the view leaves the window, so no animator keeps calling
        // postInvalidate or postDelayed on it.
        cancelAnimators();
    }

    private void cancelAnimators() {
        for (ValueAnimator anim : animators) {
            anim.cancel();
        }
        animators.clear();
    }

}
