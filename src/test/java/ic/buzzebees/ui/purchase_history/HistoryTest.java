/*
 * Drives the purchase-history screen under Robolectric against a stub HTTP server, and each test
 * first logs in a brand-new random device user so no earlier test's purchases show up. Each test
 * sets up server state with direct OkHttp calls (redeem, use, the points log) that carry the same
 * token the app reads from UserPref. It then opens the activity and polls what the pages render
 * until it matches. Helpers find a pager page by its fragment "type" argument, read campaign names
 * by binding rows through the page's own adapter, and find views inside the newest dialog that is
 * showing.
 */
package ic.buzzebees.ui.purchase_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.pelleren.libs.Stub;
import com.pelleren.libs.Stub.Check;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.widget.spinner.MaterialSpinner;

import ic.buzzebees.R;
import ic.buzzebees.Screen;
import ic.buzzebees.ui.purchase_history.activity.HistoryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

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

/** Purchase history against the stub server, each test as a new device user: the pages per config, using a code, the earned-points log. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Base for every direct request here: the login in newUser and every path passed to call().
     */
    private static final String SERVER = "https://api.rewards.example/";

    /**
     * Set fresh by newUser before each test; call() sends it as "token <value>" in the
     * Authorization header.
     */
    private String token;

    @Before
    public void newUser() throws Exception {
        // A random UUID gives a new device account each time, so the lists start empty. If the
        // response has no "token" field, getAsString fails the setup before any test runs.
        token = json(new Request.Builder().url(SERVER + "api/auth/device_login")
                .post(new FormBody.Builder().add("uuid", UUID.randomUUID().toString()).build())).getAsJsonObject().get("token").getAsString();
        // Stored before open() builds any activity, so the screen and the direct calls act as one
        // user.
        UserPref.Put.tokenBuzz(token);
    }

    @Test
    public void pagesListTheServersPurchasesPerConfig() throws Exception {
        // This purchase is left unused; the next line redeems a second campaign and uses it at
        // once through its RedeemKey, so the server holds one used and one unused purchase.
        redeem("101");
        json(call("api/redeem/" + redeem("111").get("RedeemKey").getAsString() + "/use?header=false").post(new FormBody.Builder().build()));
        HistoryActivity history = open();

        // List.equals checks order as well as content, so page type 1 must show exactly these two
        // names in this order.
        waitFor(() -> names(history, 1).equals(Arrays.asList("Green tea", "Free coffee")));
        // Tab indexes are one below the page types: tab 1 shows type 2 and tab 2 shows type 3,
        // while the earned-points log, type 0, sits at tab 3.
        tap(history, 1);
        waitFor(() -> names(history, 2).equals(Arrays.asList("Green tea")));
        tap(history, 2);
        waitFor(() -> names(history, 3).equals(Arrays.asList("Free coffee")));
    }

    @Test
    public void usingACodeMarksItUsedOnTheServerAndShowsTheCode() throws Exception {
        // The serial is kept to compare with the code dialog and with the server's used list later
        // on.
        String serial = redeem("101").get("Serial").getAsString();
        HistoryActivity history = open();
        // Waits until the single purchase is bound, so that row 0 exists before it is clicked.
        waitFor(() -> names(history, 1).size() == 1);

        // row() makes and binds a fresh holder through the adapter, so the click fires whatever
        // listener the adapter's bind step attaches.
        row(history, 1, 0).performClick();
        // The confirm dialog appears after the looper runs, so shown() is polled instead of being
        // read once.
        waitFor(() -> shown(R.id.btn_positive) != null);
        shown(R.id.btn_positive).performClick();

        // The serial is shown in a newer dialog; shown() searches the newest dialogs first, so it
        // finds that one.
        waitFor(() -> shown(R.id.tvSerial) != null && serial.equals(((TextView) shown(R.id.tvSerial)).getText().toString()));
        // Valid for 15 minutes once used: the code screen counts down.
        TextView left = (TextView) shown(R.id.tvTimeLeft);
        // The pattern accepts 14 or 15 minutes, so a countdown that has already ticked, such as
        // "00 : 14 : 59", still passes.
        waitFor(() -> left.getText().toString().matches("00 : 1[45] : \\d\\d"));
        // Snapshot of the countdown text; the next wait only succeeds once the looper moves it on.
        String first = left.getText().toString();
        waitFor(() -> !first.equals(left.getText().toString()));
        // A server-side check apart from the UI: exactly one purchase under the purchase_used
        // config, and it has this serial.
        JsonArray used = json(call("api/redeem?config=purchase_used&byConfig=true&skip=0")).getAsJsonArray();
        assertEquals(1, used.size());
        assertEquals(serial, used.get(0).getAsJsonObject().get("Serial").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void earnedPointsLogListsTheMonthsEntries() throws Exception {
        // Both redemptions happen before the log is read, so the month's earned entries include
        // the "Check-in bonus" the assertion needs.
        redeem("106");
        redeem("101");
        // getMonth() is raised by one before formatting, and the day is fixed at 01, giving a
        // "year-month-01" key for the current month.
        String month = DateUtils.getCurrentYear() + "-" + DateUtils.format2LenStr(DateUtils.getMonth() + 1) + "-01";
        List<String> earned = new ArrayList<>();
        // An empty lastRowKey asks for the first page. The Detail strings are kept in server
        // order, because the page's names are later compared to this list whole.
        for (JsonElement e : json(call("api/log/points?month=" + month + "&lastRowKey=&type=earn")).getAsJsonArray())
            earned.add(e.getAsJsonObject().get("Detail").getAsString());
        assertTrue(earned.contains("Check-in bonus"));
        HistoryActivity history = open();

        tap(history, 3);
        // names() reads tv_campaign_name from the log's rows as well, so those rows must carry
        // that view.
        waitFor(() -> names(history, 0).equals(earned));

        MaterialSpinner months = page(history, 0).findViewById(R.id.spn_month);
        // Without settling, the pager's slide to tab 3 never finishes, and the onScreen checks
        // below would see the page still off to the side.
        settle(history);
        // The page writes the month and year in white: they stand on a dark strip.
        assertTrue(Screen.onScreen(months) && Screen.onScreen(page(history, 0).findViewById(R.id.spn_year)));
        // The cast needs the spinner's parent to have a plain ColorDrawable background; a
        // luminance under 0.3 means a dark colour.
        assertTrue(Color.luminance(((ColorDrawable) ((View) months.getParent()).getBackground()).getColor()) < 0.3f);
        Screen.show(history, "history-earned");
        months.performClick();
        // Runs the spinner's posted work, so its popup exists before the latest list popup is
        // fetched.
        ShadowLooper.idleMainLooper();
        // The position is the month after the current one, wrapping at 12; with getMonth() at 11
        // it clicks position 0. Every entry made above is in the current month, so the list is
        // expected to empty.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView().performItemClick(null, (DateUtils.getMonth() + 1) % 12, 0);
        waitFor(() -> names(history, 0).isEmpty());
    }

    private static HistoryActivity open() {
        // setup() takes the activity through create, start and resume before get() returns it.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class,
                HistoryActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Gives 1.5 s of looper time to the tasks posted during setup, such as the pager attaching
        // its pages.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        return history;
    }

    private static SmartTabLayout tabs(HistoryActivity history) {
        return history.findViewById(R.id.viewpagertabMain);
    }

    /** Robolectric draws no frames: the pager's slide to its page is stepped here as frames would. */
    private static void settle(HistoryActivity history) {
        // Ten 100 ms steps give one second of looper time. After each step, computeScroll moves
        // the pager's scroller on, as each drawn frame would.
        View pager = history.findViewById(R.id.view_pager);
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
    }

    /** Taps a tab of the strip, which the user must see whole to tap. */
    private static void tap(HistoryActivity history, int tab) {
        // Checked before the click so that a tab off screen or clipped fails the test.
        assertTrue(Screen.onScreen(tabs(history).getTabAt(tab)));
        tabs(history).getTabAt(tab).performClick();
    }

    /** The pager's page whose fragment argument "type" is type (0, the earned-points log, has none). */
    private static View page(HistoryActivity history, int type) {
        // The history pages are child fragments of the fragment in R.id.container, not fragments
        // of the activity itself.
        Fragment pager = history.getSupportFragmentManager().findFragmentById(R.id.container);
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            // getInt returns 0 for a missing key, which is how the log page matches type 0. Every
            // child must have arguments, and pages whose view is not yet made are skipped.
            if (page.getArguments().getInt("type") == type && page.getView() != null) {
                return page.getView();
            }
        }
        // null means that page is not created yet; names() reads that as an empty list.
        return null;
    }

    /** Each row of a page's list, made and bound by the page's own adapter. */
    private static View row(HistoryActivity history, int type, int position) {
        RecyclerView list = page(history, type).findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Rows are made off screen, so this works for positions not laid out, but each call
        // inflates a new view.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> names(HistoryActivity history, int type) {
        List<String> names = new ArrayList<>();
        View page = page(history, type);
        // A missing page counts as zero rows, so waitFor keeps polling instead of throwing.
        int count = page == null ? 0 : ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            names.add(((TextView) row(history, type, i).findViewById(R.id.tv_campaign_name)).getText().toString());
        }
        return names;
    }

    private static View shown(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog back and skips dismissed ones, so an older dialog
        // with the same id is only used when nothing newer is showing.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i).findViewById(id);
            }
        }
        return null;
    }

    private JsonObject redeem(String campaign) throws Exception {
        // POST gets an empty form body because OkHttp's post() needs a body.
        return json(call("api/campaign/" + campaign + "/redeem").post(new FormBody.Builder().build())).getAsJsonObject();
    }

    private Request.Builder call(String path) {
        return new Request.Builder().url(SERVER + path).header("Authorization", "token " + token);
    }

    private static JsonElement json(Request.Builder request) throws Exception {
        // A new client per call, run on the test thread; the body is parsed whatever the HTTP
        // status.
        return new JsonParser().parse(new OkHttpClient().newCall(request.build()).execute().body().string());
    }

    /** Runs the main looper (and its delayed tasks) until done, for at most 15 s of real time. */
    private static void waitFor(Check done) {
        // Polls every 100 ms.
        Stub.waitFor(15000, 100, done);
    }

}
