/*
 * Drives the app's log-in flows end to end under Robolectric: device, Facebook, username and
 * password, registration, forgot password, skip, and intro. A typical test launches the splash
 * screen with StartTest.launch, fills fields and clicks through the type and click helpers, and
 * uses waitFor to run the main looper until the screen finishes or an alert shows. It then reads
 * the next started activity. Logins are confirmed by sending the token saved in UserPref to the
 * profile endpoint through serverProfile. Facebook logins are simulated by building the SDK's
 * login result through reflection and delivering it as the activity result.
 */
package ic.buzzebees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.pelleren.libs.Stub;
import com.pelleren.libs.base_bzbs.BzbsBaseLoginActivity;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.ui.dashboard.DashboardActivity;
import ic.buzzebees.ui.intro.activity.IntroActivity;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.main_login.ForgotPwdFragment;
import ic.buzzebees.ui.main_login.LoginFragment;
import ic.buzzebees.ui.register.RegisterActivity;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The log-in screens against the stub server: device, Facebook, username, register, forgot password, skip, intro. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Base address used only by serverProfile, for direct calls that bypass the app's own HTTP
     * code.
     */
    private static final String SERVER = "https://api.loyalty-platform.example/";

    /** Runs the main looper (and its delayed tasks) until done, for at most 30 s of real time. */
    static void waitFor(BooleanSupplier done) {
        Stub.waitFor(30000, 100, done::getAsBoolean);
    }

    /** The message of the app's alert dialog on top, or null. */
    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that exists but is no longer showing counts as no alert, so a dismissed alert
        // cannot satisfy a later wait.
        TextView message = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(R.id.tv_message);
        return message == null ? null : message.getText().toString();
    }

    static Intent next(Activity activity) {
        // Robolectric removes the intent from the started queue, so each call returns the next
        // launch, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper lets work posted by the click handler, such as fragment
        // transactions, run before the test continues.
        ShadowLooper.idleMainLooper();
    }

    /** Profile JSON the server holds for a token, or "" when it refuses the token. */
    static String serverProfile(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "api/profile/me").openConnection();
        c.setRequestProperty("Authorization", "token " + token);
        // Any status other than 200 yields "", so the callers' contains() checks fail instead of
        // throwing.
        if (c.getResponseCode() != HttpURLConnection.HTTP_OK) return "";
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            // The "\A" delimiter makes the whole stream a single token; an empty body would make
            // next() throw.
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void deviceLogInReachesTheNextScreenWithAToken() throws Exception {
        SplashActivity splash = (SplashActivity) StartTest.launch();
        click(splash, R.id.btn_login);
        waitFor(splash::isFinishing);
        assertEquals(IntroActivity.class.getName(), next(splash).getComponent().getClassName());
        // The token the app saved must be accepted by the server and map to a profile that has a
        // UserId.
        assertTrue(serverProfile(UserPref.Get.tokenBuzz()).contains("\"UserId\""));
    }

    /** Answers the Facebook log-in the app started as the Facebook app would, with the given user's token. */
    static void facebookAnswers(SplashActivity splash, String token) throws Exception {
        // The Facebook button must have started FacebookActivity for a result; this call also
        // removes it from the queue.
        ShadowActivity.IntentForResult started = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        // The SDK's login request travels as a parcelable inside a bundle extra of the started
        // intent.
        Object request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // createTokenResult is not public, so it is found by reflection, using the request's
        // runtime class, and made accessible.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        // The access token carries the given token string, the app's Facebook id from resources,
        // user id "fb" and the permissions the log-in activity asks for; the remaining fields are
        // null.
        AccessToken accessToken = new AccessToken(token, splash.getString(R.string.facebook_app_id), "fb", BzbsBaseLoginActivity.PERMISSIONS, null, null, null, null, null);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, accessToken));
        // The result is delivered as RESULT_OK for the very intent that was started, which routes
        // it to the splash screen's onActivityResult.
        shadowOf(splash).receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void facebookLogInLogsAKnownUserIn() throws Exception {
        SplashActivity splash = (SplashActivity) StartTest.launch();
        click(splash, R.id.btn_login_facebook);
        // With this token the server returns user 1001, as the final assertion checks.
        facebookAnswers(splash, "fb-demo-token");
        waitFor(splash::isFinishing);
        assertEquals(IntroActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(serverProfile(UserPref.Get.tokenBuzz()).contains("\"UserId\":\"1001\""));

    }

    @Test
    public void unknownFacebookUserRegistersWithItsProfileAndLogsInAgain() throws Exception {
        SplashActivity another = (SplashActivity) StartTest.launch();
        click(another, R.id.btn_login_facebook);
        facebookAnswers(another, "fb-new-token");
        // peek leaves the intent queued, so the get on the next line still finds it.
        waitFor(() -> shadowOf(another).peekNextStartedActivityForResult() != null);
        Intent register = shadowOf(another).getNextStartedActivityForResult().intent;
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // The register screen is prefilled from the Facebook profile, and the Facebook token is
        // passed along with it.
        assertEquals("New", register.getStringExtra("firstName"));
        assertEquals("fb-new-token", register.getStringExtra("fbToken"));

        // Registration with the Facebook profile, then the splash logs in with Facebook again.
        Intent result = register(Robolectric.buildActivity(RegisterActivity.class, register).setup().get(), "0897654321");
        assertTrue(result.getBooleanExtra("registerWithFacebook", false));
        // Passing result code 919 back to the splash screen makes it start the Facebook log-in
        // again; the wait below catches that second launch.
        shadowOf(another).receiveResult(register, 919, result);
        waitFor(() -> shadowOf(another).peekNextStartedActivityForResult() != null);
        facebookAnswers(another, "fb-new-token");
        waitFor(another::isFinishing);
        assertEquals(IntroActivity.class.getName(), next(another).getComponent().getClassName());
        String profile = serverProfile(UserPref.Get.tokenBuzz());
        // The resulting account holds the email and last name taken from the Facebook profile, not
        // from typed fields.
        assertTrue(profile, profile.contains("\"Email\":\"new@example.com\"") && profile.contains("\"LastName\":\"Person\""));
    }

    /** Gets the OTP for the mobile number, sends the registration and returns the 919 result. */
    static Intent register(RegisterActivity register, String mobile) throws Exception {
        type(register, R.id.edt_mobile_number, mobile);
        click(register, R.id.btn_verification_code);
        // The progress dialog is captured right after the click; its hiding marks the end of the
        // verification-code request.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        type(register, R.id.edt_verification_code, "123456");
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);
        // 919 is the result code the splash screen treats as a finished registration.
        assertEquals(919, shadowOf(register).getResultCode());
        return shadowOf(register).getResultIntent();
    }

    @Test
    public void usernameLogInRefusesAWrongPasswordThenLogsIn() throws Exception {
        SplashActivity splash = (SplashActivity) StartTest.launch();
        click(splash, R.id.btn_login_username);
        // The username button swaps LoginFragment into the container; click has already idled the
        // looper, so the fragment is attached.
        assertTrue(splash.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);

        type(splash, R.id.edt_username, "demo");
        type(splash, R.id.edt_password, "wrong");
        click(splash, R.id.btn_submit);
        String refused = splash.getString(R.string.error_auth_login_401_invalidusernameorpassword);
        waitFor(() -> refused.equals(alert()));
        // A refused password must leave no token stored.
        assertTrue(UserPref.Get.tokenBuzz().isEmpty());

        // The alert is answered before the password is retyped, so the later waits do not see it
        // still showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        type(splash, R.id.edt_password, "demo1234");
        click(splash, R.id.btn_submit);

        waitFor(splash::isFinishing);
        assertEquals(IntroActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(serverProfile(UserPref.Get.tokenBuzz()).contains("\"UserId\":\"1001\""));
    }

    @Test
    public void registerReturns919AndTheSplashLogsIn() throws Exception {
        SplashActivity splash = (SplashActivity) StartTest.launch();
        click(splash, R.id.btn_register);
        // Registration is started for a result, and the same intent is used below both to build
        // the activity and to deliver its result.
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(RegisterActivity.class.getName(), request.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, request).setup().get();
        type(register, R.id.edt_name, "Nina");
        type(register, R.id.edt_last_name, "New");
        type(register, R.id.edt_email, "nina@example.com");
        type(register, R.id.edt_username, "nina");
        type(register, R.id.edt_password, "secret12");
        type(register, R.id.edt_repassword, "secret12");
        Intent result = register(register, "0891234567");
        // The result carries the new username, which the splash screen uses to log in after
        // receiving 919.
        assertEquals("nina", result.getStringExtra("username"));
        shadowOf(splash).receiveResult(request, 919, result);
        waitFor(splash::isFinishing);
        assertTrue(serverProfile(UserPref.Get.tokenBuzz()).contains("\"Email\":\"nina@example.com\""));
    }

    @Test
    public void forgotPasswordTellsTheUser() throws Exception {
        SplashActivity splash = (SplashActivity) StartTest.launch();
        click(splash, R.id.btn_login_username);
        // The forgot-password link replaces the log-in fragment in the same container.
        click(splash, R.id.btn_forgot_pwd);
        Fragment shown = splash.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof ForgotPwdFragment);

        type(splash, R.id.edt_email, "demo@example.com");
        click(splash, R.id.btn_submit);

        String sent = splash.getString(R.string.alert_forgot_password_success);
        waitFor(() -> sent.equals(alert()));
    }

    @Test
    public void skipOpensTheDashboardOnceADayWhichLeadsToTheMainScreen() throws Exception {
        SplashActivity first = (SplashActivity) StartTest.launch();
        // Skipping without an account first opens the dashboard and finishes the splash screen.
        click(first, R.id.btn_skip_login);
        Intent dashboard = next(first);
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // The dashboard lists the server's items; a tap on one goes on to the main screen.
        DashboardActivity board = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
        // The list is expected to be the first child of the content view, with no wrapper layout
        // around it.
        RecyclerView list = (RecyclerView) ((ViewGroup) board.findViewById(android.R.id.content)).getChildAt(0);
        // Waits until the server's five items have loaded and the first row has been laid out, so
        // its view holder exists.
        waitFor(() -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Free coffee", ((TextView) row.findViewById(R.id.tv_line1)).getText().toString());
        row.performClick();
        assertEquals(MainActivity.class.getName(), next(board).getComponent().getClassName());
        assertTrue(board.isFinishing());

        // A second skip in the same test starts MainActivity directly instead of the dashboard.
        SplashActivity second = (SplashActivity) StartTest.launch();
        click(second, R.id.btn_skip_login);
        assertEquals(MainActivity.class.getName(), next(second).getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void introEndsInMainActivity() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, IntroActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        android.support.v4.view.ViewPager pager = intro.findViewById(R.id.pager);
        // Moves through pages 1 to 3, letting 100 ms of posted work run after each change.
        for (int page = 1; page <= 3; page++) {
            pager.setCurrentItem(page);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Reaching the last page makes the intro finish by itself.
        waitFor(intro::isFinishing);

        // The last page shows words in place of a picture. Robolectric draws no frames: the pager's slide is stepped as a frame would.
        pager.computeScroll();
        // Position 3 is the last page; its fragment's view holds the text shown in place of a
        // picture.
        TextView last = (TextView) ((Fragment) pager.getAdapter().instantiateItem(pager, 3)).getView().findViewById(R.id.text_view_intro);
        assertTrue(Screen.onScreen(last));
        assertEquals(intro.getString(R.string.intro_text), last.getText().toString());
        Screen.show(intro, "intro-last");

        // Finishing the intro records that it has been played.
        assertTrue(UserPref.Get.introPlay());
        assertEquals(MainActivity.class.getName(), next(intro).getComponent().getClassName());
    }
}
