/*
 * Robolectric tests that drive the profile screens and then confirm each change by querying the
 * server directly over HttpURLConnection. They run with native graphics so real bitmaps can be
 * encoded and decoded. Each test first calls login(), which registers a new user and sets the
 * username and token fields. Most then call launch(), which returns only once the form shows the
 * first name Ann. Actions go through clicks, dialogs and activity results, and waitFor polls until
 * the server or the UI reflects them. call(), bytes(), profile() and picture() all read the token
 * field, so they must run after login().
 */
package ic.buzzebees.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtevan.flowlayout.FlowLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelleren.libs.Stub;
import com.pelleren.libs.Stub.Check;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.R;
import ic.buzzebees.Screen;
import ic.buzzebees.ui.change_mobile.ChangeMobileActivity;
import ic.buzzebees.ui.profile.activity.ProfileActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Profile jobs against the stub server, each as a fresh user: view/edit, password, addresses, picture, mobile number. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * Base URL. bytes() appends paths with no leading slash.
     */
    private static final String API = "https://api.rewards-service.example/";

    /**
     * Both are set by login(). username is reused for the password-login checks, and token
     * authenticates every profile query.
     */
    private String username, token;

    /**
     * Changes the first name, picks nationality position 2 and saves. It then waits until the
     * server reports FirstName Annie and the form's progress flag is off, after which the stored
     * Nationality is expected to be "2".
     */
    @Test
    public void profileShowsTheServersProfileAndSavesChanges() throws Exception {
        login();
        ProfileActivity activity = launch();
        assertEquals("Ann@example.com", ((TextView) activity.findViewById(R.id.tv_email)).getText().toString());

        Spinner nationality = activity.findViewById(R.id.spn_nationality);
        // The nationality adapter fills after the screen opens, and more than two entries are
        // needed before position 2 can be selected.
        waitFor(() -> nationality.getAdapter() != null && nationality.getAdapter().getCount() > 2);
        ((EditText) activity.findViewById(R.id.edt_first_name)).setText("Annie");
        nationality.setSelection(2);
        activity.findViewById(R.id.btn_save).performClick();

        FlowLayout form = activity.findViewById(R.id.flow_layout);
        waitFor(() -> "Annie".equals(profile().get("FirstName").getAsString()) && !form.isProgress());
        assertEquals("2", profile().get("Nationality").getAsString());
        Screen.show(activity, "profile");
    }

    /**
     * Fills the change-password dialog with old secret1 and new secret2 (twice), then checks the
     * server by logging in: secret2 must eventually yield a token and secret1 must not.
     */
    @Test
    public void changePasswordChangesTheServersPassword() throws Exception {
        login();
        ProfileActivity activity = launch();
        activity.findViewById(R.id.btn_change_password).performClick();
        // getLatestDialog returns the dialog the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_old_password)).setText("secret1");
        ((EditText) dialog.findViewById(R.id.edt_new_password)).setText("secret2");
        ((EditText) dialog.findViewById(R.id.edt_confirm_password)).setText("secret2");
        dialog.findViewById(R.id.btn_positive).performClick();

        // Polls the login endpoint until the new password is accepted, that is, until its reply
        // contains token.
        waitFor(() -> call("POST", "api/auth/bzbs_login", null, "username", username, "password", "secret2").contains("token"));
        assertFalse(call("POST", "api/auth/bzbs_login", null, "username", username, "password", "secret1").contains("token"));
    }

    /**
     * Adds Home and then Work, makes the second row default, deletes the first, and checks on the
     * server that only Work remains and is the default.
     */
    @Test
    public void addressesAreAddedMadeDefaultAndDeleted() throws Exception {
        login();
        ProfileActivity activity = launch();
        LinearLayout rows = activity.findViewById(R.id.layout_address);
        addAddress(activity, "Home", "1 Home Street");
        // Each add is awaited before the next one starts. The test then treats child 0 as Home and
        // child 1 as Work.
        waitFor(() -> rows.getChildCount() == 1);
        addAddress(activity, "Work", "2 Work Street");
        waitFor(() -> rows.getChildCount() == 2);

        rows.getChildAt(1).findViewById(R.id.btn_default).performClick();
        // The row's default button turning disabled is the sign that the default change has taken
        // effect.
        waitFor(() -> !rows.getChildAt(1).findViewById(R.id.btn_default).isEnabled());
        rows.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        waitFor(() -> rows.getChildCount() == 1);

        // Reads the address list directly from the server, independent of the UI rows.
        JsonArray addresses = new JsonParser().parse(call("GET", "api/profile/me/addresses", token)).getAsJsonArray();
        assertEquals(1, addresses.size());
        assertEquals("Work", addresses.get(0).getAsJsonObject().get("AddressName").getAsString());
        assertTrue(addresses.get(0).getAsJsonObject().get("IsDefault").getAsBoolean());
    }

    /**
     * Grants camera and storage permissions, opens the picture chooser and answers the pick
     * request with a 300×200 red PNG. It then confirms the crop and checks the picture the server
     * stored.
     */
    @Test
    public void pickedAndCroppedPictureIsSavedAsTheProfilePicture() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProfileActivity activity = launch();
        activity.findViewById(R.id.img_profile).performClick();
        // click() walks the dialog's view tree and clicks the TextView that reads "Choose photo".
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose photo");

        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        // A lambda cannot assign a local variable, so a one-element array holds the captured
        // request.
        waitFor(() -> (pick[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        Bitmap red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File file = new File(activity.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pending request with RESULT_OK and a file URI.
        shadowOf(activity).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // Waits for the crop dialog to appear and for its image view to have a drawable before
        // done is clicked.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_done) != null
                && ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.cropImageView)).getDrawable() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();

        // The stub serves a 64 px placeholder until a picture is uploaded; the crop is the centred 200 px square.
        waitFor(() -> picture().getWidth() == 200);
        Bitmap picture = picture();
        assertEquals(200, picture.getHeight());
        // The centre pixel at (100, 100) must be strongly red: red above 200 and green below 60,
        // leaving room for encoding changes.
        assertTrue(Color.red(picture.getPixel(100, 100)) > 200 && Color.green(picture.getPixel(100, 100)) < 60);
    }

    /**
     * Enters a new number, requests an OTP, waits for the OTP section to show, then enters 123456
     * and confirms. Once the activity is finishing, the server's Contact_Number must equal the new
     * number.
     */
    @Test
    public void changeMobileByOtpChangesTheServersContactNumber() throws Exception {
        login();
        Activity activity = Robolectric.buildActivity(ChangeMobileActivity.class,
                ChangeMobileActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The text that Screen.show returns must include the change-mobile title string.
        assertTrue(Screen.show(activity, "change-mobile").contains(activity.getString(R.string.drawer_menu_change_mobile)));
        ((EditText) activity.findViewById(R.id.edt_mobile_number)).setText("0891234567");
        activity.findViewById(R.id.btn_send_otp).performClick();
        waitFor(() -> activity.findViewById(R.id.layout_otp).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.edt_otp)).setText("123456");
        activity.findViewById(R.id.btn_confirm).performClick();

        waitFor(activity::isFinishing);
        assertEquals("0891234567", profile().get("Contact_Number").getAsString());
    }

    // ---- helpers

    /** Registers a fresh user (first name Ann, password secret1) and keeps its session token as the app does. */
    private void login() throws Exception {
        // nanoTime gives each test a distinct username within one JVM.
        username = "p" + System.nanoTime();
        call("POST", "api/auth/register", null, "username", username, "password", "secret1", "firstname", "Ann",
                "lastname", "Lee", "email", "Ann@example.com", "contact_number", "0812345678");
        // Logging in with the credentials just registered yields the token.
        token = new JsonParser().parse(call("POST", "api/auth/bzbs_login", null, "username", username, "password", "secret1"))
                .getAsJsonObject().get("token").getAsString();
        UserPref.Put.tokenBuzz(token);
    }

    /**
     * Opens the profile screen and blocks until it has loaded the server profile, whose first name
     * was registered as Ann.
     */
    private ProfileActivity launch() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        EditText firstName = activity.findViewById(R.id.edt_first_name);
        waitFor(() -> "Ann".equals(firstName.getText().toString()));
        return activity;
    }

    /**
     * Fills the new-address fields and taps add. The caller waits for the new row to appear.
     */
    private static void addAddress(Activity activity, String name, String address) {
        ((EditText) activity.findViewById(R.id.edt_address_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edt_new_address)).setText(address);
        activity.findViewById(R.id.btn_add_address).performClick();
    }

    /**
     * Depth-first search that clicks every TextView whose text equals the given string; it does
     * not stop at the first match. contentEquals compares against the CharSequence as shown, spans
     * included.
     */
    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /**
     * Returns the current user's profile as JSON, fetched fresh on each call.
     */
    private JsonObject profile() throws Exception {
        return new JsonParser().parse(call("GET", "api/profile/me", token)).getAsJsonObject();
    }

    /**
     * Looks up UserId from the profile, downloads that user's picture bytes and decodes them.
     * decodeByteArray returns null when the bytes are not an image.
     */
    private Bitmap picture() throws Exception {
        byte[] saved = bytes("GET", "api/profile/" + profile().get("UserId").getAsString() + "/picture");
        return BitmapFactory.decodeByteArray(saved, 0, saved.length);
    }

    /**
     * Same as bytes(), but the reply is decoded as UTF-8 text.
     */
    private String call(String method, String path, String token, String... form) throws Exception {
        return new String(bytes(method, path, token, form), StandardCharsets.UTF_8);
    }

    /**
     * Overload with no form that uses the current token.
     */
    private byte[] bytes(String method, String path) throws Exception {
        return bytes(method, path, token);
    }

    /** Calls the stub server directly; form is key, value, key, value... */
    private static byte[] bytes(String method, String path, String token, String... form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(API + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "token " + token);
        // Form pairs are joined as key=value&key=value, with values URL-encoded and keys used as
        // given. For example, username, p1, password, secret1 gives username=p1&password=secret1.
        // The form length must be even, or form[i + 1] reads past the end.
        if (form.length > 0) {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            c.setDoOutput(true);
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Statuses of 400 and above are read from the error stream, so a rejected login returns
        // its body instead of throwing.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the whole response in 8 KB chunks until read returns -1.
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /** Runs the main looper (and its clock) until the check holds, for at most 20 seconds. */
    private static void waitFor(Check check) {
        Stub.waitFor(20000, 100, check);
    }
}
