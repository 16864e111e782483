package com.selvizo.nudges.widget.tooltip.listener;

import android.animation.Animator;
import android.view.View;

/**
 * Interface to customise the used animation when the tooltip appears
 * and disappears on the screen.
 */

public interface TooltipAnimation {

    /**
     * Called when the tooltip appears on the screen.
     *
     * @param targetView The tooltip view that will appear on the screen.
     * @param listener   The callback listener on the animation.
     */
    void animateEnter(View targetView, Animator.AnimatorListener listener);

    /**
     * Called when the tooltip disappears from the screen.
     *
     * @param targetView The tooltip view that will disappear from the screen.
     * @param listener   The callback listener on the animation.
     */
    void animateExit(View targetView, Animator.AnimatorListener listener);

}
