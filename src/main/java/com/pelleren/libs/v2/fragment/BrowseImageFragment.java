/*
 * Builds a survey page where each input of a PagesEntity gets a row that lets the user pick an
 * image from the gallery, then tracks the picked file and an upload response for each row.
 * onSetSelectWidget lays the page out once, binding a ViewHolder per input and growing three
 * parallel lists so that position i in objects, captureImageModels and surveyCaptureImageModels
 * all refer to input i. A row click opens the picker after a permission check and records the row
 * in positionClickCapture. onActivityResult resizes the picked file and hands it to
 * SurveyActivity, and updateCaptureImage later stores the response. validate checks the required
 * rows, and getDataInfo turns the stored responses into a list of image URLs.
 */
package com.pelleren.libs.v2.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.pelleren.libs.models.survey.SurveyExtraModel.SurveyEntity.PagesEntity;
import com.pelleren.libs.models.survey.SurveyExtraModel.SurveyEntity.PagesEntity.InputsEntity;
import com.pelleren.libs.models.survey.info1.CaptureImageModel;
import com.pelleren.libs.utils.BitmapUtils;
import com.pelleren.libs.utils.ConstantsUtils;
import com.pelleren.libs.utils.FileUtils;
import com.pelleren.libs.utils.OutputMediaFile;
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

public class BrowseImageFragment extends BaseViewPagerFragment {
  private static final String ARG_SECTION_MODEL = "section_model";
  LinearLayout container;
  LinearLayout llGroup;
  View vLine;
  WebView wvQuestion;
  TextView tvQuestion;
  /**
   * Local file picked for each input, indexed like pagesEntity.getInputs(); null means no image
   * for that row.
   */
  private final ArrayList<File> captureImageModels = new ArrayList<>();
  /**
   * Response stored by updateCaptureImage for each input, with the same indexing; getDataInfo
   * reads it.
   */
  private final ArrayList<SurveyCaptureImageModel> surveyCaptureImageModels = new ArrayList<>();
  /**
   * ViewHolders in input order; other methods cast each element back to ViewHolder.
   */
  private final ArrayList<Object> objects = new ArrayList<>();
  private PagesEntity pagesEntity;
  /**
   * Row whose picker result is awaited, or -1 when none; set right after the picker is launched
   * and reset once the file is handed to SurveyActivity or permission is denied.
   */
  private int positionClickCapture = -1;
  /**
   * Blocks a second picker while one is pending; set false on launch and back to true on cancel,
   * clear button, updateCaptureImage or a fresh setup.
   */
  private boolean isClick = true;

  /**
   * The arguments bundle is empty; the page content arrives later through onSetSelectWidget.
   */
  public static BrowseImageFragment newInstance() {
    BrowseImageFragment fragment = new BrowseImageFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutResource() {
    return R.layout.fragment_info_input;
  }

  @Override
  protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    this.container = ButterKnife.findById(rootView, R.id.container);
    llGroup = ButterKnife.findById(rootView, R.id.ll_group);
    vLine = ButterKnife.findById(rootView, R.id.vLine);
    wvQuestion = ButterKnife.findById(rootView, R.id.wv_question);
    tvQuestion = ButterKnife.findById(rootView, R.id.tv_question);
  }

  /**
   * isUpdateUI makes the layout run only once, so later calls neither rebuild rows nor add more
   * entries to the parallel lists.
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
    // Shows either the HTML question or the plain title, never both: an empty HTML question hides
    // the web view, otherwise the text view is hidden.
    if (ValidateUtils.empty(pagesEntity.getHtml_question())) {
      ViewUtils.gone(wvQuestion);
    } else {
      ViewUtils.gone(tvQuestion);
    }
  }

  @SuppressWarnings("InflateParams") private void setupWidget() {
    isClick = true;
    tvQuestion.setText(ValidateUtils.value(pagesEntity.getTitle()));
    initWebView();
    // Each input inflates its own row; onBind appends null slots to both lists and adds the row to
    // llGroup, so the loop leaves every list with one entry per input.
    for (int i = 0; i < pagesEntity.getInputs().size(); i++) {
      PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
      ViewHolder holder = new ViewHolder(ViewUtils.getInflater(mActivity, R.layout.widget_text_view_browse));
      holder.onBind(i, inputsEntity);
      objects.add(holder);
    }
  }

  @SuppressWarnings("deprecation") @SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
  private void initWebView() {
    wvQuestion.clearCache(true);
    if (!ValidateUtils.empty(pagesEntity.getHtml_question())) wvQuestion.setVisibility(View.VISIBLE);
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
   * Resets each row to its caption hint and nulls both its file and its response, leaving
   * positionClickCapture and isClick unchanged.
   */
  public void clear() {
    for (int i = 0; i < objects.size(); i++) {
      PagesEntity.InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
      ((ViewHolder) objects.get(i)).clear(inputsEntity, i);
    }
  }

