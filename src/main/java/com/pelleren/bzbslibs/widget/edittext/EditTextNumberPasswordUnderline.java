/*
 * Inflates an underlined text-input layout into this FrameLayout and styles it from
 * EditTextUnderline XML attributes. All four constructors call setup, which inflates the binding,
 * reads the attributes, then pushes them to the views in setupView. A watcher shows the label and
 * a 2dp line in the selected color while the field has text, and hides the label with a 1dp plain
 * line when it is empty. Every property setter except setBinding stores its value and reruns
 * setupView.
 */
package com.pelleren.bzbslibs.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelleren.bzbslibs.R;
import com.pelleren.bzbslibs.databinding.WidgetEdittextNumberPasswordUnderlineBinding;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ViewUtils;

public class EditTextNumberPasswordUnderline extends FrameLayout implements View.OnClickListener {
    /**
     * Assigned in setup before any styling runs. setupView and the watcher write only through this
     * reference, so whatever setBinding stores is what later updates touch.
     */
    private WidgetEdittextNumberPasswordUnderlineBinding binding;

    /**
     * Display state read from XML or setters and pushed to the views by setupView. Sizes are whole
     * pixels, where 0 means keep the layout's size. Colors are ARGB ints that default to 0, fully
     * transparent, when not given.
     */
    private String edtText;
    private String tvText;
    private String edtTextHint;
    private int edtTextSize;
    private int tvTextSize;
    private int edtHintColor;
    private int edtTextColor;
    private int tvTextColor;
    private int lineColor;
    private int lineColorSelected;
    /**
     * Kept so setupView can detach the watcher it added last time; without the removal, each
     * setter call would register one more listener on the field.
     */
    private TextWatcher textWatcher;

    public EditTextNumberPasswordUnderline(Context context) {
        super(context);
        // With null attributes setupStyleable reads nothing, so the strings stay null and every
        // size and color stays 0.
        setup(null);
    }

    public EditTextNumberPasswordUnderline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public EditTextNumberPasswordUnderline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EditTextNumberPasswordUnderline(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {
        // Inflating with this as parent and attachToParent true makes the layout this view's
        // child. It has to run before setupView, which dereferences binding.
        binding = WidgetEdittextNumberPasswordUnderlineBinding.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        setupStyleable(attrs);
        setupView();
    }

    private void setupStyleable(AttributeSet attrs) {

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextUnderline);

            edtText = a.getString(R.styleable.EditTextUnderline_edtul_edt_text);
            tvText = a.getString(R.styleable.EditTextUnderline_edtul_tv_text);
            edtTextHint = a.getString(R.styleable.EditTextUnderline_edtul_edt_hint_text);
            // Dimensions come back as whole pixels; a missing attribute yields 0, which setupView
            // treats as no size.
            edtTextSize = a.getDimensionPixelSize(R.styleable.EditTextUnderline_edtul_edt_text_size, 0);
            tvTextSize = a.getDimensionPixelSize(R.styleable.EditTextUnderline_edtul_tv_text_size, 0);
            edtHintColor = a.getColor(R.styleable.EditTextUnderline_edtul_edt_hint_color, 0);
            edtTextColor = a.getColor(R.styleable.EditTextUnderline_edtul_edt_text_color, 0);
            tvTextColor = a.getColor(R.styleable.EditTextUnderline_edtul_tv_text_color, 0);
            lineColor = a.getColor(R.styleable.EditTextUnderline_edtul_line_color, 0);
            lineColorSelected = a.getColor(R.styleable.EditTextUnderline_edtul_line_color_selected, 0);

            a.recycle();
        }


    }

    private void setupView() {
        binding.edtView.setHint(Validate.value(edtTextHint));
        // Every setter comes back here, so the field text is set again to the stored edtText. Text
        // the user typed is never saved into edtText.
        binding.edtView.setText(Validate.value(edtText));
        binding.tvView.setText(Validate.value(tvText));

        binding.edtView.setHintTextColor(edtHintColor);
        binding.edtView.setTextColor(edtTextColor);
        binding.tvView.setTextColor(tvTextColor);

        // Sizes are applied as raw pixels, so an XML value already converted to 42px is set as
        // 42px, not scaled again as sp.
        if (edtTextSize != 0) binding.edtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, edtTextSize);
        if (tvTextSize != 0) binding.tvView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);

        // The old watcher is removed only after the setText above, so on a rerun it still reacts
        // to that text. On the first run no watcher exists yet, so text given in XML leaves the
        // label and line unchanged until the next edit.
        if (textWatcher != null) binding.edtView.removeTextChangedListener(textWatcher);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness matters. Typing "1" shows the label and a 2dp line, and deleting
                // it hides the label and restores a 1dp line.
                if (s.length() > 0) {
                    ViewUtils.visible(binding.tvView);
                    binding.lineView.setBackgroundColor(lineColorSelected);
                    binding.lineView.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(getContext(), 2)));
                } else {
                    ViewUtils.gone(binding.tvView);
                    binding.lineView.setBackgroundColor(lineColor);
                    binding.lineView.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(getContext(), 1)));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.edtView.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View view) {

    }


    public WidgetEdittextNumberPasswordUnderlineBinding getBinding() {
        return binding;
    }

    /**
     * Only swaps the stored reference: nothing is inflated or attached, and setupView is not
     * rerun.
     */
    public void setBinding(WidgetEdittextNumberPasswordUnderlineBinding binding) {
        this.binding = binding;
    }

    public String getEdtTextHint() {
        return edtTextHint;
    }

    public void setEdtTextHint(String edtTextHint) {
        this.edtTextHint = edtTextHint;
        setupView();
    }

    public String getEdtText() {
        return edtText;
    }

    public void setEdtText(String edtText) {
        this.edtText = edtText;
        setupView();
    }

    public String getTvText() {
        return tvText;
    }

    public void setTvText(String tvText) {
        this.tvText = tvText;
        setupView();
    }

    public int getEdtTextSize() {
        return edtTextSize;
    }

    public void setEdtTextSize(int edtTextSize) {
        this.edtTextSize = edtTextSize;
        setupView();
    }

    public int getTvTextSize() {
        return tvTextSize;
    }

    public void setTvTextSize(int tvTextSize) {
        this.tvTextSize = tvTextSize;
        setupView();
    }

    public int getEdtTextColor() {
        return edtTextColor;
    }

    public void setEdtTextColor(int edtTextColor) {
        this.edtTextColor = edtTextColor;
        setupView();
    }

    public int getTvTextColor() {
        return tvTextColor;
    }

    public void setTvTextColor(int tvTextColor) {
        this.tvTextColor = tvTextColor;
        setupView();
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        setupView();
    }

    public int getLineColorSelected() {
        return lineColorSelected;
    }

    public void setLineColorSelected(int lineColorSelected) {
        this.lineColorSelected = lineColorSelected;
        setupView();
    }

    public interface InfoClickListener {
        void onTitleClick();

        void onContentClick();
    }
}
