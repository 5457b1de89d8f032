/*
 * Slides views in horizontally with a staggered entrance. Each method first hides every view, then
 * posts one task per view that builds an x-position animation ending at the view's current x.
 * Because the work is posted to the view, getX() and getWidth() are read later on the UI thread
 * rather than at call time. Each view becomes visible only when its animator reports start, and
 * runs for 1000 ms after a delay of 100 ms per position in the argument list. initAnimate enters
 * from the right and initAnimateReverse from the left.
 */
package com.pelleren.libs.control_animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.pelleren.libs.utils.ScreenUtils;

public class AnimTransition {

    /**
     * Starts at twice the screen width, so the view enters from well beyond the right edge; a null
     * array does nothing.
     */
    public static void initAnimate(View... v) {
        if (v != null) {
            // Every view is hidden before any animation is posted, so none shows at its final spot
            // while it waits out its stagger delay.
            for (View aV : v) aV.setVisibility(View.INVISIBLE);

            for (int i = 0; i < v.length; i++) {
                // fI is copied so that the runnable and listener each capture their own view's
                // index.
                final int fI = i;
                v[fI].post(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator animY = ObjectAnimator.ofFloat(v[fI], "x", ScreenUtils.getScreenWidth(v[fI].getContext()) * 2, v[fI].getX());
                        animY.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // Showing the view only here keeps it hidden until its own
                                // animation begins.
                                v[fI].setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });

                        // The delay grows with the index: with three views, they start at 0, 100
                        // and 200 ms.
                        animY.setStartDelay(100 * fI);

                        AnimatorSet animSetXY = new AnimatorSet();
                        // The set's duration is applied to its child animator, giving each view
                        // 1000 ms of movement after its delay.
                        animSetXY.setDuration(1000);
                        animSetXY.playTogether(animY);
                        animSetXY.start();

                    }
                });
            }
        }
    }

    public static void initAnimateReverse(View... v) {
        if (v != null) {
            for (View aV : v) aV.setVisibility(View.INVISIBLE);

            for (int i = 0; i < v.length; i++) {
                final int fI = i;
                v[fI].post(new Runnable() {
                    @Override
                    public void run() {
                        // Starting at minus the view's own width puts its right edge at x = 0,
                        // just off the left side; e.g. a 300 px wide view starts at -300 and
                        // slides to its laid-out x.
                        ObjectAnimator animY = ObjectAnimator.ofFloat(v[fI], "x", -1 * v[fI].getWidth(), v[fI].getX());
                        animY.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                v[fI].setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });

                        animY.setStartDelay(100 * fI);

                        AnimatorSet animSetXY = new AnimatorSet();
                        animSetXY.setDuration(1000);
                        animSetXY.playTogether(animY);
                        animSetXY.start();

                    }
                });
            }
        }
    }

}
