/*
 * Renders one rank-order survey page. Each input is a tappable row: tapping rows numbers them 1,
 * 2, 3 and so on, and appends each row's getIndex() value to sortSelect in tap order. The question
 * shows as the title or, when HTML is present, in a WebView. The page's min and max answer counts
 * limit how many rows may be ranked, and 0 for both means no limit. Unranking any row calls the
 * fragment's clear, which wipes every rank and replays each row's setup. validate and getDataInfo
 * read sortSelect.
 */
package com.pelleren.libs.v2.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.RankModel;
import com.pelleren.libs.models.survey.SurveyExtraModel.SurveyEntity.PagesEntity;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.OrderUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;

import java.util.ArrayList;

public class RankOrderFragment extends BaseViewPagerFragment {

    /**
     * Holds one ViewHolder per input, in the same order as pagesEntity.getInputs().
     */
    private final ArrayList<Object> objects                = new ArrayList<>();
    /**
     * ViewHolder declares its own clear method, so an unqualified clear() inside it would not
     * reach this fragment's clear. This reference is used instead.
     */
    private RankOrderFragment           fragment     = this;
    /**
     * The rank number shown on the next row selected. It starts at 1 and is reset to 1 by clear
     * and clearVal.
     */
    private int                         indexSelect  = 1;
    private int 						min;
    private int 						max;
    /**
     * Holds the inputs' getIndex() values in the order they were ranked, so element 0 is the top
     * rank.
     */
    private ArrayList<Integer> 			sortSelect;
    private PagesEntity pagesEntity;
    LinearLayout container;
    LinearLayout llGroup;
    View vLine;
    WebView wvQuestion;
    TextView tvQuestion;

    public static RankOrderFragment newInstance() {
        RankOrderFragment fragment = new RankOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_rank_order;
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
    public void onSetSelectWidget(PagesEntity pagesEntity) {
        if (!isUpdateUI) {
            this.pagesEntity = pagesEntity;
            initWidget();
            setupWidget();
        }
        isUpdateUI = true;
    }

    private void initWidget(){
        if(ValidateUtils.empty(pagesEntity.getHtml_question())){
            ViewUtils.gone(wvQuestion);
        } else {
            ViewUtils.gone(tvQuestion);
        }
    }

    private void setupWidget(){
        sortSelect = new ArrayList<>();
        // The min and max limits are parsed from the page, with "0" passed as the fallback.
        // parseInt throws on text that is not numeric.
        min = Integer.parseInt(ValidateUtils.value(pagesEntity.getMin_answer(), "0"));
        max = Integer.parseInt(ValidateUtils.value(pagesEntity.getMax_answer(), "0"));
        tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
        initWebView();
        // Reordered and stored back, so holder position i matches input position i in clear.
        pagesEntity.setInputs(OrderUtils.by(pagesEntity));
        for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
            PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            ViewHolder holder = new ViewHolder(ViewUtils.getInflater(mActivity, R.layout.fragment_rank_order_item));
            holder.onBind(i, inputsEntity);
            objects.add(holder);
        }
    }

