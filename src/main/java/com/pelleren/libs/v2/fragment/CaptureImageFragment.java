/*
 * Shows one survey page whose question appears either as HTML in a WebView or as a plain title,
 * and builds one photo capture row for each input on the page. Three lists are indexed by input
 * position: captureImageModels holds local files, surveyCaptureImageModels holds upload responses,
 * and objects holds row holders. A tap on a row asks for CAMERA and WRITE_EXTERNAL_STORAGE,
 * launches the camera and records the pending row in positionClickCapture. onActivityResult then
 * resizes the photo and passes it to SurveyActivity for upload, and updateCaptureImage stores the
 * upload result. validate reads each row's hidden text, and getDataInfo turns the responses into
 * image URLs.
 */
package com.pelleren.libs.v2.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelleren.libs.models.survey.SurveyCaptureImageModel;
import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.models.survey.info1.CaptureImageModel;
import com.pelleren.libs.utils.BitmapUtils;
import com.pelleren.libs.utils.ConstantsUtils;
import com.pelleren.libs.utils.FileUtils;
import com.pelleren.libs.utils.RxPermissionUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.SurveyEnum;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.common.BaseViewPagerFragment;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.pelleren.libs.widget.image.SquareImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * onSetSelectWidget must run before clear, validate or getDataInfo, because those methods read
 * pagesEntity and the lists it fills.
 */
public class CaptureImageFragment extends BaseViewPagerFragment {

    private static final String ARG_SECTION_MODEL = "section_model";

    /**
     * The arguments Bundle stays empty, because the page data arrives later through
     * onSetSelectWidget.
     */
    public static CaptureImageFragment newInstance() {
        CaptureImageFragment fragment = new CaptureImageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    LinearLayout container, llGroup;
    View vLine;
    WebView wvQuestion;
    TextView tvQuestion;
    /**
     * Holds the photo file for each input position, or null when no photo was taken or the photo
     * was cleared.
     */
    private final ArrayList<File> captureImageModels = new ArrayList<>();
    /**
     * Holds the upload response for each input position, in step with captureImageModels;
     * getDataInfo reads it.
     */
    private final ArrayList<SurveyCaptureImageModel> surveyCaptureImageModels = new ArrayList<>();
    /**
     * Holds one ViewHolder for each input position, in the order of pagesEntity.getInputs(); it is
     * typed as Object, so every use casts back.
     */
    private final ArrayList<Object> objects = new ArrayList<>();
    private SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity;
    /**
     * Index of the row whose camera intent is pending, or -1 when none is pending.
     */
    private int positionClickCapture = -1;
    /**
     * Lets only one capture start at a time: it turns false when the camera launches, and true
     * again on cancel, removal of a photo, an upload result or a rebuild.
     */
    private boolean isClick = true;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_info_input;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        // The parameter named container shadows the field, so the field is reached through this.
        this.container = ButterKnife.findById(rootView, R.id.container);
        llGroup = ButterKnife.findById(rootView, R.id.ll_group);
        vLine = ButterKnife.findById(rootView, R.id.vLine);
        wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
        tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
    }

    @Override
    public void onSetSelectWidget(SurveyExtraModel.SurveyEntity.PagesEntity pagesEntity) {
        // isUpdateUI comes from the base class and makes the page build only once. Later calls
        // keep the existing rows instead of adding duplicate views to llGroup and duplicate
        // entries to the lists.
        if (!isUpdateUI) {
            this.pagesEntity = pagesEntity;
            initWidget();
            setupWidget();
        }
        isUpdateUI = true;
    }

    private void initWidget() {
        // Only one question view stays visible: the WebView when HTML is present, otherwise the
        // plain title.
        if (ValidateUtils.empty(pagesEntity.getHtml_question())) {
            ViewUtils.gone(wvQuestion);
        } else {
            ViewUtils.gone(tvQuestion);
        }
    }

