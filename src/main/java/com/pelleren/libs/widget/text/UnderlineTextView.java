package com.pelleren.libs.widget.text;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view that draws its text underlined, like a link, until setUnderline(false).
 */
public class UnderlineTextView extends AppCompatTextView {

    public UnderlineTextView(Context context) {
        super(context);
        underline();
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        underline();
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        underline();
    }

    private void underline() {
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void setUnderline(boolean underline) {
        if (underline)
            underline();
        else
            setPaintFlags(getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }
}
