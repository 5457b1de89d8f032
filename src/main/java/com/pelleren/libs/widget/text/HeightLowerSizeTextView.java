/*
 * Shows a price split across two text views, with the whole part in the first and the fraction in
 * the second, and places two labels around them according to language. init inflates the layout
 * and applies sizes, colors and the strike line from XML attributes. The value setters store their
 * input and re-render through individualData, so they work in any order. Other methods toggle the
 * strike line and load bold or thin fonts from assets.
 */
package com.pelleren.libs.widget.text;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.R;

@SuppressWarnings("ALL")
public class HeightLowerSizeTextView extends FrameLayout {

    private String textHeight, textLower;
    private float sizeHeight, sizeLower;
    private TextView textViewHeight, textViewLower;
    private int textHeightColor, textLowerColor;
    LayoutInflater inflater;
    private View strike;
    private boolean strike_status;
    private boolean bold_status;
    private Typeface tf;

    private LinearLayout ll;
    /**
     * Last price passed to setPrice; it stays 0.0 until set, so label setters called first render
     * the formatted zero.
     */
    private double priceText;

    public HeightLowerSizeTextView(Context context) {
        super(context);
        init(context, null);
    }

    public HeightLowerSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HeightLowerSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HeightLowerSizeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Shared by all constructors; attrs is null from the one-argument constructor, so the defaults
     * below apply.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.layout_height_lower, this);
        textViewHeight = (TextView) findViewById(R.id.tv_height);
        textViewLower = (TextView) findViewById(R.id.tv_lower);
        strike = findViewById(R.id.strike);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HeightLowerSizeLayout);
        // Both sizes default to 12dp converted to pixels; the first is rounded to whole pixels by
        // getDimensionPixelSize, the second keeps any fraction from getDimension.
        sizeHeight = a.getDimensionPixelSize(R.styleable.HeightLowerSizeLayout_hls_textSizeHeight, (int) ScreenUtils.getDpToPixel(context, 12));
        sizeLower = a.getDimension(R.styleable.HeightLowerSizeLayout_hls_textSizeLower, (int) ScreenUtils.getDpToPixel(context, 12));
        // Colors default to 0 when absent; these are color values, not the resource ids the color
        // setters take.
        textHeightColor = a.getColor(R.styleable.HeightLowerSizeLayout_hls_textColorHeight, 0);
        textLowerColor = a.getColor(R.styleable.HeightLowerSizeLayout_hls_textColorLower, 0);
        strike_status = a.getBoolean(R.styleable.HeightLowerSizeLayout_hls_strike, false);
        a.recycle();

        // COMPLEX_UNIT_PX because the attribute values are already pixels; the default unit would
        // scale them again as sp.
        textViewHeight.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeHeight);
        textViewLower.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeLower);
        textViewHeight.setTextColor(textHeightColor);
        textViewLower.setTextColor(textLowerColor);

        strike(strike_status);
    }

    public void setPrice(double price) {
        this.priceText = price;
        individualData();
    }

    /**
     * Rebuilds both texts from priceText, textHeight and textLower; each of the three value
     * setters calls it.
     */
    public void individualData() {
        String strPrice = FormatterUtils.formatter2Digit.format(priceText);
        // Needs the formatted string to contain a '.': index 0 is the whole part and index 1 the
        // fraction. For example, if the formatter gives "12.50", priceEach is ["12", "50"].
        String[] priceEach = strPrice.split("\\.");

        if (textViewHeight != null) {
            // In English, textLower and textHeight both precede the whole part and the fraction
            // view shows only the dot and fraction; in other languages textHeight precedes the
            // whole part and textLower follows the fraction.
            if (LanguageUtils.isEnglish(getContext())) {
                textViewHeight.setText(ValidateUtils.value(textLower) + ValidateUtils.value(textHeight) + " " + priceEach[0]);
            } else {
                textViewHeight.setText(ValidateUtils.value(textHeight) + " " + priceEach[0]);
            }
        }

        if (textViewLower != null) {
            if (LanguageUtils.isEnglish(getContext())) {
                textViewLower.setText(String.format(".%s", priceEach[1]));
            } else {
                textViewLower.setText(String.format(".%s %s", priceEach[1], ValidateUtils.value(textLower)));
            }
        }
    }

    public void setTextHeight(String textHeight) {
        this.textHeight = textHeight;
        individualData();
    }

    public void setTextLower(String textLower) {
        this.textLower = textLower;
        individualData();
    }

    /**
     * Takes a color resource id, resolved through ContextCompat.getColor, and stores the id itself
     * in textHeightColor, whereas init stores a resolved color there.
     */
    public void setTextHeightColor(int textHeightColor) {
        this.textHeightColor = textHeightColor;
        if (textViewHeight != null) {
            textViewHeight.setTextColor(ContextCompat.getColor(getContext(), textHeightColor));
        }
    }

    /**
     * Same as setTextHeightColor, for the fraction view.
     */
    public void setTextLowerColor(int textLowerColor) {
        this.textLowerColor = textLowerColor;
        if (textViewLower != null) {
            textViewLower.setTextColor(ContextCompat.getColor(getContext(), textLowerColor));
        }
    }

    public void strike() {
        strike_status = true;
        if (strike != null) {
            strike.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden line takes no layout space.
     */
    public void strike(boolean strike) {
        strike_status = strike;
        if (this.strike != null) {
            if (strike_status) {
                this.strike.setVisibility(View.VISIBLE);
            } else {
                this.strike.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads a new Typeface from assets on each call and applies it to both views; false selects
     * the thin font.
     */
    public void setBold(boolean status) {
        bold_status = status;
        if (bold_status) {
            tf = Typeface.createFromAsset(getContext().getAssets(), "Fonts/bold.ttf");
            if (textViewHeight != null) {
                textViewHeight.setTypeface(tf);
            }
            if (textViewLower != null) {
                textViewLower.setTypeface(tf);
            }
        } else {
            tf = Typeface.createFromAsset(getContext().getAssets(), "Fonts/thin.ttf");
            if (textViewHeight != null) {
                textViewHeight.setTypeface(tf);
            }
            if (textViewLower != null) {
                textViewLower.setTypeface(tf);
            }
        }
    }

    /**
     * Bold font for the whole-number view only; boldEnd does the same for the fraction view, and
     * normalFirst and normalEnd switch each back to the thin font.
     */
    public void boldFirst() {
        bold_status = true;
        tf = Typeface.createFromAsset(getContext().getAssets(), "Fonts/bold.ttf");
        if (textViewHeight != null) {
            textViewHeight.setTypeface(tf);
        }
    }

    public void boldEnd() {
        bold_status = true;
        tf = Typeface.createFromAsset(getContext().getAssets(), "Fonts/bold.ttf");
        if (textViewLower != null) {
            textViewLower.setTypeface(tf);
        }
    }

    public void normalFirst() {
        bold_status = false;
        tf = Typeface.createFromAsset(getContext().getAssets(), "Fonts/thin.ttf");
        if (textViewHeight != null) {
            textViewHeight.setTypeface(tf);
        }
    }

    public void normalEnd() {
        bold_status = false;
        tf = Typeface.createFromAsset(getContext().getAssets(), "Fonts/thin.ttf");
        if (textViewLower != null) {
            textViewLower.setTypeface(tf);
        }
    }
}
