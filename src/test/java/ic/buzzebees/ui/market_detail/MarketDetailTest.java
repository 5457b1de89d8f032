/*
 * Drives MarketDetailActivity under Robolectric against a running HTTP server, then checks both
 * what the screens show and what the server recorded. Each test signs in a brand-new device user,
 * stores its token for the app, opens a campaign with open(), and taps through the fragment's
 * views and the dialogs it raises. The test reads server state with OkHttp through get(), which
 * sends the same token, so points() and campaign() see the account the app is using. The
 * click(int) and shown() helpers search visible dialogs from the newest down, and waitFor pumps
 * the main looper until a condition holds, which makes asynchronous server replies observable.
 * newUser must run before open(), because the app takes its token from UserPref.
 */
package ic.buzzebees.ui.market_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.facebook.internal.NativeProtocol;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.gson.JsonParser;
import com.pelleren.libs.Stub;
import com.pelleren.libs.Stub.Check;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.v2.activity.SurveyActivity;

import ic.buzzebees.R;
import ic.buzzebees.Screen;
import ic.buzzebees.ui.dialog.DialogShippingAddressApp;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.market_detail.fragment.MarketDetailAdsFragment;
import ic.buzzebees.ui.market_detail.fragment.MarketDetailFragment;
import ic.buzzebees.ui.photo_view.activity.PhotoViewActivity;
import ic.buzzebees.ui.profile.activity.ProfileActivity;
import ic.buzzebees.ui.requesthelp_review_list.activity.RequestHelpActivity;
import ic.buzzebees.ui.web_view.activity.WebViewActivity;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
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

/** Campaign detail, redeem, OTP, shipping address, like, photo viewer and ad/install campaigns against the stub server, each as a new device user. */
@RunWith(RobolectricTestRunner.class)
public class MarketDetailTest {

    /**
     * Base URL for every request the test makes itself; each path is appended without a leading
     * slash, so the trailing slash is required.
     */
    private static final String SERVER = "https://api.rewards.example/";

    /**
     * Token of the user created for the current test; get() sends it as "token <value>" in the
     * Authorization header, and it is also handed to the app.
     */
    private String token;

    @Before
    public void newUser() throws Exception {
        // System.nanoTime gives each test its own ANDROID_ID, so nothing the app derives from the
        // device id carries over between tests.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "android-" + System.nanoTime());
        // A random uuid makes device_login create a new account, so balances, likes and redeems
        // start fresh in every test.
        token = json(new Request.Builder().url(SERVER + "api/auth/device_login")
                .post(new FormBody.Builder().add("uuid", UUID.randomUUID().toString()).build())).get("token").getAsString();
        // The app's own requests authenticate with this stored token, so it must be set before any
        // activity is built.
        UserPref.Put.tokenBuzz(token);
        // Granting these up front lets permission checks pass without a prompt that would stall
        // the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
    }

    /** ButterKnife takes no click until its re-enable task, posted by the last click, has run. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Campaign 101 is the plain campaign used by most tests; its title, details and a cost of 100
     * points come from the server.
     */
    @Test
    public void detailShowsTheServersCampaignAndItsRelated() throws Exception {
        MarketDetailActivity detail = open("101");
        assertTrue(fragment(detail) instanceof MarketDetailFragment);
        assertEquals("Free coffee", text(detail, R.id.text_view_title));
        assertEquals("Any hot or iced coffee, regular size.", text(detail, R.id.textViewDetails));
        assertEquals("100", text(detail, R.id.text_view_point));
        // The related list is read as a RecyclerView; the server returns two related campaigns for
        // 101.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.related_view_pager)).getAdapter().getItemCount());

        // Campaign 128 is an ad campaign, and the activity hosts a different fragment type for it.
        assertTrue(fragment(open("128")) instanceof MarketDetailAdsFragment);
    }

