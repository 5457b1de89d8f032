/*
 * A compound input field: it inflates a layout with an edit view, a label text view and an
 * underline view, reads the XML attributes into fields, then setupView copies those fields onto
 * the child views. setupView also installs a text watcher. While the edit text is non-empty, the
 * watcher shows the label and draws the underline 2dp high in the selected colour. When the text
 * is empty, it hides the label and draws a 1dp line in the normal colour. Every setter stores its
 * value and reruns setupView, so the whole view is refreshed on each change.
 */
package com.pelleren.bzbslibs.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelleren.bzbslibs.R;
import com.pelleren.bzbslibs.databinding.WidgetEdittextUnderlineBinding;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ViewUtils;

public class EditTextUnderline extends FrameLayout implements View.OnClickListener {

    private WidgetEdittextUnderlineBinding binding;

    private String edtText, tvText, edtTextHint;
    /**
     * Sizes hold sp values, where 0 means keep the layout's own size. Colours stay 0 when an
     * attribute is missing, and setupView applies them exactly as stored.
     */
    private int edtTextSize, tvTextSize, edtTextColor, tvTextColor, lineColor, lineColorSelected, edtHintColor;
    /**
     * Kept so setupView can detach the watcher it added on an earlier run before adding a new one;
     * without this, each setter call would stack another listener on the edit view.
     */
    private TextWatcher textWatcher;

    public EditTextUnderline(Context context) {
        super(context);
        setup(null);
    }

    public EditTextUnderline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public EditTextUnderline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public EditTextUnderline(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(attrs);
    }

    /**
     * Inflation must come first because setupView dereferences binding; the inflated layout is
     * attached to this FrameLayout as its child.
     */
    private void setup(AttributeSet attrs){
        binding = WidgetEdittextUnderlineBinding.inflate((LayoutInflater) getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

        setupStyleable(attrs);
        setupView();
    }

    /**
     * With no attributes, as from the one-argument constructor, every field keeps its default:
     * null strings and 0 sizes and colours.
     */
    private void setupStyleable(AttributeSet attrs){
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextUnderline);
            edtText = a.getString(R.styleable.EditTextUnderline_edtul_edt_text);
            tvText = a.getString(R.styleable.EditTextUnderline_edtul_tv_text);
            edtTextHint = a.getString(R.styleable.EditTextUnderline_edtul_edt_hint_text);

            // getDimension returns pixels, so dividing by scaledDensity gives back sp; for
            // example, 16sp with scaledDensity 2 reads as 32px and becomes 16. A missing attribute
            // yields 0, which setupView treats as unset.
            edtTextSize = Math.round(a.getDimension(R.styleable.EditTextUnderline_edtul_edt_text_size, 0) / getResources().getDisplayMetrics().scaledDensity);
            tvTextSize = Math.round(a.getDimension(R.styleable.EditTextUnderline_edtul_tv_text_size, 0) / getResources().getDisplayMetrics().scaledDensity);

            edtHintColor = a.getColor(R.styleable.EditTextUnderline_edtul_edt_hint_color, 0);
            edtTextColor = a.getColor(R.styleable.EditTextUnderline_edtul_edt_text_color, 0);
            tvTextColor = a.getColor(R.styleable.EditTextUnderline_edtul_tv_text_color, 0);
            lineColor = a.getColor(R.styleable.EditTextUnderline_edtul_line_color, 0);
            lineColorSelected = a.getColor(R.styleable.EditTextUnderline_edtul_line_color_selected, 0);

            a.recycle();
        }
    }

    /**
     * Re-applies every field, including edtText, so any call through a setter replaces whatever
     * the user has typed with the stored edtText.
     */
    private void setupView(){
        binding.edtView.setHint(Validate.value(edtTextHint));
        // On the first call no watcher exists yet, so this text does not update the label or
        // underline; on later calls the previous watcher is still attached here and reacts to it.
        binding.edtView.setText(Validate.value(edtText));
        binding.tvView.setText(Validate.value(tvText));

        binding.edtView.setHintTextColor(edtHintColor);
        binding.edtView.setTextColor(edtTextColor);
        binding.tvView.setTextColor(tvTextColor);

        // setTextSize with a single number interprets it as sp, which matches the conversion done
        // in setupStyleable.
        if (edtTextSize != 0)
            binding.edtView.setTextSize(edtTextSize);

        if (tvTextSize != 0)
            binding.tvView.setTextSize(tvTextSize);

        if (textWatcher != null)
            binding.edtView.removeTextChangedListener(textWatcher);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text shows the label and thickens the underline from 1dp to 2dp in the
                // selected colour; clearing the text reverses both.
                if (s.length() > 0){
                    ViewUtils.visible(binding.tvView);
                    binding.lineView.setBackgroundColor(lineColorSelected);
                    // Fresh LinearLayout params are built on every change; only the height differs
                    // between the two branches, and the width stays match_parent.
                    binding.lineView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(getContext(),2f)));
                } else {
                    ViewUtils.gone(binding.tvView);
                    binding.lineView.setBackgroundColor(lineColor);
                    binding.lineView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(getContext(),1f)));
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

    public WidgetEdittextUnderlineBinding getBinding() {
        return binding;
    }

    /**
     * Replacing the binding does not rerun setupView, so the new views get the stored values and a
     * watcher only on the next setter call.
     */
    public void setBinding(WidgetEdittextUnderlineBinding binding) {
        this.binding = binding;
    }

    public String getEdtTextHint() {
        return edtTextHint;
    }

    /**
     * Like every setter below, stores the value and then calls setupView, so the whole view is
     * refreshed rather than just this property.
     */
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

    public interface InfoClickListener{
        void onTitleClick();
        void onContentClick();
    }
}
