/*
 * Shows one survey page of barcode inputs: the question as HTML or plain text, then a tappable row
 * for each input that opens the scanner screen. onSetSelectWidget binds the page once, building a
 * holder per input plus a null slot in scanners at the same index. A scan result comes back
 * through onActivityResult and is stored in scanners by its index. updateWidget then copies the
 * stored values into the rows, while validate, clear and getDataInfo read the rows or scanners by
 * that shared index.
 */
package com.pelleren.libs.v2.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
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
import com.pelleren.libs.models.survey.info1.ScannerCodeModel;
import com.pelleren.libs.utils.ConstantsUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.activity.ScannerActivity;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;

import java.util.ArrayList;

public class ScanBarcodeFragment extends BaseViewPagerFragment {

    LinearLayout container;
    LinearLayout llGroup;
    View vLine;
    WebView wvQuestion;
    TextView tvQuestion;

    /**
     * objects and scanners are filled in the same loop, so index i in each refers to the same
     * input and to pagesEntity.getInputs().get(i); updateWidget, clear and validate rely on that
     * alignment.
     */
    private final ArrayList<Object> objects = new ArrayList<>();
    private final ArrayList<String> scanners = new ArrayList<>();
    private SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;

    /**
     * Arguments stay empty; the page data arrives later through onSetSelectWidget.
     */
    public static ScanBarcodeFragment newInstance() {
        ScanBarcodeFragment fragment = new ScanBarcodeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_info_input;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These views must be found before onSetSelectWidget runs, since setupWidget and
        // initWebView write to them.
        this.container = ButterKnife.findById(rootView, R.id.container);
        this.llGroup = ButterKnife.findById(rootView, R.id.ll_group);
        this.vLine = ButterKnife.findById(rootView, R.id.vLine);
        this.wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
        this.tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
    }

