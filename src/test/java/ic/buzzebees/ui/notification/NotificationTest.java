/*
 * Robolectric tests that drive the app's notification features and check them against a live
 * server over HTTP. The before-step logs in a new device user and redeems campaign 101, and each
 * test then reads the server's notification list with notes() to learn the expected rows and read
 * flags before it clicks through the UI. The first test feeds a push intent into the messaging
 * service and follows its PendingIntent through the splash screen to the main screen. The others
 * open the list through the toolbar bell or NotificationActivity and click rows located by
 * ObjectType via index() and row(). The token field is shared by notes() and call() and must be
 * set before either runs.
 */
package ic.buzzebees.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelleren.libs.Stub;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.FCMIntentService;
import ic.buzzebees.R;
import ic.buzzebees.SplashActivity;
import ic.buzzebees.fcm_mvp.FCMPresenter;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.market_list.adapter.MarketListAdapter;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.notification.activity.NotificationActivity;
import ic.buzzebees.ui.notification.fragment.NotificationFragment;
import ic.buzzebees.ui.reply.ReplyTest;
import ic.buzzebees.ui.reply.activity.ReplyActivity;
import ic.buzzebees.ui.requesthelp_review_list.RequestHelpTest;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Push messages, the notification list from the toolbar bell and in NotificationActivity, read marks, opening a row. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * Every direct HTTP call here is built on this base URL. Paths are appended with no leading
     * slash, so the trailing slash must stay.
     */
    private static final String SERVER = "https://api.rewards.example/";

    /**
     * Session token of the current test user. It is set in logIn and replaced in the fourth test.
     * call() sends it only when it is non-null, and notes() always sends it.
     */
    private String token;

    /** A fresh device user with a redeemed campaign, so the server holds a campaign notification besides the welcome message. */
    @Before
    public void logIn() throws Exception {
        // JUnit builds a new instance for each test, so token is still null here and call() sends
        // no Authorization header. The token field of the JSON reply becomes this test's identity.
        token = new JsonParser().parse(call("api/auth/device_login", "uuid", UUID.randomUUID().toString()))
                .getAsJsonObject().get("token").getAsString();
        // Now that token is set, call() authenticates the redeem, which posts a single form field.
        call("api/campaign/101/redeem", "info1", "");
        // Hands the same token to the app's preferences, so the UI under test and notes() should
        // see the same user's data.
        UserPref.Put.tokenBuzz(token);
    }

    /**
     * Starts the messaging service with a campaign push for object 101 and checks three effects:
     * the raw payload appended to preferences, an unread count of 1, and exactly one posted system
     * notification whose text is the alert. It then checks that the tap intent survives the splash
     * and main-screen hand-off.
     */
    @Test
    public void aPushIsStoredCountedShownAndItsTapReachesMainActivity() {
        Context app = RuntimeEnvironment.getApplication();
        ProfileModel profile = new ProfileModel();
        profile.setNotificationEnable(true);
        // Notifications are switched on in the saved profile before the push, so that a system
        // notification can be expected.
        UserPref.Put.profile(profile, false);

        Intent push = new Intent(app, FCMIntentService.class)
                .putExtra("type", "campaign").putExtra("object_id", "101").putExtra("alert", "Free coffee today");
        // startCommand(0, 1) passes no flags and start id 1. Idling the main looper afterwards
        // lets any posted work run before the checks.
        Robolectric.buildService(FCMIntentService.class, push).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();

        assertTrue(UserPref.Get.notificationListAppend().contains("\"object_id\":\"101\""));
        assertEquals(1, UserPref.Get.notificationUnRead());
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Robolectric's NotificationManager shadow keeps every posted notification, so a size of
        // exactly one means this push produced one system notification.
        assertEquals(1, shown.size());
        assertEquals("Free coffee today", shadowOf(shown.get(0)).getContentText().toString());

        PendingIntent tap = shown.get(0).contentIntent;
        // The bitwise AND is non-zero only when the FLAG_IMMUTABLE bit is set on the tap's
        // PendingIntent.
        assertNotEquals(0, shadowOf(tap).getFlags() & PendingIntent.FLAG_IMMUTABLE);
        // getSavedIntent returns the Intent wrapped by the PendingIntent, so the extras checked
        // below are the ones the splash screen receives.
        Intent opens = shadowOf(tap).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra(FCMPresenter.FcmKey_Notification, false));
        assertEquals(FCMPresenter.FCMCampaignType.Campaign, opens.getSerializableExtra(FCMPresenter.FcmKey_Type));
        assertEquals("101", opens.getStringExtra(FCMPresenter.FcmKey_Id));

        // introPlay is set before the splash is built. The looper is then advanced 4 s of virtual
        // time so any delayed start from the splash can run before the next started activity is
        // read.
        UserPref.Put.introPlay(true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, opens).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(FCMPresenter.FCMCampaignType.Campaign, main.getSerializableExtra(FCMPresenter.FcmKey_Type));
        assertEquals("101", main.getStringExtra(FCMPresenter.FcmKey_Id));
    }

    /**
     * Opens MainActivity, taps the bell and compares the listed rows and the unread badge with the
     * server's data. After more time passes, every notification must turn read on the server, in
     * preferences and in each row's dot.
     */
    @Test
    public void theBellListsTheServersNotificationsThenReadsThemAll() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // One second of virtual time lets MainActivity's startup work settle before the bell is
        // clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(R.id.layout_notification).performClick();

        // The server list is fetched right after the click. At least two unread notifications are
        // expected: the welcome message and the campaign notification made in logIn.
        JsonArray server = notes();
        int unread = 0;
        for (JsonElement n : server) if (!n.getAsJsonObject().get("IsRead").getAsBoolean()) unread++;
        assertTrue(unread >= 2);
        // The list fragment sits in the R.id.notification container, and getBinding() exposes its
        // RecyclerView.
        NotificationFragment fragment = (NotificationFragment) main.getSupportFragmentManager().findFragmentById(R.id.notification);
        RecyclerView list = fragment.getBinding().recyclerView;
        // Waits until the adapter exists and holds one row per server notification, so the badge
        // is checked only after the load.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == server.size());
        TextView count = main.findViewById(R.id.text_notification);
        // The badge text must equal the unread count taken from the server, for example "2" when
        // two IsRead fields are false.
        assertEquals(String.valueOf(unread), count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());

        // Advances two more seconds of virtual time, then polls the server until no notification
        // has IsRead false. Only after that are the badge and the stored count expected to clear.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitFor(() -> {
            for (JsonElement n : notes()) if (!n.getAsJsonObject().get("IsRead").getAsBoolean()) return false;
            return true;
        });
        assertEquals(0, UserPref.Get.notificationUnRead());
        assertEquals(View.GONE, count.getVisibility());
        // Each row's read dot must show oval_gray_light. The drawables are compared by
        // ConstantState because each getDrawable call returns a new Drawable object.
        for (int i = 0; i < server.size(); i++) {
            ImageView dot = row(list, i).findViewById(R.id.ic_read);
            assertEquals(ContextCompat.getDrawable(main, R.drawable.oval_gray_light).getConstantState(), dot.getDrawable().getConstantState());
        }
    }

    /**
     * Opens NotificationActivity through its createIntent factory and clicks the first campaign
     * row. The local unread count must drop by one, MarketDetailActivity must start with a market
     * extra mentioning 101, and the server must mark that row read.
     */
    @Test
    public void notificationActivityHostsTheListAndACampaignRowOpensItsDetail() {
        Activity host = Robolectric.buildActivity(NotificationActivity.class,
                NotificationActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        NotificationFragment fragment = (NotificationFragment) ((NotificationActivity) host).getSupportFragmentManager().findFragmentById(R.id.container);

        JsonArray server = notes();
        // index() gives the first row whose ObjectType is campaign. Its RowKey is kept to follow
        // that notification's read flag on the server.
        int campaign = index(server, "campaign");
        String key = server.get(campaign).getAsJsonObject().get("RowKey").getAsString();
        RecyclerView list = fragment.getBinding().recyclerView;
        // The test uses server array positions as adapter positions, so it waits until both hold
        // the same number of items.
        waitFor(() -> list.getAdapter().getItemCount() == server.size());

        int unread = UserPref.Get.notificationUnRead();
        row(list, campaign).performClick();
        assertEquals(unread - 1, UserPref.Get.notificationUnRead());
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("market").contains("101"));

        // Busy-polls the server without sleeping, for up to 15 s of real time, until the campaign
        // row reads as read. assertTrue fails with "timed out" if the deadline passes first.
        long end = System.currentTimeMillis() + 15000;
        while (!read(notes(), key)) assertTrue("timed out", System.currentTimeMillis() < end);
        // Each message notification must still be unread, which shows the click marked only the
        // opened row. Each check fetches the list again.
        for (JsonElement n : notes())
            if (n.getAsJsonObject().get("ObjectType").getAsString().equals("message")) assertFalse(read(notes(), n.getAsJsonObject().get("RowKey").getAsString()));
    }

    /**
     * Switches to the RequestHelpTest user and posts an admin reply on that user's first buzz, so
     * a comment notification exists. It then clicks the link, message, comment and cat rows and
     * checks the screen each one opens.
     */
    @Test
    public void linkMessageCategoryAndCommentRowsOpenTheirScreens() throws Exception {
        // notes() sends whatever token holds, so replacing it here makes the server queries below
        // follow the RequestHelpTest user.
        token = RequestHelpTest.logIn();
        // BuzzKey of the first item on the f-1001 list. The comment row must later hand this same
        // key to ReplyActivity.
        String key = new JsonParser().parse(RequestHelpTest.call("GET", "api/buzz/f-1001/list?format=json&lastRowKey=", token, null)).getAsJsonArray()
                .get(0).getAsJsonObject().get("BuzzKey").getAsString();
        ReplyTest.adminReply(key, "Answer " + UUID.randomUUID());
        Activity host = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = ((NotificationFragment) ((NotificationActivity) host).getSupportFragmentManager().findFragmentById(R.id.container)).getBinding().recyclerView;
        JsonArray server = notes();
        waitFor(() -> list.getAdapter().getItemCount() == server.size());

        row(list, index(server, "link")).performClick();
        // A link row starts an activity whose url extra carries the notification's link.
        assertEquals("https://misc.rewards-app.example/general/point_en.html", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
        row(list, index(server, "message")).performClick();
        // A message row shows a dialog instead of starting an activity. The dialog's tv_message
        // holds the message body.
        assertEquals("Your tote bag has been shipped.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        row(list, index(server, "comment")).performClick();
        // A comment row starts ReplyActivity with the buzz key and the request-help flag set to
        // true.
        Intent reply = shadowOf(host).getNextStartedActivity();
        assertEquals(key, reply.getStringExtra(ReplyActivity.KEY_KEY_BUZZ));
        assertTrue(reply.getBooleanExtra(ReplyActivity.KEY_IS_REQUEST_HELP, false));

        row(list, index(server, "cat")).performClick();
        // The intent started by the cat row is replayed into a real MainActivity, which must land
        // on pager item 2.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, main.getMainViewPager().getCurrentItem());
        // instantiateItem on the pager adapter returns the fragment for item 2, so its child
        // fragments can be reached.
        Fragment tab = (Fragment) main.getMainPageAdapter().instantiateItem(main.getMainViewPager(), 2);
        RecyclerView menu = tab.getChildFragmentManager().findFragmentById(R.id.container_menu).getView().findViewById(R.id.recycler_view);
        // the category is picked 1 s after the tab opens: the clock waits until the menu is in
        for (long end = System.currentTimeMillis() + 30000; menu.getAdapter().getItemCount() < 3; Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling the looper between 20 ms real-time sleeps lets posted callbacks, including
            // the menu load, run.
            ShadowLooper.idleMainLooper();
        }
        RecyclerView campaigns = tab.getChildFragmentManager().findFragmentById(R.id.container_list).getView().findViewById(R.id.recycler_view);
        // The campaign list must settle at three items, with "Gift voucher 200" first, as the
        // result of the category chosen from the notification.
        waitFor(() -> campaigns.getAdapter().getItemCount() == 3 && ((MarketListAdapter) campaigns.getAdapter()).getData(0).getName().equals("Gift voucher 200"));
    }

    /** Delivers a push, taps its notification and returns what the main screen opens for it. */
    public static Intent tapPush(String type, String objectId) {
        Context app = RuntimeEnvironment.getApplication();
        // Reuses the stored profile and only switches its notifications on, so a profile must
        // already be saved before this is called.
        ProfileModel profile = UserPref.Get.profile();
        profile.setNotificationEnable(true);
        UserPref.Put.profile(profile, false);
        // The alert text is the type string itself. No looper idle follows, so the next line
        // expects the notification to be posted during startCommand.
        Robolectric.buildService(FCMIntentService.class, new Intent(app, FCMIntentService.class)
                .putExtra("type", type).putExtra("object_id", objectId).putExtra("alert", type)).create().startCommand(0, 1);
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The newest notification is last in the shadow's list, so earlier ones from the same run
        // are ignored.
        Intent opens = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
        // The saved intent is wrapped by MainActivity.createIntent instead of going through the
        // splash. After one virtual second, the activity it started is returned, or null if none
        // was started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app, opens)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Returns the position of the first notification with the given ObjectType. If none exists, it
     * throws an AssertionError that fails the test, for example index(server, "link") when the
     * list has no link row.
     */
    private static int index(JsonArray notes, String type) {
        for (int i = 0; i < notes.size(); i++) if (notes.get(i).getAsJsonObject().get("ObjectType").getAsString().equals(type)) return i;
        throw new AssertionError("no " + type + " notification");
    }

    /**
     * Returns the IsRead flag of the notification whose RowKey matches. An unknown key throws an
     * AssertionError instead of returning false.
     */
    private static boolean read(JsonArray notes, String key) {
        for (JsonElement n : notes)
            if (n.getAsJsonObject().get("RowKey").getAsString().equals(key)) return n.getAsJsonObject().get("IsRead").getAsBoolean();
        throw new AssertionError("no notification " + key);
    }

    /**
     * GETs the current user's notification list as a JSON array, authenticated by token. Any
     * network or parse error becomes an AssertionError, so lambdas passed to waitFor need no
     * checked-exception handling.
     */
    private JsonArray notes() {
        try {
            String body = new OkHttpClient().newCall(new Request.Builder().url(SERVER + "api/noti?format=json")
                    .header("Authorization", "token " + token).build()).execute().body().string();
            return new JsonParser().parse(body).getAsJsonArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * POSTs one form field to path and returns the body text. The Authorization header is added
     * only once token is set, which is why the first login call goes without it.
     */
    private String call(String path, String key, String value) throws Exception {
        Request.Builder request = new Request.Builder().url(SERVER + path).post(new FormBody.Builder().add(key, value).build());
        if (token != null) request.header("Authorization", "token " + token);
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    /**
     * Scrolls the position into view and idles the looper so the RecyclerView lays out and binds a
     * holder. findViewHolderForAdapterPosition returns null for positions that are not laid out,
     * so the scroll must come first.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper (and its delayed tasks) until done, for at most 30 s of real time. */
    private static void waitFor(BooleanSupplier done) {
        // Adapts the BooleanSupplier to the check type Stub.waitFor takes, through a method
        // reference.
        Stub.waitFor(30000, 100, done::getAsBoolean);
    }
}
