/*
 * Shows a content view inside a full-window dialog whose background shades the area around it. The
 * constructor builds the views and the dialog, and the chained setters set content, colours, size,
 * margins, animations and the anchor view before show. When an anchor is set, show waits for the
 * first layout and then moves the content just below or above that anchor. dismiss runs the fade
 * animation when one is set and closes the dialog when it ends; otherwise it closes the dialog at
 * once.
 */
package com.pelleren.libs.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A popup over the whole window: the outside is shaded, and a content view is placed just below
 * (GRAVITY_BOTTOM) or above (GRAVITY_TOP) the view it is attached to. Setters chain.
 */
public class EasyDialog {

    /**
     * Any gravity other than GRAVITY_TOP places the content below the anchor.
     */
    public static final int GRAVITY_TOP = 0;
    public static final int GRAVITY_BOTTOM = 1;

    private final Dialog dialog;
    private final FrameLayout rootView;
    private final FrameLayout contentView;
    private final FrameLayout.LayoutParams contentParams;
    /**
     * Null keeps the content centred, as the constructor's layout params place it.
     */
    private View attachedView;
    private int gravity = GRAVITY_BOTTOM;
    /**
     * Read in the outside click handler at each click, so it can change while the dialog is shown.
     */
    private boolean touchOutsideDismiss = true;
    private Animator showAnimator;
    private Animator dismissAnimator;

    /**
     * @param outsideColorRes colour resource shading the outside of the content
     */
    public EasyDialog(Context context, int outsideColorRes) {
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(ContextCompat.getColor(context, outsideColorRes));
        // Clicks outside the content land on the root view.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (touchOutsideDismiss) {
                    dismiss();
                }
            }
        });
        contentView = new FrameLayout(context);
        // Clickable, so a touch on the content does not reach the outside.
        contentView.setClickable(true);
        // Wrap content, centred; setFixLayout and setMarginLeftAndRight change these same params.
        contentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        rootView.addView(contentView, contentParams);
        // The translucent theme with no title lets the root view's colour cover the whole window.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(rootView);
    }

    public EasyDialog setLayout(View layout) {
        contentView.removeAllViews();
        contentView.addView(layout);
        return this;
    }

    public EasyDialog setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
        return this;
    }

    public EasyDialog setOutsideColor(int color) {
        rootView.setBackgroundColor(color);
        return this;
    }

    public EasyDialog setLocationByAttachedView(View attachedView) {
        this.attachedView = attachedView;
        return this;
    }

    public EasyDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Fades the root, so the shade and the content fade together; values are alpha steps, for
     * example 0f and 1f.
     */
    public EasyDialog setAnimationAlphaShow(int duration, float... values) {
        showAnimator = ObjectAnimator.ofFloat(rootView, "alpha", values).setDuration(duration);
        return this;
    }

    public EasyDialog setAnimationAlphaDismiss(int duration, float... values) {
        dismissAnimator = ObjectAnimator.ofFloat(rootView, "alpha", values).setDuration(duration);
        // The dialog closes only when the fade ends. Alpha then returns to 1 so a later show
        // without a show animation is not left faded.
        dismissAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dialog.dismiss();
                rootView.setAlpha(1f);
            }
        });
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean touchOutsideDismiss) {
        this.touchOutsideDismiss = touchOutsideDismiss;
        return this;
    }

    /**
     * Width and height are in pixels, or the ViewGroup.LayoutParams constants.
     */
    public EasyDialog setFixLayout(int width, int height) {
        contentParams.width = width;
        contentParams.height = height;
        contentView.setLayoutParams(contentParams);
        return this;
    }

    public EasyDialog setMarginLeftAndRight(int left, int right) {
        contentParams.leftMargin = left;
        contentParams.rightMargin = right;
        contentView.setLayoutParams(contentParams);
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        if (attachedView != null) {
            // Added before dialog.show so it runs after the first layout, when the content and
            // anchor have their sizes. It is removed on its first call, so placement runs once per
            // show.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    placeByAttachedView();
                }
            });
        }
        dialog.show();
        if (showAnimator != null) {
            showAnimator.start();
        }
    }

    public void dismiss() {
        // While the fade runs, a second dismiss is ignored. With no dismiss animation, or when the
        // dialog is not showing, it closes at once.
        if (dismissAnimator != null && dialog.isShowing()) {
            if (!dismissAnimator.isRunning()) {
                dismissAnimator.start();
            }
        } else {
            dialog.dismiss();
        }
    }

    private void placeByAttachedView() {
        int[] attached = new int[2];
        int[] root = new int[2];
        attachedView.getLocationOnScreen(attached);
        rootView.getLocationOnScreen(root);
        // The anchor's top relative to the root: an anchor at screen y 500 over a root at 50 gives
        // 450.
        int top = attached[1] - root[1];
        // With that top of 450, an anchor 100 high and content 200 high, bottom gravity puts the
        // content at 550 and top gravity at 250. The horizontal position keeps its centring.
        contentView.setY(gravity == GRAVITY_TOP ? top - contentView.getHeight() : top + attachedView.getHeight());
    }
}
