/*
 * Builds one survey page of free-form inputs, then checks and collects what the user typed.
 * onSetSelectWidget stores the page and, on its first call only, fills in the question title and
 * HTML, creates one holder per input and hides whichever question view is not needed. The objects
 * list stays aligned with the page's inputs. clear, validate and getDataInfo walk it by index,
 * pair each slot with its input and dispatch on the holder's class. Validation stops at the first
 * input that is not CORRECT, and some checks also raise a toast or ask the host SurveyActivity to
 * show an alert or store a phone number.
 */
package com.pelleren.libs.v2.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.models.survey.info1.InputModel;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The views looked up in createLayout must be bound before onSetSelectWidget runs, because
 * setupWidget writes into tvQuestion, wvQuestion and llGroup.
 */
public class InfoInputFragment extends BaseViewPagerFragment {


    /**
     * Type names matched case-insensitively against each input's type in setupWidget and in the
     * date/time holder; any other value gets no holder.
     */
    private final String TYPE_TEXT = "text";
    private final String TYPE_TEXT_AREA = "textarea";
    private final String TYPE_NUMBER = "number";
    private final String TYPE_EMAIL = "email";
    private final String TYPE_DATE = "date";
    private final String TYPE_TIME = "time";
    private final String TYPE_MOBILE = "mobile";
    private final String TYPE_NATIONAL_ID = "nationalid";
    LinearLayout container;
    LinearLayout llGroup;
    View vLine;
    WebView wvQuestion;
    TextView tvQuestion;
    /**
     * Page being shown; set by onSetSelectWidget and read by clear and validate to pair each
     * holder with its input.
     */
    private SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;
    /**
     * Toast sink for the min-length checks in the text and number holders.
     */
    private ViewUtils.addToastListener toastListener;
    // One view holder per input, in the same order as the page's inputs
    private final ArrayList<Object> objects = new ArrayList<>();

    public InfoInputFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty; the page arrives later through onSetSelectWidget.
     */
    public static InfoInputFragment newInstance() {
        InfoInputFragment fragment = new InfoInputFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_info_input;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Looks up the fixed views in the inflated layout; they must exist before setupWidget adds
        // holders to llGroup.
        this.container = ButterKnife.findById(rootView, R.id.container);
        this.llGroup = ButterKnife.findById(rootView, R.id.ll_group);
        this.vLine = ButterKnife.findById(rootView, R.id.vLine);
        this.wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
        this.tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
        // Read from SurveyActivity's static field once, when the layout is built, so a later
        // change to that field is not seen here.
        this.toastListener = SurveyActivity.toastListener;
    }