    private void initWebView() {
        wvQuestion.clearCache(true);
        // The WebView becomes visible only when the question HTML is non-empty.
        if (ValidateUtils.notEmpty(pagesEntity.getHtml_question())) {
            wvQuestion.setVisibility(View.VISIBLE);
        }
        wvQuestion.setBackgroundColor(Color.TRANSPARENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            wvQuestion.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Consumes long presses, so the WebView's own long-press handling does not run.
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

    public void clear(){
        // Starts a new, empty ranking list. Each holder's clear then marks the row unranked and
        // sets refresh, so its setup plays the un-rank animation.
        sortSelect = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            if (objects.get(i) instanceof ViewHolder) {
                ((ViewHolder) objects.get(i)).clear(i, inputsEntity);
            }
        }
        // The counter is reset after the holders are rebuilt, so the next tap shows 1.
        indexSelect = 1;
    }

    public SurveyEnum validate() {
        for (int index = 0; index < objects.size(); index++) {
            if(objects.get(index) instanceof ViewHolder){
                ViewHolder holder = (ViewHolder) objects.get(index);
                // A holder counts as ranked when its rank text is non-empty. A forced answer is
                // checked against the item ranked first.
                if (ValidateUtils.notEmpty(holder.tvRankOrder.getText().toString())) {
                    if(pagesEntity.getForce_correct_answer().equalsIgnoreCase("true")){
                        // Every ranked holder produces the same outcome, so only the count and the
                        // first rank matter. Example: with min 2 and max 3, two ranks are in range
                        // and the first rank is compared. With min 0 and max 0, the first test
                        // fails for any count of 1 or more, and the unlimited branch applies. When
                        // the count is out of range, the loop falls through to REQUIRE_ANSWER.
                        if(sortSelect.size() >= min && sortSelect.size() <= max){
                            return sortSelect.get(0) == pagesEntity.getAnswer() ? SurveyEnum.CORRECT : SurveyEnum.INCORRECT;
                        } else if (min == 0 && max == 0){
                            return sortSelect.get(0) == pagesEntity.getAnswer() ? SurveyEnum.CORRECT : SurveyEnum.INCORRECT;
                        }
                    } else if(pagesEntity.getForce_correct_answer().equalsIgnoreCase("false")) {
                        if(sortSelect.size() >= min && sortSelect.size() <= max){
                            return SurveyEnum.CORRECT;
                        } else if (min == 0 && max == 0){
                            return SurveyEnum.CORRECT;
                        }
                    }
                }
            }
        }
        return SurveyEnum.REQUIRE_ANSWER;
    }

    public RankModel getDataInfo() {
        // Hands the current ranking list to the model in selection order.
        return new RankModel(sortSelect);
    }


    /**
     * Represents one rankable row. check records whether the row is ranked, and refresh asks the
     * next setup to play the un-rank animation.
     */
    class ViewHolder{
        TextView tvRankOrder;
        AppCompatCheckBox cbButton;
        LinearLayout layoutRankOrder;
        ImageView imgRankOrder;
        TextView tvItemName;
        View v;

        boolean check = false;
        boolean refresh = false;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
            cbButton = ButterKnife.findById(view, R.id.cb_button);
            layoutRankOrder = ButterKnife.findById(view, R.id.layout_rank_order);
            imgRankOrder = ButterKnife.findById(view, R.id.img_rank_order);
            tvRankOrder = ButterKnife.findById(view, R.id.tv_rank_order);
            tvItemName = ButterKnife.findById(view, R.id.tv_item_name);
            v = view;
        }

        public void onBind(int i, final PagesEntity.InputsEntity inputsEntity){
            setupWidget(i, inputsEntity);
            llGroup.addView(v);
        }

        public void setupWidget(final int i, final PagesEntity.InputsEntity inputsEntity) {
            // The row position is stored as a tag on the rank text view.
            tvRankOrder.setTag(i);
            tvItemName.setText(Html.fromHtml(ValidateUtils.value(inputsEntity.getCaption())));
            // Every setup starts the row unranked, with its number hidden.
            ViewUtils.gone(tvRankOrder);
            // check is false at this point, so animate plays the un-rank direction.
            if (refresh) animate();
            // Example with min 1 and max 2. At a count of 0 (below min) or 1 (between min and
            // max), a tap toggles the row. At a count of 2, tapping a ranked row clears the whole
            // ranking, and tapping an unranked row does nothing. Toggling a ranked row off also
            // resets everything, through clearVal.
            layoutRankOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(min == 0 && max == 0){
                        checkSelect(inputsEntity);
                    } else {
                        if(sortSelect.size() >= min && sortSelect.size() < max) {
                            checkSelect(inputsEntity);
                        } else { 
                            if(sortSelect.size() < min){
                                checkSelect(inputsEntity);
                            } else {
                                if(check){
                                    check = false;
                                    clearVal();
                                }
                            }
                        } 
                    }
                }
            });
            // refresh applies to one setup only.
            refresh = false;
        }

        private void checkSelect(PagesEntity.InputsEntity inputsEntity){
            // Unranking hides and empties the number. clearVal below then resets every row.
            if (check) {
                check = false;
                ViewUtils.gone(tvRankOrder); 
                tvRankOrder.setText(R.string.txt_empty);
            } else {
                check = true;
                // Ranking shows the current counter, advances it, plays the reveal animation and
                // records this input's index as the next rank.
                tvRankOrder.setText(String.valueOf(indexSelect));
                ViewUtils.visible(tvRankOrder);
                indexSelect++; 
                animate(); 
                sortSelect.add(inputsEntity.getIndex());
            }
            clearVal();
        }

        // Deselecting any item resets the whole ranking
        private void clearVal(){
            // fragment.clear rebuilds sortSelect and reruns clear on every holder, this one
            // included, so all check and refresh flags are reset together.
            if (!check) {
                indexSelect = 1;
                fragment.clear();
            }
        }

        private void animate(){ 
            // A ranked row turns the image toward a Y rotation of -180 and fades the number in. An
            // unranked row turns it back to 0 and fades the number out. Both animations run for
            // 200 ms.
            float YBy = !check ? -180f : 0f;
            float Y = !check ? 0f : -180f;
            float fadeFrom = !check ? 1f : 0f;
            float fadeTo = !check ? 0f : 1f;

            imgRankOrder.animate().rotationYBy(YBy).rotationY(Y).start();

            ObjectAnimator animFade = ObjectAnimator.ofFloat(tvRankOrder, "alpha", fadeFrom, fadeTo).setDuration(200);
            AnimatorSet animSetXY = new AnimatorSet();
            animSetXY.setDuration(200);
            animSetXY.playTogether(animFade);
            animSetXY.start();
        }

        public void clear(int i, PagesEntity.InputsEntity inputsEntity){
            // Resetting check before setup makes the refresh animation run in the un-rank
            // direction.
            check = false;
            refresh = true;
            setupWidget(i, inputsEntity);
        }
    }
}
