/*
 * Checks the marketplace tab of the main screen end to end under Robolectric. logIn creates a new
 * device user over HTTP, runs the splash and builds MainActivity from the intent it started. open
 * taps tab 2 and keeps the TabMarketPlaceFragment, whose child fragments in container_menu and
 * container_list hold the category menu and the campaign list. The helpers (menu, list, adapter,
 * names, refreshing) read through that fragment, so they work only after open. Detail tests build
 * MarketDetailActivity from the intent that a row tap records and find dialogs through
 * ShadowDialog. Server-side results such as the cart count are checked by direct HTTP calls.
 */
package ic.buzzebees.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.R;
import ic.buzzebees.Screen;
import ic.buzzebees.SplashActivity;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.main.fragment.marketplace.TabMarketPlaceFragment;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.market_detail.fragment.MarketDetailAdsFragment;
import ic.buzzebees.ui.market_list.adapter.MarketListAdapter;
import ic.buzzebees.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import ic.buzzebees.ui.web_view.activity.WebViewActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The marketplace tab (tab 2 of MainActivity), reached from the splash, against the stub server, as a fresh English device user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketPlaceTest {

    private static final String SERVER = "https://api.rewards.example/";

    /**
     * Sent as the Authorization header on the test's own server calls, such as the cart count.
     */
    private String token;
    private MainActivity main;
    private TabMarketPlaceFragment tab;

    @Before
    public void logIn() throws Exception {
        // A random UUID gives each test its own user, so cart counts start at zero.
        String body = new OkHttpClient().newCall(new Request.Builder().url(SERVER + "api/auth/device_login")
                .post(new FormBody.Builder().add("uuid", UUID.randomUUID().toString()).add("device_locale", "1033").build()).build()).execute().body().string();
        token = new JsonParser().parse(body).getAsJsonObject().get("token").getAsString();
        UserPref.Put.tokenBuzz(token);
        UserPref.Put.introPlay(true);

        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)).setup().get();
        // Four seconds let the splash reach the point where it has started the main screen.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private void openAndLoad() {
        open();
        // Twenty-five is the size of the first page of campaigns.
        waitFor(() -> names().size() == 25);
    }

    private void open() {
        // tap asserts that the tab is shown and has a size before clicking it.
        tap(((SmartTabLayout) main.findViewById(R.id.viewpagertabMain)).getTabAt(2));
        // Position 2 of the main pager is the marketplace fragment.
        tab = (TabMarketPlaceFragment) main.getMainPageAdapter().instantiateItem(main.getMainViewPager(), 2);
    }

    @Test
    public void listsTheServersCategoriesAndCampaigns() {
        openAndLoad();
        // texts reads only the rows that are laid out, so this is the category order the user
        // sees.
        assertEquals(Arrays.asList("Food & Drink", "Shopping", "Lifestyle"), texts(menu(), R.id.tv_category));
        assertEquals("Free coffee", names().get(0));
        // names reads the adapter's data, while texts reads what the visible rows display.
        assertTrue(texts(list(), R.id.tv_campaign_name).contains("Free coffee"));
    }

    @Test
    public void pickingACategoryReloadsTheListAndKeepsItForSearch() {
        openAndLoad();
        // tapMenu clicks every visible category row with this label.
        tapMenu("Shopping");
        List<String> shopping = Arrays.asList("Gift voucher 200", "Canvas tote bag", "Limited mug");
        waitFor(() -> names().equals(shopping));

        // Coming back to the tab keeps the category that later searches filter by.
        main.getMainViewPager().setCurrentItem(1);
        main.getMainViewPager().setCurrentItem(2);
        // Shop is searched within the kept category, which still returns the same three items.
        search("Shop");
        // The wait lets the search's refresh end before the names are compared.
        waitFor(() -> !refreshing());
        assertEquals(shopping, names());
    }

    @Test
    public void keywordSearchDeletingAndClear() {
        openAndLoad();
        search("muffin");
        waitFor(() -> names().equals(Arrays.asList("Blueberry muffin")));

        // Deleting letters reloads with what is left.
        ((EditText) tab.getView().findViewById(R.id.edit_search)).getText().delete(2, 6);
        waitFor(() -> names().equals(Arrays.asList("Limited mug", "Blueberry muffin")));

        // The clear button brings back the full first page.
        tab.getView().findViewById(R.id.img_clear).performClick();
        waitFor(() -> names().size() == 25);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOf25ThenRestsAndPullToRefreshStartsAgain() throws Exception {
        openAndLoad();
        list().scrollToPosition(24);
        // Scrolling to the last row of the first page loads six more, giving 31. A null entry at
        // the end, which names skips, is the loading row, so the wait goes on until it is gone.
        waitFor(() -> names().size() == 31 && adapter().getData(adapter().getItemCount() - 1) != null);
        assertEquals("Blueberry muffin", names().get(19));
        assertEquals("Stream a teaser", names().get(30));

        // At the end one more (empty) page is asked for; then no loading row comes back.
        list().scrollToPosition(30);
        waitFor(() -> adapter().getItemCount() == 31);
        // For two seconds each pass idles the looper once through waitFor and checks that no
        // loading row has come back.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; waitFor(() -> true))
            assertEquals(31, adapter().getItemCount());

        // SwipeRefreshLayout's listener field is private, so it is read by reflection and called
        // as a pull gesture would call it.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(child(R.id.container_list).getView().findViewById(R.id.swipe_refresh))).onRefresh();
        // The spinner shows at once, and the list then reloads to its first page.
        assertTrue(refreshing());
        waitFor(() -> names().size() == 25 && !refreshing());
    }

    @Test
    public void aFailedFirstLoadOffersRetry() {
        ConnectivityManager net = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so it can be put back, and null makes the device appear
        // offline.
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        open();
        // The tab's own empty view (the list's is inside its content).
        ViewGroup empty = (ViewGroup) ((ViewGroup) ((ViewGroup) tab.getView().findViewById(R.id.flow_layout)).getChildAt(0)).getChildAt(1);
        TextView text = empty.findViewById(R.id.text_empty);
        // Waits until the tab's empty view is shown with the no-internet message.
        waitFor(() -> empty.isShown() && text.getText().toString().equals(main.getString(R.string.alert_internet)));

        shadowOf(net).setActiveNetworkInfo(online);
        ViewGroup box = (ViewGroup) text.getParent();
        // Once the network is back, the retry control is the last child of the box holding the
        // message.
        box.getChildAt(box.getChildCount() - 1).performClick();
        // The retry loads the first page and hides the empty view.
        waitFor(() -> names().size() == 25 && !empty.isShown());
    }

    @Test
    public void addToCartRaisesTheBasketCountOnTheServer() throws Exception {
        openAndLoad();
        int row = names().indexOf("Gift voucher 200");
        list().scrollToPosition(row);
        // A hundred milliseconds let the scrolled-to row lay out.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The row's status button adds its campaign to the cart.
        list().findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_campaign_button_status).performClick();

        // The server's count for this new user goes from zero to one.
        waitFor(() -> cartCount() == 1);
    }

    @Test
    public void aRowOpensItsDetailShowingTitlePointsPictureAndDetails() throws Exception {
        openAndLoad();
        Intent row = tapRow("Free coffee");
        // The market extra holds the campaign as JSON, with its ID field.
        assertTrue(row.getStringExtra("market").contains("\"ID\":\"101\""));
        MarketDetailActivity detail = detail(row);
        // The cover is only checked once its image has been set.
        waitFor(() -> view(detail, R.id.image_market_cover) != null && ((ImageView) view(detail, R.id.image_market_cover)).getDrawable() != null);
        assertTrue(Screen.onScreen(view(detail, R.id.image_market_cover)));
        assertEquals("Free coffee", onScreen(detail, R.id.text_view_title));
        assertEquals("100", onScreen(detail, R.id.text_view_point));
        assertEquals("Any hot or iced coffee, regular size.", onScreen(detail, R.id.textViewDetails));
        // This campaign's page hides the quantity field.
        assertFalse(view(detail, R.id.edt_quantity).isShown());
        Screen.show(detail, "market-detail");
    }

    @Test
    public void aRelatedCardOpensThatCardsDetail() throws Exception {
        openAndLoad();
        MarketDetailActivity coffee = detail(tapRow("Free coffee"));
        RecyclerView related = (RecyclerView) view(coffee, R.id.related_view_pager);
        waitFor(() -> related.getChildCount() > 0);
        // The detail page is scrolled to the related block, since tap demands a shown view with a
        // size.
        view(coffee, R.id.scrollView).scrollTo(0, view(coffee, R.id.containRelated).getTop());
        ShadowLooper.idleMainLooper();
        Screen.show(coffee, "market-detail-related");
        tap(related.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container));

        // The related card's start is recorded on the coffee detail, not on main.
        MarketDetailActivity movie = detail(shadowOf(coffee).getNextStartedActivity());
        assertEquals("Movie ticket 2-for-1", onScreen(movie, R.id.text_view_title));
    }

    @Test
    public void aType1RedeemShowsTheSerialAndOneCodeAndTheFlipSwitchesQrAndBarcode() throws Exception {
        openAndLoad();
        redeemAndConfirm(detail(tapRow("Free coffee")));

        // The code dialog's serial is checked for its RW prefix.
        waitFor(() -> shown(R.id.tvSerialQRCode) != null && ((TextView) shown(R.id.tvSerialQRCode)).getText().toString().startsWith("RW"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Screen.onScreen(shown(R.id.tvSerialQRCode)));
        assertTrue(Screen.onScreen(shown(R.id.imgQRcode)));
        // The dialog opens in QR mode, with the barcode and the plain serial hidden.
        assertFalse(shown(R.id.imgBarcode).isShown());
        assertFalse(shown(R.id.tvSerial).isShown());
        // The dialog holding the QR image is chosen from all shown dialogs to be rendered.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.imgQRcode) != null).findFirst().get();
        Screen.show(dialog, "code-dialog");

        // The flip buttons switch the dialog between barcode and QR, and back.
        tap(shown(R.id.btnSwithToBarcode));
        waitFor(() -> shown(R.id.imgBarcode).isShown() && !shown(R.id.imgQRcode).isShown());
        assertTrue(Screen.onScreen(shown(R.id.tvSerialBarcode)));
        Screen.show(dialog, "code-dialog-barcode");
        tap(shown(R.id.btnSwithToQRCode));
        waitFor(() -> shown(R.id.imgQRcode).isShown() && !shown(R.id.imgBarcode).isShown());
    }

    @Test
    public void aType8RowOpensTheDetailAndItsRedeemOpensTheWebPage() throws Exception {
        openAndLoad();
        Intent row = tapRow("Online quiz");
        // The row passes the detail header text in its title extra.
        assertEquals(main.getString(R.string.header_market_detail_activity), row.getStringExtra("title"));
        MarketDetailActivity quiz = detail(row);
        assertEquals("Online quiz", onScreen(quiz, R.id.text_view_title));

        redeemAndConfirm(quiz);
        Intent web = shadowOf(quiz).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Redeeming this campaign starts a web view on a URL that includes its campaign id.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").startsWith("https://misc.rewards-app.example/quiz.html?campaign=110"));

        // A site given without a scheme is opened over HTTPS, as the user's token rides in its query.
        MarketPlaceDetailModel bare = new MarketPlaceDetailModel();
        bare.setID("110");
        bare.setWebsite("misc.rewards-app.example/quiz.html");
        // openWebsite returns the URL it opens, which must start with https and carry a token
        // parameter.
        assertTrue(PresenterUiMarketListImp.openWebsite(main, bare).startsWith("https://misc.rewards-app.example/quiz.html?theme=buzzebees&token="));
    }

    @Test
    public void aWatchAdCampaignIsInTheMarketplaceAndItsDetailShowsItsTitle() throws Exception {
        openAndLoad();
        search("trailer");
        // The search narrows the list to the single ad campaign.
        waitFor(() -> names().equals(Arrays.asList("Watch a trailer")));
        MarketDetailActivity ad = detail(tapRow("Watch a trailer"));
        // An ad campaign's detail page is a MarketDetailAdsFragment.
        assertTrue(ad.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MarketDetailAdsFragment);
        assertEquals("Watch a trailer", onScreen(ad, R.id.text_view_title));
        Screen.show(ad, "market-detail-ads");
    }

    /** Starts the detail the list asked for, once it shows its campaign and the app holds the user's points. */
    private static MarketDetailActivity detail(Intent intent) {
        // Asserts the intent targets the detail screen before building it.
        assertEquals(MarketDetailActivity.class.getName(), intent.getComponent().getClassName());
        MarketDetailActivity detail = Robolectric.buildActivity(MarketDetailActivity.class, intent).setup().get();
        // The detail is ready once its title has text and the stored points are above zero.
        waitFor(() -> view(detail, R.id.text_view_title) != null && ((TextView) view(detail, R.id.text_view_title)).length() > 0
                && UserPref.Get.point().getPoints() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return detail;
    }

    /** Taps Redeem, then confirms the condition dialog. */
    private static void redeemAndConfirm(MarketDetailActivity detail) throws Exception {
        // Redeem opens a condition dialog, whose positive button confirms.
        tap(view(detail, R.id.btn_redeem));
        waitFor(() -> shown(R.id.tv_condition) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screen.show(ShadowDialog.getLatestDialog(), "condition-dialog");
        tap(shown(R.id.btn_positive));
    }

    /** The text of a view the user sees without scrolling. */
    private static String onScreen(MarketDetailActivity detail, int id) {
        // Fails if the view is not within the visible screen, then returns its text.
        assertTrue(Screen.onScreen(view(detail, id)));
        return ((TextView) view(detail, id)).getText().toString();
    }

    /** A view of the detail's page (the toolbar has ids of its own). */
    private static View view(MarketDetailActivity detail, int id) {
        Fragment page = detail.getSupportFragmentManager().findFragmentById(R.id.container);
        // Null until the page fragment and its view exist, so a waitFor can poll it without
        // failing.
        return page == null || page.getView() == null ? null : page.getView().findViewById(id);
    }

    /** A user can only tap what is shown and has a size. */
    private static void tap(View view) {
        // Fails on hidden or zero-size views, which a finger could not hit.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /** The view of the latest dialog on screen that holds one with this id, or null. */
    private static View shown(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches the newest dialogs first and skips those already dismissed.
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) return dialogs.get(i).findViewById(id);
        return null;
    }

    private RecyclerView menu() {
        return child(R.id.container_menu).getView().findViewById(R.id.recycler_view);
    }

    private RecyclerView list() {
        return child(R.id.container_list).getView().findViewById(R.id.recycler_view);
    }

    private boolean refreshing() {
        return ((SwipeRefreshLayout) child(R.id.container_list).getView().findViewById(R.id.swipe_refresh)).isRefreshing();
    }

    private Fragment child(int container) {
        // The tab's children are found by the container they were added to.
        return tab.getChildFragmentManager().findFragmentById(container);
    }

    private MarketListAdapter adapter() {
        return (MarketListAdapter) list().getAdapter();
    }

    private List<String> names() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter().getItemCount(); i++)
            if (adapter().getData(i) != null) out.add(adapter().getData(i).getName());
        return out;
    }

    private static List<String> texts(RecyclerView view, int id) {
        List<String> out = new ArrayList<>();
        // Only attached children are read, so rows not laid out are missing.
        for (int i = 0; i < view.getChildCount(); i++) {
            View text = view.getChildAt(i).findViewById(id);
            if (text != null) out.add(((TextView) text).getText().toString());
        }
        return out;
    }

    private void tapMenu(String name) {
        // With no match nothing is clicked.
        for (int i = 0; i < menu().getChildCount(); i++)
            if (((TextView) menu().getChildAt(i).findViewById(R.id.tv_category)).getText().toString().equals(name))
                menu().getChildAt(i).performClick();
    }

    /** Taps the campaign's row and returns what it starts. */
    private Intent tapRow(String name) {
        int row = names().indexOf(name);
        list().scrollToPosition(row);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Starts recorded earlier were drained just above, so the intent returned belongs to this
        // tap.
        tap(list().findViewHolderForAdapterPosition(row).itemView);
        return shadowOf(main).getNextStartedActivity();
    }

    private void search(String keyword) {
        EditText edit = tab.getView().findViewById(R.id.edit_search);
        edit.setText(keyword);
        // Fires the keyboard's search action, which starts the search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private int cartCount() {
        try {
            String body = new OkHttpClient().newCall(new Request.Builder().url(SERVER + "api/cart/count")
                    .header("Authorization", "token " + token).build()).execute().body().string();
            // The count comes back as the reply's cart_count field.
            return new JsonParser().parse(body).getAsJsonObject().get("cart_count").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (network results arrive on it) until the condition holds, for at most 20 s. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Each pass runs 50 ms of looper time, then checks the condition.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            // Gives up after 20 seconds of real time.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // The short sleep gives background network threads time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
