package com.pelleren.libs.widget.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button whose background shows its state. A plain colour background is turned into a selector:
 * darker while pressed, half transparent while disabled. A background that is already a selector
 * or a shape is kept as it is.
 */
public class StateButton extends AppCompatButton {

    public StateButton(Context context) {
        super(context);
        setupStateBackground();
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupStateBackground();
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupStateBackground();
    }

    private void setupStateBackground() {
        Drawable background = getBackground();
        if (!(background instanceof ColorDrawable)) {
            return;
        }
        int color = ((ColorDrawable) background).getColor();
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled},
                new ColorDrawable(ColorUtils.setAlphaComponent(color, Color.alpha(color) / 2)));
        states.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(ColorUtils.blendARGB(color, Color.BLACK, 0.2f)));
        states.addState(new int[]{}, new ColorDrawable(color));
        ViewCompat.setBackground(this, states);
    }
}