    /**
     * Builds the widgets once per fragment: isUpdateUI is set after the first call, so later calls
     * neither replace pagesEntity nor add a second set of views to llGroup.
     */
    @Override
    public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity data) {
        if (!isUpdateUI) {
            this.pagesEntity = data;
            setupWidget();
            // setupWidget runs first because initWebView makes the WebView visible, and initWidget
            // then hides one of the two question views.
            initWidget();
        }
        isUpdateUI = true;
    }

    /**
     * Leaves one question view visible: the WebView when HTML is present, otherwise the plain
     * title TextView.
     */
    private void initWidget() {
        if (ValidateUtils.empty(this.pagesEntity.getHtml_question())) {
            ViewUtils.gone(wvQuestion);
        } else ViewUtils.gone(tvQuestion);
    }

    /**
     * Creates one holder per input, in input order, and each holder appends its view to llGroup.
     * Type matching ignores case. "date" and "time" share the date/time holder and layout, and
     * "nationalid" reuses the mobile layout. An input whose type matches none of these gets no
     * view, and its slot in objects holds null.
     */
    private void setupWidget() {

        // The plain title is set even when the HTML question will be shown, since initWidget
        // decides afterwards which view to hide.
        tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
        initWebView();
        // Index i is passed to onBind so each field's view id matches its input position.
        for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            if (inputsEntity.getType().equalsIgnoreCase(TYPE_TEXT)) {
                ViewHolderEdt holder = new ViewHolderEdt(ViewUtils.getInflater(mActivity, R.layout.widget_edit_text));
                holder.onBind(i, inputsEntity);
                objects.add(holder);

            } else if (inputsEntity.getType().equalsIgnoreCase(TYPE_TEXT_AREA)) {
                ViewHolderEdtArea holder = new ViewHolderEdtArea(ViewUtils.getInflater(mActivity, R.layout.widget_edit_text_multi_line));
                holder.onBind(i, inputsEntity);
                objects.add(holder);
            } else if (inputsEntity.getType().equalsIgnoreCase(TYPE_NUMBER)) {
                ViewHolderEdtNumber holder = new ViewHolderEdtNumber(ViewUtils.getInflater(mActivity, R.layout.widget_edit_text_number));
                holder.onBind(i, inputsEntity);
                objects.add(holder);
            } else if (inputsEntity.getType().equalsIgnoreCase(TYPE_EMAIL)) {
                ViewHolderEdtEmail holder = new ViewHolderEdtEmail(ViewUtils.getInflater(mActivity, R.layout.widget_edit_text_email));
                holder.onBind(i, inputsEntity);
                objects.add(holder);
            } else if (inputsEntity.getType().equalsIgnoreCase(TYPE_DATE)) {
                ViewHolderEdtDateTime holder = new ViewHolderEdtDateTime(ViewUtils.getInflater(mActivity, R.layout.widget_text_view_date_time));
                holder.onBind(i, inputsEntity);
                objects.add(holder);
            } else if (inputsEntity.getType().equalsIgnoreCase(TYPE_TIME)) {
                ViewHolderEdtDateTime holder = new ViewHolderEdtDateTime(ViewUtils.getInflater(mActivity, R.layout.widget_text_view_date_time));
                holder.onBind(i, inputsEntity);
                objects.add(holder);
            } else if (inputsEntity.getType().equalsIgnoreCase(TYPE_MOBILE)) {
                ViewHolderEdtMobile holder = new ViewHolderEdtMobile(ViewUtils.getInflater(mActivity, R.layout.widget_edit_text_mobile));
                holder.onBind(i, inputsEntity);
                objects.add(holder);
            } else if (inputsEntity.getType().equalsIgnoreCase(TYPE_NATIONAL_ID)) {
                ViewHolderEdtNationalId holder = new ViewHolderEdtNationalId(ViewUtils.getInflater(mActivity, R.layout.widget_edit_text_mobile));
                holder.onBind(i, inputsEntity);
                objects.add(holder);
            } else {
                objects.add(null);
            }
        }
    }

    /**
     * Renders the page's HTML question inside a full-width div, with a transparent background so
     * the fragment's own background shows through.
     */
    private void initWebView() {
        wvQuestion.clearCache(true);
        wvQuestion.setVisibility(View.VISIBLE);
        wvQuestion.setBackgroundColor(Color.TRANSPARENT);
        // Software layering is only requested from API 11 on, where setLayerType exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            wvQuestion.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Returning true consumes every long press, so the WebView's own long-press handling does
        // not run.
        wvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        final WebSettings webSettings = wvQuestion.getSettings();
        // The content is loaded before the settings below are applied.
        wvQuestion.loadDataWithBaseURL("", "<div style='width:100%;'>" + this.pagesEntity.getHtml_question() + "</div>", "text/html", "UTF-8", "");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        wvQuestion.setWebChromeClient(new WebChromeClient());
        // SINGLE_COLUMN lays the content out in one column the width of the view.
        wvQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * Empties every field and restores its caption as the hint; null slots are skipped because no
     * instanceof test matches them.
     */
    public void clear() {
        for (int i = 0; i < objects.size(); i++) {
            // Holder i is paired with input i; setupWidget adds null for an unknown type.
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            if (objects.get(i) instanceof ViewHolderEdt) {
                ((ViewHolderEdt) objects.get(i)).clear(inputsEntity);
            } else if (objects.get(i) instanceof ViewHolderEdtArea) {
                ((ViewHolderEdtArea) objects.get(i)).clear(inputsEntity);
            } else if (objects.get(i) instanceof ViewHolderEdtNumber) {
                ((ViewHolderEdtNumber) objects.get(i)).clear(inputsEntity);
            } else if (objects.get(i) instanceof ViewHolderEdtEmail) {
                ((ViewHolderEdtEmail) objects.get(i)).clear(inputsEntity);
            } else if (objects.get(i) instanceof ViewHolderEdtDateTime) {
                ((ViewHolderEdtDateTime) objects.get(i)).clear(inputsEntity);
            } else if (objects.get(i) instanceof ViewHolderEdtMobile) {
                ((ViewHolderEdtMobile) objects.get(i)).clear(inputsEntity);
            } else if (objects.get(i) instanceof ViewHolderEdtNationalId) {
                ((ViewHolderEdtNationalId) objects.get(i)).clear(inputsEntity);
            }
        }
    }

    /**
     * Checks inputs in order and returns the first result other than CORRECT, or CORRECT when all
     * pass or the page has no inputs. A null slot runs no check and leaves surveyEnum as CORRECT,
     * since any earlier failure has already broken the loop. Example: a required text input left
     * empty, followed by a mobile input. The text holder returns REQUIRE_ANSWER, and the mobile
     * holder is never checked, so its number is not passed to the activity.
     */
    public SurveyEnum validate() {
        SurveyEnum surveyEnum = SurveyEnum.CORRECT;
        for (int i = 0; i < objects.size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            if (objects.get(i) instanceof ViewHolderEdt) {
                surveyEnum = ((ViewHolderEdt) objects.get(i)).validate(inputsEntity);
            } else if (objects.get(i) instanceof ViewHolderEdtArea) {
                surveyEnum = ((ViewHolderEdtArea) objects.get(i)).validate(inputsEntity);
            } else if (objects.get(i) instanceof ViewHolderEdtNumber) {
                surveyEnum = ((ViewHolderEdtNumber) objects.get(i)).validate(inputsEntity);
            } else if (objects.get(i) instanceof ViewHolderEdtEmail) {
                surveyEnum = ((ViewHolderEdtEmail) objects.get(i)).validate(inputsEntity);
            } else if (objects.get(i) instanceof ViewHolderEdtDateTime) {
                surveyEnum = ((ViewHolderEdtDateTime) objects.get(i)).validate(inputsEntity);
            } else if (objects.get(i) instanceof ViewHolderEdtMobile) {
                surveyEnum = ((ViewHolderEdtMobile) objects.get(i)).validate(inputsEntity);
            } else if (objects.get(i) instanceof ViewHolderEdtNationalId) {
                surveyEnum = ((ViewHolderEdtNationalId) objects.get(i)).validate(inputsEntity);
            }
            // Breaking here keeps the first failure; later holders would otherwise overwrite it
            // with their own result.
            if (surveyEnum != SurveyEnum.CORRECT)
                break;
        }
        return surveyEnum;
    }

    /**
     * Collects each holder's text into an InputModel in input order. Empty fields add an empty
     * string, but null slots add nothing, so the values after an unrecognised input shift down.
     * For inputs text, unknown, email, the list has two entries and the email value sits at index
     * 1.
     */
    public InputModel getDataInfo() {
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolderEdt) {
                data.add(((ViewHolderEdt) objects.get(i)).getInfo());
            } else if (objects.get(i) instanceof ViewHolderEdtArea) {
                data.add(((ViewHolderEdtArea) objects.get(i)).getInfo());
            } else if (objects.get(i) instanceof ViewHolderEdtNumber) {
                data.add(((ViewHolderEdtNumber) objects.get(i)).getInfo());
            } else if (objects.get(i) instanceof ViewHolderEdtEmail) {
                data.add(((ViewHolderEdtEmail) objects.get(i)).getInfo());
            } else if (objects.get(i) instanceof ViewHolderEdtDateTime) {
                data.add(((ViewHolderEdtDateTime) objects.get(i)).getInfo());
            } else if (objects.get(i) instanceof ViewHolderEdtMobile) {
                data.add(((ViewHolderEdtMobile) objects.get(i)).getInfo());
            } else if (objects.get(i) instanceof ViewHolderEdtNationalId) {
                data.add(((ViewHolderEdtNationalId) objects.get(i)).getInfo());
            }
        }
        return new InputModel(data);
    }

    /**
     * Rejects answers that contain any word from the input's except_text. The list and the answer
     * are lowercased and matched as substrings, so for except_text "Test,Demo" the answer "My
     * demo" hits "demo". On a hit the host shows except_alert, or a default string when that is
     * missing, and NON_ALERT is returned; otherwise the result is CORRECT.
     */
    private SurveyEnum checkExcept(String text, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
        if (ValidateUtils.notEmpty(inputsEntity.getExcept_text())) {
            String exceptText = ValidateUtils.value(inputsEntity.getExcept_text()).toLowerCase();
            // Entries are used exactly as split, so a space after a comma stays part of the
            // following entry.
            String[] exceptEntries = exceptText.contains(",") ? exceptText.split(",") : new String[]{exceptText};
            if (isContains(Arrays.asList(exceptEntries), text.toLowerCase())) {
                alert(ValidateUtils.value(inputsEntity.getExcept_alert(), getString(R.string.survey_validate_except_default)));
                return SurveyEnum.NON_ALERT;
            }
        }
        return SurveyEnum.CORRECT;
    }

    /**
     * Returns true when text contains at least one of the strings, scanning in list order and
     * stopping at the first hit.
     */
    private boolean isContains(List<String> strings, String text) {
        boolean found = false;
        for (String s : strings) {
            if (text.contains(s)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Only a SurveyActivity host receives the alert; with any other host nothing is shown, though
     * checkExcept still returns NON_ALERT.
     */
    private void alert(String except_alert) {
        if (mActivity instanceof SurveyActivity)
            ((SurveyActivity) mActivity).nextQuestion(SurveyEnum.ALERT_EXCEPT, except_alert);
    }

    // List whose contains/indexOf match an element that contains the given text
    public class MyArrayList extends ArrayList<String> {
        private static final long serialVersionUID = 2178228925760279677L;

        @Override
        public boolean contains(Object o) {
            return indexOf(o) >= 0;
        }

        /**
         * A null argument looks for a null element; otherwise each element is tested with
         * String.contains against String.valueOf(o), so in a list ["abc"], indexOf("b") returns 0.
         */
        @Override
        public int indexOf(Object o) {
            int size = size();
            int i;
            if (o == null) {
                for (i = 0; i < size; i++) {
                    if (get(i) == null) {
                        return i;
                    }
                }
            } else {
                for (i = 0; i < size; i++) {
                    if (get(i).contains(String.valueOf(o))) {
                        return i;
                    }
                }
            }
            return -1;
        }
    }

    /**
     * Holder for a single-line text input. setupWidget inflates its layout, and onBind attaches it
     * to llGroup. validate checks required, then minimum length, then the except list.
     */
    class ViewHolderEdt {
        EditText edtField;
        LinearLayout layoutEditText;

        ViewHolderEdt(View view) {
            ButterKnife.bind(this, view);
            this.edtField = ButterKnife.findById(view, R.id.edt_field);
            this.layoutEditText = ButterKnife.findById(view, R.id.layout_edittext);
        }

        public void onBind(final int index, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // The input's position becomes the field's view id, so ids follow input order starting
            // at 0.
            this.edtField.setId(index);
            this.edtField.setHint(inputsEntity.getCaption());
            layoutEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // A max_length of 0 means no limit is applied.
            if (inputsEntity.getMax_length() != 0)
                ViewUtils.maxLength(edtField, inputsEntity.getMax_length());
            // Views are appended, so llGroup shows them in input order.
            llGroup.addView(layoutEditText);
        }

        /**
         * For a required input, blank text after trimming gives REQUIRE_ANSWER with no toast. In
         * both branches, a non-zero min_length is checked on the trimmed text. When it is too
         * short, a toast names the caption and the minimum, and ALERT_MIN_TEXT is returned. The
         * except check runs last, and only when the raw text is not empty.
         */
        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            if (inputsEntity.isRequired()) {
                if (ValidateUtils.empty(edtField.getText().toString().trim())) {
                    return SurveyEnum.REQUIRE_ANSWER;
                }

                if (inputsEntity.getMin_length() != 0) {
                    if (ValidateUtils.validateLessLength(edtField.getText().toString().trim(), inputsEntity.getMin_length())) {
                        toastListener.toast(mActivity, mActivity.getString(R.string.survey_validate_pleaseinput) + " " + inputsEntity.getCaption()
                                + " " + mActivity.getString(R.string.survey_validate_minimum) + " " + inputsEntity.getMin_length() + " " + mActivity.getString(R.string.survey_validate_items));
                        return SurveyEnum.ALERT_MIN_TEXT;
                    }
                }
            } else {
                if (inputsEntity.getMin_length() != 0) {
                    if (ValidateUtils.validateLessLength(edtField.getText().toString().trim(), inputsEntity.getMin_length())) {
                        toastListener.toast(mActivity, mActivity.getString(R.string.survey_validate_pleaseinput) + " " + inputsEntity.getCaption()
                                + " " + mActivity.getString(R.string.survey_validate_minimum) + " " + inputsEntity.getMin_length() + " " + mActivity.getString(R.string.survey_validate_items));
                        return SurveyEnum.ALERT_MIN_TEXT;
                    }
                }

            }
            SurveyEnum se = SurveyEnum.CORRECT;
            if (edtField.getText().toString().length() > 0)
                if (checkExcept(edtField.getText().toString().trim(), inputsEntity) == SurveyEnum.NON_ALERT) {
                    // A rejected answer is wiped so the user must type a new one.
                    edtField.setText("");
                    se = SurveyEnum.NON_ALERT;
                }
            return se;
        }

        /**
         * Caption goes back as the hint and the text is emptied, leaving the field as onBind set
         * it up apart from the id and length limit, which stay.
         */
        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            this.edtField.setHint(inputsEntity.getCaption());
            this.edtField.setText("");
        }

        /**
         * Returns the field text unchanged, or an empty string when ValidateUtils.empty reports it
         * empty.
         */
        public String getInfo() {
            return ValidateUtils.empty(edtField.getText().toString()) ? "" : edtField.getText().toString();
        }

    }

    /**
     * Multi-line text holder. Binding and validation follow the single-line holder, including min
     * length and the except check, but the field comes from the multi-line layout.
     */
    class ViewHolderEdtArea {
        AppCompatEditText edtField;
        LinearLayout layoutEditText;

        ViewHolderEdtArea(View view) {
            ButterKnife.bind(this, view);
            this.edtField = ButterKnife.findById(view, R.id.edt_field);
            this.layoutEditText = ButterKnife.findById(view, R.id.layout_edittext);
        }

        public void onBind(final int index, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            this.edtField.setId(index);
            this.edtField.setHint(inputsEntity.getCaption());
            layoutEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (inputsEntity.getMax_length() != 0)
                ViewUtils.maxLength(edtField, inputsEntity.getMax_length());
            llGroup.addView(layoutEditText);
        }

        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            if (inputsEntity.isRequired()) {

                if (ValidateUtils.empty(edtField.getText().toString().trim())) {
                    return SurveyEnum.REQUIRE_ANSWER;
                }

                if (inputsEntity.getMin_length() != 0) {
                    if (ValidateUtils.validateLessLength(edtField.getText().toString().trim(), inputsEntity.getMin_length())) {
                        toastListener.toast(mActivity, mActivity.getString(R.string.survey_validate_pleaseinput) + " " + inputsEntity.getCaption()
                                + " " + mActivity.getString(R.string.survey_validate_minimum) + " " + inputsEntity.getMin_length() + " " + mActivity.getString(R.string.survey_validate_items));
                        return SurveyEnum.ALERT_MIN_TEXT;
                    }
                }
            } else {
                if (inputsEntity.getMin_length() != 0) {
                    if (ValidateUtils.validateLessLength(edtField.getText().toString().trim(), inputsEntity.getMin_length())) {
                        toastListener.toast(mActivity, mActivity.getString(R.string.survey_validate_pleaseinput) + " " + inputsEntity.getCaption()
                                + " " + mActivity.getString(R.string.survey_validate_minimum) + " " + inputsEntity.getMin_length() + " " + mActivity.getString(R.string.survey_validate_items));
                        return SurveyEnum.ALERT_MIN_TEXT;
                    }
                }

            }
            // Same except check as the single-line holder: it runs only on non-empty text and
            // clears the field on a hit.
            if (edtField.getText().toString().length() > 0)
                if (InfoInputFragment.this.checkExcept(edtField.getText().toString().trim(), inputsEntity) == SurveyEnum.NON_ALERT) {
                    edtField.setText("");
                    return SurveyEnum.NON_ALERT;
                }
            return SurveyEnum.CORRECT;
        }

        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            this.edtField.setHint(inputsEntity.getCaption());
            this.edtField.setText("");
        }

        public String getInfo() {
            return ValidateUtils.empty(edtField.getText().toString()) ? "" : edtField.getText().toString();
        }
    }

    /**
     * Number holder: binds like the text holders, but validate checks only required and
     * min_length, with no except-list check.
     */
    class ViewHolderEdtNumber {
        AppCompatEditText edtField;
        LinearLayout layoutEditText;

        ViewHolderEdtNumber(View view) {
            ButterKnife.bind(this, view);
            this.edtField = ButterKnife.findById(view, R.id.edt_field);
            this.layoutEditText = ButterKnife.findById(view, R.id.layout_edittext);
        }

        public void onBind(final int index, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            this.edtField.setId(index);
            this.edtField.setHint(inputsEntity.getCaption());
            layoutEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (inputsEntity.getMax_length() != 0)
                ViewUtils.maxLength(edtField, inputsEntity.getMax_length());
            llGroup.addView(layoutEditText);
        }


        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            if (inputsEntity.isRequired()) {
                if (ValidateUtils.empty(edtField.getText().toString().trim().trim())) {
                    return SurveyEnum.REQUIRE_ANSWER;
                }

                if (inputsEntity.getMin_length() != 0) {
                    if (ValidateUtils.validateLessLength(edtField.getText().toString().trim(), inputsEntity.getMin_length())) {
                        toastListener.toast(mActivity, mActivity.getString(R.string.survey_validate_pleaseinput) + " " + inputsEntity.getCaption()
                                + " " + mActivity.getString(R.string.survey_validate_minimum) + " " + inputsEntity.getMin_length() + " " + mActivity.getString(R.string.survey_validate_items));
                        return SurveyEnum.ALERT_MIN_TEXT;
                    }
                }
            } else {
                if (inputsEntity.getMin_length() != 0) {
                    if (ValidateUtils.validateLessLength(edtField.getText().toString().trim(), inputsEntity.getMin_length())) {
                        toastListener.toast(mActivity, mActivity.getString(R.string.survey_validate_pleaseinput) + " " + inputsEntity.getCaption()
                                + " " + mActivity.getString(R.string.survey_validate_minimum) + " " + inputsEntity.getMin_length() + " " + mActivity.getString(R.string.survey_validate_items));
                        return SurveyEnum.ALERT_MIN_TEXT;
                    }
                }
            }
            return SurveyEnum.CORRECT;
        }

        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            this.edtField.setHint(inputsEntity.getCaption());
            this.edtField.setText("");
        }

        public String getInfo() {
            return ValidateUtils.empty(edtField.getText().toString()) ? "" : edtField.getText().toString();
        }
    }

    /**
     * Email holder: no max_length is applied, and the except list is not consulted.
     */
    class ViewHolderEdtEmail {
        AppCompatEditText edtField;
        LinearLayout layoutEditText;

        ViewHolderEdtEmail(View view) {
            ButterKnife.bind(this, view);
            this.edtField = ButterKnife.findById(view, R.id.edt_field);
            this.layoutEditText = ButterKnife.findById(view, R.id.layout_edittext);
        }

        public void onBind(final int index, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            this.edtField.setId(index);
            this.edtField.setHint(inputsEntity.getCaption());
            layoutEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            llGroup.addView(layoutEditText);
        }

        /**
         * A required email must be non-blank and pass validateEmail. An optional one is
         * format-checked only when something besides whitespace was typed, so leaving it empty
         * gives CORRECT.
         */
        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            if (inputsEntity.isRequired()) {
                if (ValidateUtils.empty(edtField.getText().toString().trim())) {
                    return SurveyEnum.REQUIRE_ANSWER;
                }

                if (!ValidateUtils.validateEmail(ViewUtils.edtToString(edtField))) {
                    return SurveyEnum.ALERT_FORMAT_EMAIL;
                }
            } else {
                if (!ValidateUtils.empty(edtField.getText().toString().trim()))
                    if (!ValidateUtils.validateEmail(ViewUtils.edtToString(edtField))) {
                        return SurveyEnum.ALERT_FORMAT_EMAIL;
                    }
            }
            return SurveyEnum.CORRECT;
        }

        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            this.edtField.setHint(inputsEntity.getCaption());
            this.edtField.setText("");
        }

        public String getInfo() {
            return ValidateUtils.empty(edtField.getText().toString()) ? "" : edtField.getText().toString();
        }
    }

    /**
     * Holder for both date and time inputs. A tappable TextView shows the chosen value, an icon
     * marks which kind it is, and a picker dialog writes the formatted value back into the
     * TextView.
     */
    class ViewHolderEdtDateTime {
        ImageView imgLogo;
        TextView tvDateTime;
        LinearLayout layoutDateTime;

        ViewHolderEdtDateTime(View view) {
            ButterKnife.bind(this, view);
            this.imgLogo = ButterKnife.findById(view, R.id.img_logo);
            this.tvDateTime = ButterKnife.findById(view, R.id.tv_date_time);
            this.layoutDateTime = ButterKnife.findById(view, R.id.layout_date_time);
        }

        public void onBind(final int index, final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // The current date and time are read once here, at bind time, and used as the picker's
            // starting point whenever the field is empty; they are not refreshed on later taps.
            final Calendar c = Calendar.getInstance();
            final int mHour = c.get(Calendar.HOUR_OF_DAY);
            final int mMinute = c.get(Calendar.MINUTE);
            final int mYear = c.get(Calendar.YEAR);
            final int mMonth = c.get(Calendar.MONTH);
            final int mDay = c.get(Calendar.DAY_OF_MONTH);
            this.tvDateTime.setId(index);
            this.tvDateTime.setHint(inputsEntity.getCaption());
            // Any type other than date gets the clock icon and, on tap, the time picker.
            if (inputsEntity.getType().equalsIgnoreCase(TYPE_DATE)) {
                this.imgLogo.setImageResource(R.drawable.bz_ic_calendar);
            } else {
                this.imgLogo.setImageResource(R.drawable.bz_ic_time);
            }
            this.tvDateTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputsEntity.getType().equalsIgnoreCase(TYPE_DATE)) {
                        DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Writes dd/MM/yyyy with zero padding. The picker's month is
                                // 0-based, hence the +1, so day 5 and month index 0 show as 05 and
                                // 01.
                                tvDateTime.setText(String.format("%02d", dayOfMonth) + "/"
                                        + String.format("%02d", monthOfYear + 1) + "/" + String.format("%04d", year));
                            }
                        };
                        DatePickerDialog dpdFromDate;
                        // Zero marks "no previous value"; these stay zero when the field is empty
                        // or parsing throws.
                        int mYearSelect = 0, mMonthSelect = 0, mDaySelect = 0;
                        if (!ValidateUtils.empty(tvDateTime.getText().toString())) {
                            try {
                                // The shown text is parsed three times, once per calendar field,
                                // using the same dd/MM/yyyy pattern that onDateSet writes.
                                mDaySelect = DateUtils.parseToCalendar(tvDateTime.getText().toString(), "dd/MM/yyyy", "7").get(Calendar.DAY_OF_MONTH);
                                mMonthSelect = DateUtils.parseToCalendar(tvDateTime.getText().toString(), "dd/MM/yyyy",
                                        "7").get(Calendar.MONTH);
                                mYearSelect = DateUtils.parseToCalendar(tvDateTime.getText().toString(), "dd/MM/yyyy", "7").get(Calendar.YEAR);
                                Logg.i(mDaySelect + ":" + mMonthSelect + ":" + mYearSelect);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Falls back to the bind-time date when the year or day was not recovered;
                        // month is not tested because 0 is a valid month index.
                        if (mYearSelect == 0 || mDaySelect == 0) {
                            dpdFromDate = new DatePickerDialog(mActivity, mDateSetListener, mYear, mMonth, mDay);
                        } else {
                            dpdFromDate = new DatePickerDialog(mActivity, mDateSetListener, mYearSelect, mMonthSelect, mDaySelect);
                        }
                        // From API 11 on, the picker cannot select a date after the moment the
                        // dialog opens.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                            dpdFromDate.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                        dpdFromDate.show();


                    } else {
                        TimePickerDialog.OnTimeSetListener mTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Time is shown as 24-hour HH:mm with seconds fixed at 00, so hour
                                // 9 and minute 5 give 09:05:00.
                                tvDateTime.setText(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute) + ":00");
                            }
                        };
                        TimePickerDialog dpdFromTime;
                        // Default dialog at the bind-time hour and minute; it is replaced below
                        // when the field already holds a value.
                        dpdFromTime = new TimePickerDialog(mActivity, mTimeSetListener, mHour, mMinute, true);// Yes 24 hour time
                        // Reopening reads the hour and minute back from the first two
                        // colon-separated parts of the shown text, the format onTimeSet writes.
                        if (tvDateTime.getText().length() != 0) {
                            String s = tvDateTime.getText().toString();
                            String[] split = s.split(":");
                            dpdFromTime = new TimePickerDialog(mActivity, mTimeSetListener, Integer.parseInt(split[0]), Integer.parseInt(split[1]), true);// Yes 24 hour time
                        }
                        dpdFromTime.show();
                    }
                }
            });
            llGroup.addView(layoutDateTime);
        }

        /**
         * Only presence is checked: a required date or time must have a value, and the formatted
         * text is not validated again.
         */
        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            if (inputsEntity.isRequired()) {
                if (ValidateUtils.empty(tvDateTime.getText().toString().trim())) {
                    return SurveyEnum.REQUIRE_ANSWER;
                }
            }
            return SurveyEnum.CORRECT;
        }

        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            this.tvDateTime.setHint(inputsEntity.getCaption());
            this.tvDateTime.setText("");
        }

        public String getInfo() {
            return ValidateUtils.empty(tvDateTime.getText().toString()) ? "" : tvDateTime.getText().toString();
        }
    }

    /**
     * Mobile holder: uses widget_edit_text_mobile, caps entry at 10 characters regardless of the
     * input's max_length, and validates with validatePhone.
     */
    class ViewHolderEdtMobile {
        AppCompatEditText edtField;
        LinearLayout layoutEditText;

        ViewHolderEdtMobile(View view) {
            ButterKnife.bind(this, view);
            this.edtField = ButterKnife.findById(view, R.id.edt_field);
            this.layoutEditText = ButterKnife.findById(view, R.id.layout_edittext);
        }

        public void onBind(final int index, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            this.edtField.setId(index);
            this.edtField.setHint(inputsEntity.getCaption());
            this.layoutEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ViewUtils.maxLength(edtField, 10);
            llGroup.addView(layoutEditText);
        }

        /**
         * Whether required or not, a non-blank number must pass validatePhone. Once the checks
         * pass, the raw text is handed to SurveyActivity, even when an optional field is empty, so
         * validate also updates the host.
         */
        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            if (inputsEntity.isRequired()) {
                if (ValidateUtils.empty(edtField.getText().toString().trim())) {
                    return SurveyEnum.REQUIRE_ANSWER;
                }

                if (!ValidateUtils.validatePhone(ViewUtils.edtToString(edtField))) {
                    return SurveyEnum.ALERT_FORMAT_MOBILE;
                }
            } else {
                if (!ValidateUtils.empty(edtField.getText().toString().trim()))
                    if (!ValidateUtils.validatePhone(ViewUtils.edtToString(edtField))) {
                        return SurveyEnum.ALERT_FORMAT_MOBILE;
                    }
            }
            if (mActivity instanceof SurveyActivity)
                ((SurveyActivity) mActivity).setCallNumberInput(edtField.getText().toString());
            return SurveyEnum.CORRECT;
        }

        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            this.edtField.setHint(inputsEntity.getCaption());
            this.edtField.setText("");
        }

        public String getInfo() {
            return ValidateUtils.empty(edtField.getText().toString()) ? "" : edtField.getText().toString();
        }
    }

    /**
     * National ID holder: shares the mobile layout, caps entry at 13 characters and validates with
     * checkIdentityCard.
     */
    class ViewHolderEdtNationalId {
        AppCompatEditText edtField;
        LinearLayout layoutEditText;

        ViewHolderEdtNationalId(View view) {
            ButterKnife.bind(this, view);
            this.edtField = ButterKnife.findById(view, R.id.edt_field);
            this.layoutEditText = ButterKnife.findById(view, R.id.layout_edittext);
        }

        public void onBind(int index, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            this.edtField.setId(index);
            this.edtField.setHint(inputsEntity.getCaption());
            this.layoutEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ViewUtils.maxLength(edtField, 13);
            llGroup.addView(layoutEditText);
        }

        /**
         * A required ID must be non-blank and pass checkIdentityCard; an optional one is checked
         * only when something other than whitespace was typed.
         */
        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            if (inputsEntity.isRequired()) {
                if (ValidateUtils.empty(edtField.getText().toString().trim())) {
                    return SurveyEnum.REQUIRE_ANSWER;
                }
                if (!ValidateUtils.checkIdentityCard(ViewUtils.edtToString(edtField))) {
                    return SurveyEnum.ALERT_FORMAT_NATIONAL_ID;
                }
            } else {
                if (!ValidateUtils.empty(edtField.getText().toString().trim()))
                    if (!ValidateUtils.checkIdentityCard(ViewUtils.edtToString(edtField))) {
                        return SurveyEnum.ALERT_FORMAT_NATIONAL_ID;
                    }
            }
            return SurveyEnum.CORRECT;
        }

        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            this.edtField.setHint(inputsEntity.getCaption());
            this.edtField.setText("");
        }

        public String getInfo() {
            return ValidateUtils.empty(edtField.getText().toString()) ? "" : edtField.getText().toString();
        }
    }
}