    @Test
    public void redeemDeductsThePointsAndShowsTheCode() throws Exception {
        MarketDetailActivity detail = open("101");
        // The balance is read from the server, not the app's cache, so the deduction below is
        // checked where it is actually recorded.
        long before = points();
        redeemAndConfirm(detail);

        // serial() returns an empty string until a dialog holding tvSerial appears, so this keeps
        // polling until the result dialog shows a code starting with RW.
        waitFor(() -> serial().startsWith("RW"));
        // The 100 deducted is the same price that text_view_point shows for campaign 101.
        assertEquals(before - 100, points());

        // The code as QR (its kind), barcode and serial by flips; no timer before use.
        assertEquals(serial(), decode(R.id.imgQRcode));
        // The test uses ZXing to decode both images and requires them to match the serial text.
        assertEquals(serial(), decode(R.id.imgBarcode));
        assertTrue(shown(R.id.contentQRCode).isShown());
        // Each flip is awaited rather than asserted at once, so the check holds whether the switch
        // is immediate or goes through the looper.
        click(R.id.btnSwithToBarcode);
        waitFor(() -> shown(R.id.contentBarcode).isShown() && !shown(R.id.contentQRCode).isShown());
        click(R.id.btnSwithToSerial);
        waitFor(() -> shown(R.id.tvSerial).isShown() && !shown(R.id.contentBarcode).isShown());
        assertFalse(shown(R.id.contentTime).isShown());
    }

    @Test
    public void type3And7And8WebRedeemOpenTheirPagesAnd8ApiEarns() throws Exception {
        // Common tail of the payment and quiz URLs; it embeds the buy-point token read from
        // UserPref and a return link whose id is appended per campaign.
        String back = "&theme=buzzebees&token=" + UserPref.Get.tokenBuzzBuyPoint() + "&return_url=buzzebees-app://views/index?id=";
        // Each of these redeems opens WebViewActivity; startsWith leaves the trailing locale value
        // unchecked.
        assertTrue(redeemOpens("104").startsWith("https://api.rewards-app.example/payment/Cart.aspx?campaign=104" + back + "104&header=false&locale="));
        // The booking URL carries the per-test token from newUser.
        assertTrue(redeemOpens("107").startsWith("https://api.rewards.example/booking/book.aspx?campaign=107&token=" + token + "&token="));
        assertTrue(redeemOpens("110").startsWith("https://misc.rewards-app.example/quiz.html?campaign=110" + back + "110&header=false&locale="));

        long before = points();
        // Campaign 106 is redeemed through the API instead of a page, and it adds 20 points rather
        // than costing any.
        redeemAndConfirm(open("106"));
        // tv_point belongs to the points popup; the server balance is polled alongside it because
        // the popup may show before the balance updates.
        waitFor(() -> shown(R.id.tv_point) != null && points() == before + 20);
    }

    @Test
    public void redeemStopsForNoFirstNameNoPointsSoldOutAndTheServersRefusal() throws Exception {
        MarketDetailActivity bag = open("105");
        // The new user has no first name yet, so redeeming the 105 campaign sends them to
        // ProfileActivity instead.
        click(bag, R.id.btn_redeem);
        assertEquals(ProfileActivity.class.getName(), shadowOf(bag).getNextStartedActivity().getComponent().getClassName());

        // Two redeems posted straight to the server before the app tries, so the app's own attempt
        // gets the refusal whose message is checked next.
        for (int i = 0; i < 2; i++) body(get("api/campaign/101/redeem").post(new FormBody.Builder().build()));
        long before = points();
        redeemAndConfirm(open("101"));
        String refused = bag.getString(R.string.error_redeem_409_1417);
        // The refusal message appears in a dialog's text_empty view, matched against the app's
        // string for that error.
        waitFor(() -> shown(R.id.text_empty) != null && refused.equals(((TextView) shown(R.id.text_empty)).getText().toString()));
        // A refused redeem must leave the server balance unchanged.
        assertEquals(before, points());

        // 105 costs more than the new user holds and 109 is sold out; each is refused by an alert
        // before any server redeem.
        assertEquals(bag.getString(R.string.alert_point_not_enough), alert("105"));
        assertEquals(bag.getString(R.string.campaign_redeem_error_soldout), alert("109"));
    }

