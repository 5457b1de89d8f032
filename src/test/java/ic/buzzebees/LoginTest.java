package ic.buzzebees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.pelleren.libs.base_bzbs.BzbsBaseLoginActivity;
import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.ui.dashboard.DashboardActivity;
import ic.buzzebees.ui.intro.activity.IntroActivity;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.main_login.ForgotPwdFragment;
import ic.buzzebees.ui.main_login.LoginFragment;
import ic.buzzebees.ui.register.RegisterActivity;
import ic.buzzebees.utils.ResumeUtils;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The log-in screens against the stub server: device, Facebook, username, register, forgot password, skip, intro, log-out, language. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String SERVER = "https://api.loyalty-platform.example/";

    /** Runs the main looper (and its delayed tasks) until done, for at most 15 s of real time. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The message of the app's alert dialog on top, or null. */
    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(R.id.tv_message);
        return message == null ? null : message.getText().toString();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Profile JSON the server holds for a token, or "" when it refuses the token. */
    static String serverProfile(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "api/profile/me").openConnection();
        c.setRequestProperty("Authorization", "token " + token);
        if (c.getResponseCode() != 200) return "";
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    static SplashActivity logInAsDevice() throws Exception {
        SplashActivity splash = (SplashActivity) StartTest.launch();
        click(splash, R.id.btn_login);
        waitFor(() -> !UserPref.Get.tokenBuzz().isEmpty());
        return splash;
    }

    @Test
    public void deviceLogInReachesTheNextScreenWithAToken() throws Exception {
        SplashActivity splash = logInAsDevice();

        waitFor(splash::isFinishing);
        assertEquals(IntroActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(serverProfile(UserPref.Get.tokenBuzz()).contains("\"UserId\""));
    }

    /** Answers the Facebook log-in the app started as the Facebook app would, with the given user's token. */
    static void facebookAnswers(SplashActivity splash, String token) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        Object request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        AccessToken accessToken = new AccessToken(token, splash.getString(R.string.facebook_app_id), "fb", BzbsBaseLoginActivity.PERMISSIONS, null, null, null, null, null);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, accessToken));
        shadowOf(splash).receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void facebookLogInLogsAKnownUserIn() throws Exception {
        SplashActivity splash = (SplashActivity) StartTest.launch();
        click(splash, R.id.btn_login_facebook);
        facebookAnswers(splash, "fb-demo-token");
        waitFor(splash::isFinishing);
        assertEquals(IntroActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(serverProfile(UserPref.Get.tokenBuzz()).contains("\"UserId\":\"1001\""));

    }

    @Test
    public void facebookLogInOfAnUnknownUserOpensRegistrationWithItsProfile() throws Exception {
        SplashActivity another = (SplashActivity) StartTest.launch();
        click(another, R.id.btn_login_facebook);
        facebookAnswers(another, "fb-new-token");
        waitFor(() -> shadowOf(another).peekNextStartedActivityForResult() != null);
        Intent register = shadowOf(another).getNextStartedActivityForResult().intent;
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("New", register.getStringExtra("firstName"));
        assertEquals("fb-new-token", register.getStringExtra("fbToken"));
    }

    @Test
    public void usernameLogInFromItsScreen() throws Exception {
        SplashActivity splash = (SplashActivity) StartTest.launch();
        click(splash, R.id.btn_login_username);
        assertTrue(splash.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);

        type(splash, R.id.edt_username, "demo");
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
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(RegisterActivity.class.getName(), request.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, request).setup().get();
        type(register, R.id.edt_name, "Nina");
        type(register, R.id.edt_last_name, "New");
        type(register, R.id.edt_email, "nina@example.com");
        type(register, R.id.edt_mobile_number, "0891234567");
        type(register, R.id.edt_username, "nina");
        type(register, R.id.edt_password, "secret12");
        type(register, R.id.edt_repassword, "secret12");
        click(register, R.id.btn_verification_code);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        type(register, R.id.edt_verification_code, "123456");
        click(register, R.id.btn_register);
        waitFor(register::isFinishing);

        assertEquals(919, shadowOf(register).getResultCode());
        Intent result = shadowOf(register).getResultIntent();
        assertEquals("nina", result.getStringExtra("username"));
        shadowOf(splash).receiveResult(request, 919, result);
        waitFor(splash::isFinishing);
        assertTrue(serverProfile(UserPref.Get.tokenBuzz()).contains("\"Email\":\"nina@example.com\""));
    }

    @Test
    public void forgotPasswordTellsTheUser() throws Exception {
        SplashActivity splash = (SplashActivity) StartTest.launch();
        click(splash, R.id.btn_login_username);
        click(splash, R.id.btn_forgot_pwd);
        Fragment shown = splash.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof ForgotPwdFragment);

        type(splash, R.id.edt_email, "demo@example.com");
        click(splash, R.id.btn_submit);

        String sent = splash.getString(R.string.alert_forgot_password_success);
        waitFor(() -> sent.equals(alert()));
    }

    @Test
    public void skipOpensTheDashboardOnlyOnTheFirstSkipOfTheDay() throws Exception {
        SplashActivity first = (SplashActivity) StartTest.launch();
        click(first, R.id.btn_skip_login);
        assertEquals(DashboardActivity.class.getName(), next(first).getComponent().getClassName());
        assertTrue(first.isFinishing());

        SplashActivity second = (SplashActivity) StartTest.launch();
        click(second, R.id.btn_skip_login);
        assertEquals(MainActivity.class.getName(), next(second).getComponent().getClassName());
    }

    @Test
    public void introEndsInMainActivity() throws Exception {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, IntroActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        android.support.v4.view.ViewPager pager = intro.findViewById(R.id.pager);
        for (int page = 1; page <= 3; page++) {
            pager.setCurrentItem(page);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        waitFor(intro::isFinishing);

        assertTrue(UserPref.Get.introPlay());
        assertEquals(MainActivity.class.getName(), next(intro).getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheStoreAndReturnsToTheSplash() throws Exception {
        SplashActivity splash = logInAsDevice();
        String token = UserPref.Get.tokenBuzz();

        ResumeUtils.showDialogLogout(splash);
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();

        assertTrue(UserPref.Get.tokenBuzz().isEmpty());
        Intent back = next(splash);
        while (back != null && !back.getComponent().getClassName().equals(SplashActivity.class.getName())) back = next(splash);
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        waitFor(() -> {
            try {
                return serverProfile(token).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void languageAndNotificationGoToTheProfile() throws Exception {
        logInAsDevice();
        AtomicBoolean done = new AtomicBoolean();

        AuthUtils.updateLanguageAndNotification(RuntimeEnvironment.getApplication(), SERVER, UserPref.Get.tokenBuzz(), false,
                LanguageUtils.LANGUAGE.EN, language -> done.set(true));
        waitFor(done::get);

        String profile = serverProfile(UserPref.Get.tokenBuzz());
        assertTrue(profile, profile.contains("\"Locale\":\"1033\"") && profile.contains("\"NotificationEnable\":false"));
        assertFalse(UserPref.Get.profile().isNotificationEnable());

        // The notification switch alone leaves the language as it is.
        done.set(false);
        AuthUtils.updateLanguageAndNotification(RuntimeEnvironment.getApplication(), SERVER, UserPref.Get.tokenBuzz(), true,
                null, language -> done.set(true));
        waitFor(done::get);
        profile = serverProfile(UserPref.Get.tokenBuzz());
        assertTrue(profile, profile.contains("\"Locale\":\"1033\"") && profile.contains("\"NotificationEnable\":true"));
    }
}