  public SurveyEnum validate() {
    // Counts required inputs, then rows whose own validate returns CORRECT, which happens only for
    // a required input whose hidden text holds a file path. Example: three inputs, two required,
    // one with an image gives 2 against 1, so REQUIRE_ANSWER; with no required inputs the page is
    // always CORRECT.
    int requireTotal = 0, requireAns = 0;
    for (int i = 0; i < objects.size(); i++) {
      InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
      if (inputsEntity.isRequired()) requireTotal++;
    }
    for (int i = 0; i < objects.size(); i++) {
      InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
      if (((ViewHolder) objects.get(i)).validate(inputsEntity) == SurveyEnum.CORRECT)
        requireAns++;
    }
    if (requireTotal != 0) {
      if (requireTotal == requireAns) {
        return SurveyEnum.CORRECT;
      } else {
        return SurveyEnum.REQUIRE_ANSWER;
      }
    } else {
      return SurveyEnum.CORRECT;
    }
  }

  public CaptureImageModel getDataInfo() {
    // Builds one entry per input in row order, with an empty string for rows without a stored
    // response, so the list length equals the number of bound inputs.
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

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results that arrive with no pending row are ignored.
    if (positionClickCapture != -1) {
      // A cancelled picker clears the pending row's file and response and shows the caption again;
      // positionClickCapture stays set.
      if (resultCode == Activity.RESULT_CANCELED) {
        isClick = true;
        surveyCaptureImageModels.set(positionClickCapture, null);
        captureImageModels.set(positionClickCapture, null);
        ((ViewHolder) objects.get(positionClickCapture)).update(
            pagesEntity.getInputs().get(positionClickCapture), null);
      } else {
        // The picked content URI is resolved to a file path before anything else uses it.
        captureImageModels.set(positionClickCapture,
            new File(OutputMediaFile.getRealPathFromURI(data.getData(), mActivity)));
        if (captureImageModels.get(positionClickCapture) != null &&
            mActivity instanceof SurveyActivity) {
          // Only inside SurveyActivity: the file is resized to its own folder and name with 480 as
          // the size argument, passed with its row index to showProgressUploadImage, and the
          // pending row is then cleared.
          BitmapUtils.resizeImageToPath(captureImageModels.get(positionClickCapture).toString(),
              480, FileUtils.getFilePath(captureImageModels.get(positionClickCapture)),
              FileUtils.getFileName(captureImageModels.get(positionClickCapture)));
          ((SurveyActivity) mActivity).showProgressUploadImage(positionClickCapture,
              captureImageModels.get(positionClickCapture));
          positionClickCapture = -1;
        }
        // On a successful pick every row is refreshed from captureImageModels, which shows the
        // preview for the new file and redraws the other rows from their stored files.
        if (requestCode == ConstantsUtils.RESULT_CHOOSE_IMAGE && resultCode == Activity.RESULT_OK) {
          for (int i = 0; i < objects.size(); i++) {
            InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
            ((ViewHolder) objects.get(i)).update(inputsEntity, captureImageModels.get(i));
          }
        }
      }
    }
  }

