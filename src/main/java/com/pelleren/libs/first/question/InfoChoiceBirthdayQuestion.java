/*
 * Shows the first page of a survey as a modal dialog of input fields, checks the answers, and
 * passes them on as submitted or skipped. show stores the activity, survey and callback in static
 * fields. init then looks up the dialog's views, and setup fills the title and question, builds
 * one view holder per page input and wires the three buttons. Each holder appends its row to the
 * shared llGroup container and sits in objects at the same index as its input; validate and
 * getDataInfo both walk that list in step with the page's input list. Submit goes through only
 * when every holder returns CORRECT, while close and skip dismiss without checking.
 */
package com.pelleren.libs.first.question;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatEditText;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.models.survey.info1.InputModel;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * All state here is static, so the class drives one dialog at a time. A new show call replaces the
 * activity, survey, callback and holder list that any earlier dialog's buttons still read.
 */
public class InfoChoiceBirthdayQuestion extends InfoInputBase {

    private static Activity mActivity;
    private static ImageView btnClose;
    private static Button btnSubmit, btnSkip;
    private static TextView tvTitle, tvQuestion;
    private static LinearLayout llGroup;
    /**
     * Only page 0 of this survey is read, for the question title and for the list of inputs.
     */
    private static SurveyExtraModel.SurveyEntity surveyEntity;
    private static int selectPosition = -1;
    /**
     * The callback for close, submit and skip. It may be null, and every use checks for null
     * first.
     */
    static private DialogEvent dialogEvent;
    /**
     * Holds the holders for the first page's inputs, index-aligned with getInputs(). A slot is
     * null for an input type that has no holder. The list is replaced at the start of every show.
     */
    private static ArrayList<Object> objects = new ArrayList<>();
    /**
     * The dialog is not cancelable, so back presses and outside touches do not close it. Only the
     * close, submit and skip buttons dismiss it.
     */
    public static void show(Activity activity, SurveyExtraModel.SurveyEntity surveyEntity, DialogEvent event) {
        // The list is reset before setup fills it, so holders from an earlier dialog are not
        // validated or collected along with this one.
        objects = new ArrayList<>();
        mActivity = activity;
        InfoChoiceBirthdayQuestion.surveyEntity = surveyEntity;
        dialogEvent = event;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_first_question_birthday);
        // A transparent window background lets the layout draw its own background instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The current window attributes are copied first so that only width, height and gravity
        // change. The dialog spans the screen width and is as tall as its content.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        // init must run before setup, because setup and the holders read the static view fields
        // that init assigns from this dialog.
        init(dialog);
        setup(dialog);
        // If the activity is finishing, the dialog is built but never shown, so no window is
        // attached to an activity that is going away.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Looks up the views by id in the dialog's content and stores them in static fields that setup
     * and the holders use.
     */
    private static void init(Dialog dialog) {
        tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        tvQuestion = (TextView) dialog.findViewById(R.id.tv_question);
        btnSubmit = (Button) dialog.findViewById(R.id.btn_submit);
        btnSkip = (Button) dialog.findViewById(R.id.btn_skip);
        btnClose = dialog.findViewById(R.id.btn_close);
        llGroup = dialog.findViewById(R.id.ll_group);
    }

