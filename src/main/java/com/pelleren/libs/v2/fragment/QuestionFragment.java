/*
 * Renders one single-choice survey page. The question shows as the plain title or, when the page
 * carries HTML, in a WebView, and each input becomes a radio button in one RadioGroup. The host
 * passes the page to onSetSelectWidget, and only the first call builds the widgets. The holders in
 * objects are stored in the same order as pagesEntity's inputs after OrderUtils.by reorders them,
 * and clear, validate and getDataInfo depend on that position-by-position pairing.
 */
package com.pelleren.libs.v2.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.models.survey.info1.AnswerModel;
import com.pelleren.libs.utils.ScaleUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.OrderUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;

import java.util.ArrayList;

public class QuestionFragment extends BaseViewPagerFragment {

    /**
     * Set by onSetSelectWidget. Its inputs list is replaced with the ordered list, so position i
     * in it is position i in objects.
     */
    public SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;
    LinearLayout container;
    RadioGroup rdGroup;
    View vLine;
    WebView wvQuestion;
    TextView tvQuestion;
    /**
     * Holds one ViewHolder per input, in input order. It is typed as Object, so each reader checks
     * instanceof before casting.
     */
    private final ArrayList<Object> objects = new ArrayList<>();

    /**
     * The Bundle is left empty. Page data arrives later through onSetSelectWidget, not through the
     * arguments.
     */
    public static QuestionFragment newInstance() {
        QuestionFragment fragment = new QuestionFragment();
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
        // The createLayout parameter named container shadows the field, so this field is assigned
        // through this.
        this.container = ButterKnife.findById(rootView, R.id.container);
        rdGroup = ButterKnife.findById(rootView, R.id.rd_group);
        vLine = ButterKnife.findById(rootView, R.id.vLine);
        wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
        tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);

    }

    @Override
    public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity) {
        // Once isUpdateUI is true, later calls neither rebuild the widgets nor replace
        // pagesEntity.
        if (!isUpdateUI) {
            this.pagesEntity = pagesEntity;
            initWidget();
            setupWidget();
        }
        isUpdateUI = true;
    }

    private void initWidget(){
        // Only one of the two question views stays visible: the WebView is hidden when there is no
        // HTML, and otherwise the title text is hidden.
        if(ValidateUtils.empty(pagesEntity.getHtml_question())){
            ViewUtils.gone(wvQuestion);
        } else {
            ViewUtils.gone(tvQuestion);
        }
    }

    private void setupWidget(){
        // When the title view was not found, no holders are created, and validate then returns
        // REQUIRE_ANSWER.
        if (tvQuestion != null){
            tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
            initWebView();
            // The inputs are reordered before the loop and stored back. Index i used here is the
            // same index that clear, validate and getDataInfo later use.
            pagesEntity.setInputs(OrderUtils.by(pagesEntity));
            for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
                SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
                // Each input inflates its own radio-button layout. onBind gives the button the id
                // i and adds it to rdGroup.
                ViewHolder holder = new ViewHolder(ViewUtils.getInflater(mActivity, R.layout.widget_radio_button));
                holder.onBind(i, inputsEntity);
                objects.add(holder);
            }
        }
    }

    private void initWebView() {
        wvQuestion.clearCache(true);
        if (!ValidateUtils.empty(pagesEntity.getHtml_question())) {
            // The WebView is made visible again only when HTML is present, which undoes the hiding
            // done in initWidget.
            wvQuestion.setVisibility(View.VISIBLE);
        }
        wvQuestion.setBackgroundColor(Color.TRANSPARENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            wvQuestion.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        wvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        WebSettings webSettings = wvQuestion.getSettings();

        // The question HTML is wrapped in a full-width div and loaded with an empty base URL.
        String modifiedHtml = "<div style='width:100%;'>" + pagesEntity.getHtml_question() + "</div>";
        wvQuestion.loadDataWithBaseURL("", modifiedHtml, "text/html", "UTF-8", "");

        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        wvQuestion.setWebChromeClient(new WebChromeClient());
        wvQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    public void clear() {
        // Each holder's setup is rerun, which unchecks its button and clears the group. This needs
        // at least as many inputs as holders.
        for (int i = 0; i < objects.size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            if (objects.get(i) instanceof ViewHolder) {
                ((ViewHolder) objects.get(i)).clear(i, inputsEntity);
            }
        }
    }

    public SurveyEnum validate() {
        // The first checked button decides the result. With force "true", the result is CORRECT
        // only when that input isAnswer. With "false", any checked answer is CORRECT. With any
        // other value the scan moves on and ends in REQUIRE_ANSWER. Example: with inputs A, B, C,
        // B checked, force "true" and B not an answer, the result is INCORRECT.
        for (int index = 0; index < objects.size(); index++) {
            if(objects.get(index) instanceof ViewHolder){
                ViewHolder holder = (ViewHolder) objects.get(index);
                if (holder.rdButton.isChecked()) {
                    if(pagesEntity.getForce_correct_answer().equalsIgnoreCase("true")){
                        return pagesEntity.getInputs().get(index).isAnswer() ? SurveyEnum.CORRECT : SurveyEnum.INCORRECT;
                    } else if(pagesEntity.getForce_correct_answer().equalsIgnoreCase("false")) {
                        return SurveyEnum.CORRECT;
                    }
                }
            }
        }
        return SurveyEnum.REQUIRE_ANSWER;
    }

    /**
     * Returns the getIndex() of the checked input. It returns 0 when nothing is checked or when
     * the button text differs from the rendered caption. The text was set through Html.fromHtml,
     * so the caption is rendered the same way before comparing.
     */
    public AnswerModel getDataInfo() {
        int answerIndex = 0;
        for (int i = 0; i < objects.size(); i++) {
            if(objects.get(i) instanceof ViewHolder){
                ViewHolder holder = (ViewHolder) objects.get(i);
                if (holder.rdButton.isChecked()) {
                    if (holder.rdButton.getText().toString().equals(Html.fromHtml(pagesEntity.getInputs().get(i).getCaption()).toString())) {
                        // The loop keeps going after a match, so a later checked match would
                        // replace this index.
                        answerIndex = (pagesEntity.getInputs().get(i).getIndex());
                    }
                }
            }
        }
        return new AnswerModel(answerIndex);
    }


    /**
     * Wraps one inflated radio button and configures it for its input position.
     */
    class ViewHolder{
        RadioButton rdButton;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
            rdButton = ButterKnife.findById(view, R.id.rd_button);
        }

        public void onBind(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            setupWidget(i, inputsEntity);
            rdGroup.addView(rdButton);
        }

        private void setupWidget(int i,  SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // Using position i as the id gives each button in rdGroup a distinct id, which
            // RadioGroup uses to track the checked button.
            rdButton.setId(i);
            rdButton.setText(Html.fromHtml(inputsEntity.getCaption()));
            rdButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.text_size_normal));
            // Full width and wrapped height, with a layout weight of 48.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 48f);
            rdButton.setLayoutParams(params);
            rdButton.setGravity(Gravity.TOP);
            // The 8dp top padding and 48dp minimum height are converted to pixels for the current
            // screen density.
            rdButton.setPadding(0, (int)ScaleUtils.convertDpToPixel(8, mActivity), 0, 0);
            rdButton.setMinHeight((int)ScaleUtils.convertDpToPixel(48f, mActivity));
            // Unchecking the button and clearing the group check leave nothing selected, which is
            // the state that clear relies on.
            rdButton.setChecked(false);
            rdGroup.clearCheck();
        }

        /**
         * Reapplies the full setup without adding the view to rdGroup a second time.
         */
        public void clear(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity){
            setupWidget(i, inputsEntity);
        }

    }
}
