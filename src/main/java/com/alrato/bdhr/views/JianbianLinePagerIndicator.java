/*
 * Draws a rounded gradient bar along the bottom edge of the view, under the current tab.
 * onPositionDataProvide stores the tab bounds, onPageScrolled turns the page position and offset
 * into the bar rectangle, and onDraw paints that rectangle with a gradient rebuilt to fit it. The
 * setters only store values, which take effect on the next scroll callback or redraw.
 */
package com.alrato.bdhr.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * 渐变色下划线指示器（MagicIndicator 的 IPagerIndicator）：画在标题下方的圆角线，翻页时两端分别按
 * start/end 插值器滑到下一个标题。线条从左到右渐变：只给一个颜色时由浅（40% 透明度）到深，
 * 多个颜色时依次渐变。
 */
public class JianbianLinePagerIndicator extends View implements IPagerIndicator {

    /** 线宽等于标题宽度 */
    public static final int MODE_MATCH_EDGE = 0;
    /** 线宽等于标题宽度（这里标题不单独报告内容宽度） */
    public static final int MODE_WRAP_CONTENT = 1;
    /** 线宽固定为 lineWidth，居中于标题 */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors;
    private List<PositionData> mPositionDataList;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public JianbianLinePagerIndicator(Context context) {
        super(context);
        // Defaults are 3 dp high and 10 dp wide, converted to pixels with the screen density.
        float d = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * d;
        mLineWidth = 10 * d;
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle stays empty until the first onPageScrolled, so nothing is drawn before
        // then.
        if (mLineRect.width() <= 0) {
            return;
        }
        // The gradient spans the bar's own left and right edges, so it is rebuilt on each draw as
        // the bar moves.
        mPaint.setShader(shader());
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private Shader shader() {
        int[] colors;
        if (mColors == null || mColors.isEmpty()) {
            // Without colours, a fixed two-colour gradient is used.
            colors = new int[]{Color.parseColor("#664078FF"), Color.parseColor("#4078FF")};
        } else if (mColors.size() == 1) {
            int c = mColors.get(0);
            colors = new int[]{Color.argb((int) (Color.alpha(c) * 0.4f), Color.red(c), Color.green(c), Color.blue(c)), c};
        } else {
            colors = new int[mColors.size()];
            for (int i = 0; i < colors.length; i++) {
                colors[i] = mColors.get(i);
            }
        }
        return new LinearGradient(mLineRect.left, 0, mLineRect.right, 0, colors, null, Shader.TileMode.CLAMP);
    }

    private float[] edges(PositionData p) {
        float left, right;
        if (mMode == MODE_EXACTLY) {
            // Example: a tab from 50 to 150 with a line width of 30 gives a bar from 85 to 115.
            left = p.mLeft + (p.width() - mLineWidth) / 2;
            right = left + mLineWidth;
        } else {
            left = p.mLeft;
            right = p.mRight;
        }
        return new float[]{left, right};
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Both indices are clamped to the list, so on the last page the current and next tabs are
        // the same and the bar holds still.
        float[] cur = edges(mPositionDataList.get(Math.max(0, Math.min(position, last))));
        float[] next = edges(mPositionDataList.get(Math.max(0, Math.min(position + 1, last))));
        // Example with linear interpolators at offset 0.5: edges from 0 to 100 moving toward 100
        // to 180 give a bar from 50 to 140. Different start and end interpolators move the two
        // ends at different rates.
        float left = cur[0] + (next[0] - cur[0]) * mStartInterpolator.getInterpolation(positionOffset);
        float right = cur[1] + (next[1] - cur[1]) * mEndInterpolator.getInterpolation(positionOffset);
        float bottom = getHeight();
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public void setMode(int mode) {
        // Only the three MODE constants, 0 to 2, are accepted.
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // Null falls back to a linear interpolator, so onPageScrolled can always call
        // getInterpolation.
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }
}
