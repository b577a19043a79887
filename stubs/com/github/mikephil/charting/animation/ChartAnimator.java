/*
 * Stand-in for com.github.mikephil.charting.animation.ChartAnimator (MPAndroidChart 3.1.0, a JitPack-only library; not
 * served). Animates the x and y phases (0..1) that the charts multiply their drawing by, and redraws the chart on each frame.
 */
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }

    private ObjectAnimator animator(String phase, int durationMillis, Easing.EasingFunction easing) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, phase, 0f, 1f);
        animator.setInterpolator(easing);
        animator.setDuration(durationMillis);
        return animator;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ObjectAnimator y = animator("phaseY", durationMillis, easing);
        y.addUpdateListener(listener);
        y.start();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        ObjectAnimator x = animator("phaseX", durationMillisX, easing);
        ObjectAnimator y = animator("phaseY", durationMillisY, easing);
        // The longer one redraws the chart.
        (durationMillisX > durationMillisY ? x : y).addUpdateListener(listener);
        x.start();
        y.start();
    }
}
