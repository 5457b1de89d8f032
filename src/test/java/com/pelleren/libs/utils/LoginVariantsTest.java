/*
 * Runs the login helpers that have no screen against the stub server and reads what their
 * callbacks report. Every callback writes into the shared got map under keys such as "login",
 * "type", "failed" and "resumed". The login and failure helpers poll that map with await and
 * remove what they read, so the next call in the same test starts from a clean slate. Before each
 * test a unique ANDROID_ID is written into the secure settings, and the device login is later
 * checked to report it as its UUID. Permission and connectivity changes go through Robolectric
 * shadows on the application.
 */
package com.pelleren.libs.utils;

import static com.pelleren.libs.Stub.BZBS;
import static com.pelleren.libs.Stub.await;
import static com.pelleren.libs.Stub.served;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.pelleren.libs.Stub;
import com.pelleren.libs.base_bzbs.BzbsBaseLoginActivity;
import com.pelleren.libs.kt_lang.auth.AuthCallback;
import com.pelleren.libs.kt_lang.auth.AuthLoginCallback;
import com.pelleren.libs.kt_lang.auth.ResumeCallback;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.request.ResponseModel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The log-in variants with no screen of their own (merchant, contract number, fake, behind the
 * phone-state permission), resume behind that permission and sending the push token, against the
 * stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginVariantsTest {

    /**
     * The app id passed to every login call in this class.
     */
    private static final String APP_ID = "1234567890";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Results land here from the callbacks, possibly after a network round trip, which is why each
     * read waits with await first.
     */
    private final Map<String, Object> got = new HashMap<>();

    /**
     * nanoTime gives each test instance a different ANDROID_ID.
     */
    private final String androidId = "android-" + System.nanoTime();

    @Before
    public void device() {
        // Written before every test, so the device login reads this value as its UUID.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }

    /**
     * Used by the merchant and contract-number logins, which also report the login type.
     */
    private final AuthLoginCallback loginCallback = new AuthLoginCallback() {
        public void success(ResponseModel response, LoginFacebookModel login, LoginType type) {
            got.put("login", login);
            got.put("type", type);
        }

        // Stores the response under "failed"; the permission case passes null here.
        public void failure(ResponseModel response) {
            got.put("failed", response);
        }
    };

    /**
     * Used by authLogin and fakeLoginCall, which report no login type.
     */
    private final AuthCallback authCallback = new AuthCallback() {
        public void success(ResponseModel response, LoginFacebookModel login) {
            got.put("login", login);
        }

        public void failure(ResponseModel response) {
            got.put("failed", response);
        }
    };

    /**
     * Waits for either outcome, then removes and returns the login; it returns null when the call
     * failed.
     */
    private LoginFacebookModel login() throws InterruptedException {
        await(() -> got.containsKey("login") || got.containsKey("failed"));
        return (LoginFacebookModel) got.remove("login");
    }

    /**
     * Waits for either outcome, asserts that it was a failure, and removes the failed response so
     * a later wait starts fresh.
     */
    private ResponseModel failure() throws InterruptedException {
        await(() -> got.containsKey("login") || got.containsKey("failed"));
        assertFalse(got.containsKey("login"));
        return (ResponseModel) got.remove("failed");
    }

    @Test
    public void merchantAndContractNumberLogIns() throws Exception {
        // The login methods are called on a bare instance of the login activity, without starting
        // it.
        BzbsBaseLoginActivity host = new BzbsBaseLoginActivity();
        // The demo credentials are accepted by the stub, which returns user 1001 as a username
        // login.
        host.loginWithUsernamePasswordMerchant(app, BZBS, APP_ID, "android", "demo", "demo1234", "brand-1", "t-1", "b-1", "fcm-1", loginCallback);
        LoginFacebookModel merchant = login();
        assertEquals("1001", merchant.getUserId());
        assertEquals(LoginType.Username, got.get("type"));
        // The same call with a wrong password fails with 401.
        host.loginWithUsernamePasswordMerchant(app, BZBS, APP_ID, "android", "demo", "wrong", "brand-1", "t-1", "b-1", "fcm-1", loginCallback);
        assertEquals(401, failure().getCode());

        // A fresh UUID for each run; the call succeeds with a non-empty token as a device login.
        host.loginWithDeviceContractNumber(app, BZBS, APP_ID, "android", null, "fcm-1", "0891234567", "uuid-" + System.nanoTime(), loginCallback);
        LoginFacebookModel device = login();
        assertTrue(device.getToken().length() > 0);
        assertEquals(LoginType.Device, got.get("type"));
        // With no active network, the next call reports failure with code 0.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        host.loginWithDeviceContractNumber(app, BZBS, APP_ID, "android", null, "fcm-1", "0891234567", "uuid-1", loginCallback);
        assertEquals(0, failure().getCode());
    }

    @Test
    public void logInAndResumeWaitForThePhoneStatePermission() throws Exception {
        // With the phone-state permission denied, authLogin reports failure at once with a null
        // response, so no wait is needed.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        AuthUtils.authLogin(app, BZBS, APP_ID, "android", authCallback);
        assertTrue(got.containsKey("failed"));
        // Removing the null entry clears the failure before the permitted retry.
        assertNull(got.remove("failed"));

        // Once the permission is granted, the same call logs in as a device whose UUID is the
        // ANDROID_ID set in device().
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AuthUtils.authLogin(app, BZBS, APP_ID, "android", authCallback);
        LoginFacebookModel device = login();
        assertEquals(androidId, device.getUuid());
        String token = device.getToken();

        ResumeCallback resume = new ResumeCallback() {
            public void success(ResponseModel response) {
                got.put("resumed", response);
            }

            public void failure(ResponseModel response) {
                got.put("resumeFailed", response);
            }
        };
        // Resuming with the device token succeeds, and the result contains that token.
        AuthUtils.resume(app, BZBS, token, "android", true, null, "", resume);
        await(() -> got.containsKey("resumed") || got.containsKey("resumeFailed"));
        assertTrue(((ResponseModel) got.get("resumed")).getResult().contains(token));
        // An unknown token fails with 401; "resumeFailed" was empty until now, so the wait ends on
        // this call.
        AuthUtils.resume(app, BZBS, "not-a-token", "android", true, null, "", resume);
        await(() -> got.containsKey("resumeFailed"));
        assertEquals(401, ((ResponseModel) got.get("resumeFailed")).getCode());

        // The stub accepts "fb-demo-token" as a login for user 1001, and any other token gets 401.
        AuthUtils.fakeLoginCall(app, BZBS, APP_ID, "android", null, "9.9", "fb-demo-token", null, null, authCallback);
        assertEquals("1001", login().getUserId());
        AuthUtils.fakeLoginCall(app, BZBS, APP_ID, "android", null, "9.9", "not-a-facebook-token", null, null, authCallback);
        assertEquals(401, failure().getCode());
    }

    @Test
    public void thePushTokenIsSentForALoggedInSession() throws Exception {
        // A new stub user supplies a logged-in token, and run makes each device app id unique to
        // this test run.
        String token = Stub.newUser().getString("token"), run = String.valueOf(System.nanoTime());
        // The device app id set here shows up in the update_device query, which is how the served
        // request is found afterwards.
        AuthUtils.deviceAppId("gcm-" + run);
        AuthUtils.updateDeviceGCM(app, BZBS, token, "push-" + run, "android-1");
        // served looks up the status the stub returned for this exact request line: 200 for the
        // valid token and 401 for the invalid one below.
        assertEquals(200, served("POST /api/auth/update_device?device_app_id=gcm-" + run));
        AuthUtils.deviceAppId("gcm-bad-" + run);
        AuthUtils.updateDeviceGCM(app, BZBS, "not-a-token", "push-" + run, "android-1");
        assertEquals(401, served("POST /api/auth/update_device?device_app_id=gcm-bad-" + run));
    }
}
