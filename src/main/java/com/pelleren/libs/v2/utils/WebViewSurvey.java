/*
 * Drives a survey page in a WebView and bridges it to native code in both directions. The
 * constructors only store dependencies, and build() must run before anything else: it creates the
 * ChatActionPresenter, configures the WebView, registers the JavaScript bridge and then fires
 * callback.Callback(). Page calls on WebViewJavaScriptInterface are either forwarded to the host's
 * CallbackInitialWebView or start a camera, gallery or scan action through the presenter. Results
 * arrive in onActionResult, the ActionView method that build() hands to the presenter. Images are
 * resized and uploaded behind a progress dialog, and the first returned URL goes back to the page.
 * Scanned text goes straight back through scanResult. The question and campaign ids are kept in
 * fields between the page request and the upload.
 */
package com.pelleren.libs.v2.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelleren.libs.kt_lang.card.create_card.ChatActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.models.survey.SurveyCaptureImageModel;
import com.pelleren.libs.utils.BitmapUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.FileUtils;
import com.pelleren.libs.utils.ProgressUtils;
import com.pelleren.libs.v2.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.koushikdutta.ion.builder.Builders;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebViewSurvey implements ChatMVP.ActionView {
    public  static final String VideoType_Video = "video";
    public  static final String VideoType_Youtube = "youtube";

    /**
     * Implemented by the host. Most of these methods are invoked from page JavaScript through the
     * bridge, so they run on the WebView's JavaScript bridge thread rather than the UI thread.
     * Callback() is fired once, at the end of build(). showProgress() is called when an image is
     * requested, and hideProgress() when the presenter reports back.
     */
    public interface CallbackInitialWebView {
        void Callback();

        void onActivityResult(String questionId, String campaignId);

        void submitSurveySuccess(int point, int currentPoint, String badges, String jsonString);

        void submitUser(String sex, String birthdate, String address, String zip_code, String province, String district, String subdistrict);

        void like(int point, int currentPoint);

        void setBack(boolean data);

        void startSurvey();

        void showProgress();

        void hideProgress();

        void shareFacebook();

        void videoFinish();

        void clickItemRelate(String data);

        void viewRelateCampaign();

        void startPlayVideo(String url, String type);
    }

    /**
     * The page's type argument is compared with these two values case-insensitively. Any other
     * value opens no picker.
     */
    private final String TypeUploadImageCamera = "camera";
    private final String TypeUploadImageGallery = "gallery";
    private Application application;
    private WebView webView;
    private CallbackInitialWebView callback;
    private final Activity mActivity;
    /**
     * urlBuzz is the prefix of the upload URL, and "api/campaign/" is appended to it directly, so
     * it needs a trailing slash. For example, base "X/" and campaign 42 give
     * "X/api/campaign/42/survey_img". tokenBuzz is sent as the multipart "token" field.
     */
    private String urlBuzz, tokenBuzz;
    /**
     * Stays null when the second constructor gets an activity that is not a FragmentActivity. In
     * that case onActionResult shows no dialog and uploads nothing.
     */
    private FragmentManager fragmentManager;
    private ChatActionPresenter presenter;
    /**
     * Set by UploadImage before the picker opens and read when the result arrives. Only one
     * request is tracked, so a second UploadImage before the first result overwrites both ids.
     */
    private String questionIdUploadImage, campaignIdUploadImage;
    /**
     * Bound in the dialog's onBuildDone before the upload starts; Ion's progress reporting writes
     * to them.
     */
    private ProgressBar progressBar;
    private TextView tvProgress;

    public WebViewSurvey(Application application, Activity mActivity, WebView webView, FragmentManager fragmentManager, String urlBuzz, String tokenBuzz, @NonNull CallbackInitialWebView callback) {
        this.application = application;
        this.mActivity = mActivity;
        this.webView = webView;
        this.fragmentManager = fragmentManager;
        this.urlBuzz = urlBuzz;
        this.tokenBuzz = tokenBuzz;
        this.callback = callback;
    }

    /**
     * Same as the other constructor, except that the fragment manager comes from the activity when
     * it has one.
     */
    public WebViewSurvey(Application application, Activity mActivity, WebView webView, String urlBuzz, String tokenBuzz, @NonNull CallbackInitialWebView callback) {
        this.application = application;
        this.mActivity = mActivity;
        this.webView = webView;
        // The upload progress dialog needs a fragment manager, so the activity's own is taken.
        if (mActivity instanceof FragmentActivity)
            this.fragmentManager = ((FragmentActivity) mActivity).getSupportFragmentManager();
        this.urlBuzz = urlBuzz;
        this.tokenBuzz = tokenBuzz;
        this.callback = callback;
    }

    /**
     * The presenter is created first because the bridge methods call it. callback.Callback() fires
     * after the bridge has been added; a bridge added with addJavascriptInterface is only seen by
     * pages loaded after the call, so the host should load the page from that callback. The method
     * must also run before onActivityResult, which uses the presenter.
     */
    public void build() {
        presenter = new ChatActionPresenter(application);
        presenter.initView(this);
        presenter.init(mActivity);
        setUpWebViewDefaults(webView);
        setWebViewLoading();
    }

    /**
     * The host passes its activity results here, so a picked or captured image reaches the upload.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(mActivity, requestCode, resultCode, data);
    }

    public class WebViewJavaScriptInterface {
        private Object object;

        public WebViewJavaScriptInterface(Object object) {
            this.object = object;
        }

        @JavascriptInterface
        public void scancode() {
            presenter.scanNoPermission(mActivity);
        }

        @JavascriptInterface
        public void startPlayVideo(String video_url, String video_type) {
            Log.d("startPlayVideo", "startPlayVideo() called with: video_url = [" + video_url + "], video_type = [" + video_type + "]");
            callback.startPlayVideo(video_url, video_type);
        }

        @JavascriptInterface
        public void nativeBack(boolean data) {
            callback.setBack(data);
        }

        @JavascriptInterface
        public void clickItemRelate(double data) {
            // JavaScript numbers arrive as double, and the int cast truncates: 12.0 gives "12",
            // and 12.7 also gives "12".
            callback.clickItemRelate(String.valueOf((int) data));
        }

        @JavascriptInterface
        public void videoFinish() {
            callback.videoFinish();
        }

        @JavascriptInterface
        public void shareFacebook() {
            callback.shareFacebook();
        }

        @JavascriptInterface
        public void viewRelateCampaign() {
            callback.viewRelateCampaign();
        }

        @JavascriptInterface
        public void submitUser(String sex, String birthdate, String address, String zip_code, String province, String district, String subdistrict) {
            callback.submitUser(sex, birthdate, address, zip_code, province, district, subdistrict);
        }

        @JavascriptInterface
        public void likeCampaign(double point, double currentPoint) {
            // A like that reports zero for both values never reaches the host. For example, (0, 0)
            // is dropped, while (0, 150) is passed on as like(0, 150).
            if (point != 0 || currentPoint != 0)
                callback.like((int) point, (int) currentPoint);
        }

        @JavascriptInterface
        public void startSurvey() {
            callback.startSurvey();
        }

        @JavascriptInterface
        public void submitSurveySuccess(double point, double currentPoint, String badges, String jsonString) {
            // The casts truncate fractional values, as in clickItemRelate.
            callback.submitSurveySuccess((int) point, (int) currentPoint, badges, jsonString);
        }

        @JavascriptInterface
        public void UploadImage(String type, String questionId, String campaignId) {
            // The progress shown here is hidden first thing in onActionResult. The ids are stored
            // before the picker opens so they are in place when the result comes back. With an
            // unknown type the progress is still shown, but no picker opens.
            callback.showProgress();
            questionIdUploadImage = questionId;
            campaignIdUploadImage = campaignId;
            callback.onActivityResult(questionId, campaignId);
            if (type.equalsIgnoreCase(TypeUploadImageCamera))
                presenter.openCameraNoPermission(mActivity);
            else if (type.equalsIgnoreCase(TypeUploadImageGallery))
                presenter.pickImageNoPermission(mActivity);

        }

    }

    private void setWebViewLoading() {

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin,
                                                           final GeolocationPermissions.Callback callback) {
                // Grant geolocation to the page without prompting
                callback.invoke(origin, true, false);
            }
        });
        // Page scripts reach this bridge under the name given here.
        webView.addJavascriptInterface(new WebViewJavaScriptInterface(this), "WebViewJavaScriptInterface");

        // The callback tells the host that the WebView is ready for a URL.
        if (callback != null)
            callback.Callback();
    }


    private void setUpWebViewDefaults(WebView webView) {
        // JavaScript and DOM storage are turned on, because both the page and the bridge calls
        // need script to run.
        WebSettings settings = webView.getSettings();

        // Scripts cannot open popups or extra windows, so every page stays in this one WebView.
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(false);

        settings.setSupportZoom(true);

        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        // The page is laid out at its own viewport width and then zoomed out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Pinch zoom works, but the on-screen zoom buttons are hidden from API 12 onward.
        settings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
            settings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This static switch applies to every WebView in the app process, not just this one.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.setWebViewClient(new MyBrowser());
    }


    /**
     * Each navigation is loaded into the same WebView. Returning true after loadUrl stops the
     * system from handing links to another app.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }


    /**
     * hideProgress pairs with showProgress in UploadImage and runs even on failure. The rest runs
     * later through DeleyUtils.handler. A failed action or a missing source only hides the
     * progress.
     */
    @Override
    public void onActionResult(@NotNull final ChatMVP.ActionType actionType, boolean success, @Nullable final ChatMVP.ActionResult result) {
        callback.hideProgress();
        DeleyUtils.handler(new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                if (result != null && success && result.getSource() != null) {
                    if (actionType != ChatMVP.ActionType.Scan) {
                        // Camera and gallery images are resized with 480 before upload. The target
                        // is the source file's own directory and name, and the upload below reads
                        // that same path.
                        BitmapUtils.resizeImageToPath(result.getSource(), 480
                                , FileUtils.getFilePath(new File(result.getSource())), FileUtils.getFileName(new File(result.getSource())));
                    }
                    switch (actionType) {
                        case Camera:
                        case PickImage:
                            // Without a fragment manager no dialog is shown and no upload starts,
                            // so the page never receives uploadImageResult.
                            if (fragmentManager != null)
                                showProgressUploadImage(questionIdUploadImage, new File(result.getSource()));
                            break;
                        case Scan:
                            // Scanned text is passed as a quoted JS string literal
                            final String cmd = "javascript:scanResult(" + JSONObject.quote(result.getSource()) + ");";
                            // evaluateJavascript exists from API 19 and returns the script's
                            // value. Older versions load a javascript: URL, which gives no result
                            // back.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                webView.evaluateJavascript(cmd, new ValueCallback<String>() {
                                    @Override
                                    public void onReceiveValue(String s) {
                                        JsonReader reader = new JsonReader(new StringReader(s));
                                        // Must set lenient to parse single values
                                        reader.setLenient(true);
                                        try {
                                            if (reader.peek() != JsonToken.NULL) {
                                                if (reader.peek() == JsonToken.STRING) {
                                                    String msg = reader.nextString();
                                                    if (msg != null) {
                                                        Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                            }
                                        } catch (IOException e) {
                                            Log.e("TAG", "MainActivity: IOException", e);
                                        } finally {
                                            try {
                                                reader.close();
                                            } catch (IOException e) {
                                                // swallow, not much we can do
                                            }
                                        }
                                    }
                                });
                            } else {
                                webView.loadUrl(cmd);
                            }
                            break;
                    }
                }
            }
        }, 0.1);
    }

    /**
     * The dialog cannot be cancelled by the user. The upload starts from onBuildDone, so the
     * progress views exist before Ion reports progress. The question id comes in as a parameter,
     * while the campaign id comes from the field. A non-null fragmentManager is required.
     */
    public void showProgressUploadImage(final String questionId, final File file) {
        Dialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            protected void onBuildDone(Dialog dialog) {
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.canceledOnTouchOutside(false);
                dialog.cancelable(false);
                tvProgress = dialog.findViewById(R.id.tv_progress);
                progressBar = dialog.findViewById(R.id.progress);
                uploadImageSurvey(dialog, questionId, file);
            }
        };

        ((SimpleDialog.Builder) builder).contentView(R.layout.dialog_progress);

        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.show(fragmentManager, null);
    }


    /**
     * Sends a multipart request with the fields "token" and "questionId" and the file part
     * "temp1". The campaign in the URL is taken from campaignIdUploadImage, not from a parameter.
     */
    public void uploadImageSurvey(final Dialog dialog, String questionId, final File file) {

        final String url = urlBuzz + "api/campaign/" + campaignIdUploadImage + "/survey_img";

        Observable.create(new Observable.OnSubscribe<ArrayList<SurveyCaptureImageModel>>() {
            @Override
            public void call(final Subscriber<? super ArrayList<SurveyCaptureImageModel>> subscriber) {
                Builders.Any.M upload = Ion.with(mActivity).load(url)
                        .uploadProgressBar(progressBar)
                        .uploadProgressHandler(new ProgressCallback() {
                            @Override
                            public void onProgress(long downloaded, long total) {
                                // ProgressUtils turns the bytes sent so far and the total into the
                                // shown percentage.
                                tvProgress.setText(String.valueOf(ProgressUtils.withPercent(downloaded, total)));
                            }
                        })
                        .setMultipartParameter("token", tokenBuzz)
                        .setMultipartParameter("questionId", questionId)
                        .setMultipartFile("temp1", file.getName().toLowerCase().matches(".*\\.jpe?g$") ? "image/jpeg" : "image/png"
                                , file);

                upload.asJsonArray().setCallback(new FutureCallback<JsonArray>() {
                    @Override
                    public void onCompleted(Exception e, JsonArray result) {
                        // The dialog closes on both outcomes before anything else is done.
                        dialog.dismiss();
                        if (e != null) {
                            // On error the user sees a toast, and onError leads to
                            // updateCaptureImage(null), which sends nothing to the page.
                            Toast.makeText(mActivity, mActivity.getString(R.string.survey_validate_error_upload), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                            subscriber.onError(new Throwable("error"));
                            return;
                        } else {
                            Type resultType = new TypeToken<List<SurveyCaptureImageModel>>() {
                            }.getType();
                            // Gson reads the JSON array into a list of SurveyCaptureImageModel.
                            ArrayList<SurveyCaptureImageModel> captureImageModels = new Gson().fromJson(result.toString(), resultType);
                            subscriber.onNext(captureImageModels);
                            subscriber.onCompleted();
                            return;
                        }
                    }
                });
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<SurveyCaptureImageModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        updateCaptureImage(null);
                    }

                    @Override
                    public void onNext(final ArrayList<SurveyCaptureImageModel> captureImageModels) {
                        updateCaptureImage(captureImageModels);
                    }
                });
    }

    /**
     * Only the first model's image URL is sent. A null or empty list sends nothing. The JavaScript
     * call is posted to the UI thread because WebView methods must run there.
     */
    private void updateCaptureImage(@Nullable final ArrayList<SurveyCaptureImageModel> captureImageModels) {
        if (captureImageModels != null && captureImageModels.size() > 0) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The URL is placed between single quotes as is. For example, a URL u becomes
                    // javascript:uploadImageResult('u');.
                    final String cmd = "javascript:uploadImageResult('" + captureImageModels.get(0).getImageUrl() + "');";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(cmd, null);
                    } else {
                        webView.loadUrl(cmd);
                    }
                }
            });
        }
    }

    /**
     * This method and the four below each run one fixed page function with no arguments and ignore
     * its result. They use the same API 19 switch, and since they touch the WebView they must be
     * called on the UI thread.
     */
    public void finishPlayVideo() {
        final String cmd = "javascript:finishPlayVideo();";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(cmd, null);
        } else {
            webView.loadUrl(cmd);
        }
    }

    public void cancelPlayVideo() {
        final String cmd = "javascript:cancelPlayVideo();";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(cmd, null);
        } else {
            webView.loadUrl(cmd);
        }
    }

    public void clickExitSurvey() {
        final String cmd = "javascript:clickExitSurvey();";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(cmd, null);
        } else {
            webView.loadUrl(cmd);
        }
    }

    /**
     * Hiding and showing the footer keep no state on the native side, so these calls can repeat in
     * any order.
     */
    public void hideSurveyFooterStatusBar() {
        final String cmd = "javascript:hideSurveyFooterStatusBar();";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(cmd, null);
        } else {
            webView.loadUrl(cmd);
        }
    }

    public void showSurveyFooterStatusBar() {
        final String cmd = "javascript:showSurveyFooterStatusBar();";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(cmd, null);
        } else {
            webView.loadUrl(cmd);
        }
    }
}
