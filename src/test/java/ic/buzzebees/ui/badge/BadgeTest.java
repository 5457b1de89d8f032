/*
 * Drives the badge screens end to end through the real activities under Robolectric, with answers
 * from the server the tests reach over the network. Before each test, a fresh ANDROID_ID gives the
 * server a new user, and the splash's log-in button is clicked. The Intent that the splash starts
 * is kept in main, and each test builds MainActivity from it. Small helpers scroll lists to a row,
 * find rows by their text, sample the centre pixel of an image to tell a loaded badge picture from
 * the disabled one, and poll the main looper until asynchronous results arrive.
 */
package ic.buzzebees.ui.badge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pelleren.libs.Stub;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.FCMIntentService;
import ic.buzzebees.R;
import ic.buzzebees.Screen;
import ic.buzzebees.SplashActivity;
import ic.buzzebees.ui.badge.activity.BadgeActivity;
import ic.buzzebees.ui.badge.fragment.BadgeDetailFragment;
import ic.buzzebees.ui.badge.fragment.BadgeFragment;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.notification.activity.NotificationActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Badges from the app's start against the stub server: unlock dialog after log-in, drawer row, grid, detail with missions, push and notification routes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BadgeTest {

    /**
     * The Robolectric application, used by the set-up and by the notification test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** A new device (so a new server user) that has seen the intro, logged in through the splash screen's device log-in. */
    @Before
    public void logIn() throws Exception {
        // System.nanoTime makes the ID differ on each run, so the server sees a device it has not
        // met and the new user unlocks the first-log-in badge.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "badge-" + System.nanoTime());
        // Marks the intro as played so that the log-in is expected to lead to MainActivity.
        UserPref.Put.introPlay(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Lets the splash delay pass so that the log-in button is showing before it is clicked.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        splash.findViewById(R.id.btn_login).performClick();
        // The log-in goes over the network, so the looper runs until the splash finishes instead
        // of for a fixed time.
        waitFor(splash::isFinishing);
        main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    /**
     * Set in logIn; each test starts its own MainActivity from this Intent, with whatever extras
     * the splash put in it.
     */
    private Intent main;

    @Test
    public void logInUnlocksNewbieThenTheDrawerRowShowsTheGridAndATapTheMissions() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Taking the latest dialog right after setup relies on MainActivity opening the unlock
        // dialog during its start-up.
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        assertEquals("Newbie", text(unlock.findViewById(R.id.tv_badge_name)));
        assertEquals("Log in for the first time.", text(unlock.findViewById(R.id.tv_description)));
        // The badge picture loads asynchronously; gold stays false while only the placeholder is
        // drawn.
        waitFor(() -> gold(unlock.findViewById(R.id.img_badge)));
        assertTrue(Screen.onScreen(unlock.findViewById(R.id.btn_negative)));
        Screen.show(unlock, "badge-unlock");
        unlock.findViewById(R.id.btn_negative).performClick();
        assertFalse(unlock.isShowing());
        // The drawer is used only once the stored profile has a user id, which arrives after the
        // dialog closes.
        waitFor(() -> UserPref.Get.profile().getUserId() != null);

        // The row is matched with the same string resource that the app shows, so the test follows
        // any translation of it.
        click(home.findViewById(R.id.recycler_view_drawer), home.getString(R.string.drawer_menu_badge));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BadgeActivity.class.getName(), next.getComponent().getClassName());
        BadgeActivity badges = Robolectric.buildActivity(BadgeActivity.class, next).setup().get();
        BadgeFragment grid = (BadgeFragment) badges.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = grid.getView().findViewById(R.id.recycler_view);
        // The new user gets three badges: Newbie at 100% and the other two at 0%.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Newbie", text(row(list, 0).findViewById(R.id.tv_badge_name)));
        assertEquals("100%", text(row(list, 0).findViewById(R.id.tv_percent)));
        assertEquals("0%", text(row(list, 1).findViewById(R.id.tv_percent)));
        // Obtained badges show their picture, the others the disabled one (the stub's colours).
        waitFor(() -> gold(row(list, 0).findViewById(R.id.img_badge)) && grey(row(list, 1).findViewById(R.id.img_badge)));
        Screen.show(badges, "badges");
        // A tap on row 2 replaces the grid in the same container with the detail fragment.
        row(list, 2).performClick();
        ShadowLooper.idleMainLooper();
        BadgeDetailFragment detail = (BadgeDetailFragment) badges.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Social", text(detail.getView().findViewById(R.id.textBadgeName)));
        RecyclerView missions = detail.getView().findViewById(R.id.recycler_view);
        assertEquals(2, missions.getAdapter().getItemCount());
        assertEquals("Like a reward(0/1)", text(row(missions, 0).findViewById(R.id.tv_mission)));
        assertFalse(((CheckBox) row(missions, 0).findViewById(R.id.img_check)).isChecked());
        // The Social badge is not obtained, so its detail shows the grey disabled picture.
        waitFor(() -> grey(detail.getView().findViewById(R.id.imageBadge)));
        Screen.show(badges, "badge-detail");

        // Back pops the detail and brings the grid back into the container.
        badges.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(badges.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BadgeFragment);
    }

    @Test
    public void aBadgePushAndABadgeNotificationOpenTheBadges() throws Exception {
        ProfileModel profile = new ProfileModel();
        profile.setNotificationEnable(true);
        // A stored profile with notifications turned on is in place before the push service runs.
        UserPref.Put.profile(profile, false);
        Intent push = new Intent(app, FCMIntentService.class).putExtra("type", "badge").putExtra("alert", "New badge");
        // create and then startCommand follow the system's start of a service; the notification it
        // posts is read back from the shadow NotificationManager.
        Robolectric.buildService(FCMIntentService.class, push).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The notification's content intent is replayed into the splash, the way a tap on the
        // notification arrives.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        waitFor(splash::isFinishing);
        Activity home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // One second of looper time lets MainActivity act on the push's extras, which here starts
        // BadgeActivity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BadgeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        NotificationActivity notes = Robolectric.buildActivity(NotificationActivity.class, NotificationActivity.createIntent(app)).setup().get();
        RecyclerView rows = notes.findViewById(R.id.recycler_view);
        // The adapter may be set only after the notifications load, so both a null adapter and an
        // empty one are waited out.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Newbie is matched inside a notification row's text, and the tap goes to the nearest
        // ancestor that has a click listener.
        click(rows, "Newbie");
        assertEquals(BadgeActivity.class.getName(), shadowOf(notes).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The stub serves a badge's picture gold (E0B020), its disabled picture grey (9E9E9E); the placeholder is light grey. */
    private static boolean gold(View view) {
        int c = colour(view);
        // Gold E0B020 gives 0xE0 - 0x20 = 192 of red over blue, above 100; the grey pictures have
        // equal red and blue, which gives 0.
        return Color.red(c) - Color.blue(c) > 100;
    }

    private static boolean grey(View view) {
        int c = colour(view);
        // Grey 9E9E9E passes with red and blue both 158, under 0xC0 (192); a light grey at or
        // above 0xC0 fails, and a transparent pixel fails the alpha test.
        return Color.alpha(c) == 255 && Color.red(c) == Color.blue(c) && Color.red(c) < 0xC0;
    }

    /** Centre colour of the view's picture as drawn once its fade-in has run. */
    private static int colour(View view) {
        Drawable picture = ((ImageView) view).getDrawable();
        // Without a drawable the result is 0, transparent black, which neither gold nor grey
        // accepts.
        if (picture == null) return 0;
        // An 8 by 8 canvas is enough to sample the one centre pixel at (4, 4).
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The bounds are saved and restored so that drawing into the small bitmap leaves the
        // view's own layout of the drawable as it was.
        Rect bounds = picture.copyBounds();
        picture.setBounds(0, 0, 8, 8);
        picture.draw(new Canvas(bitmap));
        // After the first draw, a second of looper time lets a fade-in finish, and the second draw
        // over the same bitmap holds the settled picture.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        picture.draw(new Canvas(bitmap));
        picture.setBounds(bounds);
        return bitmap.getPixel(4, 4);
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView binds holders only for rows near the visible area, so the list is scrolled
        // and laid out before the holder is looked up.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the nearest clickable view around the text shown in a list. */
    private static void click(View view, String text) {
        View hit = find(view, text);
        if (hit == null) throw new AssertionError("no row " + text);
        while (!hit.hasOnClickListeners()) hit = (View) hit.getParent();
        hit.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        // The search is depth-first in child order, and the first view whose text contains the
        // string wins, so a substring is enough.
        if (view instanceof TextView && text(view).contains(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    /** Runs the main looper (and its clock) until done, for at most 30 s of real time. */
    private static void waitFor(BooleanSupplier done) {
        // Polls every 100 ms, up to a limit of 30 000 ms.
        Stub.waitFor(30000, 100, done::getAsBoolean);
    }
}