    private void setupWidget() {
        isClick = true;
        tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
        initWebView();
        // Each input index i gets a row whose onBind adds entries at i to both lists and adds its
        // layout to llGroup, so a page with 3 inputs ends with 3 entries in each list.
        for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            ViewHolder holder = new ViewHolder(ViewUtils.getInflater(mActivity, R.layout.widget_text_view_capture));
            holder.onBind(i, inputsEntity);
            objects.add(holder);
        }
    }

    private void initWebView() {
        wvQuestion.clearCache(true);
        // Visibility is only ever set to visible here; when there is no HTML, the WebView stays as
        // initWidget left it.
        if (!ValidateUtils.empty(pagesEntity.getHtml_question())) wvQuestion.setVisibility(View.VISIBLE);
        wvQuestion.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            wvQuestion.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }

        // Consuming long clicks stops the selection menu from appearing on the question text.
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

    public void clear() {
        // Resets each row's views and both list entries at its index, relying on objects and
        // getInputs() sharing indices.
        for (int i = 0; i < objects.size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            ((ViewHolder) objects.get(i)).clear(inputsEntity, i);
        }
    }

    /**
     * Counts the required inputs, then counts the rows that report CORRECT. Rows that are not
     * required return FIELD_NOT_REQUIRE and are never counted. For example, 2 required inputs with
     * one photo give 2 against 1, which is REQUIRE_ANSWER. A page with no required input is
     * CORRECT.
     */
    public SurveyEnum validate() {
        int requireTotal = 0;
        int requireAns = 0;

        for (int i = 0; i < objects.size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            if (inputsEntity.isRequired()) {
                requireTotal++;
            }
        }
        for (int i = 0; i < objects.size(); i++) {
            SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            if (((ViewHolder) objects.get(i)).validate(inputsEntity) == SurveyEnum.CORRECT) {
                requireAns++;
            }
        }
        if (requireTotal != 0) {
            return requireTotal == requireAns ? SurveyEnum.CORRECT : SurveyEnum.REQUIRE_ANSWER;
        } else {
            return SurveyEnum.CORRECT;
        }
    }

    /**
     * Produces one string for each input position, in row order. A row without a response adds an
     * empty string, so positions stay aligned, for example [url, "", url].
     */
    public CaptureImageModel getDataInfo() {
        ArrayList<String> list = new ArrayList<>();
        for (SurveyCaptureImageModel surveyCaptureImageModel : surveyCaptureImageModels) {
            if (surveyCaptureImageModel == null) {
                list.add("");
            } else {
                list.add(surveyCaptureImageModel.getImageUrl());
            }
        }
        return new CaptureImageModel(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are ignored unless a capture was started from a row.
        if (positionClickCapture != -1) {
            // The pending row loses both its file and its response, and capturing is enabled again.
            if (resultCode == Activity.RESULT_CANCELED) {
                isClick = true;
                surveyCaptureImageModels.set(positionClickCapture, null);
                captureImageModels.set(positionClickCapture, null);
                ((ViewHolder) objects.get(positionClickCapture)).update(
                        pagesEntity.getInputs().get(positionClickCapture), null);
            } else {
                // On any result other than cancel, the stored file is resized with 480 at its own
                // path and name, and SurveyActivity shows upload progress for that row.
                // positionClickCapture is reset only on this path.
                if (captureImageModels.get(positionClickCapture) != null) {
                    if (mActivity instanceof SurveyActivity) {
                        BitmapUtils.resizeImageToPath(captureImageModels.get(positionClickCapture).toString(),
                                480,
                                FileUtils.getFilePath(captureImageModels.get(positionClickCapture)),
                                FileUtils.getFileName(captureImageModels.get(positionClickCapture)));
                        ((SurveyActivity) mActivity).showProgressUploadImage(positionClickCapture, captureImageModels.get(positionClickCapture));
                        positionClickCapture = -1;
                    }
                }
                // Only a successful capture redraws every row, so each row shows its own stored
                // file or its empty caption.
                if (requestCode == ConstantsUtils.RESULT_CAPTURE && resultCode == Activity.RESULT_OK) {
                    for (int i = 0; i < objects.size(); i++) {
                        SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
                        ((ViewHolder) objects.get(i)).update(inputsEntity, captureImageModels.get(i));
                    }
                }
            }
        }
    }

    /**
     * Receives the upload result for the row at index. A non-null response is stored and the
     * preview stays as it is. A null response drops both the response and the file for that row
     * and redraws every row, so that row shows its caption again. In both cases capturing is
     * enabled again.
     */
    public void updateCaptureImage(int index, SurveyCaptureImageModel response) {
        surveyCaptureImageModels.set(index, response);
        if (response == null) {
            surveyCaptureImageModels.set(index, null);
            for (int i = 0; i < objects.size(); i++) {
                SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
                if (index == i) {
                    captureImageModels.set(i, null);
                }
                ((ViewHolder) objects.get(i)).update(inputsEntity, captureImageModels.get(i));
            }
        }
        isClick = true;
    }

    /**
     * Wraps the inflated view of one input row; it reads and writes the fragment's lists at its
     * own index.
     */
    class ViewHolder {
        LinearLayout layoutCapture, layoutBox;
        ImageView btnClearImage;
        SquareImageView imagePreview;
        TextView tvCapture;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            layoutCapture = ButterKnife.findById(view, R.id.layout_capture);
            layoutBox = ButterKnife.findById(view, R.id.layout_box);
            btnClearImage = ButterKnife.findById(view, R.id.btn_clear_image);
            imagePreview = ButterKnife.findById(view, R.id.image_preview);
            tvCapture = ButterKnife.findById(view, R.id.tv_capture);
        }

        public void onBind(int i, SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            // setupWidget binds rows in index order, so i equals the current list size and add(i,
            // null) appends.
            captureImageModels.add(i, null);
            surveyCaptureImageModels.add(i, null);
            tvCapture.setId(i);
            tvCapture.setHint(inputsEntity.getCaption());
            layoutCapture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Permission is requested on every tap, and the camera is launched only after
                    // the callback reports that it was granted.
                    new RxPermissionUtils.Builder()
                            .with(mActivity)
                            .denyPermission(R.string.txt_permission_deny)
                            .permissions(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback(new AddOnPermissions() {
                                @Override
                                public void isGranted(boolean granted) {
                                    super.isGranted(granted);
                                    if (granted) {
                                        // While another capture is pending, isClick is false, so
                                        // taps made before a result arrives are dropped.
                                        if (isClick) {
                                            isClick = false;
                                            // The target file is stored before the result arrives,
                                            // so onActivityResult can find it through
                                            // positionClickCapture.
                                            File filePath = FileUtils.dispatchTakePictureIntent(mActivity);
                                            captureImageModels.set(i, filePath);
                                            positionClickCapture = i;
                                        }
                                    } else {
                                        positionClickCapture = -1;
                                        Toast.makeText(mActivity, "Permission denied can't enable",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            })
                            .build();
                }
            });
            btnClearImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing a photo clears both list entries for this row and enables capturing
                    // again; update with null brings the caption back.
                    isClick = true;
                    surveyCaptureImageModels.set(i, null);
                    captureImageModels.set(i, null);
                    ViewHolder.this.update(inputsEntity, captureImageModels.get(i));
                }
            });
            // Only layoutCapture, taken from the inflated view, is added to llGroup.
            llGroup.addView(layoutCapture);
        }

        /**
         * A row counts as answered when tvCapture holds text. update writes the file path into it
         * while a photo is shown and empties it otherwise, so the hidden text serves as the
         * answered flag.
         */
        public SurveyEnum validate(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity) {
            if (inputsEntity.isRequired()) {
                return ValidateUtils.empty(tvCapture.getText().toString().trim()) ?
                        SurveyEnum.REQUIRE_ANSWER : SurveyEnum.CORRECT;
            }
            return SurveyEnum.FIELD_NOT_REQUIRE;
        }

        public void update(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity, File filePath) {
            if (tvCapture != null && imagePreview != null) {
                if (filePath != null) {
                    ViewUtils.visible(btnClearImage);
                    ViewUtils.visible(imagePreview);
                    ViewUtils.gone(tvCapture);
                    // The path is written even though tvCapture is hidden, because validate reads
                    // this text.
                    tvCapture.setText(filePath.toString());

                    Glide.with(mActivity)
                            .load(filePath)
                            .crossFade()
                            .into(imagePreview);
                } else {
                    ViewUtils.gone(btnClearImage);
                    ViewUtils.gone(imagePreview);
                    ViewUtils.visible(tvCapture);

                    tvCapture.setHint(inputsEntity.getCaption());
                    tvCapture.setText("");
                    // Resource 0 removes the previous drawable from the preview.
                    imagePreview.setImageResource(0);
                }

            }
        }

        /**
         * Does the same view reset as update with null, and also nulls both list entries at i; it
         * leaves isClick unchanged.
         */
        public void clear(SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity inputsEntity, int i) {
            tvCapture.setHint(inputsEntity.getCaption());
            tvCapture.setText("");
            ViewUtils.visible(tvCapture);
            ViewUtils.gone(btnClearImage);
            ViewUtils.gone(imagePreview);
            surveyCaptureImageModels.set(i, null);
            captureImageModels.set(i, null);
            imagePreview.setImageResource(0);
        }
    }

}
