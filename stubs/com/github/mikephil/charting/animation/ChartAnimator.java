// Stand-in for MPAndroidChart's ChartAnimator: grows the drawn data from 0 to full along x or y.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * Runs phaseX or phaseY from 0 to 1, calling the constructor's listener on every frame.
 */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void animateX(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        a.addUpdateListener(v -> phaseX = (float) v.getAnimatedValue());
        a.addUpdateListener(listener);
        a.start();
    }

    public void animateY(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        a.addUpdateListener(v -> phaseY = (float) v.getAnimatedValue());
        a.addUpdateListener(listener);
        a.start();
    }
}
