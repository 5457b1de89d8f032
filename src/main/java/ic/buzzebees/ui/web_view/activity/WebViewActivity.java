/*
 * Shows a web page or a campaign's website inside a WebView, adding a native toolbar with the
 * user's points, runtime permission prompts, photo upload, barcode-result delivery and handling of
 * the app's own link scheme. A createIntent variant packs the url, a Gson-serialized market, a
 * title, a web type or a bare id into extras; extra() reads them back and createLayout either
 * fetches campaign detail first (successDetail then runs init and setup) or calls init and setup
 * at once. setup builds a WebViewSurvey whose ready callback installs the scheme handler, loads
 * the url and swaps in the chrome client that serves geolocation and file choosers. The chooser
 * callbacks and camera path are shared fields that onActivityResult fills and clears. Survey, like
 * and share results write new points to UserPref, refresh the toolbar and then call updatePoint.
 */
package ic.buzzebees.ui.web_view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.libs.models.action.LikePointMarketModel;
import com.pelleren.libs.models.action.SharePointMarketModel;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.profile.PointModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.BitmapUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.FileUtils;
import com.pelleren.libs.utils.GPSTracker;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.RxPermissionUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.utils.scheme.SchemeModel;
import com.pelleren.libs.utils.scheme.SchemeUtils;
import com.pelleren.libs.utils.scheme.SchemeUtilsV2;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.pelleren.libs.v2.listener.AddOnPermissions;
import com.pelleren.libs.v2.utils.WebViewSurvey;
import com.google.gson.Gson;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.databinding.ActivityWebViewBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.dialog.DialogBlinkApp;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.market_detail.mvp.presenter.PresenterUiMarketDetailImp;
import ic.buzzebees.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import ic.buzzebees.utils.FlowLayoutUtils;
import ic.buzzebees.utils.ResumeUtils;
import ic.buzzebees.utils.ToolbarDetailUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Serves as the view for two presenters: the market-detail presenter delivers the fetched campaign
 * through successDetail, and the action presenter delivers share results through successShared.
 */
public class WebViewActivity extends BaseActivity implements MarketDetailMVP.View, ActionMVP.View {

    public static final String EXTRA_FROM_NOTIFICATION = "EXTRA_FROM_NOTIFICATION";
    /**
     * Request code used by both file-chooser paths; onActivityResult picks the legacy or the array
     * callback under this code.
     */
    public static final int INPUT_FILE_REQUEST_CODE = 1;
    /**
     * Results under this code are handed to the page's scanResult JavaScript function.
     */
    public static final int SCAN_CODE_REQUEST_CODE = 8;
    static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";

    /**
     * Stays null until setup runs, so on the id path it is null while the detail is loading;
     * onBackPressed and onActivityResult check for that.
     */
    private WebViewSurvey webViewSurvey;

    ActivityWebViewBinding binding;
    ToolbarDetailUtils toolbarDetailUtils;

    /**
     * Holds "file:" plus the absolute path of the last temp photo file; onActivityResult reads it
     * when the chooser returns without a data intent, meaning the camera wrote to the file.
     */
    private String mCameraPhotoPath;
    /**
     * Pending callback from onShowFileChooser; any older one gets null before it is replaced, and
     * it is cleared once a result is delivered.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Pending callback from the legacy openFileChooser; it is answered only on the pre-Lollipop
     * branch of onActivityResult.
     */
    private ValueCallback<Uri> mValueCallback;
    String url;
    private String title;
    /**
     * Parsed from the "market" extra and later replaced by successDetail; several survey callbacks
     * check it for null before using it.
     */
    MarketPlaceDetailModel market;

    /**
     * Cleared in onStop, so the type "8" permission request in onResume is made again each time
     * the screen comes back.
     */
    private boolean isAllowPermission;
    /**
     * Set by the survey through setBack; while true, back goes to the survey's exit flow instead
     * of closing the screen.
     */
    boolean isBack;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    @Inject
    Dialog progress;
    @Inject
    MarketDetailMVP.Presenter presenter;
    /**
     * Keeps None unless the "web_type" extra is present; only Type8Survey and Type8Web lead to the
     * GPS and location checks in initView.
     */
    private PresenterUiMarketDetailImp.WebType webType = PresenterUiMarketDetailImp.WebType.None;
    @Inject
    ActionMVP.Presenter actionPresenter;
    /**
     * Share debounce: set after a share starts and cleared by the DeleyUtils.handler callback
     * scheduled with 2.0, so taps before that are ignored.
     */
    boolean layoutDelay = false;

