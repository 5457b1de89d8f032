/*
 * Tests one activity that shows the help thread when built without an id and a campaign's reviews
 * when given one, and also holds static helpers that other test classes import. logIn posts
 * credentials, then fetches the profile and the sticker sets, and stores all three through
 * UserPref, so it has to run before any activity is built. call makes a synchronous request and
 * returns the body as a string. await polls through Stub.waitFor for up to 30 s, and view, row,
 * position and first wait for or find views and ReviewModel items. The tests then check what the
 * UI shows against direct reads from the server.
 */
package ic.buzzebees.ui.requesthelp_review_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pelleren.libs.Stub;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.sticker.StickerListModel;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.R;
import ic.buzzebees.Screen;
import ic.buzzebees.ui.photo_view.activity.PhotoViewActivity;
import ic.buzzebees.ui.requesthelp_review_list.activity.RequestHelpActivity;
import ic.buzzebees.ui.requesthelp_review_list.adapter.RequestHelpAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Request help (help code, thread, post with device info and a picked picture) and campaign reviews. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RequestHelpTest {

    /**
     * Base for every call(); paths are appended to it without a leading slash.
     */
    private static final String HOST = "https://api.service-host.example/";
    /**
     * One client is shared by all calls, including those from other test classes.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * JUnit makes a new instance for each test, so each test gets its own nonce; it is base 36 to
     * keep messages short.
     */
    private final String nonce = Long.toString(System.nanoTime(), 36);
    private String token;

    /** Logs the seed user in at the stub server and keeps session, profile and stickers as the app does. */
    public static String logIn() throws IOException {
        // The shared seed account, so threads and likes build up across tests and runs.
        return logIn("bzbs_login", new FormBody.Builder().add("username", "demo").add("password", "demo1234").build());
    }

    private static String logIn(String path, FormBody form) throws IOException {
        // Gson maps the login response onto LoginFacebookModel; its token then authorises the
        // profile request.
        LoginFacebookModel login = new Gson().fromJson(call("POST", "api/auth/" + path, null, form), LoginFacebookModel.class);
        UserPref.Put.login(login);
        // The profile must be fetched with the new token, after login is stored; the false flag is
        // passed through as is.
        UserPref.Put.profile(new Gson().fromJson(call("GET", "api/profile/me", login.getToken(), null), ProfileModel.class), false);
        // Sticker sets are fetched without a token. The TypeToken is needed because Gson cannot
        // learn a generic list's element type from a plain Class.
        UserPref.Put.stickerList(new Gson().fromJson(call("GET", "api/stickerset", null, null),
                new TypeToken<ArrayList<StickerListModel>>() {}.getType()));
        return login.getToken();
    }

    public static String call(String method, String path, String token, RequestBody body) throws IOException {
        // OkHttp rejects GET with a body and POST without one, so callers pass null for GET and a
        // form for POST.
        Request.Builder request = new Request.Builder().url(HOST + path).method(method, body);
        // Login and sticker calls pass null and go out without an Authorization header.
        if (token != null) request.header("Authorization", "token " + token);
        // try-with-resources closes the response; the body is returned whatever the HTTP status.
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    public static void await(BooleanSupplier done) {
        // Polls every 50 ms; the method reference adapts BooleanSupplier to Stub's check type.
        Stub.waitFor(30000, 50, done::getAsBoolean);
    }

    public static <T extends View> T view(Activity activity, int id) throws InterruptedException {
        // Some views are inflated only later, such as the picker lists after a button tap, so the
        // lookup waits for the view to exist.
        await(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /** The row the list shows at a position, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        // Scrolls first, then waits for layout, so the holder returned is the real on-screen row
        // and not a detached copy.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Where the list holds the first server item whose message starts so, or -1. */
    public static int position(RecyclerView list, String message) {
        // Only lists backed by RequestHelpAdapter can be searched; the cast fails for any other
        // adapter.
        RequestHelpAdapter adapter = (RequestHelpAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ReviewModel item = adapter.getItem(i);
            // Skips entries that are not real data. String.valueOf turns a null message into
            // "null", so startsWith cannot throw.
            if (item != null && item.isRealData() && String.valueOf(item.getMessage()).startsWith(message)) return i;
        }
        return -1;
    }

    public static ReviewModel first(RecyclerView list, String message) {
        int position = position(list, message);
        // Returns null rather than throwing when nothing matches, which lets await lambdas use it
        // as a test.
        return position < 0 ? null : ((RequestHelpAdapter) list.getAdapter()).getItem(position);
    }

    @Before
    public void session() throws IOException {
        token = logIn();
    }

    @Test
    public void helpThreadShowsTheCodeAndPostsAPickedPictureWithDeviceInfoAndTakesAPhoto() throws Exception {
        // Both permissions are granted up front, so the picker's camera and storage paths run
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(RequestHelpActivity.class,
                RequestHelpActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = view(activity, R.id.recycler_view);
        TextView code = activity.findViewById(R.id.tv_code);

        // Waits for both the help code, for example "Help code : H0412", and the seed thread's
        // message to load.
        await(() -> code.getText().toString().matches("Help code : H\\d{4}") && first(list, "How do I change") != null);

        // gallery pick: picker, first icon, the gallery answers with a picture
        activity.findViewById(R.id.btnImagePicker).performClick();
        // The picker list only appears after the button tap, so view() waits for it; row 0 is the
        // gallery entry.
        row(view(activity, R.id.recycler_item_below), 0).findViewById(R.id.itemPick).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A real 40×30 PNG is written in the cache dir, so the app has an actual file to read and
        // upload.
        File picture = new File(activity.getCacheDir(), "picked-" + nonce + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Clears recorded starts, so the later getNextStartedActivity call sees the photo viewer
        // and not the picker.
        shadowOf(activity).clearNextStartedActivities();
        // The image preview only appears once the picked file has been handled.
        await(() -> activity.findViewById(R.id.content_image_post).getVisibility() == View.VISIBLE);

        ((EditText) activity.findViewById(R.id.edt_text_comment)).setText("Help " + nonce);
        activity.findViewById(R.id.btnPost).performClick();
        await(() -> first(list, "Help " + nonce) != null);

        ReviewModel posted = first(list, "Help " + nonce);
        // The posted message must include "UserId= " followed by the user's id, appended to the
        // typed text.
        assertTrue(posted.getMessage().contains("UserId= " + UserPref.Get.login().getUserId()));
        // The picture is uploaded and the server returns an http(s) URL for it.
        assertTrue(posted.getImageUrl().startsWith("http"));
        // The thread endpoint is read directly, to check the post landed in this user's thread.
        String thread = call("GET", "api/buzz/f-" + UserPref.Get.login().getUserId() + "/list?format=json&lastRowKey=", token, null);
        assertTrue(thread.contains(posted.getBuzzKey()));

        // the post's picture opens the photo viewer
        row(list, position(list, "Help " + nonce)).findViewById(R.id.imagePost).performClick();
        assertEquals(PhotoViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // camera: the second icon, the camera writes its picture where it was asked to
        activity.findViewById(R.id.btnImagePicker).performClick();
        row(view(activity, R.id.recycler_item_below), 1).findViewById(R.id.itemPick).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The app supplies the output Uri; the test writes a JPEG at its path before answering.
        try (FileOutputStream out = new FileOutputStream(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The preview is still hidden after the previous post, so the visibility that follows
        // comes from the camera result.
        assertEquals(View.GONE, activity.findViewById(R.id.content_image_post).getVisibility());
        // Null data: the camera's picture is only at the EXTRA_OUTPUT path.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        await(() -> activity.findViewById(R.id.content_image_post).getVisibility() == View.VISIBLE);
    }

    @Test
    public void campaignReviewsTakeALikeThenAStickerReview() throws Exception {
        Activity activity = Robolectric.buildActivity(RequestHelpActivity.class,
                RequestHelpActivity.createIntent(RuntimeEnvironment.getApplication(), "101")).setup().get();
        RecyclerView list = view(activity, R.id.recycler_view);
        await(() -> first(list, "Great coffee") != null);

        ReviewModel review = first(list, "Great coffee");
        // The state as loaded into the list; after the click the server's value must differ from
        // it.
        boolean liked = review.isLiked();
        row(list, position(list, "Great coffee")).findViewById(R.id.layout_like).performClick();
        await(() -> liked(review.getBuzzKey(), token) != liked);

        activity.findViewById(R.id.btnImageStickerPicker).performClick();
        // Each sticker set has its tab; a tap turns to its page.
        SmartTabLayout sets = activity.findViewById(R.id.viewpagertabMain);
        ViewPager pages = activity.findViewById(R.id.content_pick_sticker).findViewById(R.id.view_pager);
        // Needs at least two sticker sets on screen, so that tab 1 can be tapped.
        await(() -> Screen.onScreen(sets.getTabAt(0)) && Screen.onScreen(sets.getTabAt(1)));
        sets.getTabAt(1).performClick();
        await(() -> pages.getCurrentItem() == 1);
        Screen.show(activity, "reviews-stickers");
        sets.getTabAt(0).performClick();
        await(() -> pages.getCurrentItem() == 0);
        row(view(activity, R.id.recycler_item_below_sticker), 0).performClick();
        // Row 0 under tab 0 is taken to be the first sticker of the first stored set, whose
        // picture URL the post must carry.
        String sticker = UserPref.Get.stickerList().get(0).getStickers().get(0).getPictureUrl();
        ((EditText) activity.findViewById(R.id.edt_text_comment)).setText("Review " + nonce);
        activity.findViewById(R.id.btnPost).performClick();
        await(() -> first(list, "Review " + nonce) != null);

        ReviewModel posted = first(list, "Review " + nonce);
        assertEquals(sticker, posted.getSticker());
        // The review must also appear in the campaign's own feed at the server.
        assertTrue(call("GET", "api/campaign/101/buzz?format=json&lastRowKey=", token, null).contains(posted.getBuzzKey()));
    }

    @Test
    public void helpThreadLoadsItsNextPageAtTheEnd() throws Exception {
        // A new device user keyed by the nonce, so the thread holds only the 26 posts made below.
        token = logIn("device_login", new FormBody.Builder().add("uuid", nonce).build());
        String thread = "api/buzz/f-" + UserPref.Get.login().getUserId() + "/buzz";
        // 26 posts, one more than the 25 the first page is expected to show, so exactly one item
        // needs a second page.
        for (int i = 0; i < 26; i++) call("POST", thread, token, new FormBody.Builder().add("message", "Page " + i).build());
        Activity activity = Robolectric.buildActivity(RequestHelpActivity.class,
                RequestHelpActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = view(activity, R.id.recycler_view);
        // The first page holds 25 items. "Page 0", the oldest, is missing from it, so the list
        // runs newest first.
        await(() -> list.getAdapter().getItemCount() == 25);
        assertEquals(-1, position(list, "Page 0"));

        // Scrolling to the last loaded row, 24, is what asks for the next page.
        row(list, 24);
        await(() -> list.getAdapter().getItemCount() == 26 && position(list, "Page 0") >= 0);
    }

    /** Whether the server holds the user's like of a post. */
    public static boolean liked(String key, String token) {
        try {
            // Reads the post as the server holds it; Gson maps it onto ReviewModel only to read
            // isLiked.
            return new Gson().fromJson(call("GET", "api/buzz/" + key + "?format=json", token, null), ReviewModel.class).isLiked();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
