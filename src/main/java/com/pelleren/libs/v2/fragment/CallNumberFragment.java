/*
 * Shows a single-choice survey page as a RadioGroup with one button per input, after putting the
 * inputs in the order returned by OrderUtils.by. onSetSelectWidget builds the page once. validate
 * checks the checked button against the page's answer rule and passes that input's call number to
 * SurveyActivity, and getDataInfo reports the checked input's index. Button ids equal their
 * positions, and holders in objects line up with pagesEntity.getInputs() by position.
 */
package com.pelleren.libs.v2.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.TypedValue;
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

import com.pelleren.libs.models.survey.SurveyExtraModel.SurveyEntity.PagesEntity;
import com.pelleren.libs.models.survey.SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity;
import com.pelleren.libs.models.survey.info1.AnswerModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.OrderUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;

import java.util.ArrayList;

public class CallNumberFragment extends BaseViewPagerFragment {
  LinearLayout container;
  RadioGroup rdGroup;
  View vLine;
  WebView wvQuestion;
  TextView tvQuestion;
  /**
   * ViewHolders in button order, matching the sorted input list by position.
   */
  private final ArrayList<Object> objects = new ArrayList<>();
  private PagesEntity pagesEntity;

  public static CallNumberFragment newInstance() {
    CallNumberFragment fragment = new CallNumberFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutResource() {
    return R.layout.fragment_question;
  }

  @Override
  protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    this.container = ButterKnife.findById(rootView, R.id.container);
    rdGroup = ButterKnife.findById(rootView, R.id.rd_group);
    vLine = ButterKnife.findById(rootView, R.id.vLine);
    wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
    tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
  }

  /**
   * isUpdateUI ensures the page is laid out once; later calls only keep the flag set.
   */
  @Override public void onSetSelectWidget(PagesEntity pagesEntity) {
    if (!isUpdateUI) {
      this.pagesEntity = pagesEntity;
      initWidget();
      setupWidget();
    }
    isUpdateUI = true;
  }

  private void initWidget() {
    // Either the HTML question or the plain title is shown: an empty HTML question hides the web
    // view, otherwise the title view is hidden.
    if (ValidateUtils.empty(pagesEntity.getHtml_question())) {
      ViewUtils.gone(wvQuestion);
    } else {
      ViewUtils.gone(tvQuestion);
    }
  }

  @SuppressWarnings("InflateParams") private void setupWidget() {
    tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
    initWebView();
    // Inputs are replaced by the ordered list before binding, so index i used later by validate,
    // getDataInfo and clear refers to the same input as button i.
    pagesEntity.setInputs(OrderUtils.by(pagesEntity));
    for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
      InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
      ViewHolder holder = new ViewHolder(ViewUtils.getInflater(mActivity, R.layout.widget_radio_button));
      holder.onBind(i, inputsEntity);
      objects.add(holder);
    }
  }

  @SuppressWarnings("deprecation") @SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
  private void initWebView() {
    wvQuestion.clearCache(true);
    if (!ValidateUtils.empty(pagesEntity.getHtml_question())) {
      wvQuestion.setVisibility(View.VISIBLE);
    }
    wvQuestion.setBackgroundColor(Color.TRANSPARENT);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      wvQuestion.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    // Returning true consumes long presses so the web view's default long-press handling does not
    // run.
    wvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(View v) {
        return true;
      }
    });
    WebSettings webSettings = wvQuestion.getSettings();
    // The HTML question is wrapped in a full-width div and loaded with empty base and history
    // URLs.
    wvQuestion.loadDataWithBaseURL("",
        "<div style='width:100%;'>" + pagesEntity.getHtml_question() + "</div>",
        "text/html", "UTF-8", "");
    webSettings.setJavaScriptEnabled(true);
    webSettings.setPluginState(WebSettings.PluginState.ON);
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    wvQuestion.setWebChromeClient(new WebChromeClient());
    wvQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
  }

  /**
   * Rebuilds each button's id and text and unchecks the group, keeping the current order.
   */
  public void clear() {
    for (int i = 0; i < objects.size(); i++) {
      InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
      if (objects.get(i) instanceof ViewHolder) {
        ((ViewHolder) objects.get(i)).clear(i, inputsEntity);
      }
    }
  }

  /**
   * The first checked button decides the result, and its call number is passed to SurveyActivity
   * as a side effect. force_correct_answer must not be null. With "true", the chosen input's index
   * must equal getAnswer. With "false", any choice is correct. Any other value leads to
   * REQUIRE_ANSWER.
   */
  public SurveyEnum validate() {
    for (int i = 0; i < objects.size(); i++) {
      if (objects.get(i) instanceof ViewHolder) {
        ViewHolder holder = ((ViewHolder) objects.get(i));
        if (holder.rdButton.isChecked()) {
          if (mActivity instanceof SurveyActivity) {
            ((SurveyActivity) mActivity).setCallNumber(pagesEntity.getInputs()
                .get(i)
                .getCall_number());
          }
          // equalsIgnoreCase means values such as "TRUE" or "False" act like the lowercase ones.
          // Example: with "true" and answer 2, a checked input with index 2 gives CORRECT, and
          // index 3 gives INCORRECT.
          if (pagesEntity.getForce_correct_answer().equalsIgnoreCase("true")) {
            return pagesEntity.getInputs().get(i).getIndex() == pagesEntity.getAnswer() ? SurveyEnum.CORRECT : SurveyEnum.INCORRECT;
          } else if (pagesEntity.getForce_correct_answer().equalsIgnoreCase("false")) {
            return SurveyEnum.CORRECT;
          }
        }
      }
    }
    return SurveyEnum.REQUIRE_ANSWER;
  }

  public AnswerModel getDataInfo() {
    // Stays 0 when no button is checked or the checked button's text does not match its caption.
    int index = 0;
    for (int i = 0; i < objects.size(); i++) {
      if (objects.get(i) instanceof ViewHolder) {
        ViewHolder holder = ((ViewHolder) objects.get(i));
        // The button text is the caption rendered through Html.fromHtml, so it is compared with the
        // caption rendered the same way.
        if (holder.rdButton.isChecked() &&
            holder.rdButton.getText().toString().equals(Html.fromHtml(pagesEntity.getInputs().get(i).getCaption()).toString())) {
          index = pagesEntity.getInputs().get(i).getIndex();
        }
      }
    }
    return new AnswerModel(index);
  }

  class ViewHolder {
    /**
     * Taken from the inflated widget_radio_button layout and then added to rdGroup by onBind.
     */
    RadioButton rdButton;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
      rdButton = ButterKnife.findById(view, R.id.rd_button);
    }

    public void onBind(final int i, final InputsEntity inputsEntity) {
      setupWidget(i, inputsEntity);
      rdGroup.addView(rdButton);
    }

    public void setupWidget(final int i, final InputsEntity inputsEntity) {
      // The id is the row position, so the buttons in the group get distinct ids from 0 upward.
      rdButton.setId(i);
      rdButton.setText(Html.fromHtml(inputsEntity.getCaption()));
      // Text size comes from an integer resource read as sp.
      rdButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,
          (getResources().getInteger(R.integer.text_size_normal)));
      rdButton.setLayoutParams(
          new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      // Unchecking both the button and the whole group is what lets clear reset the selection by
      // running this method again.
      rdButton.setChecked(false);
      rdGroup.clearCheck();
    }

    public void clear(int i, InputsEntity inputsEntity) {
      setupWidget(i, inputsEntity);
    }
  }
}
