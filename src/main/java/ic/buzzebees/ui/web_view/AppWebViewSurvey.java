/*
 * Hosts a survey web page in a WebView and lets the page call native actions through a JavaScript
 * bridge: scan, photo capture or pick, map, back and related campaign. Results go back by calling
 * page functions. The host constructs it, calls build, and forwards its activity results.
 * ChatActionPresenter runs the camera, gallery and scanner, and results arrive in onActionResult.
 * Photos are resized, uploaded with a progress dialog, and the first returned image URL is passed
 * to uploadImageResult. The upload uses the question and campaign ids that UploadImage saved.
 */
package ic.buzzebees.ui.web_view;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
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
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.ProgressCallback;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

import ic.buzzebees.R;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppWebViewSurvey implements ChatMVP.ActionView {

    /**
     * Callback fires at the end of build. showProgress is requested when the page starts an upload
     * or a share, and hideProgress is requested when any action result arrives.
     */
    public interface CallbackInitialWebView{
        void Callback();
        void clickItemRelate(String campaignId);
        void openMap(String latitude, String longtitude);
        void setBack(boolean hasBack);
        void showProgress();
        void hideProgress();
    }

    private String urlBuzz;
    private String tokenBuzz;
    private final Activity mActivity ;
    private Application application;
    private WebView webView;
    private CallbackInitialWebView callback;
    private ChatActionPresenter presenter;

    /**
     * These are compared case-insensitively with the type the page passes to UploadImage.
     */
    private final String TypeUploadImageCamera = "camera";
    private final String TypeUploadImageGallery = "gallery";
    /**
     * UploadImage writes these and the upload reads them later. A second UploadImage before the
     * first result overwrites both, so only one upload at a time is expected.
     */
    private String questionIdUploadImage;
    private String campaignIdUploadImage;
    private TextView tvProgress;
    private ProgressBar progressBar;
    private FragmentManager fragmentManager;

    public AppWebViewSurvey(Application application,Activity mActivity,WebView webView, FragmentManager fragmentManager,String urlBuzz,String tokenBuzz,@NonNull CallbackInitialWebView callback) {
        this.application = application;
        this.mActivity = mActivity;
        this.webView = webView;
        this.fragmentManager = fragmentManager;
        this.urlBuzz = urlBuzz;
        this.tokenBuzz = tokenBuzz;
        this.callback = callback;

    }

    /**
     * The presenter must exist before the page can use the bridge. callback.Callback runs last, so
     * the host hears back only after the settings, the clients and the bridge are all in place.
     */
    public void build(){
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


    private void setWebViewLoading() {
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {

                // Always grant geolocation permission to the page
                callback.invoke(origin, true, false);
            }
        });
        // Pages see this object as window.WebViewJavaScriptInterface. A page loaded before this
        // call sees it only after its next load.
        webView.addJavascriptInterface(new WebViewJavaScriptInterface(this), "WebViewJavaScriptInterface");
        if(callback != null)
            callback.Callback();
    }


    private void setUpWebViewDefaults(WebView webView) {
        WebSettings settings = webView.getSettings();

        // Enable Javascript
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(false);
        settings.setSupportZoom(false);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        // Use WideViewport and Zoom out if there is no viewport defined
        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setBuiltInZoomControls(false);

        // Greater than HONEYCOMB means API 12 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            // Hide the zoom controls for HONEYCOMB+
            settings.setDisplayZoomControls(false);
        }

        // Enable remote debugging via chrome://inspect
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // All in-page navigation goes through MyBrowser.
        webView.setWebViewClient(new MyBrowser());
    }

    @Override
    public void onActionResult(@NotNull ChatMVP.ActionType actionType,
                               boolean success,
                               @Nullable ChatMVP.ActionResult result) {
        // Progress is hidden for every result, failed ones included, before the deferred work
        // below runs.
        callback.hideProgress();
        DeleyUtils.handler(new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                if (result != null && success && result.getSource() != null) {
                    // Camera and gallery images are resized (480) into the source's own directory
                    // and file name, so the upload reads the resized file from the same path.
                    // Scanned text is not a file and skips this step.
                    if (actionType != ChatMVP.ActionType.Scan) {
                        BitmapUtils.resizeImageToPath(result.getSource(),
                                480,
                                FileUtils.getFilePath(new File(result.getSource())),
                                FileUtils.getFileName(new File(result.getSource())));

                    }

                    switch (actionType) {
                        case Camera:
                        case PickImage:
                            // Uses the question id that UploadImage stored.
                            showProgressUploadImage(questionIdUploadImage, new File(result.getSource()));
                            break;

                        case Scan:
                            // Quote the scanned text so it is passed to the page as a plain string
                            String cmd = "javascript:scanResult(" + JSONObject.quote(result.getSource()) + ");";
                            // evaluateJavascript exists from API 19; older versions run the same
                            // code as a javascript: URL through loadUrl.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                webView.evaluateJavascript(cmd, null);
                            } else {
                                webView.loadUrl(cmd);
                            }
                            break;
                    }
                }
            }
        },0.1);
    }


    public void showProgressUploadImage(final String questionId,final File file){
        // The upload starts inside onBuildDone, after tvProgress and progressBar are taken from
        // the dialog layout, so the progress handlers find them already set.
        Dialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            protected void onBuildDone(Dialog dialog) {
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Neither a back press nor an outside touch closes the dialog; the upload's
                // completion dismisses it.
                dialog.canceledOnTouchOutside(false);
                dialog.cancelable(false);
                tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);
                progressBar = (ProgressBar) dialog.findViewById(R.id.progress);
                uploadImageSurvey(dialog,questionId,file);
            }
        };
        builder.contentView(R.layout.dialog_progress);
        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.show(fragmentManager, null);
    }

    public void uploadImageSurvey(final Dialog dialog,final String questionId,final File file){
        // urlBuzz is used as a plain prefix and must end with a slash. With campaign id 42, the
        // path ends in api/campaign/42/survey_img.
        final String url = urlBuzz+"api/campaign/"+campaignIdUploadImage+"/survey_img";
        Observable<ArrayList<SurveyCaptureImageModel>> observable = Observable.create(new Observable.OnSubscribe<ArrayList<SurveyCaptureImageModel>>() {
            @Override
            public void call(Subscriber<? super ArrayList<SurveyCaptureImageModel>> subscriber) {
                // The file part is named temp1, and its type comes from the lowercased file name.
                // "IMG.JPEG" and "a.jpg" give image/jpeg; anything else, such as "a.webp", gives
                // image/png.
                Ion.with(mActivity)
                        .load(url)
                        .uploadProgressBar(progressBar).uploadProgressHandler(new ProgressCallback() {
                    @Override
                    public void onProgress(long downloaded, long total) {
                        tvProgress.setText(String.valueOf(ProgressUtils.withPercent(downloaded,total)));
                    }
                }).setMultipartParameter("token",tokenBuzz).setMultipartParameter("questionId",questionId).setMultipartFile("temp1",file.getName().toLowerCase().matches(".*\\.jpe?g$") ? "image/jpeg":"image/png",file).asJsonArray().setCallback(new FutureCallback<JsonArray>() {
                    @Override
                    public void onCompleted(Exception e, JsonArray result) {
                        // The dialog closes on both success and failure.
                        dialog.dismiss();
                        if(e != null){
                            Toast.makeText(mActivity, mActivity.getString(R.string.survey_validate_error_upload), Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                            subscriber.onError(new Throwable("error"));
                        }else{
                            // A TypeToken is needed because the list's element type is erased at
                            // runtime; with it, Gson parses the JSON array into a list of models.
                            Type resultType = new TypeToken<List<SurveyCaptureImageModel>>() {
                            }.getType();
                            ArrayList<SurveyCaptureImageModel> captureImageModels = new Gson().fromJson(result.toString(),resultType);
                            subscriber.onNext(captureImageModels);
                            subscriber.onCompleted();
                        }
                    }
                });
            }
        });

        // An error reaches updateCaptureImage as null, which sends nothing, so the page gets no
        // result when an upload fails.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<SurveyCaptureImageModel>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                updateCaptureImage(null);
            }

            @Override
            public void onNext(ArrayList<SurveyCaptureImageModel> captureImageModels) {
                updateCaptureImage(captureImageModels);
            }
        });

    }


    private void updateCaptureImage(@Nullable final ArrayList<SurveyCaptureImageModel> captureImageModels) {
        // A null or empty list is ignored. Only the first element's image URL is passed on, quoted
        // as a JavaScript string.
        if(captureImageModels != null && captureImageModels.size() > 0){
            // WebView has to be called on the UI thread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String cmd = "javascript:uploadImageResult(" + JSONObject.quote(captureImageModels.get(0).getImageUrl()) + ");";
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
     * Lets the host ask the page to leave the survey by calling the page's clickExitSurvey
     * function.
     */
    public void clickExitSurvey(){
        String cmd = "javascript:clickExitSurvey();";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(cmd, null);
        } else {
            webView.loadUrl(cmd);
        }
    }


    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // tel: links open the dialer, and any other URL loads in this same WebView. Returning
            // true keeps the WebView from also handling the URL itself.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                mActivity.startActivity(intent);

            } else {
                view.loadUrl(url);
            }

            return true;
        }
    }

    public class WebViewJavaScriptInterface {

        private Object object;

        public WebViewJavaScriptInterface(Object object){
            this.object = object;
        }


        @JavascriptInterface
        public void scancode(){
            // The scanned text comes back through onActionResult as a Scan result and is passed to
            // the page's scanResult.
            presenter.scanNoPermission(mActivity);
        }

        @JavascriptInterface
        public void nativeBack(boolean isBack){
            callback.setBack(isBack);
        }

        @JavascriptInterface
        public void clickItemRelate(final double campaignID){
            // JavaScript numbers arrive as double, and the cast drops any fraction: 1234.0 becomes
            // "1234". Values past the int range clamp to its limits.
            callback.clickItemRelate(String.valueOf((int) campaignID));
        }

        @JavascriptInterface
        public void shareFacebook(){
            // Only asks the host to show progress; nothing else happens here.
            callback.showProgress();
        }

        @JavascriptInterface
        public void openMap(String latitude,  String longtitude){
            callback.openMap(latitude,longtitude);
        }

        @JavascriptInterface
        public void UploadImage(String type,String questionId,String campaignId){
            callback.showProgress();

            // The ids are saved before the picker opens because the upload that follows the result
            // reads them from these fields. A type other than camera or gallery opens nothing.
            questionIdUploadImage = questionId;
            campaignIdUploadImage = campaignId;
            if(type.equalsIgnoreCase(TypeUploadImageCamera)){
                presenter.openCameraNoPermission(mActivity);
            }else if(type.equalsIgnoreCase(TypeUploadImageGallery)){
                presenter.pickImageNoPermission(mActivity);
            }

        }
    }

}
