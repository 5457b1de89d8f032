/*
 * Builds and shows a non-cancelable dialog that asks one single-choice question from the first
 * page of a survey, with one radio button per input. show() stores the activity, survey and event
 * in static fields; init() then finds the views and setup() fills them and wires the buttons, so
 * one dialog at a time owns this state. Submit maps the checked button back to its input's index
 * and hands that to DialogFirstQuestions.submit(), and skip calls DialogFirstQuestions.skip(). The
 * close, submit and skip buttons each fire the matching DialogEvent hook before dismissing.
 */
package com.pelleren.libs.first.question;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.models.survey.info1.AnswerModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScaleUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;

import java.util.ArrayList;

public class InfoChoiceGenderQuestion {

    private static Activity mActivity;
    private static SurveyExtraModel.SurveyEntity surveyEntity;
    /**
     * Only assigned here, so it stays -1 and serves as the "nothing chosen" value that
     * getDataInfo() returns and the submit button checks against.
     */
    private static int selectPosition = -1;

    private static TextView tvTitle, tvQuestion;
    private static Button btnSubmit, btnSkip;
    private static ImageView btnClose;
    /**
     * Holds one ViewHolder per input, in input order, so position i in this list matches input i
     * of the first page.
     */
    private static ArrayList<Object> objects = new ArrayList<>();
    private static RadioGroup rdGroup;

    private static DialogEvent dialogEvent;

    public InfoChoiceGenderQuestion() {
    }

    public static void show(Activity activity, SurveyExtraModel.SurveyEntity data, DialogEvent event) {
        // Starts a fresh list so holders from an earlier dialog are not matched against this
        // survey.
        objects = new ArrayList<>();
        mActivity = activity;
        surveyEntity = data;
        dialogEvent = event;
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps don't dismiss it; only the close, submit and skip buttons
        // do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_first_question_sex);
        // Only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);
        // init() must run before setup(), which writes into the views that init() finds.
        init(dialog);
        setup(dialog);
        // If the activity is finishing, the dialog is built but never shown, and no callback
        // fires.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    private static void init(final Dialog dialog) {
        tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        tvQuestion = (TextView) dialog.findViewById(R.id.tv_question);
        btnSubmit = (Button) dialog.findViewById(R.id.btn_submit);
        btnSkip = (Button) dialog.findViewById(R.id.btn_skip);
        btnClose = (ImageView) dialog.findViewById(R.id.btn_close);
        rdGroup = (RadioGroup) dialog.findViewById(R.id.rd_group);
    }

    private static void setup(final Dialog dialog) {
        // Clears the group in case the layout already holds buttons, so only this survey's inputs
        // appear.
        rdGroup.removeAllViews();
        tvTitle.setText(mActivity.getString(R.string.txt_first_question_title));
        tvQuestion.setText(surveyEntity.getPages().get(0).getTitle());

        addView();

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogEvent != null) {
                    dialogEvent.onClose();
                }
                dialog.dismiss();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result of -1 means no checked button matched, so the user is asked to choose
                // and the dialog stays open. Otherwise, checking the second input gives its index
                // 1, which is posted before onSubmit fires and the dialog is dismissed.
                if (getDataInfo().getAnswer() == selectPosition) {
                    Logg.toast(mActivity, "Please select gender");
                } else {
                    DialogFirstQuestions.submit(surveyEntity, getDataInfo());
                    if (dialogEvent != null) {
                        dialogEvent.onSubmit();
                    }
                    dialog.dismiss();
                }
            }
        });

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip needs no selection; it reports the skip, fires onSkip, then closes.
                DialogFirstQuestions.skip(surveyEntity);
                if (dialogEvent != null) {
                    dialogEvent.onSkip();
                }
                dialog.dismiss();
            }
        });

    }

    private static void addView() {
        // Each input of the first page gets its own inflated radio button, bound with its position
        // i.
        for (int i = 0; i < surveyEntity.getPages().get(0).getInputs().size(); i++) {
            final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = surveyEntity.getPages().get(0).getInputs().get(i);
            ViewHolder holder = new ViewHolder(ViewUtils.getInflater(mActivity, R.layout.widget_radio_button));
            holder.onBind(i, inputsEntity, selectPosition);
            objects.add(holder);
        }
    }

    /**
     * Returns the checked input's own "index" value, or -1 when nothing is checked. The button shows
     * Html.fromHtml(caption) and is matched against the caption rendered the same way.
     */
    private static AnswerModel getDataInfo() {
        int index = selectPosition;
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                if (holder.rdButton.isChecked()) {
                    if (holder.rdButton.getText().toString().equals(Html.fromHtml(surveyEntity.getPages().get(0).getInputs().get(i).getCaption()).toString())) {
                        index = surveyEntity.getPages().get(0).getInputs().get(i).getIndex();
                    }
                }
            }
        }
        return new AnswerModel(index);
    }


    private static class ViewHolder {
        RadioButton rdButton;

        ViewHolder(final View view) {
            rdButton = ButterKnife.findById(view, R.id.rd_button);
        }

        public void onBind(final int i, final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity, final int selectPosition) {
            // runOnUiThread runs the block at once on the UI thread and posts it otherwise, so the
            // group changes only on the UI thread; the button is configured before it joins the
            // group.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupWidget(i, inputsEntity);
                    rdGroup.addView(rdButton);
                }
            });
        }

        /**
         * Resets the radio button so it can be reused.
         *
         * @param index        this item position
         * @param inputsEntity input shown by this item
         */
        public void clear(final int index, final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            setupWidget(index, inputsEntity);
        }

        public void setupWidget(final int index, final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // The view id becomes the input position, which RadioGroup uses to track the checked
            // button.
            rdButton.setId(index);
            rdButton.setText(Html.fromHtml(inputsEntity.getCaption()));
            rdButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, mActivity.getResources().getInteger(R.integer.text_size_normal));
            // Full width, wrapped height and a weight of 48; together with the 8dp top padding and
            // 48dp minimum height below, this sizes each option row.
            LinearLayout.LayoutParams optionChoiceParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 48);
            rdButton.setLayoutParams(optionChoiceParams);
            rdButton.setGravity(Gravity.TOP);
            rdButton.setPadding(0, (int) ScaleUtils.convertDpToPixel(8, mActivity), 0, 0);
            rdButton.setMinHeight((int) ScaleUtils.convertDpToPixel(48, mActivity));
            // Each bind unchecks this button and clears the group, so the dialog opens with
            // nothing selected.
            rdButton.setChecked(false);
            rdGroup.clearCheck();
        }
    }
}
