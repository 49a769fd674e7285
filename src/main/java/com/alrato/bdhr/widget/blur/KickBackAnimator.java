/*
 * Eases a float from start to end along an ease-out-back curve, overshooting the end before
 * settling on it. setDuration scales how far it overshoots.
 */
package com.alrato.bdhr.widget.blur;

import android.animation.TypeEvaluator;

/**
 * 回弹估值器（easeOutBack）：先冲过终点一点再退回。setDuration 给出回弹所占的时长（ms），
 * 与动画本身时长之比决定回弹幅度。
 */
public class KickBackAnimator implements TypeEvaluator<Float> {

    private static final float ANIMATION_DURATION = 500f;
    private float mDuration = 0f;

    public void setDuration(float duration) {
        mDuration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startValue, Float endValue) {
        // Overshoot factor: with no duration set, s = 1.70158. With a duration of 500, s = 1.70158
        // * 1.5, about 2.55, which gives a larger overshoot.
        float s = 1.70158f * (mDuration > 0 ? mDuration / ANIMATION_DURATION * 1.5f : 1f);
        float t = fraction - 1f;
        // With t = -1 at fraction 0, eased is 0; at fraction 1, t = 0 and eased is 1, so the curve
        // starts and ends exactly on the given values.
        float eased = t * t * ((s + 1) * t + s) + 1f;
        return startValue + (endValue - startValue) * eased;
    }
}
