/*
 * Drives the app's main screen end to end under Robolectric. Each test logs a new device user in
 * over HTTP, launches the splash, and follows the activity it starts into MainActivity. It then
 * clicks views and checks both what is shown and what the server's profile now holds. The token,
 * the activity controller and the activity are shared state that logIn and start fill in, in that
 * order. The helpers (row, drawerRow, next, back, openDrawer) all read main, so they work only
 * after start. Since nothing runs on its own, tests move the main looper forward with ShadowLooper
 * or waitFor.
 */
package ic.buzzebees.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static ic.buzzebees.fcm_mvp.FCMPresenter.*;
import static ic.buzzebees.fcm_mvp.FCMPresenter.FCMCampaignType.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pelleren.libs.Stub;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.R;
import ic.buzzebees.Screen;
import ic.buzzebees.SplashActivity;
import ic.buzzebees.fcm_mvp.FCMPresenter.FCMCampaignType;
import ic.buzzebees.ui.badge.activity.BadgeActivity;
import ic.buzzebees.ui.change_mobile.ChangeMobileActivity;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.main.fragment.dashboard.DashboardFragment;
import ic.buzzebees.ui.main.fragment.marketplace.TabMarketPlaceFragment;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.notification.fragment.NotificationFragment;
import ic.buzzebees.ui.profile.activity.ProfileActivity;
import ic.buzzebees.ui.reply.activity.ReplyActivity;
import ic.buzzebees.ui.web_view.activity.WebViewActivity;