    @Test
    public void shareGoesThroughFacebookToTheServerAndCommentOpensTheReviews() throws Exception {
        MarketDetailActivity detail = open("101");
        long before = points();
        click(detail, R.id.btnShare);
        // Sharing starts FacebookActivity for a result instead of posting anything itself.
        ShadowActivity.IntentForResult share = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), share.intent.getComponent().getClassName());
        Bundle post = new Bundle();
        post.putString("post_id", "p1");
        // Hands back a successful share result with a post id, built with the SDK's own result
        // format; the app then reports it, earning 10 points.
        shadowOf(detail).receiveResult(share.intent, Activity.RESULT_OK, NativeProtocol.createProtocolResultIntent(share.intent, post, null));
        waitFor(() -> shown(R.id.tv_point) != null && points() == before + 10);

        while (shadowOf(detail).getNextStartedActivity() != null) ;
        click(detail, R.id.lnCommentContain);
        Intent reviews = shadowOf(detail).getNextStartedActivity();
        assertEquals(RequestHelpActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals("101", reviews.getStringExtra("campaignId"));
    }

    @Test
    public void redeemNeedingOtpConfirmsTheMobileNumberAndRedeemsAgain() throws Exception {
        // Campaign 102 costs 300 points and needs a confirmed mobile number before it redeems.
        MarketDetailActivity detail = open("102");
        long before = points();
        redeemAndConfirm(detail);

        // The first dialog asks for the mobile number; confirming it leads to the OTP dialog.
        waitFor(() -> shown(R.id.edt_mobile_number) != null);
        ((EditText) shown(R.id.edt_mobile_number)).setText("0811112222");
        click(R.id.btn_positive);
        waitFor(() -> shown(R.id.edtOTP) != null);
        ((EditText) shown(R.id.edtOTP)).setText("123456");
        click(R.id.btn_positive);

        // The redeem is retried after the OTP, and its serial starts with MV.
        waitFor(() -> serial().startsWith("MV"));
        assertEquals(before - 300, points());
        // The confirmed number is saved on the server profile as Contact_Number.
        assertEquals("0811112222", json(get("api/profile/me")).get("Contact_Number").getAsString());
    }

    @Test
    public void deliveredCampaignAsksForTheShippingAddressAndSavesIt() throws Exception {
        // The name is set on the server directly, because without a first name the redeem goes to
        // ProfileActivity, as the refusal test shows.
        json(new Request.Builder().url(SERVER + "api/profile/me").header("Authorization", "token " + token)
                .post(new FormBody.Builder().add("firstname", "Ann").add("lastname", "Lee").build()));
        MarketDetailActivity detail = open("105");
        long before = points();
        // The app only learns the name once its stored profile refreshes, so the test waits before
        // tapping redeem.
        waitFor(() -> "Ann".equals(UserPref.Get.profile().getFirstName()));
        click(detail, R.id.btn_redeem);

        // A campaign that ships an item asks for an address first.
        waitFor(() -> shown(R.id.edt_zip_code) != null);
        ((EditText) shown(R.id.edt_address_road)).setText("9 Test Road");
        ((EditText) shown(R.id.edt_zip_code)).setText("10110");
        // The district spinner only becomes usable after the zip code is entered, so the test
        // waits for it before accepting the terms.
        waitFor(() -> ((Spinner) shown(R.id.spn_district)).isEnabled());
        ((CheckBox) shown(R.id.cb_term)).setChecked(true);
        click(R.id.btn_positive);

        // After the address is saved, the usual condition dialog follows and must also be
        // confirmed.
        waitFor(() -> shown(R.id.tv_condition) != null);
        click(R.id.btn_positive);
        // tvMsg marks the finished redeem; the 500-point deduction is checked on the server.
        waitFor(() -> shown(R.id.tvMsg) != null && points() == before - 500);
        JsonObject profile = json(get("api/profile/me"));
        assertEquals("10110", profile.get("ShippingZipcode").getAsString());
        // The district chosen for the zip is saved as its code along with the zip.
        assertEquals("1039", profile.get("ShippingDistrictCode").getAsString());
        // The user's first purchase record carries the shipping zip and an address line starting
        // with the road entered.
        JsonObject purchase = new JsonParser().parse(body(get("api/redeem"))).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("10110", purchase.get("ShippingZipcode").getAsString());
        assertTrue(purchase.get("ShippingAddress").getAsString().startsWith("9 Test Road"));

        // Opened without a profile, the dialog fills its fields from the stored one.
        new DialogShippingAddressApp(detail).showAlertDialogShippingAddress("Cancel", "OK", null);
        assertEquals("Ann", ((EditText) shown(R.id.edt_first_name)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void likeAndUnlikeChangeTheServersLike() throws Exception {
        MarketDetailActivity detail = open("101");
        // Both the campaign's like count and the user's points are read from the server as
        // baselines.
        long before = campaign("101").get("PeopleLike").getAsLong(), points = points();

        click(detail, R.id.lnLikeContain);
        waitFor(() -> shown(R.id.tv_point) != null);
        // The points value must sit directly inside the circle layout of the popup.
        assertSame(shown(R.id.layout_circle_point), shown(R.id.tv_point).getParent());
        Screen.show(ShadowDialog.getLatestDialog(), "points-popup");
        assertTrue(campaign("101").get("IsLike").getAsBoolean());
        assertEquals(before + 1, campaign("101").get("PeopleLike").getAsLong());
        // The like count on screen matches the server's new count, one above the baseline.
        assertEquals(String.valueOf(before + 1), text(detail, R.id.tvLike));
        // The first like earns 5 points.
        assertEquals(points + 5, points());

        click(detail, R.id.lnLikeContain);
        // Unliking is awaited on the server, and the count must return to its baseline.
        waitFor(() -> !campaign("101").get("IsLike").getAsBoolean());
        assertEquals(before, campaign("101").get("PeopleLike").getAsLong());
    }

    @Test
    public void tappingThePictureOpensThePhotoViewerAndPullingBackClosesIt() throws Exception {
        MarketDetailActivity detail = open("101");
        waitFor(() -> detail.findViewById(R.id.image_market_cover) != null);
        detail.findViewById(R.id.image_market_cover).performClick();

        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records the started intent but does not launch it, so the photo viewer is
        // built from that intent here.
        PhotoViewActivity photos = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // One picture for campaign 101, so the pager has one page.
        assertEquals(1, ((ViewPager) photos.findViewById(R.id.view_pager)).getAdapter().getCount());

        View puller = photos.findViewById(R.id.puller);
        long t = SystemClock.uptimeMillis();
        // A downward drag on the puller: a move a quarter of its height down, then 0.6 of its
        // height, then release; with a height of 400 the finger goes from 10 to 110, then 250.
        puller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        puller.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 10 + puller.getHeight() / 4f, 0));
        puller.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 10 + puller.getHeight() * 0.6f, 0));
        puller.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, 10 + puller.getHeight() * 0.6f, 0));
        // Releasing past that distance finishes the viewer.
        assertTrue(photos.isFinishing());
    }

    @Test
    public void watchAdDownloadsTheVideoAndInstallAppRedeemsAndOpensTheLink() throws Exception {
        MarketDetailActivity ad = open("128");
        // Redeeming the ad campaign first warns that the video will download without Wi-Fi.
        redeemAndConfirm(ad);
        String noWifi = ad.getString(R.string.alert_download_without_wifi);
        waitFor(() -> shown(R.id.tv_message) != null && noWifi.equals(((TextView) shown(R.id.tv_message)).getText().toString()));
        click(R.id.btn_positive);
        // The download runs before SurveyActivity starts, so the test polls with peek until an
        // activity is started, without consuming it.
        waitFor(() -> shadowOf(ad).peekNextStartedActivity() != null);
        Intent survey = shadowOf(ad).getNextStartedActivity();
        assertEquals(SurveyActivity.class.getName(), survey.getComponent().getClassName());
        // The video is passed to the survey by a URI ending in the trailer file name.
        assertTrue(survey.getStringExtra(SurveyActivity.KEY_URI_VIDEO).endsWith("/AdVideo/trailer.mp4"));

        MarketDetailActivity install = open("129");
        long before = points();
        // Campaign 129 is an install campaign: redeeming earns 50 points and opens its link in a
        // browser intent.
        redeemAndConfirm(install);
        waitFor(() -> shadowOf(install).peekNextStartedActivity() != null);
        Intent link = shadowOf(install).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://misc.rewards-app.example/install.html?campaign=129", link.getDataString());
        assertEquals(before + 50, points());
    }

    /**
     * Builds and resumes the activity for one campaign id, then waits until the fragment's view
     * exists, the title is filled, and the app holds a point balance above zero.
     */
    private MarketDetailActivity open(String id) throws Exception {
        MarketDetailActivity activity = Robolectric.buildActivity(MarketDetailActivity.class,
                MarketDetailActivity.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        // Waiting for a non-zero cached balance keeps later point checks from running against a
        // profile that has not loaded.
        waitFor(() -> fragment(activity) != null && fragment(activity).getView() != null
                && text(activity, R.id.text_view_title).length() > 0 && UserPref.Get.point().getPoints() > 0);
        return activity;
    }

    /**
     * Redeems a web-redeem campaign and returns the URL that WebViewActivity was started with.
     */
    private String redeemOpens(String id) throws Exception {
        MarketDetailActivity detail = open(id);
        redeemAndConfirm(detail);
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("url");
    }

    /** Taps redeem once the app holds the server's points and returns the alert shown. */
    private String alert(String id) throws Exception {
        MarketDetailActivity detail = open(id);
        waitFor(() -> UserPref.Get.point().getPoints() == points());
        click(detail, R.id.btn_redeem);
        // The alert is read straight after the click, with no wait, so the click itself must show
        // it.
        return ((TextView) shown(R.id.tv_message)).getText().toString();
    }

    /** Reads back the code drawn in the image view. */
    private static String decode(int id) throws Exception {
        Bitmap b = ((BitmapDrawable) ((ImageView) shown(id)).getDrawable()).getBitmap();
        // Pixels are copied row by row, one ARGB int per pixel, as RGBLuminanceSource expects.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // TRY_HARDER makes ZXing search more thoroughly; if no code is found, decode throws and
        // the test fails.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, true)).getText();
    }

    /**
     * Returns the fragment in the activity's container, or null before it is attached.
     */
    private static Fragment fragment(MarketDetailActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps redeem, then confirms the condition dialog. */
    private static void redeemAndConfirm(MarketDetailActivity activity) throws Exception {
        click(activity, R.id.btn_redeem);
        waitFor(() -> shown(R.id.tv_condition) != null);
        click(R.id.btn_positive);
    }

    /**
     * Looks only inside the fragment's view, not in dialogs; it throws if the fragment or its view
     * is not there yet.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) fragment((MarketDetailActivity) activity).getView().findViewById(id)).getText().toString();
    }

    /**
     * Clicks a view in the fragment's layout, with the same reach as text().
     */
    private static void click(Activity activity, int id) {
        fragment((MarketDetailActivity) activity).getView().findViewById(id).performClick();
    }

    /** The view of the latest dialog on screen that holds one with this id, or null. */
    private static View shown(int id) {
        // Newest dialogs are checked first, and dialogs that are closed or whose window is hidden
        // are skipped, so an older dialog with the same id is not picked up.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.getWindow().getDecorView().getVisibility() == View.VISIBLE && dialog.findViewById(id) != null) {
                return dialog.findViewById(id);
            }
        }
        return null;
    }

    private static void click(int id) {
        // Throws a NullPointerException if no shown dialog holds the id, so callers wait for the
        // view first.
        shown(id).performClick();
    }

    /**
     * Text of the serial in a shown dialog, or an empty string while none shows it.
     */
    private static String serial() {
        View serial = shown(R.id.tvSerial);
        return serial == null ? "" : ((TextView) serial).getText().toString();
    }

    /**
     * A GET by default; callers chain post() onto it to send a form instead.
     */
    private Request.Builder get(String path) {
        return new Request.Builder().url(SERVER + path).header("Authorization", "token " + token);
    }

    private long points() throws Exception {
        // The user's current balance as the server reports it.
        return json(get("api/profile/me/updated_points")).get("points").getAsLong();
    }

    private JsonObject campaign(String id) throws Exception {
        return json(get("api/campaign/" + id));
    }

    /**
     * The response body must be a JSON object.
     */
    private static JsonObject json(Request.Builder request) throws Exception {
        return new JsonParser().parse(body(request)).getAsJsonObject();
    }

    private static String body(Request.Builder request) throws Exception {
        // Runs synchronously on the test thread; string() reads the whole body and closes the
        // response.
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    /** Runs the main looper (and its delayed tasks) until done, for at most 15 s of real time. */
    private static void waitFor(Check done) {
        // Gives the condition up to 15000 ms, checking it every 100 ms.
        Stub.waitFor(15000, 100, done);
    }

}