    @Override
    public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity) {
        // isUpdateUI stops a rebuild: a second call would add another set of rows to llGroup and
        // extra entries to objects and scanners.
        if (!isUpdateUI) {
            this.pagesEntity = pagesEntity;
            initWidget();
            setupWidget();
        }
        isUpdateUI = true;
    }

    private void initWidget() {
        // Only one question view stays visible: without HTML the WebView is hidden and the title
        // text shows, otherwise the text view is hidden.
        if (ValidateUtils.empty(pagesEntity.getHtml_question())) {
            ViewUtils.gone(wvQuestion);
        } else {
            ViewUtils.gone(tvQuestion);
        }
    }

    private void setupWidget() {
        tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
        initWebView();

        // Each input gets its own inflated row, and onBind appends it to llGroup, so rows appear
        // in input order.
        for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            ViewHolderEdt holder = new ViewHolderEdt(ViewUtils.getInflater(mActivity, R.layout.widget_text_view_scan));
            holder.onBind(i, inputsEntity);
            objects.add(holder);
        }
    }

    private void updateWidget() {
        // Re-applies every stored scan; a null entry leaves that row's text untouched, so an
        // unscanned row keeps whatever was typed.
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) instanceof ViewHolderEdt) {
                ((ViewHolderEdt) objects.get(i)).update(i, scanners.get(i));
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void initWebView() {
        wvQuestion.clearCache(true);
        if (!ValidateUtils.empty(pagesEntity.getHtml_question())) wvQuestion.setVisibility(View.VISIBLE);
        wvQuestion.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            wvQuestion.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Returning true consumes the long press, so it goes no further.
        wvQuestion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        final WebSettings webSettings = wvQuestion.getSettings();
        // The question markup is wrapped in a full-width div and loaded with an empty base URL.
        wvQuestion.loadDataWithBaseURL("", "<div style='width:100%;'>" + pagesEntity.getHtml_question() + "</div>", "text/html", "UTF-8", "");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        wvQuestion.setWebChromeClient(new WebChromeClient());
        wvQuestion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    class ViewHolderEdt {
        LinearLayout layoutScan;
        AppCompatEditText edtScan;

        ViewHolderEdt(View view) {
            ButterKnife.bind(this, view);
            this.layoutScan = ButterKnife.findById(view, R.id.layout_scan);
            this.edtScan = ButterKnife.findById(view, R.id.edt_scan);
        }

        public void onBind(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // add at i inserts rather than replaces; because setupWidget calls onBind with i equal
            // to the current size, this appends a null slot for the input.
            scanners.add(i, null);
            // The edit text's view id becomes the input index, and update sets it again.
            edtScan.setId(i);
            edtScan.setHint(inputsEntity.getCaption());

            if (!inputsEntity.isCan_edit()) {
                edtScan.setEnabled(false);
            }

            // A tap launches the scanner with this row's index and RESULT_SCANNER, but only when
            // the host is a SurveyActivity.
            layoutScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActivity instanceof SurveyActivity) {
                        startActivity(ScannerActivity.createIntent(mActivity, i, ConstantsUtils.RESULT_SCANNER));
                    }
                }
            });

            llGroup.addView(layoutScan);
        }

        public void update(int i, String scannerResult) {
            edtScan.setId(i);
            if (scannerResult != null) {
                edtScan.setText(scannerResult);
            }
        }

        /**
         * Reads the field's text, trimmed, so a required field holding only spaces counts as
         * unanswered.
         */
        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            return inputsEntity.isRequired() ? (ValidateUtils.empty(edtScan.getText().toString().trim()) ? SurveyEnum.REQUIRE_ANSWER : SurveyEnum.CORRECT) : SurveyEnum.FIELD_NOT_REQUIRE;
        }

        /**
         * Stores "" rather than null in scanners, so a later updateWidget also writes the empty
         * text.
         */
        public void clear(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            edtScan.setHint(inputsEntity.getCaption());
            edtScan.setText("");
            scanners.set(i, "");
        }
    }

    public void clear() {
        // Reads inputs by the objects index, so the page's inputs list must not have changed since
        // setupWidget.
        for (int i = 0; i < objects.size(); i++) {
            final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            ((ViewHolderEdt) objects.get(i)).clear(i, inputsEntity);
        }
    }

    public SurveyEnum validate() {
        // requireTotal counts required inputs and requireAns counts rows that return CORRECT,
        // which only filled required rows can. For example, 3 inputs with 2 required and 1 filled
        // gives 2 against 1, so REQUIRE_ANSWER. With no required inputs the result is CORRECT.
        int requireTotal = 0;
        int requireAns = 0;
        for (int i = 0; i < objects.size(); i++) {
            final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            if (inputsEntity.isRequired()) {
                requireTotal += 1;
            }
        }

        for (int i = 0; i < objects.size(); i++) {
            final SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            SurveyEnum surveyEnum = ((ViewHolderEdt) objects.get(i)).validate(inputsEntity);
            if (surveyEnum == SurveyEnum.CORRECT) {
                requireAns += 1;
            }
        }

        return requireTotal == 0 ? SurveyEnum.CORRECT : (requireTotal == requireAns ? SurveyEnum.CORRECT : SurveyEnum.REQUIRE_ANSWER);
    }

    /**
     * Builds the answer from scanners, not from the edit texts, and maps each never-scanned null
     * to an empty string; for example [null, "123"] gives ["", "123"].
     */
    public ScannerCodeModel getDataInfo() {
        ArrayList<String> newItems = new ArrayList<>();

        for (String scanner : scanners) {
            if (scanner == null) {
                newItems.add("");
            } else {
                newItems.add(scanner);
            }
        }

        return new ScannerCodeModel(newItems);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a scan result counts, and a result without data leaves the rows as they are.
        if (data == null || requestCode != ConstantsUtils.RESULT_SCANNER) return;
        // A missing index extra falls back to 0, which writes into the first row; a null scanned
        // string is stored too, and updateWidget then skips that row.
        scanners.set(data.getIntExtra("@:requestScannerIndex", 0), data.getStringExtra("@:requestScanner"));
        updateWidget();
    }
}
