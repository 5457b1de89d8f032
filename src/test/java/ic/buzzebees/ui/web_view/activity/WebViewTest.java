/*
 * Robolectric tests that build the app's web screens against the stub server and drive each
 * WebView through its shadow. The tests read the last loaded URL and the last evaluated script,
 * call the registered JavaScript bridge and the WebView and chrome clients directly, and feed
 * results back into activities through ShadowActivity.receiveResult. Where the page or script
 * result only shows up after the stub server answers, a test waits with waitFor. Where it is there
 * once queued main-thread work has run, a test idles the main looper instead.
 */
package ic.buzzebees.ui.web_view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pelleren.libs.Stub.Check;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.pelleren.libs.Stub;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.v2.utils.WebViewSurvey;

import ic.buzzebees.R;
import ic.buzzebees.Screen;
import ic.buzzebees.ui.dialog.DialogTermAndConditionApp;
import ic.buzzebees.ui.market_detail.mvp.presenter.PresenterUiMarketDetailImp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Web pages: WebViewActivity (campaign page, JS bridge, payment return, chrome client, upload), WebViewUrlActivity and the terms dialog, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    /**
     * Campaign page shared by the tests; its campaign=104 matches the market ID set in the first
     * test and the campaign passed to the upload bridge call.
     */
    private static final String CART = "https://api.rewards-app.example/payment/Cart.aspx?campaign=104";

    @Before
    public void newUser() throws Exception {
        // Runs before every test, so each test works as a fresh stub user whose token is stored
        // before any activity is built.
        UserPref.Put.tokenBuzz(Stub.newUser().getString("token"));
        // Granting these up front makes permission checks pass in every test, so the scan, upload
        // and geolocation paths run without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void campaignPageLoadsTheDetailFirstAndItsBridgeReachesTheScreen() throws Exception {
        // The model gets only an ID and a type; its name is never set here, yet the assertion
        // below expects the title passed in the intent.
        MarketPlaceDetailModel market = new MarketPlaceDetailModel();
        market.setID("104");
        market.setType("3");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), CART, market, "Gift voucher 200", PresenterUiMarketDetailImp.WebType.None)).setup().get();
        // The campaign URL is loaded only after the screen has finished its own work, so the test
        // waits for it instead of reading it straight away.
        waitFor(() -> CART.equals(shadowOf(web.binding.webView).getLastLoadedUrl()));
        assertEquals("Gift voucher 200", web.market.getName());

        WebViewSurvey.WebViewJavaScriptInterface bridge = (WebViewSurvey.WebViewJavaScriptInterface) shadowOf(web.binding.webView).getJavascriptInterface("WebViewJavaScriptInterface");
        // After the page reports nativeBack(true), a back press is handed to the page as
        // clickExitSurvey and the activity stays open.
        bridge.nativeBack(true);
        web.onBackPressed();
        assertEquals("javascript:clickExitSurvey();", shadowOf(web.binding.webView).getLastEvaluatedJavascript());
        assertFalse(web.isFinishing());

        // Scanning starts an activity for result; sending back SCAN_RESULT "QR-42" makes the
        // screen call scanResult in the page with the value in double quotes.
        bridge.scancode();
        Intent scan = shadowOf(web).getNextStartedActivityForResult().intent;
        shadowOf(web).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "QR-42"));
        assertEquals("javascript:scanResult(\"QR-42\");", shadowOf(web.binding.webView).getLastEvaluatedJavascript());

        // Opening by ID alone gives a quiz page on another host; only the prefix is checked, so
        // the URL may carry more parameters after campaign=110.
        WebViewActivity byId = Robolectric.buildActivity(WebViewActivity.class, WebViewActivity.createIntentById(RuntimeEnvironment.getApplication(), "110", null)).setup().get();
        waitFor(() -> String.valueOf(shadowOf(byId.binding.webView).getLastLoadedUrl()).startsWith("https://misc.rewards-app.example/quiz.html?campaign=110"));
    }

    @Test
    public void paymentReturnUrlEndsTheScreenWithItsResult() throws Exception {
        // plainPage has already idled the looper, so the campaign URL can be asserted without
        // waiting.
        WebViewActivity web = plainPage();
        WebView view = web.binding.webView;
        assertEquals(CART, shadowOf(view).getLastLoadedUrl());

        // A return URL with result=fail leaves the screen open; only the success URL below
        // finishes it.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://api.rewards-app.example/payment/bzbs_buy_return_url?result=fail");
        assertFalse(web.isFinishing());
        String done = "https://api.rewards-app.example/payment/bzbs_buy_return_url?result=success";
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, done);
        assertTrue(web.isFinishing());
        // The finished screen returns RESULT_OK, with the whole return URL in the extra named
        // bzbs_buy_return_url.
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        assertEquals(done, shadowOf(web).getResultIntent().getStringExtra("bzbs_buy_return_url"));
    }

    @Test
    public void chromeClientGrantsLocationAndOffersTheFileChooser() throws Exception {
        WebViewActivity web = plainPage();
        WebChromeClient chrome = shadowOf(web.binding.webView).getWebChromeClient();
        boolean[] allowed = new boolean[1];
        // The lambda acts as the geolocation callback and records the allow flag, so a true value
        // shows the page was granted location.
        chrome.onGeolocationPermissionsShowPrompt("https://api.rewards-app.example", (origin, allow, retain) -> allowed[0] = allow);
        assertTrue(allowed[0]);

        // The callback ignores its URIs because the test only checks the chooser intent and never
        // returns a file.
        ValueCallback<Uri[]> files = uris -> { };
        assertTrue(chrome.onShowFileChooser(web.binding.webView, files, null));
        ShadowActivity.IntentForResult chooser = shadowOf(web).getNextStartedActivityForResult();
        // The chooser wraps a GET_CONTENT intent for images and is started with
        // INPUT_FILE_REQUEST_CODE, the code under which its result comes back.
        assertEquals(WebViewActivity.INPUT_FILE_REQUEST_CODE, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent content = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("image/*", content.getType());
    }

    @Test
    public void pageUploadsAPictureFromTheGalleryAndGetsItsAddress() throws Exception {
        WebViewActivity web = plainPage();
        WebViewSurvey.WebViewJavaScriptInterface bridge = (WebViewSurvey.WebViewJavaScriptInterface) shadowOf(web.binding.webView).getJavascriptInterface("WebViewJavaScriptInterface");
        // The "gallery" source makes the bridge start a pick activity for result, whose intent is
        // answered below.
        bridge.UploadImage("gallery", "2.0", "104");
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;

        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40 by 40 PNG is written so the screen has image bytes it can read and send to
            // the stub server.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(picture);
        // Robolectric's content resolver has no data for this file URI until the stream is
        // registered, so the screen's read of the picked picture would find nothing without this
        // line.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new FileInputStream(picture));
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        // The upload goes over the network, so the test waits until the screen reports it to the
        // page through uploadImageResult.
        waitFor(() -> String.valueOf(shadowOf(web.binding.webView).getLastEvaluatedJavascript()).startsWith("javascript:uploadImageResult("));
        assertTrue(shadowOf(web.binding.webView).getLastEvaluatedJavascript().contains("https://media.rewards.example/img/survey/"));
    }

    /**
     * The test measures laid-out heights and checks what is on screen, so it runs with
     * Robolectric's native graphics.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void termsScreenReturns919OnlyOnceAgreed() throws Exception {
        WebViewUrlActivity terms = Robolectric.buildActivity(WebViewUrlActivity.class,
                WebViewUrlActivity.createIntent(RuntimeEnvironment.getApplication(), "https://misc.app-vendor.example/general/terms.aspx?locale=", true)).setup().get();
        ShadowLooper.idleMainLooper();
        WebView view = terms.findViewById(R.id.web_view);
        // The screen appends 1033 to the empty locale parameter of the URL it is given.
        assertEquals("https://misc.app-vendor.example/general/terms.aspx?locale=1033", shadowOf(view).getLastLoadedUrl());
        // a link on the page opens in the page
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://misc.app-vendor.example/general/privacy.aspx"));

        Screen.show(terms, "terms-agree");
        View next = terms.findViewById(R.id.btn_next);
        // Both the page area and the next button must be visible, or the clicks below would not
        // show what a user could do.
        assertTrue("page and button on screen", terms.findViewById(R.id.content_webview).getHeight() > 0 && Screen.onScreen(next));

        // Next does nothing while the agree box is unticked; ticking it first lets next finish the
        // screen with result code 919.
        next.performClick();
        assertFalse(terms.isFinishing());
        terms.findViewById(R.id.cb_agree).performClick();
        next.performClick();
        assertTrue(terms.isFinishing());
        assertEquals(919, shadowOf(terms).getResultCode());

        // Opened with false, the same page shows no agree box.
        WebViewUrlActivity page = Robolectric.buildActivity(WebViewUrlActivity.class,
                WebViewUrlActivity.createIntent(RuntimeEnvironment.getApplication(), "https://misc.app-vendor.example/general/terms.aspx?locale=", false)).setup().get();
        assertFalse(page.findViewById(R.id.cb_agree).isShown());
    }

    @Test
    public void termsDialogClosesOnlyOnceAgreed() throws Exception {
        // Clearing the flag first makes the final assertion show that the dialog itself stored the
        // acceptance.
        UserPref.Put.acceptTerm(false);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new DialogTermAndConditionApp(host).showDialogWebView(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView view = dialog.findViewById(R.id.web_view);
        assertEquals("https://misc.vendor.example/general/terms_en.html", shadowOf(view).getLastLoadedUrl());
        assertNotNull(shadowOf(view).getJavascriptInterface("WebViewJavaScriptInterface"));

        // With the box unticked the dialog stays open; once it is ticked, the same button closes
        // it and stores acceptance in UserPref.
        dialog.findViewById(R.id.btn_negative).performClick();
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.cb_agree)).setChecked(true);
        dialog.findViewById(R.id.btn_negative).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(UserPref.Get.acceptTerm());
    }

    /**
     * Builds the campaign page from only its URL and title, then idles the main looper so the page
     * load has run when this returns.
     */
    private static WebViewActivity plainPage() {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), CART, "Gift voucher 200")).setup().get();
        ShadowLooper.idleMainLooper();
        return web;
    }

    /**
     * Hands the check to Stub.waitFor with 15000 and 100, for results that come back from the stub
     * server.
     */
    private static void waitFor(Check done) {
        Stub.waitFor(15000, 100, done);
    }

}
