/*
 * A survey question page that shows either a plain title or HTML content, and always reports
 * itself as valid with a passing result. createLayout only binds the views. initWidget hides one
 * of the two question views and setupWidget fills the title and loads the HTML. Both read the
 * public pagesEntity field, so it must be assigned before they run. Navigation requests are
 * forwarded to the host SurveyActivity.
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
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;

import java.util.ArrayList;

public class AppInstalledFragment extends BaseViewPagerFragment {

    public SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;
    private final ArrayList<Object> objects = new ArrayList<>();

    public static AppInstalledFragment newInstance() {
        AppInstalledFragment fragment = new AppInstalledFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    LinearLayout container;

    View vLine;

    WebView wvQuestion;

    TextView tvQuestion;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_question;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The explicit this is needed because the container parameter shadows the field.
        this.container = ButterKnife.findById(rootView, R.id.container);
        vLine = ButterKnife.findById(rootView, R.id.vLine);
        wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
        tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
    }

    @Override
    public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity p_pagesEntity) {

    }

    /**
     * true asks the host for the next question and false for the previous one; other hosts ignore
     * the call.
     */
    public void onActionNextBack(boolean next) {
        if (mActivity instanceof SurveyActivity) {
            if (next) {
                ((SurveyActivity) mActivity).nextQuestion();
            } else {
                ((SurveyActivity) mActivity).prevQuestion();
            }
        }
    }

    private void initWidget() {

        // Exactly one of the two views is hidden: empty HTML hides the web view, otherwise the
        // plain title is hidden.
        if (ValidateUtils.empty(pagesEntity.getHtml_question())) {
            ViewUtils.gone(wvQuestion);
        } else {
            ViewUtils.gone(tvQuestion);
        }
    }

    private void setupWidget() {
        tvQuestion.setText(pagesEntity.getTitle());
        initWebView();
    }

    private void initWebView() {
        // Clearing the cache, including disk files, keeps content from an earlier page from being
        // reused.
        wvQuestion.clearCache(true);
        wvQuestion.setVisibility(View.VISIBLE);
        wvQuestion.setBackgroundColor(Color.TRANSPARENT);
        // setLayerType exists only from Honeycomb on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            wvQuestion.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
        }
        // Consuming the long press stops the WebView from starting text selection or its context
        // menu.
        wvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        WebSettings webSettings = wvQuestion.getSettings();
        // The HTML is wrapped in a full-width div and loaded with empty base and history URLs.
        String text = "<div style='width:100%;'>" + pagesEntity.getHtml_question() + "</div>";
        wvQuestion.loadDataWithBaseURL("", text, "text/html", "UTF-8", "");

        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        wvQuestion.setWebChromeClient(new WebChromeClient());
        wvQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * Always CORRECT, so this page never blocks moving on.
     */
    public SurveyEnum validate() {
        return SurveyEnum.CORRECT;
    }

    /**
     * Always a pass model built with true, whatever was shown.
     */
    public SurveyPassModel getDataInfo() {
        return new SurveyPassModel(true);
    }

    public void clear() {

    }
}