    private static void setup(final Dialog dialog) {
        // Empties the container before the holders append to it, so the on-screen order of fields
        // is exactly the input order.
        llGroup.removeAllViews();
        tvTitle.setText(mActivity.getString(R.string.txt_first_question_title));
        // Reads page 0 only. The survey needs at least one page, or get(0) throws.
        tvQuestion.setText(surveyEntity.getPages().get(0).getTitle());
        addView();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogEvent != null) dialogEvent.onClose();
                dialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On any result other than CORRECT the dialog stays open. Only the minimum-length
                // checks show a toast; other failures give no message here.
                if (validate() == SurveyEnum.CORRECT){
                    // Answers are collected before the dialog is dismissed, while the holders'
                    // views still hold the entered text.
                    DialogFirstQuestions.submit(surveyEntity,getDataInfo());
                    if (dialogEvent != null) dialogEvent.onSubmit();
                    dialog.dismiss();
                }
            }
        });
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping records the survey as skipped without reading or checking any field.
                DialogFirstQuestions.skip(surveyEntity);
                if (dialogEvent != null) dialogEvent.onSkip();
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds one holder per input of the first page, in input order. Type names match
     * case-insensitively, e.g. "Email" and "EMAIL" both give the email field. A type not listed
     * gets no view, and its slot in objects holds null.
     */
    private static void addView() {
        // The loop index becomes both the field's view id and its slot in objects. This keeps
        // objects.get(i) paired with getInputs().get(i) when validate reads them later.
        for (int i = 0; i < surveyEntity.getPages().get(0).getInputs().size(); i++) {
            final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = surveyEntity.getPages().get(0).getInputs().get(i);
            if (inputsEntity.getType().equalsIgnoreCase("text")){
                ViewHolderEdt holderEdt = new ViewHolderEdt(ViewUtils.getInflater(mActivity, R.layout.widget_edit_text));
                holderEdt.onBind(i,inputsEntity);
                objects.add(holderEdt);
            }else if (inputsEntity.getType().equalsIgnoreCase("textarea")){
                ViewHolderEdtArea holderEdtArea = new ViewHolderEdtArea(ViewUtils.getInflater(mActivity, R.layout.widget_edit_text_multi_line));
                holderEdtArea.onBind(i,inputsEntity);
                objects.add(holderEdtArea);
            }else if (inputsEntity.getType().equalsIgnoreCase("number")){
                ViewHolderEdtNumber holderEdtNumber = new ViewHolderEdtNumber(ViewUtils.getInflater(mActivity, R.layout.widget_edit_text_number));
                holderEdtNumber.onBind(i,inputsEntity);
                objects.add(holderEdtNumber);
            }else if (inputsEntity.getType().equalsIgnoreCase("email")){
                ViewHolderEdtEmail holderEdtEmail = new ViewHolderEdtEmail(ViewUtils.getInflater(mActivity, R.layout.widget_edit_text_email));
                holderEdtEmail.onBind(i,inputsEntity);
                objects.add(holderEdtEmail);
            }else if (inputsEntity.getType().equalsIgnoreCase("date")){
                ViewHolderEdtDateTime holderEdtDateTime = new ViewHolderEdtDateTime(ViewUtils.getInflater(mActivity, R.layout.widget_text_view_date_time));
                holderEdtDateTime.onBind(i,inputsEntity);
                objects.add(holderEdtDateTime);
            }else if (inputsEntity.getType().equalsIgnoreCase("time")){
                ViewHolderEdtDateTime holderEdtDateTime = new ViewHolderEdtDateTime(ViewUtils.getInflater(mActivity, R.layout.widget_text_view_date_time));
                holderEdtDateTime.onBind(i,inputsEntity);
                objects.add(holderEdtDateTime);
            }else if (inputsEntity.getType().equalsIgnoreCase("mobile")){
                ViewHolderEdtMobile holderEdtMobile = new ViewHolderEdtMobile(ViewUtils.getInflater(mActivity, R.layout.widget_edit_text_mobile));
                holderEdtMobile.onBind(i,inputsEntity);
                objects.add(holderEdtMobile);
            }else{
                // Adding null keeps the indexes aligned with the inputs. validate and getDataInfo
                // both pass over null slots without a call.
                objects.add(null);
            }
        }
    }

    /**
     * Holds a single-line text input. The number and multi-line holders repeat the same binding
     * and length rules.
     */
    static class ViewHolderEdt {
        @BindView(R.id.edt_field)
        EditText edtField;
        @BindView(R.id.layout_edittext)
        LinearLayout layoutEditText;

        ViewHolderEdt(View view) {
            ButterKnife.bind(this,view);
            edtField = ButterKnife.findById(view,R.id.edt_field);
            layoutEditText = ButterKnife.findById(view,R.id.layout_edittext);
        }

        /**
         * Gives the field the input index as its id and the caption as its hint, then stretches
         * the row to full width and appends it to llGroup, so the order of calls sets the order on
         * screen. A max_length of 0 means no length filter is applied.
         */
        public void onBind(int i,SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            edtField.setId(i);
            edtField.setHint(inputsEntity.getCaption());
            layoutEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (inputsEntity.getMax_length() != 0) ViewUtils.maxLength(edtField,inputsEntity.getMax_length());
            llGroup.addView(layoutEditText);
        }

        /**
         * For a required field, text that is empty after trimming gives REQUIRE_ANSWER; otherwise
         * a non-zero min_length is checked. For an optional field the same min_length check runs
         * even on empty text, so the result for a blank optional field depends on what
         * ValidateUtils.validateLessLength returns for it. When the check flags the text, the
         * result is ALERT_MIN_TEXT and a toast appears; for caption Name and min_length 3 the
         * toast reads "Please input Name minimum 3".
         */
        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            SurveyEnum surveyEnum = SurveyEnum.CORRECT;
            if (inputsEntity.isRequired()){
                if (ValidateUtils.empty(edtField.getText().toString().trim()))
                    surveyEnum = SurveyEnum.REQUIRE_ANSWER;
                else{
                    if (inputsEntity.getMin_length() != 0) {
                        if (ValidateUtils.validateLessLength(edtField.getText().toString().trim(),inputsEntity.getMin_length())){
                            surveyEnum = SurveyEnum.ALERT_MIN_TEXT;
                            Logg.toast(mActivity,"Please input " + inputsEntity.getCaption() + " minimum " +inputsEntity.getMin_length());
                        }
                    }
                }
            }else{
                if (inputsEntity.getMin_length() != 0) {
                    if (ValidateUtils.validateLessLength(edtField.getText().toString().trim(),inputsEntity.getMin_length())){
                        surveyEnum = SurveyEnum.ALERT_MIN_TEXT;
                        Logg.toast(mActivity,"Please input " + inputsEntity.getCaption() + " minimum " +inputsEntity.getMin_length());
                    }
                }
            }
            return surveyEnum;
        }

        /**
         * Restores the caption hint and empties the text, leaving the id and length filter as
         * onBind set them.
         */
        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            edtField.setHint(inputsEntity.getCaption());
            edtField.setText("");
        }

        /**
         * Returns the untrimmed text whenever ValidateUtils.empty does not flag it, so any leading
         * and trailing spaces stay in the submitted answer.
         */
        public String getInfo(){
            return ValidateUtils.empty(edtField.getText().toString()) ? "" : edtField.getText().toString();
        }
    }

    /**
     * Holds a multi-line text input, with the same binding and length rules as the single-line
     * holder.
     */
    static class ViewHolderEdtArea {
        @BindView(R.id.edt_field)
        AppCompatEditText edtField;
        @BindView(R.id.layout_edittext)
        LinearLayout layoutEditText;

        ViewHolderEdtArea(View view) {
            ButterKnife.bind(this,view);
            edtField = ButterKnife.findById(view,R.id.edt_field);
            layoutEditText = ButterKnife.findById(view,R.id.layout_edittext);
        }

        public void onBind(int i,SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            edtField.setId(i);
            edtField.setHint(inputsEntity.getCaption());
            layoutEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (inputsEntity.getMax_length() != 0) ViewUtils.maxLength(edtField,inputsEntity.getMax_length());
            llGroup.addView(layoutEditText);
        }

        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            SurveyEnum surveyEnum = SurveyEnum.CORRECT;
            if (inputsEntity.isRequired()){
                // Unlike the single-line holder, the required check here tests the untrimmed text,
                // while the min_length check below still uses the trimmed text.
                if (ValidateUtils.empty(edtField.getText().toString()))
                    surveyEnum = SurveyEnum.REQUIRE_ANSWER;
                else{
                    if (inputsEntity.getMin_length() != 0) {
                        if (ValidateUtils.validateLessLength(edtField.getText().toString().trim(),inputsEntity.getMin_length())){
                            surveyEnum = SurveyEnum.ALERT_MIN_TEXT;
                            Logg.toast(mActivity,"Please input " + inputsEntity.getCaption() + " minimum " +inputsEntity.getMin_length());
                        }
                    }
                }
            }else{
                if (inputsEntity.getMin_length() != 0) {
                    if (ValidateUtils.validateLessLength(edtField.getText().toString().trim(),inputsEntity.getMin_length())){
                        surveyEnum = SurveyEnum.ALERT_MIN_TEXT;
                        Logg.toast(mActivity,"Please input " + inputsEntity.getCaption() + " minimum " +inputsEntity.getMin_length());
                    }
                }
            }
            return surveyEnum;
        }

        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            edtField.setHint(inputsEntity.getCaption());
            edtField.setText("");
        }

        public String getInfo(){
            return ValidateUtils.empty(edtField.getText().toString()) ? "" : edtField.getText().toString();
        }
    }

    /**
     * Holds a number input with the same binding and checks as the plain text holder. Any
     * restriction on the typed characters comes from its layout, not from code here.
     */
    static class ViewHolderEdtNumber {
        @BindView(R.id.edt_field)
        AppCompatEditText edtField;
        @BindView(R.id.layout_edittext)
        LinearLayout layoutEditText;

        ViewHolderEdtNumber(View view) {
            ButterKnife.bind(this,view);
            edtField = ButterKnife.findById(view,R.id.edt_field);
            layoutEditText = ButterKnife.findById(view,R.id.layout_edittext);
        }

        public void onBind(int i,SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            edtField.setId(i);
            edtField.setHint(inputsEntity.getCaption());
            layoutEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (inputsEntity.getMax_length() != 0) ViewUtils.maxLength(edtField,inputsEntity.getMax_length());
            llGroup.addView(layoutEditText);
        }

        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            SurveyEnum surveyEnum = SurveyEnum.CORRECT;
            if (inputsEntity.isRequired()){
                if (ValidateUtils.empty(edtField.getText().toString().trim()))
                    surveyEnum = SurveyEnum.REQUIRE_ANSWER;
                else{
                    if (inputsEntity.getMin_length() != 0) {
                        if (ValidateUtils.validateLessLength(edtField.getText().toString().trim(),inputsEntity.getMin_length())){
                            surveyEnum = SurveyEnum.ALERT_MIN_TEXT;
                            Logg.toast(mActivity,"Please input " + inputsEntity.getCaption() + " minimum " +inputsEntity.getMin_length());
                        }
                    }
                }
            }else{
                if (inputsEntity.getMin_length() != 0) {
                    if (ValidateUtils.validateLessLength(edtField.getText().toString().trim(),inputsEntity.getMin_length())){
                        surveyEnum = SurveyEnum.ALERT_MIN_TEXT;
                        Logg.toast(mActivity,"Please input " + inputsEntity.getCaption() + " minimum " +inputsEntity.getMin_length());
                    }
                }
            }
            return surveyEnum;
        }

        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            edtField.setHint(inputsEntity.getCaption());
            edtField.setText("");
        }

        public String getInfo(){
            return ValidateUtils.empty(edtField.getText().toString()) ? "" : edtField.getText().toString();
        }
    }

    /**
     * Holds an email input. Its onBind sets no length filter.
     */
    static class ViewHolderEdtEmail {
        @BindView(R.id.edt_field)
        AppCompatEditText edtField;
        @BindView(R.id.layout_edittext)
        LinearLayout layoutEditText;

        ViewHolderEdtEmail(View view) {
            ButterKnife.bind(this,view);
            edtField = ButterKnife.findById(view,R.id.edt_field);
            layoutEditText = ButterKnife.findById(view,R.id.layout_edittext);
        }

        public void onBind(int i,SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            edtField.setId(i);
            edtField.setHint(inputsEntity.getCaption());
            layoutEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            llGroup.addView(layoutEditText);
        }

        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            SurveyEnum surveyEnum = SurveyEnum.CORRECT;
            // A required email is only checked for being non-blank. The format check runs only on
            // the optional branch, and only when some text was entered. A blank optional field is
            // CORRECT, and a failed format returns ALERT_FORMAT_EMAIL at once, with no toast.
            if (inputsEntity.isRequired()){
                if (ValidateUtils.empty(edtField.getText().toString().trim()))
                    surveyEnum = SurveyEnum.REQUIRE_ANSWER;
            }else{
                if (!ValidateUtils.empty(edtField.getText().toString()) && !ValidateUtils.validateEmail(ViewUtils.edtToString(edtField))){
                    return SurveyEnum.ALERT_FORMAT_EMAIL;
                }
            }
            return surveyEnum;
        }

        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            edtField.setHint(inputsEntity.getCaption());
            edtField.setText("");
        }

        public String getInfo(){
            return ValidateUtils.empty(edtField.getText().toString()) ? "" : edtField.getText().toString();
        }
    }

    /**
     * Holds a mobile number input.
     */
    static class ViewHolderEdtMobile {
        @BindView(R.id.edt_field)
        AppCompatEditText edtField;
        @BindView(R.id.layout_edittext)
        LinearLayout layoutEditText;

        ViewHolderEdtMobile(View view) {
            ButterKnife.bind(this,view);
            edtField = ButterKnife.findById(view,R.id.edt_field);
            layoutEditText = ButterKnife.findById(view,R.id.layout_edittext);
        }

        public void onBind(int i,SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            edtField.setId(i);
            edtField.setHint(inputsEntity.getCaption());
            layoutEditText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The limit is fixed at 10 characters, whatever the input's max_length says.
            ViewUtils.maxLength(edtField,10);
            llGroup.addView(layoutEditText);
        }

        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            SurveyEnum surveyEnum = SurveyEnum.CORRECT;
            // As with email, the format is checked only for optional fields that have text, giving
            // ALERT_FORMAT_MOBILE. A required field only has to be non-blank.
            if (inputsEntity.isRequired()){
                if (ValidateUtils.empty(edtField.getText().toString().trim()))
                    surveyEnum = SurveyEnum.REQUIRE_ANSWER;
            }else{
                if (!ValidateUtils.empty(edtField.getText().toString().trim()) && !ValidateUtils.validatePhone(ViewUtils.edtToString(edtField))){
                    return SurveyEnum.ALERT_FORMAT_MOBILE;
                }
            }
            return surveyEnum;
        }

        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            edtField.setHint(inputsEntity.getCaption());
            edtField.setText("");
        }

        public String getInfo(){
            return ValidateUtils.empty(edtField.getText().toString()) ? "" : edtField.getText().toString();
        }
    }

    /**
     * Holds a date or time input. Tapping the text opens a picker, and the chosen value is written
     * back as text, which is what validate and getInfo read.
     */
    static class ViewHolderEdtDateTime {
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.tv_date_time)
        TextView tvDateTime;
        @BindView(R.id.layout_date_time)
        LinearLayout layoutDateTime;

        ViewHolderEdtDateTime(View view) {
            ButterKnife.bind(this,view);
            imgLogo = ButterKnife.findById(view,R.id.img_logo);
            tvDateTime = ButterKnife.findById(view,R.id.tv_date_time);
            layoutDateTime = ButterKnife.findById(view,R.id.layout_date_time);
        }

        public void onBind(int i,final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            // The current date and time are captured once, when the row is bound. The pickers fall
            // back to these values, not to the time of the tap.
            final Calendar c = Calendar.getInstance();
            final int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
            final int minute = c.get(Calendar.MINUTE);
            final int mYear = c.get(Calendar.YEAR);
            final int mMonth = c.get(Calendar.MONTH);
            final int mDay = c.get(Calendar.DAY_OF_MONTH);
            tvDateTime.setId(i);
            tvDateTime.setHint(inputsEntity.getCaption());
            // Any type other than date gets the time icon and, on tap, the time picker.
            if (inputsEntity.getType().equalsIgnoreCase("date")){
                imgLogo.setImageResource(R.drawable.bz_ic_calendar);
            }else{
                imgLogo.setImageResource(R.drawable.bz_ic_time);
            }
            tvDateTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputsEntity.getType().equalsIgnoreCase("date")){
                        DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                            @SuppressLint("SetTextI18n")
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, hence the +1. dayOfMonth 5 and
                                // monthOfYear 2 give "05/03/" followed by the four-digit year,
                                // which is the dd/MM/yyyy pattern parsed below when the picker
                                // reopens.
                                tvDateTime.setText(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + String.format("%04d", year));
                            }
                        };
                        int mYearSelect = 0;
                        int mMonthSelect = 0;
                        int mDaySelect = 0;
                        // When the picker reopens, it starts at the date already shown. The text
                        // is parsed three times with the same pattern to read the day, month and
                        // year. On a ParseException the values stay 0 and the bind-time date is
                        // used.
                        if (!ValidateUtils.empty(tvDateTime.getText().toString())) {
                            try {
                                mDaySelect = DateUtils.parseToCalendar(tvDateTime.getText().toString(), "dd/MM/yyyy", "7").get(Calendar.DAY_OF_MONTH);
                                mMonthSelect = DateUtils.parseToCalendar(tvDateTime.getText().toString(), "dd/MM/yyyy", "7").get(Calendar.MONTH);
                                mYearSelect = DateUtils.parseToCalendar(tvDateTime.getText().toString(), "dd/MM/yyyy", "7").get(Calendar.YEAR);

                                Logg.i(mDaySelect + ":" + mMonthSelect + ":" + mYearSelect);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        DatePickerDialog dpdFromDate;
                        // Only year and day are tested for 0, because a month of 0 is a valid
                        // January.
                        if (mYearSelect == 0 || mDaySelect == 0) {
                            dpdFromDate = new DatePickerDialog(mActivity, mDateSetListener, mYear, mMonth, mDay);
                        } else {
                            dpdFromDate = new DatePickerDialog(mActivity, mDateSetListener, mYearSelect, mMonthSelect, mDaySelect);
                        }
                        // The maximum is the moment of the tap, so later dates cannot be picked.
                        dpdFromDate.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());//today
                        dpdFromDate.show();
                    }else{
                        TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Here hourOfDay and minute are the picker's values and hide the
                                // bind-time locals of the same name. For example, 9 and 5 give
                                // "09:05:00", and the seconds are always 00.
                                tvDateTime.setText(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute) +":00");
                            }
                        };
                        // Opens in 24-hour mode at the bind-time hour and minute, not at a time
                        // already chosen.
                        TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, timeSetListener, hourOfDay, minute, true);
                        timePickerDialog.show();
                    }
                }
            });
            llGroup.addView(layoutDateTime);
        }

        /**
         * Only presence is checked here. No format or range check is made on the picked text.
         */
        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            SurveyEnum surveyEnum = SurveyEnum.CORRECT;
            if (inputsEntity.isRequired()){
                if (ValidateUtils.empty(tvDateTime.getText().toString().trim()))
                    surveyEnum = SurveyEnum.REQUIRE_ANSWER;
            }
            return surveyEnum;
        }

        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            tvDateTime.setHint(inputsEntity.getCaption());
            tvDateTime.setText("");
        }

        public String getInfo(){
            return ValidateUtils.empty(tvDateTime.getText().toString()) ? "" : tvDateTime.getText().toString();
        }
    }

    /**
     * Checks the holders in input order and returns the first result that is not CORRECT, so later
     * fields are not checked and show no messages. A null slot leaves the result unchanged, and
     * the result is still CORRECT at that point because any failure breaks out of the loop. For
     * inputs [required text left blank, optional email], index 0 gives REQUIRE_ANSWER and the loop
     * stops before the email. An empty objects list gives CORRECT.
     */
    private static SurveyEnum validate(){
        SurveyEnum surveyEnum = SurveyEnum.CORRECT;
        for (int i = 0; i<objects.size(); i++){
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = surveyEntity.getPages().get(0).getInputs().get(i);
            if (objects.get(i) instanceof ViewHolderEdt) {
                surveyEnum = ((ViewHolderEdt) objects.get(i)).validate(inputsEntity);
            }else if (objects.get(i) instanceof ViewHolderEdtArea){
                surveyEnum = ((ViewHolderEdtArea) objects.get(i)).validate(inputsEntity);
            }else if (objects.get(i) instanceof ViewHolderEdtNumber){
                surveyEnum = ((ViewHolderEdtNumber) objects.get(i)).validate(inputsEntity);
            }else if (objects.get(i) instanceof ViewHolderEdtEmail){
                surveyEnum = ((ViewHolderEdtEmail) objects.get(i)).validate(inputsEntity);
            }else if (objects.get(i) instanceof ViewHolderEdtDateTime){
                surveyEnum = ((ViewHolderEdtDateTime) objects.get(i)).validate(inputsEntity);
            }else if (objects.get(i) instanceof ViewHolderEdtMobile){
                surveyEnum = ((ViewHolderEdtMobile) objects.get(i)).validate(inputsEntity);
            }
            if (surveyEnum != SurveyEnum.CORRECT){
                break;
            }
        }
        return surveyEnum;
    }

    /**
     * Collects each holder's current text in input order and wraps it in an InputModel. A null
     * slot adds nothing, so with an unsupported type the list is shorter than the inputs and later
     * answers sit one position earlier; inputs [text, unknown, email] give two entries, the text
     * then the email. It reads whatever holders the latest show left in objects.
     */
    public static InputModel getDataInfo(){
        ArrayList<String> arrInfo = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++){
            if (objects.get(i) instanceof ViewHolderEdt) {
                arrInfo.add(((ViewHolderEdt) objects.get(i)).getInfo());
            }else if (objects.get(i) instanceof ViewHolderEdtArea){
                arrInfo.add(((ViewHolderEdtArea) objects.get(i)).getInfo());
            }else if (objects.get(i) instanceof ViewHolderEdtNumber){
                arrInfo.add(((ViewHolderEdtNumber) objects.get(i)).getInfo());
            }else if (objects.get(i) instanceof ViewHolderEdtEmail){
                arrInfo.add(((ViewHolderEdtEmail) objects.get(i)).getInfo());
            }else if (objects.get(i) instanceof ViewHolderEdtDateTime){
                arrInfo.add(((ViewHolderEdtDateTime) objects.get(i)).getInfo());
            }else if (objects.get(i) instanceof ViewHolderEdtMobile){
                arrInfo.add(((ViewHolderEdtMobile) objects.get(i)).getInfo());
            }
        }
        return new InputModel(arrInfo);
    }

}
