/*
 * Plays a one-shot stamp animation on two views supplied by the caller: a background view that
 * grows and fades, and an image that grows and then shrinks away. start resets both views, builds
 * one AnimatorSet and, when it finishes, calls the optional CallbackAnim. The background finishes
 * at 350 ms (150 ms delay plus 200 ms fade). The image grows for 300 ms and shrinks for 300 ms, so
 * the whole set ends at about 600 ms.
 */
package com.pelleren.libs.stamp_v1.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.pelleren.libs.widget.framelayout.SquaredFrameLayout;

import java.util.HashMap;
import java.util.Map;

public class AnimateStamp {

    /**
     * Shared by every instance; the grow steps ease out so they slow as they reach full size.
     */
    private static final DecelerateInterpolator DECCELERATE_INTERPOLATOR = new DecelerateInterpolator();
    /**
     * Used for the shrink steps, which start slowly and speed up as the image vanishes.
     */
    private static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();

    private final ImageView imgStampCenterAnim;
    private final View vBgStampAnim;
    private final ImageView imgStampAnim;
    private final SquaredFrameLayout squaredFrameLayout;

    private Map<RecyclerView.ViewHolder, AnimatorSet> likeAnimationsMap = new HashMap<>();

    public AnimateStamp(ImageView imgStampCenterAnim, View vBgStampAnim, ImageView imgStampAnim, SquaredFrameLayout squaredFrameLayout) {
        this.imgStampCenterAnim = imgStampCenterAnim;
        this.vBgStampAnim = vBgStampAnim;
        this.imgStampAnim = imgStampAnim;
        this.squaredFrameLayout = squaredFrameLayout;
    }

    /**
     * Runs the same animation with no end notification.
     */
    public void start() {
        start(null);
    }

    /**
     * The callback may be null, in which case the end of the animation goes unreported.
     */
    public void start(CallbackAnim callback) {

        // A previous run leaves the background at alpha 0 and the image at scale 0, so both are
        // made visible and reset before any animator starts.
        vBgStampAnim.setVisibility(View.VISIBLE);
        imgStampAnim.setVisibility(View.VISIBLE);

        // Setting the start scale here, not only in the animators, keeps the views from showing at
        // their old size before the first frame.
        vBgStampAnim.setScaleY(0.1f);
        vBgStampAnim.setScaleX(0.1f);
        vBgStampAnim.setAlpha(1f);
        imgStampAnim.setScaleY(0.1f);
        imgStampAnim.setScaleX(0.1f);

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator bgScaleYAnim = ObjectAnimator.ofFloat(vBgStampAnim, "scaleY", 0.1f, 1f);
        bgScaleYAnim.setDuration(200);
        bgScaleYAnim.setInterpolator(DECCELERATE_INTERPOLATOR);

        ObjectAnimator bgScaleXAnim = ObjectAnimator.ofFloat(vBgStampAnim, "scaleX", 0.1f, 1f);
        bgScaleXAnim.setDuration(200);
        bgScaleXAnim.setInterpolator(DECCELERATE_INTERPOLATOR);

        ObjectAnimator bgAlphaAnim = ObjectAnimator.ofFloat(vBgStampAnim, "alpha", 1f, 0f);
        bgAlphaAnim.setDuration(200);
        // The fade starts at 150 ms, while the background is still growing, and ends at 350 ms.
        bgAlphaAnim.setStartDelay(150);
        bgAlphaAnim.setInterpolator(DECCELERATE_INTERPOLATOR);

        ObjectAnimator imgScaleUpYAnim = ObjectAnimator.ofFloat(imgStampAnim, "scaleY", 0.1f, 1f);
        imgScaleUpYAnim.setDuration(300);
        imgScaleUpYAnim.setInterpolator(DECCELERATE_INTERPOLATOR);

        ObjectAnimator imgScaleUpXAnim = ObjectAnimator.ofFloat(imgStampAnim, "scaleX", 0.1f, 1f);
        imgScaleUpXAnim.setDuration(300);
        imgScaleUpXAnim.setInterpolator(DECCELERATE_INTERPOLATOR);

        ObjectAnimator imgScaleDownYAnim = ObjectAnimator.ofFloat(imgStampAnim, "scaleY", 1f, 0f);
        imgScaleDownYAnim.setDuration(300);
        imgScaleDownYAnim.setInterpolator(ACCELERATE_INTERPOLATOR);

        ObjectAnimator imgScaleDownXAnim = ObjectAnimator.ofFloat(imgStampAnim, "scaleX", 1f, 0f);
        imgScaleDownXAnim.setDuration(300);
        imgScaleDownXAnim.setInterpolator(ACCELERATE_INTERPOLATOR);

        // These five start at time zero.
        animatorSet.playTogether(bgScaleYAnim, bgScaleXAnim, bgAlphaAnim, imgScaleUpYAnim, imgScaleUpXAnim);

        // The shrink is chained to the Y grow step only; both grow steps last 300 ms, so the
        // shrink starts at 300 ms and ends at 600 ms.
        animatorSet.play(imgScaleDownYAnim).with(imgScaleDownXAnim).after(imgScaleUpYAnim);

        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Fires once the last animator in the set, the shrink, has finished.
                if (callback != null)
                    callback.onAnimationEnd();
            }
        });

        animatorSet.start();
    }

    public interface CallbackAnim {

        void onAnimationEnd();
    }

}
