/*
 * Shows one survey page as a question plus a list of rows, each with an image, caption and radio
 * button, and enforces single choice itself instead of using a RadioGroup. The chosen row's
 * position is kept in selectPosition, which starts at -1 so that no row is checked. Clicking a row
 * stores its position and calls collectWidget, which walks every holder and checks only the one at
 * that position. Holders in objects line up by index with the reordered page inputs, which
 * validate, getDataInfo and clear rely on, so onSetSelectWidget must run first.
 */
package com.pelleren.libs.v2.fragment;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.models.survey.info1.AnswerModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.OrderUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;

import java.util.ArrayList;

public class InfoChoiceImageFragment extends BaseViewPagerFragment {
    TextView tvQuestion;
    LinearLayout llGroup;
    WebView wvQuestion;
    LinearLayout container;
    private final ArrayList<Object> objects = new ArrayList<>();
    private SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;
    /**
     * -1 means nothing is selected; otherwise it is the index of the chosen row in objects and in
     * the reordered inputs.
     */
    private int selectPosition = -1;

    View vLine;


    public static InfoChoiceImageFragment newInstance() {
        InfoChoiceImageFragment fragment = new InfoChoiceImageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public InfoChoiceImageFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_info_choice_image;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = ButterKnife.findById(rootView, R.id.container);
        llGroup = ButterKnife.findById(rootView, R.id.ll_group);
        vLine = ButterKnife.findById(rootView, R.id.vLine);
        wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
        tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
    }

    @Override
    public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity) {
        // The rows are built only on the first call; isUpdateUI comes from the base class.
        if (!isUpdateUI) {
            this.pagesEntity = pagesEntity;
            initWidget();
            setupWidget();
        }
        isUpdateUI = true;
    }

    private void initWidget() {
        if (ValidateUtils.empty(pagesEntity.getHtml_question())) {
            ViewUtils.gone(wvQuestion);
        } else {
            ViewUtils.gone(tvQuestion);
        }
    }

    private void setupWidget() {
        tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
        initWebView();
        // The order is written back so that index i maps to the same input in every later method.
        pagesEntity.setInputs(OrderUtils.by(pagesEntity));
        for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            ViewHolder holder = new ViewHolder(ViewUtils.getInflater(mActivity, R.layout.widget_radio_image_button));
            // selectPosition is passed so that an already chosen row comes up checked; at the
            // first build it is -1 and every row starts unchecked.
            holder.onBind(i, inputsEntity, selectPosition);
            objects.add(holder);
        }
    }

    private void initWebView() {
        wvQuestion.clearCache(true);
        // Re-shows the web view only for pages with HTML, the case initWidget left visible.
        if (!ValidateUtils.empty(pagesEntity.getHtml_question())) wvQuestion.setVisibility(View.VISIBLE);
        wvQuestion.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) wvQuestion.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        wvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                // Consuming the long press keeps the web view's default long-press handling from
                // starting.
                return true;
            }
        });
        WebSettings webSettings = wvQuestion.getSettings();
        final String mimeType = "text/html";
        final String encoding = "UTF-8";
        wvQuestion.loadDataWithBaseURL("", "<div style='width:100%;'>" + pagesEntity.getHtml_question() + "</div>", mimeType, encoding,
                "");

        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        wvQuestion.setWebChromeClient(new WebChromeClient());
        wvQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    public void collectWidget() {
        for (int i = 0; i < objects.size(); i++) {
            // The cast holds because setupWidget adds only ViewHolder instances to objects.
            ViewHolder holder = (ViewHolder) objects.get(i);
            // Checks the row whose index equals selectPosition and unchecks all others, which
            // gives single choice across separate rows.
            holder.updateSelect(i, selectPosition);
        }
    }

    public void clear() {
        for (int i = 0; i < objects.size(); i++) {
            // Needs objects and getInputs() to have equal length and order.
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            ((ViewHolder) objects.get(i)).clear(i, inputsEntity);
        }
    }

    /**
     * The first checked button decides. With force_correct_answer "true", the result compares that
     * input's index with getAnswer(); with "false" any choice is CORRECT; any other value skips
     * the button. With nothing checked the result is REQUIRE_ANSWER. Example: answer 2 and a
     * checked input with index 2 gives CORRECT.
     */
    public SurveyEnum validate() {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                if (holder.rdButton.isChecked()) {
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


    /**
     * Returns 0 when nothing is checked, or when the button text differs from the rendered caption.
     */
    public AnswerModel getDataInfo() {
        int index = 0;
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                // Both sides pass through Html.fromHtml, matching the text setWidget gave this
                // button.
                if (holder.rdButton.isChecked() && holder.rdButton.getText().toString().equals(Html.fromHtml(pagesEntity.getInputs().get(i).getCaption()).toString())) {
                    index = pagesEntity.getInputs().get(i).getIndex();
                }
            }
        }
        return new AnswerModel(index);
    }

    /**
     * Holds one inflated row: the clickable layout, its radio button and its image; the whole row
     * layout is added to llGroup.
     */
    class ViewHolder {
        RadioButton rdButton;
        ImageView imgRdButton;
        LinearLayout layoutRadio;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            this.rdButton = ButterKnife.findById(view, R.id.rd_button);
            this.imgRdButton = ButterKnife.findById(view, R.id.img_rd_button);
            this.layoutRadio = ButterKnife.findById(view, R.id.layout_radio);
        }

        public void onBind(final int i, final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity, int selectPo) {
            setWidget(i, inputsEntity);
            // The initial check state comes from the position passed in, not from any group.
            if (i == selectPo) {
                rdButton.setChecked(true);
            } else {
                rdButton.setChecked(false);
            }

            // Glide loads the trimmed image URL into the row's image with a cross-fade; image_url
            // must be non-null for trim() to succeed.
            Glide.with(mActivity)
                    .load(inputsEntity.getImage_url().trim())
                    .crossFade()
                    .into(imgRdButton);

            // The listener sits on the whole row, so a tap on the image or the caption selects it;
            // each row captures its own i.
            layoutRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = i;
                    rdButton.setChecked(true);
                    collectWidget();
                }
            });
            llGroup.addView(layoutRadio);
        }

        private void setWidget(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // The id is the row position, so ids run 0..n-1.
            rdButton.setId(i);
            rdButton.setText(Html.fromHtml(inputsEntity.getCaption()));
            rdButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.text_size_normal));
            rdButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Called by collectWidget for every row after a click.
         */
        public void updateSelect(final int i, int selectPo) {
            if (i == selectPo) {
                rdButton.setChecked(true);
            } else {
                rdButton.setChecked(false);
            }
        }

        /**
         * Resets the caption and unchecks the button; the image and click listener keep what
         * onBind set.
         */
        public void clear(final int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            setWidget(i, inputsEntity);
            rdButton.setChecked(false);
        }
    }

}
