package com.selvizo.nudges.widget.tooltip.anim;

import android.animation.Animator;
import android.view.View;

import com.selvizo.nudges.widget.tooltip.listener.TooltipAnimation;

/**
 * Fades the tooltip in from transparent and out to transparent.
 */
public class FadeTooltipAnimation implements TooltipAnimation {

    private final long fadeDuration;

    /**
     * @param fadeDuration length of each fade in milliseconds
     */
    public FadeTooltipAnimation(long fadeDuration) {
        this.fadeDuration = fadeDuration;
    }

    @Override
    public void animateEnter(View targetView, Animator.AnimatorListener listener) {
        targetView.setAlpha(0f);
        targetView.animate().alpha(1f).setDuration(fadeDuration).setListener(listener);
    }

    @Override
    public void animateExit(View targetView, Animator.AnimatorListener listener) {
        targetView.animate().alpha(0f).setDuration(fadeDuration).setListener(listener);
    }
}
