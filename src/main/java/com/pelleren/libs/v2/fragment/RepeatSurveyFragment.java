/*
 * Shows one single-choice question page, with the question as HTML in a WebView or as plain title
 * text, and one radio button per input after the inputs are reordered by OrderUtils.by.
 * onSetSelectWidget builds the page once, guarded by isUpdateUI. The holders are stored in objects
 * in the same order as pagesEntity's inputs, so index i in objects matches getInputs().get(i), and
 * validate, clear and getDataInfo all depend on that. validate also tells a SurveyActivity host
 * whether the chosen input's index equals the page answer, through setRepeat.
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
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;

import java.util.ArrayList;

public class RepeatSurveyFragment extends BaseViewPagerFragment {
  LinearLayout container;
  View vLine;
  WebView wvQuestion;
  TextView tvQuestion;
  RadioGroup rdGroup;

  private SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;
  /**
   * Holds one ViewHolder per input, in input order, so positions here line up with
   * pagesEntity.getInputs().
   */
  private final ArrayList<Object> objects = new ArrayList<>();

  public static RepeatSurveyFragment newInstance() {
    RepeatSurveyFragment fragment = new RepeatSurveyFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutResource() {
    return R.layout.fragment_question;
  }

  @Override
  protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    this.container = ButterKnife.findById(rootView, R.id.container);
    vLine = ButterKnife.findById(rootView, R.id.vLine);
    wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
    tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
    rdGroup = ButterKnife.findById(rootView, R.id.rd_group);
  }

  @Override public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity) {
    // Only the first call stores the page and builds views; later calls leave pagesEntity
    // unchanged and add no more radio buttons to rdGroup.
    if (!isUpdateUI) {
      this.pagesEntity = pagesEntity;
      initWidget();
      setupWidget();
    }
    isUpdateUI = true;
  }

  private void initWidget() {
    // Only one question view stays visible: an empty HTML question hides the WebView, and any
    // other value hides the title TextView.
    if (ValidateUtils.empty(pagesEntity.getHtml_question())) {
      ViewUtils.gone(wvQuestion);
    } else {
      ViewUtils.gone(tvQuestion);
    }
  }

  private void setupWidget() {
    tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
    initWebView();

    // The inputs are replaced with the reordered list before binding, so the button ids and the
    // objects indexes follow the new order.
    pagesEntity.setInputs(OrderUtils.by(pagesEntity));
    for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
      SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);

      // Each input inflates its own radio button layout, and the holder moves that button into
      // rdGroup.
      ViewHolder holder = new ViewHolder(ViewUtils.getInflater(mActivity, R.layout.widget_radio_button));
      holder.onBind(i, inputsEntity);

      objects.add(holder);
    }
  }

  private void initWebView() {
    wvQuestion.clearCache(true);
    // Shows the WebView again only when there is HTML to render, matching the choice made in
    // initWidget.
    if (!ValidateUtils.empty(pagesEntity.getHtml_question())) {
      wvQuestion.setVisibility(View.VISIBLE);
    }
    wvQuestion.setBackgroundColor(Color.TRANSPARENT);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      wvQuestion.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
    }

    // Returning true consumes long presses, so the WebView's default long-press handling does not
    // run.
    wvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(View v) {
        return true;
      }
    });

    WebSettings webSettings = wvQuestion.getSettings();
    // The HTML is wrapped in a full-width div and loaded with empty base and history URLs.
    wvQuestion.loadDataWithBaseURL("", "<div style='width:100%;'>" + pagesEntity.getHtml_question() + "</div>", "text/html", "UTF-8", "");
    webSettings.setJavaScriptEnabled(true);
    webSettings.setPluginState(WebSettings.PluginState.ON);
    webSettings.setSupportZoom(true); // Allows zoom
    webSettings.setBuiltInZoomControls(true); // Show the zoom controls
    webSettings.setDisplayZoomControls(false); // Hide the zoom controls
    wvQuestion.setWebChromeClient(new WebChromeClient());
    wvQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
  }

  /**
   * The first checked button decides the result. With force "true", answer 2 and a checked input
   * whose index is 3, setRepeat(false) is called and INCORRECT is returned. With a force value
   * other than "true" or "false", the loop moves on, and it ends in REQUIRE_ANSWER unless a later
   * button is checked.
   */
  public SurveyEnum validate() {
    for (int i = 0; i < objects.size(); i++) {
      if (objects.get(i) instanceof ViewHolder) {
        ViewHolder holder = (ViewHolder) objects.get(i);
        if (holder.rdButton.isChecked()) {
          if (mActivity instanceof SurveyActivity) {
            // setRepeat is decided by whether the chosen index matches the answer, whatever the
            // force flag holds.
            if (pagesEntity.getAnswer() == pagesEntity.getInputs().get(i).getIndex()) {
              ((SurveyActivity) mActivity).setRepeat(true);
            } else {
              ((SurveyActivity) mActivity).setRepeat(false);
            }
          }

          if (pagesEntity.getForce_correct_answer().equalsIgnoreCase("true")) {
            // "true" means the chosen answer must be the correct one, "false" accepts any answer
            return pagesEntity.getInputs().get(i).getIndex() == pagesEntity.getAnswer() ? SurveyEnum.CORRECT : SurveyEnum.INCORRECT;
          } else if (pagesEntity.getForce_correct_answer().equalsIgnoreCase("false")) {
            return SurveyEnum.CORRECT;
          }
        }
      }
    }
    // Reached when no button is checked, or the checked one had an unrecognised force flag.
    return SurveyEnum.REQUIRE_ANSWER;
  }

  /**
   * Rebinds every holder, which unchecks its button and clears the group's selection. This reads
   * getInputs() by the objects index, so both lists must be the same size.
   */
  public void clear() {
    for (int i = 0; i < objects.size(); i++) {
      SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity entity = pagesEntity.getInputs().get(i);
      if (objects.get(i) instanceof ViewHolder) {
        ViewHolder holder = (ViewHolder) objects.get(i);
        holder.clear(i, entity);
      }
    }
  }

  public AnswerModel getDataInfo() {
    // Stays 0 when nothing is checked or no caption matches. The button shows the caption after
    // Html.fromHtml, so the match compares against the caption rendered the same way.
    int index = 0;
    for (int i = 0; i < objects.size(); i++) {
      if (objects.get(i) instanceof ViewHolder) {
        ViewHolder holder = (ViewHolder) objects.get(i);
        if (holder.rdButton.isChecked() && holder.rdButton.getText().toString().equals(Html.fromHtml(pagesEntity.getInputs().get(i).getCaption()).toString())) {
          // Only a button whose text equals its own rendered caption counts. If several matched,
          // the last one would win, but the RadioGroup keeps at most one checked.
          index = pagesEntity.getInputs().get(i).getIndex();
        }
      }
    }
    return new AnswerModel(index);
  }

  /**
   * Wraps one inflated radio button, which onBind configures and adds to the fragment's rdGroup.
   */
  class ViewHolder {
    RadioButton rdButton;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
      rdButton = ButterKnife.findById(view, R.id.rd_button);
    }

    public void onBind(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity entity) {
      setupWidget(i, entity);
      rdGroup.addView(rdButton);
    }

    public void setupWidget(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity entity) {
      // The ids are the positions 0..n-1, and the RadioGroup tracks its checked button by these
      // ids.
      rdButton.setId(i);
      rdButton.setText(Html.fromHtml(entity.getCaption()));
      rdButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.text_size_normal));

      // Full width, wrapped height and a layout weight of 48.
      LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 48F);
      rdButton.setLayoutParams(param);
      rdButton.setGravity(Gravity.TOP);
      // Puts 8dp of top padding above the top-aligned text and gives a minimum height of 48dp,
      // both converted to pixels.
      rdButton.setPadding(0, (int) ScaleUtils.convertDpToPixel(8F, mActivity), 0, 0);
      rdButton.setMinHeight((int) ScaleUtils.convertDpToPixel(48F, mActivity));
      // Also clears the whole group, so binding or clearing any one holder drops the current
      // selection.
      rdButton.setChecked(false);
      rdGroup.clearCheck();
    }

    public void clear(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity entity) {
      setupWidget(i, entity);
    }
  }
}
