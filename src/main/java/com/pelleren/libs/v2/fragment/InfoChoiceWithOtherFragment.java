/*
 * Shows a single-choice survey page in which every input but the last becomes a radio button and
 * the last becomes a free-text field, all placed inside one RadioGroup. onSetSelectWidget builds
 * these once: setupWidget first lets OrderUtils.byWithOther replace the input list, then creates
 * one holder per input in objects, so holder position i matches input i. The radios and the text
 * field exclude each other: checking a radio empties the field and typing text unchecks every
 * radio, both through clearWidget. validate and getDataInfo walk the holders in order to judge the
 * page and to build the answer from the checked radio or the typed text.
 */
package com.pelleren.libs.v2.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.models.survey.info1.AnswerChoiceInputModel;
import com.pelleren.libs.utils.ScaleUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.OrderUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;

import java.util.ArrayList;

public class InfoChoiceWithOtherFragment extends BaseViewPagerFragment {

    LinearLayout container;
    RadioGroup rdGroup;
    View vLine;
    WebView wvQuestion;
    TextView tvQuestion;

    private SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;
    /**
     * Holds ViewHolder and ViewHolderEdt objects in input order; the other methods tell them apart
     * with instanceof and use the list position to fetch the matching input.
     */
    private final ArrayList<Object> objects = new ArrayList<>();

    public static InfoChoiceWithOtherFragment newInstance() {
        InfoChoiceWithOtherFragment fragment = new InfoChoiceWithOtherFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_question;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = ButterKnife.findById(rootView, R.id.container);
        rdGroup = ButterKnife.findById(rootView, R.id.rd_group);
        vLine = ButterKnife.findById(rootView, R.id.vLine);
        wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
        tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
    }

