/*
 * Shows one survey page as a rating slider, with the question shown either as plain title text or
 * as HTML in a WebView, and each slider position mapped onto one of the page's inputs.
 * createLayout looks the views up from rootView, then onSetSelectWidget stores the page data and
 * builds the widgets once. The rate label is the shared state: the slider listener writes it,
 * validate and getDataInfo read it back to judge and encode the answer, and clear resets it.
 */
package com.pelleren.libs.v2.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.models.survey.info1.AnswerModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;

public class InfoChoiceRateFragment extends BaseViewPagerFragment {

    LinearLayout container;
    LinearLayout llGroup;
    View vLine;
    WebView wvQuestion;
    TextView tvQuestion;
    AppCompatSeekBar sbRate;
    TextView tvRate;

    /**
     * Placeholder shown in tvRate while no rating is chosen; validate reads this exact text as no
     * answer.
     */
    private final String Dash = "-";

    private SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;

    public static InfoChoiceRateFragment newInstance() {
        InfoChoiceRateFragment fragment = new InfoChoiceRateFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_rate;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = ButterKnife.findById(rootView, R.id.container);

        llGroup = ButterKnife.findById(rootView, R.id.ll_group);
        vLine = ButterKnife.findById(rootView, R.id.vLine);
        wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
        tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);

        sbRate = (AppCompatSeekBar) rootView.findViewById(R.id.sb_rate);
        tvRate = ButterKnife.findById(rootView, R.id.tv_rate);
    }

    @Override
    public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity data) {
        // Only the first call binds data; later calls, even with a different page, leave the
        // widgets as built.
        if (!isUpdateUI) {
            pagesEntity = data;

            initWidget();
            setupWidget();
        }
        isUpdateUI = true;
    }

    private void initWidget() {
        // Exactly one of the two question views is hidden: an empty HTML question keeps the plain
        // title, otherwise the WebView is used.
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

        // One slider step per input plus position 0 for no choice, so with 5 inputs the range is
        // 0..5.
        sbRate.setMax(pagesEntity.getInputs().size());
        sbRate.setProgress(0);
        tvRate.setText(Dash);

        sbRate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    tvRate.setText(Dash);
                } else {
                    // Position p shows input p-1, so with inputs A, B, C position 2 shows B's
                    // caption; a null entry leaves the previous label in place.
                    if (pagesEntity.getInputs().get(progress - 1) != null) {
                        tvRate.setText(pagesEntity.getInputs().get(progress - 1).getCaption());
                    }
                }
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initWebView() {
        wvQuestion.clearCache(true);
        // The view is shown only when there is HTML; the load below runs either way.
        if (!ValidateUtils.empty(pagesEntity.getHtml_question())) wvQuestion.setVisibility(View.VISIBLE);
        wvQuestion.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Software rendering is applied only from API 11, where setLayerType exists.
            wvQuestion.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        wvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes long presses, so the WebView starts no text selection or
                // context menu.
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

    public SurveyEnum validate() {
        // Any label other than the placeholder counts as answered, so this relies on the listener
        // having written a caption.
        return (!tvRate.getText().toString().equals(Dash)) ? SurveyEnum.CORRECT : SurveyEnum.REQUIRE_ANSWER;
    }

    public AnswerModel getDataInfo() {
        int index = 0;

        // Compares the shown caption with every input and keeps the last match; with the
        // placeholder shown, no caption matches unless one is itself "-", so the index stays 0.
        for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
            if (pagesEntity.getInputs().get(i).getCaption().equals(tvRate.getText().toString())) {
                index = pagesEntity.getInputs().get(i).getIndex();
            }
        }
        return new AnswerModel(index);
    }

    public void clear() {
        // Returns to position 0 and the placeholder, which validate then reports as
        // REQUIRE_ANSWER.
        sbRate.setProgress(0);
        tvRate.setText(Dash);
    }
}
