/*
 * mSource holds the plain text. apply() rebuilds it as a SpannableString in which each character's
 * alpha depends on mValue and a random per-character offset. The animator moves mValue up when the
 * text is shown and down when it is hidden. setText is overridden so that outside text becomes the
 * new mSource, while mInternal lets apply's own setText call pass straight through.
 */
package com.alrato.bdhr.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Random;

/**
 * 文字逐字随机淡入/淡出的 TextView。初始隐藏，toggle() 在显示与隐藏之间切换，
 * setDuration 设置一次切换的时长（默认 2500ms）。
 */
public class SecretTextView extends TextView {

    private CharSequence mSource;
    private float[] mOffsets;
    private float mValue;
    private boolean mVisible;
    /**
     * True only while apply() is handing its spannable to the superclass.
     */
    private boolean mInternal;
    private ValueAnimator mAnimator;

    public SecretTextView(Context context) {
        this(context, null);
    }

    public SecretTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SecretTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The superclass constructor can call setText before mAnimator exists. In that case the
        // override falls through to super.setText, so the text is captured again here.
        mSource = getText().toString();
        mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(2500);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                // mVisible has already been flipped by toggle(), so showing runs mValue from 0 to
                // 1 and hiding runs it from 1 to 0.
                mValue = mVisible ? f : 1f - f;
                apply();
            }
        });
        mValue = 0f;
        // mValue 0 makes every character fully transparent, which is why the view starts hidden.
        apply();
    }

    public void setDuration(int duration) {
        mAnimator.setDuration(duration);
    }

    public void toggle() {
        mVisible = !mVisible;
        // Restarting from the animator's beginning means a toggle during an animation starts the
        // new direction from fully shown or fully hidden, not from the current mValue.
        mAnimator.cancel();
        mAnimator.start();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!mInternal) {
            mSource = text == null ? "" : text.toString();
            // New text needs new random offsets. apply() also rebuilds them when the length
            // differs.
            mOffsets = null;
            // A null animator means the superclass constructor is still running, so the text goes
            // straight to super.setText.
            if (mAnimator != null) {
                apply();
                return;
            }
        }
        super.setText(text, type);
    }

    /** 按当前进度给每个字设置透明度：字 i 在进度越过它的随机偏移后开始出现 */
    private void apply() {
        int n = mSource.length();
        if (mOffsets == null || mOffsets.length != n) {
            mOffsets = new float[n];
            Random random = new Random();
            for (int i = 0; i < n; i++) {
                mOffsets[i] = random.nextFloat();
            }
        }
        int base = getCurrentTextColor();
        SpannableString s = new SpannableString(mSource);
        for (int i = 0; i < n; i++) {
            // The alpha factor is 2 * mValue - offset, clamped to 0..1. For offset 0.3, mValue
            // 0.15 gives 0, 0.4 gives 0.5 and 0.65 gives 1. Offsets are below 1, so every
            // character is fully shown at mValue 1 and hidden at 0.
            float a = Math.max(0f, Math.min(1f, mValue * 2f - mOffsets[i]));
            // The text colour's own alpha is scaled, not replaced, so a partly transparent text
            // colour stays proportionally faint.
            int color = Color.argb((int) (Color.alpha(base) * a), Color.red(base), Color.green(base), Color.blue(base));
            s.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The flag makes the override pass this spannable to the superclass instead of treating it
        // as new source text and clearing the offsets.
        mInternal = true;
        super.setText(s, BufferType.SPANNABLE);
        mInternal = false;
    }
}
