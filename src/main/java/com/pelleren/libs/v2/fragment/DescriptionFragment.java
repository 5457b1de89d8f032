/*
 * Shows a survey page that only presents content: the question appears as HTML in a WebView when
 * HTML is present, otherwise as plain title text. The page has no inputs, so clear does nothing,
 * validate always reports CORRECT and getDataInfo always returns a model built with true.
 * onSetSelectWidget builds the views once, and later calls leave them as they are.
 */
package com.pelleren.libs.v2.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.models.survey.info1.SurveyPassModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;

import java.util.ArrayList;

public class DescriptionFragment extends BaseViewPagerFragment {

    public static DescriptionFragment newInstance() {
        DescriptionFragment fragment = new DescriptionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    LinearLayout container;
    View vLine;
    WebView wvQuestion;
    TextView tvQuestion;
    private final ArrayList<Object> objects = new ArrayList<>();
    public SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_question;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        this.container = ButterKnife.findById(rootView, R.id.container);
        vLine = ButterKnife.findById(rootView, R.id.vLine);
        wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
        tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
    }

    @Override
    public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity) {
        // isUpdateUI from the base class makes this build run only once for each fragment
        // instance.
        if (!isUpdateUI) {
            this.pagesEntity = pagesEntity;
            initWidget();
            setupWidget();
        }
        isUpdateUI = true;
    }

    private void initWidget() {
        // Only one question view stays visible: the WebView when HTML exists, otherwise the title.
        if (ValidateUtils.empty(pagesEntity.getHtml_question())) {
            ViewUtils.gone(wvQuestion);
        } else {
            ViewUtils.gone(tvQuestion);
        }
    }

    private void setupWidget() {
        tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
        initWebView();
    }

    private void initWebView() {
        wvQuestion.clearCache(true);
        // Visibility is set in both directions here, so an empty HTML question keeps the WebView
        // hidden.
        wvQuestion.setVisibility(ValidateUtils.empty(pagesEntity.getHtml_question()) ? View.GONE : View.VISIBLE);
        wvQuestion.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            wvQuestion.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }

        // Consuming long clicks stops the selection menu on the question text.
        wvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        WebSettings webSettings = wvQuestion.getSettings();
        // The HTML is wrapped in a full-width div and loaded with an empty base URL and an empty
        // history URL.
        wvQuestion.loadDataWithBaseURL("",
                "<div style='width:100%;'>" + pagesEntity.getHtml_question() + "</div>",
                "text/html",
                "UTF-8",
                "");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        wvQuestion.setWebChromeClient(new WebChromeClient());
        wvQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * There are no inputs, so there is nothing to reset.
     */
    public void clear() {

    }

    /**
     * With nothing to answer, the page always passes validation.
     */
    public SurveyEnum validate() {
        return SurveyEnum.CORRECT;
    }

    /**
     * Always reports the page as passed, since there is no data to collect.
     */
    public SurveyPassModel getDataInfo() {
        return new SurveyPassModel(true);
    }
}