    /**
     * Each non-null argument gets its own key and null ones are left out, so extra() reads null
     * for them and webType keeps None; the market travels as a JSON string.
     */
    public static Intent createIntent(Context mContext, String url, MarketPlaceDetailModel market, String title, PresenterUiMarketDetailImp.WebType webType) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        if (url != null) {
            bundle.putString("url", url);
        }
        if (market != null) {
            bundle.putString("market", new Gson().toJson(market));
        }
        if (title != null) {
            bundle.putString("title", title);
        }
        if (webType != null) {
            bundle.putSerializable("web_type", webType);
        }
        intent.putExtras(bundle);

        return intent;
    }

    /**
     * Stores a list model under the same "market" key, which extra() parses with
     * MarketPlaceDetailModel.parseMarketDetail; no web type is set.
     */
    public static Intent createIntent(Context mContext, String url, MarketPlaceListModel market, String title) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        if (url != null) {
            bundle.putString("url", url);
        }
        if (market != null) {
            bundle.putString("market", new Gson().toJson(market));
        }
        if (title != null) {
            bundle.putString("title", title);
        }
        intent.putExtras(bundle);

        return intent;
    }

    /**
     * Carries no market or id, so createLayout goes straight to init and setup with this url.
     */
    public static Intent createIntent(Context mContext, String url, String title) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        if (url != null) {
            bundle.putString("url", url);
        }
        if (title != null) {
            bundle.putString("title", title);
        }
        intent.putExtras(bundle);

        return intent;
    }

    /**
     * Campaign id; when set, createLayout fetches the campaign detail before any page loads.
     */
    private String id;

    /**
     * With no url, successDetail later takes the url from the fetched campaign's website.
     */
    public static Intent createIntentById(Context mContext, String id, String title) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        if (id != null) {
            bundle.putString("id", id);
        }
        if (title != null) {
            bundle.putString("title", title);
        }
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {
        // Relies on the extras bundle that every createIntent variant attaches.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        url = bundle.getString("url");
        title = bundle.getString("title");
        market = MarketPlaceDetailModel.parseMarketDetail(bundle.getString("market"));
        // The extra is cast and checked for null so the None default is overwritten only when a
        // type was actually passed.
        if ((PresenterUiMarketDetailImp.WebType) bundle.get("web_type") != null) {
            webType = (PresenterUiMarketDetailImp.WebType) bundle.get("web_type");
        }
    }

    @Override
    public int getLayoutResource() {
        // Sets the content view through data binding and returns useBinding instead of a layout
        // id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Lets the WebView keep its history and page across activity recreation.
        if (binding.webView != null) {
            binding.webView.saveState(outState);
        }
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (binding.webView != null) {
            binding.webView.restoreState(savedInstanceState);
        }
    }

    /**
     * Toolbar and flow layout come first so progress shows while loading. An explicit id takes
     * priority; with only a market, its ID is copied into id so the detail is fetched fresh. For
     * example, a market with ID "42" leads to a fetch for "42", and the page loads only in
     * successDetail.
     */
    @Override
    public void createLayout(Bundle savedInstanceState) {
        initToolbar();
        initView();
        if (id != null) {
            initMarketCampaign();
        } else if (market != null) {
            this.id = market.getID();
            initMarketCampaign();
        } else {
            init();
            setup();
        }
    }

    /**
     * Both presenters get this view before the first call so their callbacks have somewhere to
     * land; the retry callback shows progress again and repeats the same fetch.
     */
    private void initMarketCampaign() {
        actionPresenter.initView(this);
        presenter.initView(this);
        presenter.callServiceDetailRelateWithOutCache("https://api.rewards.example/", id);
        flowLayoutUtils.retryCallback(() -> {
            flowLayoutUtils.progress();
            presenter.callServiceDetailRelateWithOutCache("https://api.rewards.example/", id);
        });
    }

    private void initView() {
        // The flow layout stays in progress until setup's content callback or an error state
        // replaces it.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();
        // For the two type 8 web types, location must be usable. With GPS off, a dialog offers
        // settings or closing; with GPS on, location permissions are requested and denial closes
        // the screen.
        if (webType == PresenterUiMarketDetailImp.WebType.Type8Survey
                || webType == PresenterUiMarketDetailImp.WebType.Type8Web) {
            GPSTracker gpsTracker = new GPSTracker(mActivity);
            if (!gpsTracker.isGPSOpen(mActivity)) {
                if (!gpsTracker.isGPSOpen(mActivity)) {
                    DialogApp dialogApp = new DialogApp(mActivity, false, false);
                    dialogApp.showAlertDialog(R.string.alert_open_gps, R.string.alert_dialog_gps_message,
                            R.string.txt_close, R.string.txt_ok, new DialogApp.AlertDialogCallback() {
                        @Override
                        public void ClickNegative() {
                            // Both dialog buttons release the orientation lock taken in
                            // ScreenOrientation before leaving or opening settings.
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                            finish();
                        }

                        @Override
                        public void ClickPositive() {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }

                        @Override
                        public void ScreenOrientation() {
                            // Locks the orientation the screen has now so the dialog isn't lost to
                            // a rotation while it is shown.
                            if (ScreenUtils.isPortrait(mActivity)) {
                                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                            } else {
                                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                            }
                        }
                    });
                }
            } else {
                new RxPermissionUtils.Builder().with(this)
                        .denyPermission(R.string.txt_permission_deny)
                        .permissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
                        .callback(new AddOnPermissions() {
                            @Override
                            public void isGranted(boolean isGranted) {
                                super.isGranted(isGranted);
                                if (!isGranted) {
                                    finish();
                                }
                            }
                        })
                        .build();
            }
        }
    }

    public void init() {
        // Reads the "id" and "name" keys from the launching intent. An "id" key opens the native
        // campaign detail with an integer id and closes this screen.
        SchemeUtils.schemeIntent(getIntent(), new SchemeUtils.OnSchemesListener() {
            @Override
            protected void onValue(String schemeUrl, ArrayList<SchemeModel> schemes) {
                for (SchemeModel mSchemes : schemes) {
                    if (mSchemes.key().equals("id")) {
                        try {
                            String id = ValidateUtils.value(mSchemes.value(), "-1", true, false);
                            Intent mIntent = new Intent(mActivity, MarketDetailActivity.class);
                            // A non-numeric value makes parseInt throw, and the catch sends the
                            // user to MainActivity instead, also closing this screen.
                            mIntent.putExtra("campaign_id", Integer.parseInt(id));
                            startActivity(mIntent);
                            finish();
                        } catch (Exception error) {
                            startActivity(new Intent(mActivity, MainActivity.class));
                            finish();
                        }
                    }
                }
            }

            @Override
            protected void onFailed(int errorCode, String description, String failingUrl) {
                flowLayoutUtils.empty();
                flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
                flowLayoutUtils.setText(getString(R.string.text_empty));
            }
        }, "id", "name");

        // Matching is case-insensitive, so a url containing "NativeHeader=False" hides the native
        // toolbar too.
        if (url.toLowerCase().contains("nativeheader=false"))
            ViewUtils.gone(binding.contentToolbar);
    }

    private void initToolbar() {
        toolbarDetailUtils = new ToolbarDetailUtils(mActivity, binding.toolbarMain);
        setSupportActionBar(binding.toolbarMain.toolbar);
        setToolbarShowHome();
        // The title may be null when the intent carried none.
        toolbarDetailUtils.setTitle(title);
        toolbarDetailUtils.setPoints();
    }

    public void setup() {
        Logg.i("URL:= " + url);

        // The survey gets the WebView, the fragment manager, the API base and the user token;
        // Callback runs once the survey reports the WebView ready, and only then is anything
        // loaded.
        webViewSurvey = new WebViewSurvey(getApplication(), this, binding.webView, getSupportFragmentManager(),
                "https://api.rewards.example/", UserPref.Get.tokenBuzz(), new WebViewSurvey.CallbackInitialWebView() {
            @Override
            public void Callback() {
                // Installs the handler for links with the app scheme, passing the part value
                // tg=new and a callback that switches the flow layout to the page content.
                SchemeUtilsV2.webViewScheme(mActivity, binding.webView, "buzzebees-app:", new SchemeUtils.OnSchemesListener() {
                    @Override
                    protected void onValue(String urlScheme, ArrayList<SchemeModel> result) {
                        Logg.d("webViewScheme:= " + urlScheme + ", gWebView:= " + binding.webView.getUrl());
                        // A link carrying the key "tg=new" is opened in an external viewer and
                        // this screen closes; the return skips the payment checks below.
                        for (SchemeModel schemeModel : result) {
                            if (schemeModel.key().equals("tg=new")) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlScheme));
                                startActivity(browserIntent);
                                finish();
                                return;
                            }
                        }
                        // Other links with the app scheme simply close this screen.
                        if (urlScheme != null && urlScheme.startsWith("buzzebees-app:")) {
                            SchemeUtils.getParams(urlScheme, "id", "name");
                            finish();
                        } else {
                            String url_return = "bzbs_buy_return_url";
                            String url_return_payment = "payment/bzbs_buy_return_url";
                            String url_return_done = "payment/bzbs_buy_return_url?result=success";
                            String url_return_done_pay = "bzbs_buy_return_url?result=success";
                            // Case-insensitive suffix match on the four return forms; for example,
                            // a url ending in "payment/bzbs_buy_return_url?result=success"
                            // matches, while one ending in "?result=failed" matches none and the
                            // page stays open.
                            if (ValidateUtils.value(urlScheme).toLowerCase().endsWith(url_return.toLowerCase())
                                    || ValidateUtils.value(urlScheme).toLowerCase().endsWith(url_return_payment.toLowerCase())
                                    || ValidateUtils.value(urlScheme).toLowerCase().endsWith(url_return_done.toLowerCase())
                                    || ValidateUtils.value(urlScheme).toLowerCase().endsWith(url_return_done_pay.toLowerCase())) {
                                // Hand the payment return url back to the caller
                                Uri uri = Uri.parse("content://someURI");
                                Intent intent = new Intent(null, uri);
                                intent.putExtra("bzbs_buy_return_url", ValidateUtils.value(urlScheme));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    protected void onFailed(int errorCode, String description, String failingUrl) {
                        // Makes all three flow layout parts visible again before showing the error
                        // state, because the content callback may already have switched to the
                        // page.
                        flowLayoutUtils.visibility(View.VISIBLE, View.VISIBLE, View.VISIBLE);
                        flowLayoutUtils.empty();
                        flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
                        flowLayoutUtils.setText(getString(R.string.text_empty));
                    }
                }, new String[0], new HttpParams.PartValue("tg", "new"), null, () -> flowLayoutUtils.content());
                // Loading happens only here, after the scheme handler is installed; the plain
                // chrome client set next is immediately replaced by
                // setWidgetTakePictureBrowseImage.
                binding.webView.loadUrl(url);
                binding.webView.setWebChromeClient(new WebChromeClient());
                setWidgetTakePictureBrowseImage();
            }

            @Override
            public void showProgress() {
                // Posted to the UI thread so the injected progress dialog is touched only there.
                runOnUiThread(() -> progress.show());
            }

            @Override
            public void hideProgress() {
                runOnUiThread(() -> progress.hide());
            }

            @Override
            public void setBack(boolean isBack) {
                WebViewActivity.this.isBack = isBack;
            }

            // Builds the related campaign's website by swapping the current ID for the related
            // one. For example, website ".../campaign/100/detail" with ID "100" and related "205"
            // gives ".../campaign/205/detail". It then opens a new screen with a null web type,
            // which stays None.
            @Override
            public void clickItemRelate(String campaign_id) {
                if (market == null) return;
                App.trackEvent("Campaign Detail Category", "Click Relate", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));

                MarketPlaceDetailModel campaignModel = new MarketPlaceDetailModel();
                campaignModel.setID(campaign_id);
                campaignModel.setWebsite(market.getWebsite().replace(market.getID(), campaignModel.getID()));
                String url = PresenterUiMarketListImp.openWebsite(mActivity, campaignModel);

                startActivity(createIntent(mActivity,
                        url,
                        campaignModel,
                        getString(R.string.header_web_activity_relate), null));
            }

            @Override
            public void shareFacebook() {
                // Shares only when the campaign has a related list and no share is inside the
                // debounce window. The detail's HTML is reduced to plain text, and the share
                // callback reports the campaign to the share service, whose answer arrives in
                // successShared.
                if (market != null && market.getRelated() != null) {
                    if (!layoutDelay) {
                        App.trackEvent("Campaign Detail Category", "Click Share", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
                        DeleyUtils.handler(() -> layoutDelay = false, 2.0);
                        onShared(market.getID(), market.getAgencyName(), market.getName(), Html.fromHtml(market.getDetail()).toString(), "", true, "", (postId, campaignID) -> actionPresenter.callServiceShared("https://api.rewards.example/", UserPref.Get.tokenBuzz(), UserPref.Get.profile().getUserId(), campaignID));
                        layoutDelay = true;
                    }
                }
            }

            @Override
            public void startSurvey() {
                // Records the survey start for tracking only.
                App.trackEvent("Campaign Detail Category", "Click Submit", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
            }

            @Override
            public void startPlayVideo(String videoUrl, String videoType) {

            }

            @Override
            public void videoFinish() {

            }

            @Override
            public void submitSurveySuccess(int score, int updated_points, String badge, String jsonString) {
                if (market != null)
                    App.trackEvent("Campaign Detail Category", "Click Survey", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
                DialogBlinkApp dialogApp = new DialogBlinkApp(mActivity, false, false);
                dialogApp.showAlertDialog(score);
                PointModel point = UserPref.Get.point();
                point.setPoints(updated_points);
                UserPref.Put.point(point);
                toolbarDetailUtils.setPoints();
                updatePoint();
            }

            @Override
            public void like(int score, int updated_points) {
                App.trackEvent("Campaign Detail Category", "Click Like", String.format("<%1$s|%2$s>", ValidateUtils.value(market.getID()), ValidateUtils.value(market.getName())));
                DialogBlinkApp dialogApp = new DialogBlinkApp(mActivity, false, false);
                dialogApp.showAlertDialog(score);
                PointModel point = UserPref.Get.point();
                point.setPoints(updated_points);
                UserPref.Put.point(point);
                toolbarDetailUtils.setPoints();
                updatePoint();
            }

            @Override
            public void onActivityResult(String questionId, String campaignId) {

            }

            @Override
            public void submitUser(String gender, String birthdate, String address, String zipcode, String province_code,
                                   String district_code, String subdistrict_code) {

            }

            @Override
            public void viewRelateCampaign() {
                if (market != null && market.getRelated() != null) {
                    for (MarketPlaceListModel item : market.getRelated()) {
                        App.trackEvent("Campaign Detail Category", "View Relate", String.format("<%1$s|%2$s>", ValidateUtils.value(item.getCategoryId()), ValidateUtils.value(item.getName())));
                    }
                }
            }
        });

        // Starts the survey; the ready callback above runs later, not during this call.
        webViewSurvey.build();
    }

    @Override
    public void onBackPressed() {
        // The survey exit flow takes over only when the survey asked for it through setBack and
        // exists; otherwise back closes the screen as usual.
        if (isBack) {
            if (webViewSurvey != null) {
                webViewSurvey.clickExitSurvey();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Forces the permission check in onResume to run again on the next return.
        isAllowPermission = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // For type "8" campaigns, camera, storage and fine location are requested whenever they
        // weren't granted since the last stop, and a denial closes the screen.
        if (market != null) {
            if (!isAllowPermission && market.getType().equals("8")) {
                new RxPermissionUtils.Builder().with(this)
                        .denyPermission(R.string.txt_permission_deny)
                        .permissions(CAMERA, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION)
                        .callback(new AddOnPermissions() {
                            @Override
                            public void isGranted(boolean isGranted) {
                                super.isGranted(isGranted);
                                isAllowPermission = isGranted;
                                if (!isGranted) {
                                    finish();
                                }
                            }
                        })
                        .build();
            }
        }
        // Runs the shared resume refresh; this screen needs none of its callbacks.
        ResumeUtils.execute(this, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {

            }

            @Override
            public void cart() {

            }

            @Override
            public void profile() {

            }
        });
    }

    @Override
    public void successDetail(@NotNull ResponseModel response, @NotNull MarketPlaceDetailModel data) {
        // The fetched detail replaces any market passed in. Opened by id alone, the page is the
        // campaign's website, as for a related campaign.
        market = data;
        if (url == null) url = PresenterUiMarketListImp.openWebsite(mActivity, data);
        // On the id path this is the only place init and setup run, so the WebView loads after the
        // detail arrives; a successful retry runs them again.
        init();
        setup();
    }

    @Override
    public void failureDetail(@NotNull ResponseModel response) {
        // Leaves the empty state, from which the retry callback set in initMarketCampaign can
        // repeat the fetch.
        flowLayoutUtils.empty();
    }

    @Override
    public void alertInternet() {
        flowLayoutUtils.empty();
        flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
        flowLayoutUtils.setText(getString(R.string.alert_internet));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void successShared(@NotNull ResponseModel response, @NotNull SharePointMarketModel data) {
        // Acts only when the response carries updated points: it writes them into the cached
        // profile as a string, shows the points earned and refreshes from the server.
        if (data.getBuzzebees() != null && data.getBuzzebees().getUpdated_points() != null) {
            UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(data.getBuzzebees().getUpdated_points().getPoints()));
            DialogBlinkApp dialogApp = new DialogBlinkApp(mActivity, false, false);
            dialogApp.showAlertDialog(data.getBuzzebees().getPoints());
            updatePoint();
        }
    }

    @Override
    public void failureShared(@NotNull ResponseModel response) {

    }

    @Override
    public void successLike(@NotNull ResponseModel response, @NotNull LikePointMarketModel data) {

    }

    @Override
    public void successUnLike(@NotNull ResponseModel response, @NotNull LikePointMarketModel data) {

    }

    @Override
    public void failureLike(@NotNull ResponseModel response) {

    }

    /**
     * Replaces the WebView's chrome client with one that grants geolocation after a runtime
     * permission check and serves image pickers for both the legacy and the array-based file
     * chooser.
     */
    final void setWidgetTakePictureBrowseImage() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Once permission is granted the origin is allowed without remembering it; a
                // denial closes the screen.
                new RxPermissionUtils.Builder().with(mActivity)
                        .denyPermission(R.string.txt_permission_deny)
                        .permissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
                        .callback(new AddOnPermissions() {
                            @Override
                            public void isGranted(boolean isGranted) {
                                super.isGranted(isGranted);
                                if (isGranted) {
                                    callback.invoke(origin, true, false);
                                } else {
                                    finish();
                                }
                            }
                        })
                        .build();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // An earlier pending callback is answered with null so the WebView isn't left
                // waiting, then this one is kept for onActivityResult.
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(null);
                }
                mValueCallback = uploadMsg;

                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera option is offered only when a camera app resolves and the temp file
                // is created; otherwise takePictureIntent becomes null and only the gallery
                // remains.
                if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                    } catch (IOException ex) {
                        Logg.i("Unable to create Image File");
                    }

                    if (photoFile != null) {
                        mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(photoFile));
                    } else {
                        takePictureIntent = null;
                    }
                }

                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");

                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                // Combines gallery selection with the optional camera capture in one chooser; both
                // report under INPUT_FILE_REQUEST_CODE.
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true takes ownership of filePathCallback at once, while the permission
                // answer arrives later; a denial delivers null so the page's file input resets.
                new RxPermissionUtils.Builder().with(mActivity)
                        .permissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                        .callback(new AddOnPermissions() {
                            @Override
                            public void isGranted(boolean isGranted) {
                                super.isGranted(isGranted);
                                if (isGranted) {
                                    Logg.i("onChooseFile");
                                    // Double check that we don't have any existing callbacks
                                    if (mFilePathCallback != null) {
                                        mFilePathCallback.onReceiveValue(null);
                                    }
                                    // Kept for onActivityResult, which delivers the result and
                                    // clears it.
                                    mFilePathCallback = filePathCallback;

                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    if (takePictureIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                                        // Create the File where the photo should go
                                        File photoFile = null;
                                        try {
                                            photoFile = createImageFile();
                                            takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                                        } catch (IOException ex) {
                                            Logg.e("Unable to create Image File");
                                        }

                                        // Continue only if the File was successfully created
                                        if (photoFile != null) {
                                            mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                                    Uri.fromFile(photoFile));
                                        } else {
                                            takePictureIntent = null;
                                        }
                                    }

                                    Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                    contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                                    contentSelectionIntent.setType("image/*");

                                    Intent[] intentArray;
                                    if (takePictureIntent != null) {
                                        intentArray = new Intent[]{takePictureIntent};
                                    } else {
                                        intentArray = new Intent[0];
                                    }

                                    Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                                    chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                                    WebViewActivity.this.startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);
                                } else {
                                    filePathCallback.onReceiveValue(null);
                                }
                            }
                        })
                        .build();
                return true;
            }
        });
    }

    /**
     * Returns the MediaStore DATA column of the first row, or null when there is none. The cursor is closed whether the read
     * succeeds or throws.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) return null;
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index < 0 || !cursor.moveToFirst()) return null;
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private File createImageFile() throws IOException {
        // The name is "JPEG_", a timestamp in yyyyMMdd_HHmmss form and "_", followed by the random
        // suffix createTempFile adds and ".jpg", in the public Pictures directory. An IOException
        // here makes callers drop the camera option.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    // Configuration Change
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result is first passed to the survey, which serves pictures the page requested
        // through its own picker.
        super.onActivityResult(requestCode, resultCode, intent);
        // A picture the page asked for (UploadImage) comes back through the survey's picker.
        if (webViewSurvey != null) webViewSurvey.onActivityResult(requestCode, resultCode, intent);

        // Request code 919 is matched to the survey's video playback: result code 919 finishes it,
        // and any other result cancels it.
        if (requestCode == 919) {
            if (webViewSurvey != null) {
                if (resultCode == 919) {
                    webViewSurvey.finishPlayVideo();
                } else {
                    webViewSurvey.cancelPlayVideo();
                }
            }
        } else if (requestCode == INPUT_FILE_REQUEST_CODE) {
            // The legacy callback is used only below Lollipop; with no data intent the camera file
            // is returned, otherwise the content uri is turned into a "file:" path via
            // getRealPathFromUri. A cancelled pick delivers null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && mValueCallback != null) {
                Uri result = null;
                if (resultCode == RESULT_OK) {
                    if (intent == null) {
                        //Capture Photo if no image available
                        if (mCameraPhotoPath != null) {
                            result = Uri.parse(mCameraPhotoPath);
                        }
                    } else {
                        String imagePath = intent.getDataString();
                        if (imagePath != null) {
                            result = Uri.parse("file:" + getRealPathFromUri(mActivity, Uri.parse(imagePath)));
                        }
                    }
                }
                mValueCallback.onReceiveValue(result);
                mValueCallback = null;
            } else {
                // From Lollipop on, and whenever no legacy callback is pending, the array callback
                // gets the camera file or the picked uri, and null when cancelled.
                Uri[] results = null;

                if (resultCode == RESULT_OK) {
                    File myFile = null;
                    if (intent == null) {
                        //Capture Photo if no image available
                        if (mCameraPhotoPath != null) {
                            results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                            myFile = new File(results[0].getPath());
                        }
                    } else {
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                            String realPath = getRealPathFromUri(mActivity, results[0]);
                            if (realPath != null) myFile = new File(realPath);
                        }
                    }

                    // Before delivery, a local copy of the image is resized to 480 and written to
                    // the same directory and file name, but only when a real file path could be
                    // found.
                    if (mFilePathCallback != null && myFile != null) {
                        BitmapUtils.resizeImageToPath(
                                myFile.getPath(),
                                480,
                                FileUtils.getFilePath(myFile),
                                FileUtils.getFileName(myFile)
                        );
                    }
                }
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(results);
                    mFilePathCallback = null;
                }
            }
        } else if (requestCode == SCAN_CODE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Reads the scanner's text and format extras from the result intent.
                String contents = intent.getStringExtra("SCAN_RESULT");
                String format = intent.getStringExtra("SCAN_RESULT_FORMAT");
                // Handle successful scan
                Logg.i("Content:" + contents + " Format:" + format);
                // Pass the scanned text as an escaped string literal
                String cmd = "javascript:scanResult(" + JSONObject.quote(String.valueOf(contents)) + ");";
                // evaluateJavascript is available from KitKat; older versions run the script as a
                // javascript: url.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    binding.webView.evaluateJavascript(cmd, null);
                } else {
                    binding.webView.loadUrl(cmd);
                }
            }
        } else if (callbackManager != null) {
            // Remaining request codes go to the base activity's callbackManager when it exists.
            callbackManager.onActivityResult(requestCode, resultCode, intent);
        }
    }

    final void updatePoint() {
        // Asks the server for the latest totals; only the point callback acts here, refreshing the
        // toolbar once the fetch returns.
        ResumeUtils.callMyPointAndMyCartAndProfile(mActivity, false, true, false, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {
                toolbarDetailUtils.setPoints();
            }

            @Override
            public void cart() {

            }

            @Override
            public void profile() {

            }
        });
    }
}
