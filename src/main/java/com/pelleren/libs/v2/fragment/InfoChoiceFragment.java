/*
 * Shows one survey page as a question plus a single-choice list of radio buttons, and reads the
 * user's choice back. The host calls onSetSelectWidget with the page model. On the first call it
 * hides either the plain title or the HTML web view, reorders the page's inputs and inflates one
 * ViewHolder per input, whose button joins the shared RadioGroup. Holders sit in objects in the
 * same order as the reordered inputs. validate, getValueChoice, getValueChoices, getDataInfo and
 * clear pair objects.get(i) with getInputs().get(i), so they depend on that first call having run.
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

import com.pelleren.libs.models.survey.ChoiceSetupModel;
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

public class InfoChoiceFragment extends BaseViewPagerFragment {
    TextView tvQuestion;
    RadioGroup rdGroup;

    WebView wvQuestion;
    LinearLayout container;
    View vLine;
    /**
     * Replaced by a new list on each call to getValueChoice or getValueChoices, and holds the
     * target pages of the last call.
     */
    private ArrayList<Integer> pages;
    /**
     * One ViewHolder per input, in input order; it is typed as Object, so each reader filters with
     * instanceof.
     */
    private final ArrayList<Object> objects = new ArrayList<>();
    private SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;

    public static InfoChoiceFragment newInstance() {
        InfoChoiceFragment fragment = new InfoChoiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public InfoChoiceFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_question;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = ButterKnife.findById(rootView, R.id.container);
        rdGroup = ButterKnife.findById(rootView, R.id.rd_group);
        vLine = ButterKnife.findById(rootView, R.id.vLine);
        wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
        tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
    }

    @Override
    public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity) {
        // isUpdateUI comes from the base class; once it is set, later calls keep the first page
        // model and add no second set of buttons.
        if (!isUpdateUI) {
            this.pagesEntity = pagesEntity;
            initWidget();
            setupWidget();
        }
        isUpdateUI = true;
    }

    private void initWidget() {
        // Only one of the two question views stays: the web view when HTML text is present,
        // otherwise the plain title.
        if (ValidateUtils.empty(pagesEntity.getHtml_question())) {
            ViewUtils.gone(wvQuestion);
        } else {
            ViewUtils.gone(tvQuestion);
        }
    }

    private void setupWidget() {
        tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
        initWebView();
        // The ordered list is written back into the model, so later index lookups into getInputs()
        // see the same order as the buttons.
        pagesEntity.setInputs(OrderUtils.by(pagesEntity));
        for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            // Each input gets its own freshly inflated row; the holder is stored at once, even
            // though its button may join the group later on the UI thread.
            ViewHolder holder = new ViewHolder(ViewUtils.getInflater(mActivity, R.layout.widget_radio_button));
            holder.onBind(i, inputsEntity);
            objects.add(holder);
        }
    }

    private void initWebView() {
        wvQuestion.clearCache(true);
        // Re-shows the web view only for pages with HTML, the case initWidget left visible.
        if (!ValidateUtils.empty(pagesEntity.getHtml_question())) wvQuestion.setVisibility(View.VISIBLE);
        wvQuestion.setBackgroundColor(Color.TRANSPARENT);
        // Software rendering is requested only where setLayerType exists, API 11 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) wvQuestion.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        wvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the web view's default long-press
                // handling, such as text selection, does not start.
                return true;
            }
        });
        WebSettings webSettings = wvQuestion.getSettings();
        final String mimeType = "text/html";
        final String encoding = "UTF-8";
        // The HTML is wrapped in a full-width div and loaded with empty base and history URLs.
        wvQuestion.loadDataWithBaseURL("", "<div style='width:100%;'>" + pagesEntity.getHtml_question() + "</div>", mimeType, encoding,
                "");

        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        wvQuestion.setWebChromeClient(new WebChromeClient());
        wvQuestion.getSettings().setLoadWithOverviewMode(true);
        wvQuestion.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        wvQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    public void clear() {
        for (int i = 0; i < objects.size(); i++) {
            // Relies on objects and getInputs() having equal length and order, as setupWidget
            // builds them.
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                holder.clear(i, inputsEntity);
            }
        }
    }

    /**
     * The first checked button decides the result. With force_correct_answer "true", its input's
     * index is compared with getAnswer(). If the value is neither "true" nor "false", the checked
     * button is skipped and the result falls through to REQUIRE_ANSWER.
     */
    public SurveyEnum validate() {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                if (holder.rdButton.isChecked()) {
                    // Example: with force_correct_answer "TRUE", answer 3 and the checked input's
                    // index 3, the result is CORRECT; an index of 2 gives INCORRECT.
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

    public ArrayList<Integer> getValueChoice(final String nextPage) {
        pages = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                // Only a checked button adds a page, and only if its direct_choice is non-null. An
                // empty direct_choice falls back to nextPage, so nextPage "4" with direct_choice
                // "" yields [4]. A value that is not a whole number makes parseInt throw
                // NumberFormatException.
                if (holder.rdButton.isChecked() && pagesEntity.getInputs().get(i).getDirect_choice() != null) {
                    pages.add(Integer.parseInt(ValidateUtils.empty(pagesEntity.getInputs().get(i).getDirect_choice()) ? nextPage : pagesEntity.getInputs().get(i).getDirect_choice()));
                }
            }
        }
        return pages;
    }


    public ChoiceSetupModel getValueChoices(final String nextPage, int finishPage, ArrayList<SurveyExtraModel.AdEntity.ItemsEntity> listAds) {
        // A null ad list is treated as empty.
        listAds = null == listAds ? new ArrayList<SurveyExtraModel.AdEntity.ItemsEntity>() : listAds;
        pages = new ArrayList<>();
        ArrayList<Integer> skipSelect = new ArrayList<>();
        ArrayList<Integer> skipUnSelect = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                int page;
                // Every input gets a page: an empty direct_choice maps to nextPage, -1 maps to
                // finishPage, and any other value is shifted by the ad count minus one.
                if (ValidateUtils.empty(pagesEntity.getInputs().get(i).getDirect_choice())) {
                    page = Integer.parseInt(nextPage);
                } else if (Integer.parseInt(pagesEntity.getInputs().get(i).getDirect_choice()) == -1) {
                    page = finishPage;
                } else {
                    // Example: direct_choice "5" with 3 ads gives 5 + 2 = 7; with no ads the shift
                    // is -1, giving 4.
                    int ads = listAds.size() - 1;
                    page = Integer.parseInt(pagesEntity.getInputs().get(i).getDirect_choice()) + ads;
                }
                // A checked input goes to skipSelect only when its direct_choice is non-null;
                // every unchecked input goes to skipUnSelect.
                if (holder.rdButton.isChecked()) {
                    if (pagesEntity.getInputs().get(i).getDirect_choice() != null) {
                        skipSelect.add(page);
                    }
                } else {
                    skipUnSelect.add(page);
                }
            }
        }
        return new ChoiceSetupModel.Builder()
                .skipSelect(skipSelect)
                .skipUnSelect(skipUnSelect).build();
    }

    /**
     * Returns 0 when no button is checked, or when the checked button's text differs from the
     * rendered caption string.
     */
    public AnswerModel getDataInfo() {
        int index = 0;
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                // Both sides pass through Html.fromHtml, so the text matches what setupWidget gave
                // this button for the same input.
                if (holder.rdButton.isChecked() && holder.rdButton.getText().toString().equals(Html.fromHtml(pagesEntity.getInputs().get(i).getCaption()).toString())) {
                    index = pagesEntity.getInputs().get(i).getIndex();
                }
            }
        }
        return new AnswerModel(index);
    }


    /**
     * Wraps one inflated radio-button row; only its RadioButton is kept, and that button, not the
     * row, is added to rdGroup.
     */
    class ViewHolder {
        RadioButton rdButton;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            this.rdButton = ButterKnife.findById(view, R.id.rd_button);

        }

        public void onBind(final int i, final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // Setup and attachment run on the UI thread; runOnUiThread runs them at once when
            // already on it and otherwise queues them.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupWidget(i, inputsEntity);
                    rdGroup.addView(rdButton);
                }
            });
        }

        public void setupWidget(final int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // The button id equals its position, so ids run 0..n-1 and the RadioGroup can tell
            // buttons apart.
            this.rdButton.setId(i);
            rdButton.setText(Html.fromHtml(inputsEntity.getCaption()));
            rdButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.text_size_normal));
            // Full width, wrapped height and a layout weight of 48.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    48
            );
            rdButton.setLayoutParams(params);
            rdButton.setGravity(Gravity.TOP);
            // The 8dp top padding with top gravity and a 48dp minimum height keep multi-line
            // captions aligned at the top of a touch-sized row.
            rdButton.setPadding(0, (int) ScaleUtils.convertDpToPixel(8, mActivity), 0, 0);
            rdButton.setMinHeight((int) ScaleUtils.convertDpToPixel(48, mActivity));
            // Unchecking the button and clearing the group's check lets clear() reset the answer
            // just by re-running this method.
            rdButton.setChecked(false);
            rdGroup.clearCheck();
        }

        public void clear(final int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            setupWidget(i, inputsEntity);
        }
    }

}