    @Override
    public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity data) {
        // Only the first call binds data; later calls leave the built widgets untouched, which
        // also keeps setupWidget from adding a second set of views to rdGroup.
        if (!isUpdateUI) {
            pagesEntity = data;

            initWidget();
            setupWidget();
        }
        isUpdateUI = true;
    }

    private void initWidget() {
        if (ValidateUtils.empty(pagesEntity.getHtml_question())) {
            ViewUtils.gone(wvQuestion);
        } else {
            ViewUtils.gone(tvQuestion);
        }
    }

    private void setupWidget() {
        tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
        //webview
        initWebView();

        //set by other
        pagesEntity.setInputs(OrderUtils.byWithOther(pagesEntity));

        for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            // Only the last input gets the text field; with 4 inputs, positions 0 to 2 become
            // radios and 3 the field, and a single input yields just the field.
            if (i != (pagesEntity.getInputs().size() - 1)) {
                ViewHolder viewHolder = new ViewHolder(ViewUtils.getInflater(mActivity, R.layout.widget_radio_button));
                viewHolder.onBind(i, inputsEntity);
                objects.add(viewHolder);
            } else {
                ViewHolderEdt viewHolderEdt = new ViewHolderEdt(ViewUtils.getInflater(mActivity, R.layout.widget_edit_text));
                viewHolderEdt.onBind(i, inputsEntity);
                objects.add(viewHolderEdt);
            }
        }
    }


    private void initWebView() {
        wvQuestion.clearCache(true);
        // The view is shown only when there is HTML; the load below runs either way.
        if (!ValidateUtils.empty(pagesEntity.getHtml_question())) {
            wvQuestion.setVisibility(View.VISIBLE);
        }
        wvQuestion.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            wvQuestion.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Long presses are consumed so the WebView starts no text selection or context menu.
        wvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        WebSettings webSettings = wvQuestion.getSettings();
        // Wraps the question HTML in a full-width div and loads it as UTF-8 with an empty base
        // URL.
        wvQuestion.loadDataWithBaseURL("", "<div style='width:100%;'>" + pagesEntity.getHtml_question() + "</div>", "text/html", "UTF-8", "");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        wvQuestion.setWebChromeClient(new WebChromeClient());
        wvQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    }

    public void clear() {
        // Rebinds every holder to its input: radios are set up again unchecked with their
        // captions, and the field gets its hint back and empty text.
        for (int idx = 0; idx < objects.size(); idx++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(idx);
            if (objects.get(idx) instanceof ViewHolder) {
                ((ViewHolder) objects.get(idx)).clear(idx, inputsEntity);
            } else if (objects.get(idx) instanceof ViewHolderEdt) {
                ((ViewHolderEdt) objects.get(idx)).clear(inputsEntity);
            }
        }
    }

    /**
     * With isRadio true only the radios are reset, with false only the text field; each holder's
     * listener passes the kind it wants cleared.
     */
    public void clearWidget(boolean isRadio) {
        for (int idx = 0; idx < objects.size(); idx++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(idx);
            if (objects.get(idx) instanceof ViewHolder) {
                if (isRadio) {
                    ((ViewHolder) objects.get(idx)).clear(idx, inputsEntity);
                }
            } else if (objects.get(idx) instanceof ViewHolderEdt) {
                if (!isRadio) {
                    ((ViewHolderEdt) objects.get(idx)).clear(inputsEntity);
                }
            }
        }
    }

    /**
     * The first checked radio decides the result. When force_correct_answer is "true", its
     * input's index must equal getAnswer(). Any value other than "true" or
     * "false" moves on to the next holder.
     */
    public SurveyEnum validate() {
        // Radios come first and the field last, so the field is reached only when no checked radio
        // has returned. For example, with force_correct_answer "yes" and a radio checked, the loop
        // passes on to the field, which the check emptied, and the result is REQUIRE_ANSWER.
        for (int idx = 0; idx < objects.size(); idx++) {
            if (objects.get(idx) instanceof InfoChoiceWithOtherFragment.ViewHolder) {
                InfoChoiceWithOtherFragment.ViewHolder viewHolder = (InfoChoiceWithOtherFragment.ViewHolder) objects.get(idx);
                if (viewHolder.rdButton.isChecked()) {
                    if (pagesEntity.getForce_correct_answer().equalsIgnoreCase("true")) {
                        return (pagesEntity.getInputs().get(idx).getIndex() == pagesEntity.getAnswer()) ? SurveyEnum.CORRECT : SurveyEnum.INCORRECT;
                    } else if (pagesEntity.getForce_correct_answer().equalsIgnoreCase("false")) {
                        return SurveyEnum.CORRECT;
                    }
                }
            } else if (objects.get(idx) instanceof InfoChoiceWithOtherFragment.ViewHolderEdt) {
                InfoChoiceWithOtherFragment.ViewHolderEdt viewHolderEdt = (InfoChoiceWithOtherFragment.ViewHolderEdt) objects.get(idx);
                // Typed text is not compared with getAnswer(); any non-empty text is CORRECT.
                return ValidateUtils.empty(viewHolderEdt.edtField.getText().toString()) ? SurveyEnum.REQUIRE_ANSWER : SurveyEnum.CORRECT;
            }
        }
        // Reached only when there are no holders, since the last holder is always the field and it
        // always returns.
        return SurveyEnum.REQUIRE_ANSWER;
    }

    public AnswerChoiceInputModel getDataInfo() {
        ArrayList<Integer> ids = new ArrayList<>();
        // 0 and an empty string stand for nothing chosen when neither a radio nor the field
        // supplies a value.
        int index = 0;
        String others = "";
        for (int idx = 0; idx < objects.size(); idx++) {
            if (objects.get(idx) instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) objects.get(idx);
                if (viewHolder.rdButton.isChecked()) {
                    // An index is taken only when the button's rendered text equals the rendered
                    // caption.
                    if (viewHolder.rdButton.getText().toString().equals(Html.fromHtml(pagesEntity.getInputs().get(idx).getCaption()).toString())) {
                        index = pagesEntity.getInputs().get(idx).getIndex();
                    }
                }
            } else if (objects.get(idx) instanceof ViewHolderEdt) {
                ViewHolderEdt viewHolderEdt = (ViewHolderEdt) objects.get(idx);
                // The field comes last, so non-empty text overrides any radio index found earlier
                // and also supplies the others string.
                if (!ValidateUtils.empty(viewHolderEdt.edtField.getText().toString())) {
                    others = ViewUtils.edtToString(viewHolderEdt.edtField);
                    index = pagesEntity.getInputs().get(idx).getIndex();
                }
            }
        }
        return new AnswerChoiceInputModel(index, others);
    }

    class ViewHolder {
        RadioButton rdButton;

        ViewHolder(View view) {
            rdButton = ButterKnife.findById(view, R.id.rd_button);
        }

        public void onBind(int idx, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            setWidget(idx, inputsEntity);
            // The radio joins rdGroup only here; clear re-runs setWidget alone, so a reset never
            // adds it twice.
            rdGroup.addView(rdButton);
        }

        private void setWidget(int idx, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // The id is the input position, which RadioGroup uses to track the checked button; the
            // text field takes the last position, so the ids do not collide.
            rdButton.setId(idx);
            // Captions are rendered as HTML, which is why getDataInfo compares against
            // Html.fromHtml of the caption.
            rdButton.setText(Html.fromHtml(inputsEntity.getCaption()));
            rdButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.text_size_normal));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 48);
            rdButton.setLayoutParams(params);
            rdButton.setGravity(Gravity.TOP);
            rdButton.setPadding(0, (int) (ScaleUtils.convertDpToPixel(8, mActivity)), 0, 0);
            rdButton.setMinHeight((int) (ScaleUtils.convertDpToPixel(48, mActivity)));
            // Unchecks before the new listener is set; on a reset the previous listener sees only
            // an uncheck and so does nothing.
            rdButton.setChecked(false);
            rdButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only checking reacts: focus moves to the container, the keyboard closes and
                    // the text field is emptied, so the radio is the only answer.
                    if (isChecked) {
                        container.requestFocus();
                        ViewUtils.hideKeyboard(mActivity);
                        clearWidget(false);
                    }
                }
            });
            // Clears the group's selection as well, so after a reset no button in the group stays
            // checked.
            rdGroup.clearCheck();
        }

        public void clear(int idx, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            setWidget(idx, inputsEntity);
        }
    }

    class ViewHolderEdt {

        EditText edtField;
        LinearLayout layoutEditText;

        ViewHolderEdt(View view) {
            ButterKnife.bind(this, view);
            edtField = ButterKnife.findById(view, R.id.edt_field);
            layoutEditText = ButterKnife.findById(view, R.id.layout_edittext);
        }

        public void onBind(int idx, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            edtField.setId(idx);
            // The hint uses the raw caption, unlike the radios, which render it as HTML.
            edtField.setHint(inputsEntity.getCaption());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutEditText.setLayoutParams(params);
            edtField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only non-empty text clears the radios; the empty text written by clear fires
                    // this with length 0, so it does not loop back into clearWidget.
                    if (s.length() != 0) {
                        clearWidget(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // The wrapping layout, not the EditText itself, is added as the group's last child,
            // below the radios.
            rdGroup.addView(layoutEditText);
        }

        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // Restores the caption as hint and empties the text, which validate then reads as
            // REQUIRE_ANSWER.
            edtField.setHint(inputsEntity.getCaption());
            edtField.setText("");
        }
    }
}
