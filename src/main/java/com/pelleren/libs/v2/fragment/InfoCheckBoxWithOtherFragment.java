/*
 * Shows one survey question as a list of checkboxes followed by one free-text "other" field. It
 * keeps the number of selections within a min/max range and keeps exclusive and non-exclusive
 * options from being mixed, then reports a validation result and the chosen answers.
 * onSetSelectWidget builds everything once: it picks the HTML or plain header, reorders the inputs
 * with OrderUtils.byWithOther, and creates one holder per input in objects, whose positions match
 * pagesEntity.getInputs(). Each checkbox change and each insertion in the text field goes through
 * canCheck and the count from validateCheckTotal, and the change may be undone. validate() and
 * getDataInfo() read the holders' current widget state.
 */
package com.pelleren.libs.v2.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.models.survey.event.EventCheckboxWithOtherModel;
import com.pelleren.libs.models.survey.info1.CheckboxWithOtherModel;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.OrderUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class InfoCheckBoxWithOtherFragment extends BaseViewPagerFragment {

    /**
     * Parent row container; every holder appends its view here in input order, so on-screen order
     * equals the order of objects.
     */
    LinearLayout llGroup;
    WebView wvQuestion;
    TextView tvQuestion;
    View vLine;
    LinearLayout container;

    private SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;
    /**
     * Holds ViewHolder or ViewHolderEdt instances; position i always pairs with input i of
     * pagesEntity.getInputs() after reordering, and clear, validate and getDataInfo depend on that
     * pairing.
     */
    private final ArrayList<Object> objects = new ArrayList();
    /**
     * min and max are parsed from the page; both 0 means no count limit, any other pair bounds the
     * total from validateCheckTotal.
     */
    private int min;
    private int max;
    /**
     * Set just before the text field is emptied from inside its own watcher, so the one
     * onTextChanged call that emptying causes is skipped.
     */
    private boolean returnExclusive;
    /**
     * True while clear() resets the widgets, so the checkbox and text listeners skip their
     * exclusivity and limit logic.
     */
    private boolean isClear;


    public InfoCheckBoxWithOtherFragment() {
    }

    /**
     * The arguments bundle is empty; all question data arrives later through onSetSelectWidget.
     */
    public static InfoCheckBoxWithOtherFragment newInstance() {
        InfoCheckBoxWithOtherFragment fragment = new InfoCheckBoxWithOtherFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_checkbox;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These views must be bound before onSetSelectWidget runs, since setupWidget and the
        // holders use them.
        this.container = ButterKnife.findById(rootView, R.id.container);
        llGroup = ButterKnife.findById(rootView, R.id.ll_group);
        vLine = ButterKnife.findById(rootView, R.id.vLine);
        wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
        tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
    }

    @Override
    public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity) {
        // Only the first call builds the widgets; later calls are ignored, which avoids appending
        // a second set of rows to llGroup and objects.
        if (!isUpdateUI) {
            this.pagesEntity = pagesEntity;
            initWidget();
            setupWidget();
        }
        isUpdateUI = true;
    }

    private void initWidget() {
        // Exactly one header view is hidden: with no HTML the web view goes, otherwise the plain
        // text view goes.
        if (ValidateUtils.empty(pagesEntity.getHtml_question()))
            ViewUtils.gone(wvQuestion);
        else
            ViewUtils.gone(tvQuestion);
    }

    private void setupWidget() {

        // Values pass through ValidateUtils.value with "0" as the fallback; Integer.parseInt
        // throws NumberFormatException on non-numeric text.
        min = Integer.parseInt(ValidateUtils.value(pagesEntity.getMin_answer(), "0"));
        max = Integer.parseInt(ValidateUtils.value(pagesEntity.getMax_answer(), "0"));

        if (tvQuestion != null) {
            // The title is set even when the text view was hidden in initWidget.
            tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
        }
        initWebView();

        // The reordered list is stored back on pagesEntity, so every later lookup by position uses
        // the same order as objects.
        pagesEntity.setInputs(OrderUtils.byWithOther(pagesEntity));
        // Every input becomes a checkbox except the last one, which is the free-text "other" field
        for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            // Example: with four inputs, positions 0 to 2 become checkboxes and position 3 the
            // text field; with a single input only the text field is built.
            if (i != pagesEntity.getInputs().size() - 1) {
                ViewHolder holder = new ViewHolder(ViewUtils.getInflater(mActivity, R.layout.widget_check_box));
                holder.onBind(i, inputsEntity);
                objects.add(holder);
            } else {
                ViewHolderEdt holder = new ViewHolderEdt(ViewUtils.getInflater(mActivity, R.layout.widget_edit_text));
                holder.onBind(i, inputsEntity);
                objects.add(holder);
            }
        }
    }

    private void initWebView() {
        wvQuestion.clearCache(true);
        // Shown only when there is HTML; initWidget already hid it otherwise.
        if (!ValidateUtils.empty(pagesEntity.getHtml_question())) wvQuestion.setVisibility(View.VISIBLE);
        wvQuestion.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            wvQuestion.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        wvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        WebSettings webSettings = wvQuestion.getSettings();
        // No base URL and no history URL are given; the question HTML is wrapped in a full-width
        // div.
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
        for (int i = 0; i < objects.size(); i++) {
            // Raised before each holder is reset, because setChecked(false) and setText("") call
            // the listeners synchronously and those calls must not run canCheck or the limit
            // logic. With no holders the flag is never raised.
            isClear = true;
            // Each reset re-applies id, caption and text size from the input at the same position.
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                holder.clear(i, inputsEntity);
            } else if (objects.get(i) instanceof ViewHolderEdt) {
                ViewHolderEdt holder = (ViewHolderEdt) objects.get(i);
                holder.clear(i, inputsEntity);
            }
        }

        // The flag is lowered by a DeleyUtils.handler callback with 1f rather than right after the
        // loop, so the listeners stay muted until that callback runs.
        DeleyUtils.handler(new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                isClear = false;
            }
        }, 1f);
    }

    /**
     * Returns on the first checked checkbox that decides a result. A checked box whose total falls
     * outside a nonzero min/max range does not return, and the loop moves on. The "other" field is
     * reached last, so it decides only when no checkbox returned first. With force_correct_answer
     * set, the index of input i is compared with getAnswer().
     */
    public SurveyEnum validate() {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                if (holder.cbButton.isChecked()) {
                    // Both values are matched case-insensitively; any other value makes a checked
                    // box decide nothing and the loop moves on.
                    if (pagesEntity.getForce_correct_answer().equalsIgnoreCase("true")) {
                        // Example: min 1, max 2, one box checked whose index equals getAnswer():
                        // total 1 is in range, giving CORRECT. With min 2 and one box checked,
                        // total 1 is out of range and the pair is not 0/0, so nothing returns
                        // here.
                        if (validateCheckTotal() >= min && validateCheckTotal() <= max) {
                            if (pagesEntity.getInputs().get(i).getIndex() == pagesEntity.getAnswer()) return SurveyEnum.CORRECT;
                            else return SurveyEnum.INCORRECT;
                        } else if (min == 0 && max == 0) {
                            if (pagesEntity.getInputs().get(i).getIndex() == pagesEntity.getAnswer()) return SurveyEnum.CORRECT;
                            else return SurveyEnum.INCORRECT;
                        }
                    } else if (pagesEntity.getForce_correct_answer().equalsIgnoreCase("false")) {
                        if (validateCheckTotal() >= min && validateCheckTotal() <= max) {
                            return SurveyEnum.CORRECT;
                        } else if (min == 0 && max == 0) {
                            return SurveyEnum.CORRECT;
                        }
                    }
                }
            } else if (objects.get(i) instanceof ViewHolderEdt) {
                ViewHolderEdt holder = (ViewHolderEdt) objects.get(i);
                // With no limit the text field alone decides: empty text needs an answer, any text
                // is correct.
                if (min == 0 && max == 0) {
                    if (ValidateUtils.empty(holder.edtField.getText().toString()))
                        return SurveyEnum.REQUIRE_ANSWER;
                    else return SurveyEnum.CORRECT;
                } else {
                    // With limits, an out-of-range total makes the text field decide nothing and
                    // the method falls through.
                    if (validateCheckTotal() >= min && validateCheckTotal() <= max) {
                        if (ValidateUtils.empty(holder.edtField.getText().toString()))
                            return SurveyEnum.REQUIRE_ANSWER;
                        else return SurveyEnum.CORRECT;
                    }
                }
            }
        }
        // Reached, for example, with min 2, one box checked and the text empty: total 1 fails the
        // range at both the box and the text field.
        return SurveyEnum.REQUIRE_ANSWER;
    }

    /**
     * Counts checked boxes plus one for a non-empty text field; two boxes checked and some typed
     * text give 3. It reads live widget state, so inside a listener the count already includes the
     * change being handled.
     */
    public int validateCheckTotal() {
        int checkCount = 0;
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                if (holder.cbButton.isChecked()) {
                    checkCount++;
                }
            } else if (objects.get(i) instanceof ViewHolderEdt) {
                ViewHolderEdt holder = (ViewHolderEdt) objects.get(i);
                if (ValidateUtils.notEmpty(holder.edtField.getText().toString())) {
                    checkCount++;
                }
            }
        }
        return checkCount;
    }

    public CheckboxWithOtherModel getDataInfo() {
        // The other text stays an empty string when the text field is empty.
        ArrayList<Integer> list = new ArrayList();
        String other = "";
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                // A checked box is recorded only when its displayed text equals the rendered caption.
                // The value recorded is the input's getIndex(), not its position i.
                if (holder.cbButton.isChecked() && holder.cbButton.getText().toString().equals(Html.fromHtml(pagesEntity.getInputs().get(i).getCaption()).toString())) {
                    list.add(pagesEntity.getInputs().get(i).getIndex());
                }
            } else if (objects.get(i) instanceof ViewHolderEdt) {
                ViewHolderEdt holder = (ViewHolderEdt) objects.get(i);
                if (!ValidateUtils.empty(holder.edtField.getText().toString())) {
                    other = ViewUtils.edtToString(holder.edtField);
                }
            }
        }
        return new CheckboxWithOtherModel(list, other);
    }

    /**
     * Called after the widget has already changed, so the total includes the new selection. At a
     * total of 0 or 1 a new selection is the first one and sets exclusiveAction from that input's
     * exclusive flag. Above 1 a new selection must match that mode, or the alert is raised and
     * false returned. Example: first box exclusive sets EXCLUSIVE; checking a non-exclusive box
     * makes total 2, alerts and returns false. Unchecking always returns false, matching the box's
     * new state. The mode is only rewritten on a first selection, not when selections are removed.
     */
    private boolean canCheck(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity, boolean isChecked) {
        boolean result = true;
        if (validateCheckTotal() <= 1) {
            if (isChecked) {
                if (inputsEntity.isexclusive()) exclusiveAction = ExclusiveAction.EXCLUSIVE;
                else exclusiveAction = ExclusiveAction.NONE_EXCLUSIVE;
            } else result = false;
        } else {
            if (isChecked) {
                if (exclusiveAction == ExclusiveAction.EXCLUSIVE) {
                    if (!inputsEntity.isexclusive()) {
                        alert();
                        result = false;
                    }
                } else if (exclusiveAction == ExclusiveAction.NONE_EXCLUSIVE) {
                    if (inputsEntity.isexclusive()) {
                        alert();
                        result = false;
                    }
                }
            } else result = false;
        }
        return result;
    }

    private void alert() {
        // The alert goes through SurveyActivity.nextQuestion; under any other host activity
        // nothing is shown.
        if (mActivity instanceof SurveyActivity)
            ((SurveyActivity) mActivity).nextQuestion(SurveyEnum.ALERT_EXCLUSIVE);
    }

    /**
     * Posted by the "other" field when it gains focus. It resets all checkboxes and the text.
     */
    @Subscribe
    public void eventClearWithOther(EventCheckboxWithOtherModel event) {
        // Null events and events with isClear false are ignored.
        if (event != null)
            if (event.isClear()) {
                clear();
            }
    }

    /**
     * One checkbox row; contentCheckBox is the row view added to llGroup.
     */
    class ViewHolder {

        AppCompatCheckBox cbButton;
        LinearLayout contentCheckBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            cbButton = ButterKnife.findById(view, R.id.cb_button);
            contentCheckBox = ButterKnife.findById(view, R.id.content_check_box);
        }

        public void onBind(final int i, final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // The view id is set to the input's position.
            cbButton.setId(i);
            // The caption is rendered from HTML; getDataInfo compares the checkbox text with this
            // same rendering.
            cbButton.setText(Html.fromHtml(inputsEntity.getCaption()));
            cbButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.text_size_normal));
            cbButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The keyboard is hidden on every change, including the ones made by clear().
                    ViewUtils.hideKeyboard(mActivity);
                    if (!isClear) {
                        boolean checkExclusive = canCheck(inputsEntity, isChecked);
                        // No limit, a total inside the range, or a total below min applies
                        // canCheck's result; a total above max unchecks the box without any alert.
                        // Example: max 2, two boxes checked, checking a third gives total 3 and
                        // the box is unchecked. Unchecking re-enters this listener with isChecked
                        // false; that pass calls setChecked(false) again, which is no change, so
                        // CompoundButton does not notify a third time.
                        if (min == 0 && max == 0) {
                            cbButton.setChecked(checkExclusive);
                        } else {
                            if (validateCheckTotal() >= min && validateCheckTotal() <= max) {
                                cbButton.setChecked(checkExclusive);
                            } else {
                                if (validateCheckTotal() < min) {
                                    cbButton.setChecked(checkExclusive);
                                } else {
                                    if (cbButton.isChecked()) cbButton.setChecked(false);
                                }
                            }
                        }
                    }

                }
            });

            llGroup.addView(contentCheckBox);
        }

        public void clear(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            cbButton.setId(i);
            cbButton.setText(Html.fromHtml(inputsEntity.getCaption()));
            cbButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.text_size_normal));
            // This fires the checked listener, which skips its logic because isClear is already
            // true.
            cbButton.setChecked(false);
        }
    }

    /**
     * The single free-text row placed last in llGroup.
     */
    class ViewHolderEdt {
        EditText edtField;
        LinearLayout layoutEditText;

        ViewHolderEdt(View view) {
            ButterKnife.bind(this, view);
            edtField = ButterKnife.findById(view, R.id.edt_field);
            layoutEditText = ButterKnife.findById(view, R.id.layout_edittext);
        }

        public void onBind(final int i, final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // The field is configured first, then its layout is appended to llGroup.
            setupWidget(i, inputsEntity);
            llGroup.addView(layoutEditText);
        }

        private void setupWidget(final int i, final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            edtField.setId(i);
            // The caption is used as the hint as-is, without HTML rendering.
            edtField.setHint(inputsEntity.getCaption());
            layoutEditText.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            edtField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Fires only on gaining focus, so losing focus keeps the typed answer.
                    if (v == edtField && hasFocus) {
                        BusProvider.getInstance().post(new EventCheckboxWithOtherModel(true));
                    }
                }
            });
            edtField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // returnExclusive skips the change caused by our own setText("") reset
                    if (returnExclusive) {
                        returnExclusive = false;
                    } else if (!isClear && count != 0) {
                        boolean checkExclusive;
                        if (count > 0) {
                            // Typed text is treated as selecting the other option, so it takes
                            // part in the exclusive rule like a checkbox.
                            checkExclusive = canCheck(inputsEntity, true);
                        } else {
                            checkExclusive = canCheck(inputsEntity, false);
                        }
                        if (!checkExclusive) {
                            // canCheck() has already raised the alert.
                            // The flag must be set before setText(""), because setText("") calls
                            // onTextChanged synchronously and that call has to be skipped.
                            returnExclusive = true;
                            edtField.setText("");
                        } else {
                            // canCheck() already counted the typed text. With max 2 and two boxes
                            // checked, typing pushes the total to 3 and the text is wiped. Max 0
                            // with min 0 means no limit, as for the boxes.
                            if (!(min == 0 && max == 0) && validateCheckTotal() > max) {
                                returnExclusive = true;
                                edtField.setText("");
                            }

                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        public void clear(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            edtField.setId(i);
            edtField.setHint(inputsEntity.getCaption());
            layoutEditText.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // This fires onTextChanged, which does nothing because isClear is true.
            edtField.setText("");
        }
    }

}
