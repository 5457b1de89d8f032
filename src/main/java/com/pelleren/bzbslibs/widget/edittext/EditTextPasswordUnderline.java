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
import com.pelleren.bzbslibs.databinding.WidgetEdittextPasswordUnderlineBinding;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ViewUtils;

public class EditTextPasswordUnderline extends FrameLayout implements View.OnClickListener {
    /**
     * Created in setup before styling runs. Every view update in this class goes through this
     * reference, including the watcher's.
     */
    private WidgetEdittextPasswordUnderlineBinding binding;

    /**
     * Values from XML or setters that setupView pushes to the views. A size of 0 means keep the
     * layout's size, and a color left unset is 0, fully transparent in ARGB.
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
     * Remembered so setupView can remove the watcher from its previous run; otherwise each setter
     * would add another listener to the field.
     */
    private TextWatcher textWatcher;

    public EditTextPasswordUnderline(Context context) {
        super(context);
        // No AttributeSet here, so setupStyleable skips reading and the fields keep null strings
        // and 0 sizes and colors.
        setup(null);
    }

    public EditTextPasswordUnderline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public EditTextPasswordUnderline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EditTextPasswordUnderline(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {
        // Attaches the inflated layout as this view's child. This must happen before setupView,
        // which reads binding.
        binding = WidgetEdittextPasswordUnderlineBinding.inflate(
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
            // Dimension attributes are converted to whole pixels, and 0 is returned when absent so
            // setupView skips them.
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
        // Reruns on every setter and writes back the stored edtText, which user input does not
        // update, so typed text is replaced.
        binding.edtView.setText(Validate.value(edtText));
        binding.tvView.setText(Validate.value(tvText));

        binding.edtView.setHintTextColor(edtHintColor);
        binding.edtView.setTextColor(edtTextColor);
        binding.tvView.setTextColor(tvTextColor);

        // Applied in raw pixels, so a value of 36 sets 36px, not 36sp.
        if (edtTextSize != 0) binding.edtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, edtTextSize);
        if (tvTextSize != 0) binding.tvView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);

        // Removal happens after the setText above, so on a rerun the previous watcher still sees
        // that text. On the first run no watcher is attached yet, so initial XML text leaves the
        // label and line unchanged until the user edits.
        if (textWatcher != null) binding.edtView.removeTextChangedListener(textWatcher);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text gives the same state. One typed character shows the label
                // with a 2dp line, and clearing the field hides it and returns to a 1dp line.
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


    public WidgetEdittextPasswordUnderlineBinding getBinding() {
        return binding;
    }

    /**
     * Replaces the stored binding only; the new binding is not attached to this view, and no
     * styling is reapplied.
     */
    public void setBinding(WidgetEdittextPasswordUnderlineBinding binding) {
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