  /**
   * Stores the response for row index. A null response also drops that row's file and re-renders
   * all rows, so the row returns to its caption; either way a new pick is allowed again.
   */
  public void updateCaptureImage(int index, SurveyCaptureImageModel response) {
    surveyCaptureImageModels.set(index, response);
    if (response == null) {
      surveyCaptureImageModels.set(index, null);
      for (int i = 0; i < objects.size(); i++) {
        InputsEntity inputsEntity = pagesEntity.getInputs().get(i);
        if (index == i) {
          captureImageModels.set(i, null);
        }
        ((ViewHolder) objects.get(i)).update(inputsEntity, captureImageModels.get(i));
      }
    }
    isClick = true;
  }

  /**
   * Wraps one inflated row layout; its methods share the fragment's lists and use the bound
   * position to index them.
   */
  class ViewHolder {
    LinearLayout layoutCapture;
    LinearLayout layoutBox;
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

    public void onBind(final int i, final InputsEntity inputsEntity) {
      // Inserting at i while rows are bound in order 0, 1, 2 grows the lists in step with the
      // inputs.
      captureImageModels.add(i, null);
      surveyCaptureImageModels.add(i, null);
      // The caption text view takes the row position as its id.
      tvCapture.setId(i);
      tvCapture.setHint(inputsEntity.getCaption());
      layoutCapture.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          new RxPermissionUtils.Builder().with(mActivity)
              .denyPermission(R.string.txt_permission_deny)
              .permissions(
                  Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new AddOnPermissions() {
            @Override public void isGranted(boolean granted) {
              super.isGranted(granted);
              if (granted) {
                // The picker opens only if permission is granted and no other pick is pending;
                // positionClickCapture is recorded right after launch, before the result is
                // delivered.
                if (isClick) {
                  isClick = false;
                  Intent intent =
                      new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                  intent.setType("image/*");
                  startActivityForResult(intent, ConstantsUtils.RESULT_CHOOSE_IMAGE);
                  positionClickCapture = i;
                }
              } else {
                // On denial the pending row is cleared and a short toast is shown.
                positionClickCapture = -1;
                Toast.makeText(mActivity, "Permission denied can't enable", Toast.LENGTH_SHORT).show();
              }
            }
          }).build();
        }
      });
      // The clear button drops this row's file and response, re-enables picking and re-renders the
      // row without a preview.
      btnClearImage.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          isClick = true;
          surveyCaptureImageModels.set(i, null);
          captureImageModels.set(i, null);
          update(inputsEntity, captureImageModels.get(i));
        }
      });
      llGroup.addView(layoutCapture);
    }

    /**
     * The text view, though hidden while a preview is shown, carries the file path set by update,
     * so non-blank text means an image was picked. Non-required inputs return FIELD_NOT_REQUIRE,
     * which the fragment's validate does not count.
     */
    public SurveyEnum validate(InputsEntity inputsEntity) {
      if (inputsEntity.isRequired()) {
        return ValidateUtils.empty(tvCapture.getText().toString().trim()) ? SurveyEnum.REQUIRE_ANSWER
            : SurveyEnum.CORRECT;
      } else {
        return SurveyEnum.FIELD_NOT_REQUIRE;
      }
    }

    /**
     * A non-null file shows the clear button and a Glide preview and writes the path into the
     * hidden text; null hides both, restores the caption hint and empties the text. Nothing
     * happens if either view was not found.
     */
    public void update(InputsEntity inputsEntity, File filePath) {
      if (tvCapture != null && imagePreview != null) {
        if (filePath != null) {
          ViewUtils.visible(btnClearImage);
          ViewUtils.visible(imagePreview);
          ViewUtils.gone(tvCapture);
          tvCapture.setText(filePath.toString());
          Glide.with(mActivity).load(filePath).crossFade().into(imagePreview);
        } else {
          ViewUtils.gone(btnClearImage);
          ViewUtils.gone(imagePreview);
          ViewUtils.visible(tvCapture);
          tvCapture.setHint(inputsEntity.getCaption());
          tvCapture.setText("");
          imagePreview.setImageResource(0);
        }
      }
    }

    /**
     * Same visual reset as update with null, but it also nulls this row's entries in both lists.
     */
    public void clear(InputsEntity inputsEntity, int i) {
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