import java.util.ArrayList;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The main screen, reached from the splash by a fresh English device user, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Set by logIn and sent by call as the Authorization header. JUnit makes a new instance for
     * each test, so it is null during the login request itself, which therefore goes out without
     * the header.
     */
    private String token;
    /**
     * Kept beside main so a test can drive the lifecycle past setup, as the rotating-row test does
     * with pause, stop and destroy.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        // A random UUID gives each test its own user and server-side profile. The device_locale
        // sent here is the value the drawer test later expects the profile still to hold after
        // other settings change.
        token = new JsonParser().parse(call("api/auth/device_login", new FormBody.Builder().add("uuid", UUID.randomUUID().toString())
                .add("device_locale", "1033").build())).getAsJsonObject().get("token").getAsString();
        // Both values go into the app's preference store before start runs the splash; the logout
        // test later sees this token emptied.
        UserPref.Put.tokenBuzz(token);
        UserPref.Put.introPlay(true);
    }

    /** Opens the app at the splash (as the launcher or a tapped push does) and follows it to the main screen. */
    private void start(Intent extras) {
        // The given extras are merged onto an explicit splash intent, so an empty Intent is a
        // plain launch and push extras travel with it.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtras(extras);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Four seconds of looper time let the splash's delayed work run until it has asked to
        // start its next activity.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Robolectric only records a started activity, so the intent the splash recorded is built
        // here as MainActivity and carries on whatever extras the splash passed to it.
        screen = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        main = screen.get();
        // One more second lets the work MainActivity posts during setup run before a test looks at
        // it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A push's extras as its notification carries them; returns what the main screen starts. */
    private Intent push(FCMCampaignType type, String key, String value) {
        // Sets the notification flag, the campaign type and one key/value pair as extras. The
        // result is null when the screen only changes itself, as the Category and Message pushes
        // show.
        start(new Intent().putExtra(FcmKey_Notification, true).putExtra(FcmKey_Type, type).putExtra(key, value));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void opensOnTheDashboardTabAndLoadsStickersAndPoints() throws Exception {
        start(new Intent());
        // Position 1 is the dashboard page, the middle of the three tabs, so the app opens there
        // rather than on the first.
        assertEquals(1, main.getMainViewPager().getCurrentItem());
        // The stickers are saved to UserPref once loaded, and two is the count the server gives a
        // new user.
        waitFor(() -> UserPref.Get.stickerList() != null && UserPref.Get.stickerList().size() == 2);
        // The expected points come from the server's own profile, so the toolbar check holds
        // whatever balance a new user is granted.
        String held = profile().getAsJsonObject("updated_points").get("points").getAsString();
        waitFor(() -> ((TextView) main.findViewById(R.id.txt_point)).getText().toString().equals(held));
        assertEquals(main.getString(R.string.text_my_points), ((TextView) main.findViewById(R.id.tv_toolbar_point)).getText().toString());
        Screen.show(main, "main");
        TextView title = main.findViewById(R.id.text_view_title);
        assertTrue("title on one line, whole", title.getLineCount() == 1 && title.getLayout().getEllipsisCount(0) == 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyTabOfTheStripIsShownAndATapSwitchesThePage() throws Exception {
        start(new Intent());
        SmartTabLayout tabs = main.findViewById(R.id.viewpagertabMain);
        // All three tabs must be within the visible screen, not just present.
        for (int i = 0; i < 3; i++) assertTrue(Screen.onScreen(tabs.getTabAt(i)));
        // Asking the adapter for position 1 hands back the dashboard fragment, whose view holds
        // the list.
        RecyclerView list = ((DashboardFragment) main.getMainPageAdapter().instantiateItem(main.getMainViewPager(), 1)).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // The row's picture spans the row, at its own proportions.
        View picture = row(list, 0).findViewById(R.id.img_campaign);
        // The picture must match the list's width and be taller than a third of it; on a list 1080
        // px wide it must exceed 360 px.
        assertTrue(picture.getWidth() == list.getWidth() && picture.getHeight() > list.getWidth() / 3);
        Screen.show(main, "main-dashboard");

        // Each tab click needs a second of looper time before the pager reports its new page.
        tabs.getTabAt(2).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, main.getMainViewPager().getCurrentItem());
        tabs.getTabAt(0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, main.getMainViewPager().getCurrentItem());
    }

    @Test
    public void theDashboardShowsTheServersItemsAndAClickRoutesByType() {
        start(new Intent());
        RecyclerView list = ((DashboardFragment) main.getMainPageAdapter().instantiateItem(main.getMainViewPager(), 1)).getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("Free coffee", ((TextView) row(list, 0).findViewById(R.id.tv_line1)).getText().toString());

        row(list, 0).performClick();
        // next asserts that a start happened and takes it off the queue, so each click's intent is
        // checked on its own.
        Intent detail = next();
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The market extra is the serialized item, and it contains the clicked item's id.
        assertTrue(detail.getStringExtra("market").contains("101"));
        row(list, 2).performClick();
        // Rows 2 and 4 each start a view of a URL given as data, while row 1 starts nothing and
        // instead moves the pager to the marketplace tab after two seconds.
        assertEquals("https://misc.rewards-app.example/general/point_en.html", next().getDataString());
        row(list, 4).performClick();
        assertEquals("market://details?id=com.example.partner", next().getDataString());
        row(list, 1).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(2, main.getMainViewPager().getCurrentItem());
    }

    @Test
    public void aRotatingRowTurnsItsPagesUntilTheScreenCloses() {
        start(new Intent());
        DashboardFragment tab = (DashboardFragment) main.getMainPageAdapter().instantiateItem(main.getMainViewPager(), 1);
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // Calls the fragment's success callback directly with one rotating row of two
        // sub-campaigns, replacing the server's five rows; the first argument is passed as null.
        tab.successDashboard(null, new Gson().fromJson("[{\"type\":\"rotate\",\"size\":\"big\",\"subcampaigndetails\":[{\"id\":\"101\",\"type\":\"campaign\"},"
                + "{\"id\":\"102\",\"type\":\"campaign\"}]}]", new TypeToken<ArrayList<DashboardModel>>() {}.getType()));
        ViewPager pager = row(list, 0).findViewById(R.id.view_pager);
        // Within six seconds the rotation has moved the row's pager from page 0 to page 1.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());

        // After the screen is destroyed the page is checked every second for eight seconds and
        // must stay at 1, so the rotation does not keep running after the screen closes.
        screen.pause().stop().destroy();
        for (int second = 0; second < 8; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(1, pager.getCurrentItem());
        }
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        // Updates the user's profile over HTTP before the screen loads, so the drawer is built
        // from that profile.
        call("api/profile/me", new FormBody.Builder().add("NationalIdCard", "1101700203450").build());
        start(new Intent());
        drawerRow(R.string.drawer_menu_profile).findViewById(R.id.contentItemMenu).performClick();
        assertEquals(ProfileActivity.class.getName(), next().getComponent().getClassName());

        drawerRow(R.string.drawer_menu_change_mobile).findViewById(R.id.contentItemMenu).performClick();
        // Unlike the profile row, the change-mobile row starts its screen only after posted work
        // runs, hence the wait.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ChangeMobileActivity.class.getName(), next().getComponent().getClassName());

        // The settings row opens its sub-rows, which is why the notification row can be found
        // after this click.
        drawerRow(R.string.drawer_menu_settings).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RadioGroup toggle = drawerRow(R.string.drawer_menu_notification).findViewById(R.id.notificationToggle);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // A new user starts with notifications on.
        assertEquals(R.id.notification_on, toggle.getCheckedRadioButtonId());
        toggle.findViewById(R.id.notification_off).performClick();
        // Turning notifications off is saved on the server, and the following check shows that
        // update leaves the stored locale as it was.
        waitFor(() -> !profile().get("NotificationEnable").getAsBoolean());
        assertEquals("1033", profile().get("Locale").getAsString());
        // The FAQ sub-row opens a screen that gets its page through the url extra.
        drawerRow(R.string.drawer_menu_faqs).findViewById(R.id.lnSubItemMenu).performClick();
        assertEquals("https://misc.rewardsapp.example/general/faq_en.html", next().getStringExtra("url"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawerLanguageToggleSwitchesTheAppAndTheProfile() throws Exception {
        start(new Intent());
        openDrawer();
        RadioGroup toggle = drawerRow(R.string.drawer_menu_language).findViewById(R.id.languageToggle);
        assertEquals(R.id.toggleEn, toggle.getCheckedRadioButtonId());
        // The old adapter is kept so the wait below can tell when the drawer has been rebuilt with
        // a new one.
        Object drawer = ((RecyclerView) main.findViewById(R.id.recycler_view_drawer)).getAdapter();
        toggle.findViewById(R.id.toggleThai).performClick();
        // The Thai toggle must both store 1054 in the local profile and replace the drawer's
        // adapter before the test goes on.
        waitFor(() -> "1054".equals(UserPref.Get.profile().getLocale())
                && ((RecyclerView) main.findViewById(R.id.recycler_view_drawer)).getAdapter() != drawer);
        assertEquals("1054", profile().get("Locale").getAsString());
        assertTrue(LanguageUtils.isThai(main));
        // The drawer, the toolbar and the tabs are shown again in Thai.
        drawerRow(R.string.drawer_menu_language); // scrolls the drawer back to its first row
        // Screen.show returns the rendered screen's text, which is searched for each Thai label of
        // the drawer, toolbar and tabs.
        String shown = Screen.show(main, "language-th-drawer");
        for (String thai : new String[]{"ภาษา", "ประวัติการซื้อ", "คะแนนของฉัน", "แนะนำ", "มาร์เก็ตเพลส"})
            assertTrue(thai, shown.contains(thai));

        // The first back press closes the drawer, leaving the tab strip reachable.
        back();
        ((SmartTabLayout) main.findViewById(R.id.viewpagertabMain)).getTabAt(2).performClick();
        TabMarketPlaceFragment market = (TabMarketPlaceFragment) main.getMainPageAdapter().instantiateItem(main.getMainViewPager(), 2);
        EditText search = market.getView().findViewById(R.id.edit_search);
        // The category menu lives in a child fragment of the marketplace tab, inside
        // container_menu.
        RecyclerView menu = market.getChildFragmentManager().findFragmentById(R.id.container_menu).getView().findViewById(R.id.recycler_view);
        waitFor(() -> menu.getChildCount() > 0);
        assertEquals("อาหารและเครื่องดื่ม", ((TextView) menu.getChildAt(0).findViewById(R.id.tv_category)).getText().toString());
        assertEquals("ค้นหา", search.getHint().toString());
        Screen.show(main, "language-th-marketplace");

        openDrawer();
        drawerRow(R.string.drawer_menu_logout).findViewById(R.id.contentItemMenu).performClick();
        // The newest dialog is the logout confirmation, and the idle lets it lay out before it is
        // rendered.
        Dialog logout = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        shown = Screen.show(logout, "language-th-dialog");
        for (String thai : new String[]{"คุณต้องการออกจากระบบหรือไม่", "ยกเลิก", "ตกลง"})
            assertTrue(thai, shown.contains(thai));
        // The negative button cancels the logout, so the session and the Thai setting are kept.
        logout.findViewById(R.id.btn_negative).performClick();
        settleDrawer();

        // The drawer is built again in the new language, and its toggle still works.
        openDrawer();
        // The drawer was rebuilt, so the toggle is found again; the earlier reference belongs to a
        // replaced row.
        toggle = drawerRow(R.string.drawer_menu_language).findViewById(R.id.languageToggle);
        assertEquals(R.id.toggleThai, toggle.getCheckedRadioButtonId());
        toggle.findViewById(R.id.toggleEn).performClick();
        // Switching back is checked in turn on the server, in the app's language, and in the
        // marketplace menu, which must reload its categories in English.
        waitFor(() -> "1033".equals(profile().get("Locale").getAsString()));
        waitFor(() -> !LanguageUtils.isThai(main));
        waitFor(() -> menu.getChildCount() > 0 && ((TextView) menu.getChildAt(0).findViewById(R.id.tv_category)).getText().toString().equals("Food & Drink"));
        assertEquals("Search", search.getHint().toString());
        shown = Screen.show(main, "language-en-drawer");
        for (String english : new String[]{"Language", "Purchase history", "My points", "RECOMMENDED", "MARKETPLACE"})
            assertTrue(english, shown.contains(english));
    }

    @Test
    public void drawerLogoutClearsTheStoreAndReturnsToTheSplash() {
        start(new Intent());
        drawerRow(R.string.drawer_menu_logout).findViewById(R.id.contentItemMenu).performClick();
        // The positive button confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();

        // The stored token is emptied at once, before any looper time passes.
        assertTrue(UserPref.Get.tokenBuzz().isEmpty());
        Intent back = next();
        while (!back.getComponent().getClassName().equals(SplashActivity.class.getName())) back = next();
        // FLAG_ACTIVITY_CLEAR_TASK on the splash intent removes the main screen from the back
        // stack.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The test's own token still goes out with this request, so an error reply shows the
        // server no longer accepts it.
        waitFor(() -> profile().has("error"));
    }

    @Test
    public void toolbarButtonsOpenCartPointsAndNotifications() {
        start(new Intent());
        // The basket opens a web view whose cart URL carries the token in its query.
        main.findViewById(R.id.layout_basket).performClick();
        Intent cart = next();
        assertEquals(WebViewActivity.class.getName(), cart.getComponent().getClassName());
        assertTrue(cart.getStringExtra("url").startsWith("https://api.rewards-app.example/payment/Cart.aspx?token="));
        ShadowLooper.idleMainLooper(); // the toolbar's click debouncing ends
        main.findViewById(R.id.layout_point).performClick();
        assertEquals("https://misc.rewards-app.example/general/point_en.html", next().getStringExtra("url"));
        // Idles again so the next toolbar click is not debounced.
        ShadowLooper.idleMainLooper();
        // The notification button shows a dialog holding a NotificationFragment, whose list must
        // fill from the server.
        main.findViewById(R.id.layout_notification).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView notes = ((NotificationFragment) main.getSupportFragmentManager().findFragmentById(R.id.notification)).getBinding().recyclerView;
        waitFor(() -> notes.getAdapter() != null && notes.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aTappedPushOpensItsScreen() {
        // Each push call starts the app again with one campaign type and checks where it leads.
        Intent detail = push(Campaign, FcmKey_Id, "102");
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("market").contains("102"));
        assertEquals(BadgeActivity.class.getName(), push(Badge, FcmKey_Id, "Newbie").getComponent().getClassName());
        String url = "https://misc.rewards-app.example/news.html";
        assertEquals(url, push(Link, FcmKey_Url, url).getStringExtra("url"));
        assertEquals("f-2002", push(Comment_Reply, FcmKey_BuzzKey, "f-2002").getStringExtra(ReplyActivity.KEY_KEY_BUZZ));

        // A Category push starts no screen and switches the pager to the marketplace tab instead.
        assertNull(push(Category, FcmKey_Id, "1"));
        assertEquals(2, main.getMainViewPager().getCurrentItem());
        // A Message push starts no screen either and shows its text in a dialog.
        assertNull(push(Message, FcmKey_Message, "Double points"));
        assertEquals("Double points", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void startUpShowsTermsForFacebookAndUnlockedBadgesOnce() {
        UserPref.Put.loginType(LoginType.Facebook);
        // The stored login holds two unlocked badges, which start should show one after the other.
        UserPref.Put.login(new Gson().fromJson("{\"buzzebees\":{\"badges\":[{\"id\":\"b1\",\"name\":\"First login\"},{\"id\":\"b2\",\"name\":\"Explorer\"}]}}", LoginFacebookModel.class));
        start(new Intent());

        // The badges are cleared from the stored login once handled, so a later start does not
        // show them again.
        assertNull(UserPref.Get.login().getBuzzebees().getBadges());
        Dialog badge = ShadowDialog.getLatestDialog();
        assertEquals("First login", ((TextView) badge.findViewById(R.id.tv_badge_name)).getText().toString());
        // Closing the first badge dialog brings up the second.
        badge.findViewById(R.id.btn_negative).performClick();
        assertEquals("Explorer", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_badge_name)).getText().toString());

        Dialog terms = null;
        // The terms dialog is picked out by its agree checkbox among all dialogs shown, since
        // badge dialogs came after it; the last match is kept.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.cb_agree) != null) terms = d;
        ((CheckBox) terms.findViewById(R.id.cb_agree)).setChecked(true);
        terms.findViewById(R.id.btn_negative).performClick();
        // Ticking agree and pressing the button saves the acceptance and closes the dialog.
        assertTrue(UserPref.Get.acceptTerm());
        assertFalse(terms.isShowing());
    }

    @Test
    public void backClosesTheDrawerThenGoesToTab1ThenNeedsTwoPresses() {
        start(new Intent());
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Starts on tab 2 with the drawer open, so each back press can be tied to one step.
        main.getMainViewPager().setCurrentItem(2);
        drawer.openDrawer(GravityCompat.START, false);

        back();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(2, main.getMainViewPager().getCurrentItem());
        back();
        assertEquals(1, main.getMainViewPager().getCurrentItem());
        back();
        // At tab 1 the first press only warns with a toast, and the second finishes the activity.
        assertEquals(main.getString(R.string.alert_again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back();
        assertTrue(main.isFinishing());
    }

    private void back() {
        // Both the down and the up event are sent, as a real key press gives.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Lets the drawer finish any close it started before the caller checks it.
        settleDrawer();
    }

    /** Taps the toolbar's menu (drawer) button. */
    private void openDrawer() {
        Toolbar bar = main.findViewById(R.id.toolbar);
        // The drawer button is the toolbar's ImageButton child, and every such child is clicked.
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        settleDrawer();
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    private void settleDrawer() {
        // A second of looper time runs what the key or click posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Robolectric draws no frames: the drawer's closing slide is stepped here as a frame would.
        main.findViewById(R.id.drawer_layout).computeScroll();
        // Runs anything that the drawer step posted.
        ShadowLooper.idleMainLooper();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls and idles so the row is laid out and has a view holder; rows not laid out have
        // none.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The drawer row (a menu row or a settings sub-row) showing the given text. */
    private View drawerRow(int text) {
        RecyclerView drawer = main.findViewById(R.id.recycler_view_drawer);
        // Brings each row into view in turn, so the drawer is left scrolled to the row found.
        for (int i = 0; i < drawer.getAdapter().getItemCount(); i++) {
            View row = row(drawer, i);
            TextView label = row.findViewById(R.id.textViewItemMenu);
            // Menu rows and settings sub-rows keep their label under different ids.
            if (label == null) label = row.findViewById(R.id.sub_item_textview);
            if (label.getText().toString().equals(main.getString(text))) return row;
        }
        throw new AssertionError("no drawer row " + main.getString(text));
    }

    private Intent next() {
        // getNextStartedActivity also removes the intent, so each call sees the next start.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private JsonObject profile() {
        // A GET with no form, as the current user.
        return new JsonParser().parse(call("api/profile/me", null)).getAsJsonObject();
    }

    /** GET (no form) or POST to the stub server as the test's user. */
    private String call(String path, FormBody form) {
        Request.Builder request = new Request.Builder().url("https://api.rewards.example/" + path);
        // The header is only added once logIn has a token.
        if (token != null) request.header("Authorization", "token " + token);
        try {
            return new OkHttpClient().newCall(form == null ? request.build() : request.post(form).build()).execute().body().string();
        } catch (Exception e) {
            // Any network or parse failure fails the test.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (and its delayed tasks) until done, for at most 30 s of real time. */
    private static void waitFor(BooleanSupplier done) {
        // Polls every 100 ms and gives up after 30 000 ms.
        Stub.waitFor(30000, 100, done::getAsBoolean);
    }
}
