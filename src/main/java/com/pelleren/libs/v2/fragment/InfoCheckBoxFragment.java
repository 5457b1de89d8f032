package com.pelleren.libs.v2.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.ChoiceSetupModel;
import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.models.survey.info1.CheckboxModel;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.OrderUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;

import java.util.ArrayList;

public class InfoCheckBoxFragment extends BaseViewPagerFragment {
    LinearLayout container;
    LinearLayout llGroup;
    WebView wvQuestion;
    TextView tvQuestion;
    View vLine;
    private boolean isClear;

    private final ArrayList<Object> objects = new ArrayList<>();
    private int min, max;

    public static InfoCheckBoxFragment newInstance() {
        InfoCheckBoxFragment fragment = new InfoCheckBoxFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;
    private ArrayList<Integer> pages;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_checkbox;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = ButterKnife.findById(rootView, R.id.container);
        this.llGroup = ButterKnife.findById(rootView, R.id.ll_group);
        this.vLine = ButterKnife.findById(rootView, R.id.vLine);
        wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
        tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
    }

    @Override
    public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity) {
        // The widgets are built only on the first call. Later calls keep the first pagesEntity and
        // add no rows.
        if (!isUpdateUI) {
            this.pagesEntity = pagesEntity;
            initWidget();
            setupWidget();
        }
        isUpdateUI = true;
    }

    private void initWidget() {
        // Only one of the two question views stays: the text view when there is no HTML question,
        // otherwise the web view.
        if (ValidateUtils.empty(pagesEntity.getHtml_question())) {
            ViewUtils.gone(wvQuestion);
        } else {
            ViewUtils.gone(tvQuestion);
        }
    }

    private void setupWidget() {
        min = Integer.parseInt(ValidateUtils.value(pagesEntity.getMin_answer(), "0"));
        max = Integer.parseInt(ValidateUtils.value(pagesEntity.getMax_answer(), "0"));
        tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
        initWebView();
        // The inputs are reordered before the rows are built. The holders in objects then share
        // their index with getInputs(), and every later lookup by i depends on that.
        pagesEntity.setInputs(OrderUtils.by(pagesEntity));
        for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            ViewHolder holder = new ViewHolder(ViewUtils.getInflater(mActivity, R.layout.widget_check_box));
            holder.onBind(i, inputsEntity);
            objects.add(holder);
        }
    }

    private void initWebView() {
        wvQuestion.clearCache(true);
        if (!ValidateUtils.empty(pagesEntity.getHtml_question())) wvQuestion.setVisibility(View.VISIBLE);
        wvQuestion.setBackgroundColor(Color.TRANSPARENT);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            wvQuestion.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
        wvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
            // Consuming the long click stops the web view from starting text selection or a
            // context menu.
            public boolean onLongClick(View v) {
                return true;
            }
        });
        WebSettings webSettings = wvQuestion.getSettings();
        String summary = "<div style='width:100%;'>" + pagesEntity.getHtml_question() + "</div>";
        String mimeType = "text/html";
        String encoding = "UTF-8";
        wvQuestion.loadDataWithBaseURL("", summary, mimeType, encoding, "");

        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        wvQuestion.setWebChromeClient(new WebChromeClient());
        wvQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    public void clear() {
        for (int i = 0; i < objects.size(); i++) {
            // If there are no rows, isClear is never set here, but the delayed reset below still
            // clears it.
            isClear = true;
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            if (objects.get(i) instanceof ViewHolder) {
                ((ViewHolder) objects.get(i)).clear(i, inputsEntity);
            }
        }
        // Re-enable the check listeners only after the reset has settled
        DeleyUtils.handler(new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                isClear = false;
            }
        }, 1);
    }

    public SurveyEnum validate() {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                if (holder.cbButton.isChecked()) {
                    if (pagesEntity.getForce_correct_answer().equalsIgnoreCase("true")) {
                        if (validateCheckTotal() >= min && validateCheckTotal() <= max) {
                            // Only the index of the first checked box's input is compared with
                            // getAnswer(). If the count is outside min..max and the limits are not
                            // both 0, the loop goes on and ends in REQUIRE_ANSWER.
                            return pagesEntity.getInputs().get(i).getIndex() == pagesEntity.getAnswer() ? SurveyEnum.CORRECT : SurveyEnum.INCORRECT;
                        } else if (min == 0 && max == 0) {
                            return pagesEntity.getInputs().get(i).getIndex() == pagesEntity.getAnswer() ? SurveyEnum.CORRECT : SurveyEnum.INCORRECT;
                        }
                    } else if (pagesEntity.getForce_correct_answer().equalsIgnoreCase("false")) {
                        if (validateCheckTotal() >= min && validateCheckTotal() <= max) {
                            return SurveyEnum.CORRECT;
                        } else if (min == 0 && max == 0) {
                            return SurveyEnum.CORRECT;
                        }
                    }
                }
            }
        }
        return SurveyEnum.REQUIRE_ANSWER;
    }

    public int validateCheckTotal() {
        int checkCount = 0;
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                if (holder.cbButton.isChecked()) {
                    checkCount++;
                }
            }
        }
        return checkCount;
    }

    public ArrayList<Integer> getValueChoice(String nextPage) {
        pages = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                if (holder.cbButton.isChecked()) {
                    // Boxes with a null direct choice add nothing. An empty direct choice falls
                    // back to nextPage.
                    if (pagesEntity.getInputs().get(i).getDirect_choice() != null) {
                        pages.add(Integer.parseInt(ValidateUtils.empty(pagesEntity.getInputs().get(i).getDirect_choice()) ? nextPage
                                : pagesEntity.getInputs().get(i).getDirect_choice()));
                    }
                }
            }
        }
        return pages;
    }

    public ChoiceSetupModel getValueChoices(String nextPage, int finishPage, ArrayList<SurveyExtraModel.AdEntity.ItemsEntity> listAds) {
        if (listAds == null)
            listAds = new ArrayList<>();
        pages = new ArrayList<>();
        ArrayList<Integer> skipSelect = new ArrayList<>();
        ArrayList<Integer> skipUnSelect = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                int page;
                if (ValidateUtils.empty(pagesEntity.getInputs().get(i).getDirect_choice()))
                    page = Integer.parseInt(nextPage);
                else if (Integer.parseInt(pagesEntity.getInputs().get(i).getDirect_choice()) == -1)
                    page = finishPage;
                else
                    page = Integer.parseInt(pagesEntity.getInputs().get(i).getDirect_choice()) + (listAds.size() - 1);
                // A checked box adds its page only when it has a direct choice. An unchecked box
                // always adds its page.
                if (holder.cbButton.isChecked()) {
                    if (pagesEntity.getInputs().get(i).getDirect_choice() != null) {
                        skipSelect.add(page);
                    }
                } else {
                    skipUnSelect.add(page);
                }
            }
        }
        return new ChoiceSetupModel.Builder().skipSelect(skipSelect).skipUnSelect(skipUnSelect).build();
    }

    public CheckboxModel getDataInfo() {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) objects.get(i);
                // The box text is the caption rendered from HTML, so it is compared with the caption
                // rendered the same way.
                if (holder.cbButton.isChecked() && holder.cbButton.getText().toString().equals(Html.fromHtml(pagesEntity.getInputs().get(i).getCaption()).toString())) {
                    list.add(pagesEntity.getInputs().get(i).getIndex());
                }
            }
        }
        return new CheckboxModel(list);
    }

    class ViewHolder {
        AppCompatCheckBox cbButton;
        LinearLayout contentCheckBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            this.cbButton = ButterKnife.findById(view, R.id.cb_button);
            this.contentCheckBox = ButterKnife.findById(view, R.id.content_check_box);
        }

        public void onBind(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            setupWidget(i, inputsEntity);
            // Rows are added to llGroup in the order of the sorted inputs.
            llGroup.addView(contentCheckBox);
        }

        public void setupWidget(final int i, final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // The view id is the row position, so it matches the index used in objects and
            // getInputs().
            cbButton.setId(i);
            cbButton.setText(Html.fromHtml(inputsEntity.getCaption()));
            cbButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.text_size_normal));
            cbButton.setChecked(false);
            cbButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Calling setChecked inside this listener fires it again, and clear() resets
                    // every box through setChecked(false), so isClear must be true for the whole
                    // reset or the rules below would run on it.
                    if (!isClear) {
                        boolean checkExclusive = canCheck(inputsEntity, isChecked);
                        // When min and max are both 0 (a missing value parses as "0"), there is no
                        // limit on the number of checked boxes. Only the exclusive rule applies.
                        if (min == 0 && max == 0) {
                            cbButton.setChecked(checkExclusive);
                        } else if (validateCheckTotal() >= min && validateCheckTotal() <= max) {
                            cbButton.setChecked(checkExclusive);
                        } else if (validateCheckTotal() < min) {
                            cbButton.setChecked(checkExclusive);
                        } else if (cbButton.isChecked()) {
                            cbButton.setChecked(false);
                        }
                    }
                }
            });
        }

        public void clear(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            setupWidget(i, inputsEntity);
        }

        // The first checked choice decides whether exclusive or non-exclusive choices may follow
        private boolean canCheck(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity, boolean isChecked) {
            boolean checkable = true;
            // A count of 1 or less means this box is the only one checked, or none is. The first
            // checked box sets exclusiveAction, and later boxes must be of the same kind.
            if (validateCheckTotal() <= 1) {
                if (isChecked) {
                    if (inputsEntity.isexclusive()) {
                        exclusiveAction = ExclusiveAction.EXCLUSIVE;
                    } else {
                        exclusiveAction = ExclusiveAction.NONE_EXCLUSIVE;
                    }
                } else {
                    // Unchecking always returns false, so the caller's setChecked(false) leaves
                    // the box unchecked.
                    checkable = false;
                }
            } else {
                if (isChecked) {
                    if (exclusiveAction == ExclusiveAction.EXCLUSIVE) {
                        if (!inputsEntity.isexclusive()) {
                            // The activity is notified only when it is a SurveyActivity. Otherwise
                            // the rejected box is unchecked without any alert.
                            alert();
                            checkable = false;
                        }
                    } else if (exclusiveAction == ExclusiveAction.NONE_EXCLUSIVE) {
                        if (inputsEntity.isexclusive()) {
                            alert();
                            checkable = false;
                        }
                    }
                } else {
                    checkable = false;
                }
            }
            return checkable;
        }

        private void alert() {
            if (mActivity instanceof SurveyActivity) {
                ((SurveyActivity) mActivity).nextQuestion(SurveyEnum.ALERT_EXCLUSIVE);
            }
        }
    }
}
