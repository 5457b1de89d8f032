/*
 * Tests the stamp card screen and the stamp list against the stub server, using two bases from
 * StampActivity: URL_BUZZ for auth and URL_WALLET for the wallet's cards. logIn stores both the
 * buzz token and the wallet token in UserPref. Tests then open StampActivity from a simulated push
 * or from createIntent with an issuer and a stamp id, wait for btn_stamp's label to show the
 * card's state, and act on the dialog it opens. serverStamp reads the wallet's cards again to
 * confirm each change, and the public waitFor and logInStamper are also used by other test
 * classes.
 */
package ic.buzzebees.ui.stamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.R;
import ic.buzzebees.Screen;
import ic.buzzebees.ui.notification.NotificationTest;
import ic.buzzebees.ui.stamp.activity.StampActivity;
import ic.buzzebees.ui.stamp_list.activity.StampListActivity;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Stamp cards against the stub server: a stamp push's card, pages, activation by phone and OTP, renew, pay code, list. */
@RunWith(RobolectricTestRunner.class)
public class StampTest {

    /** Logs in on the stub server (seed user "stamper": S1 3 of 10, S2 8 of 8, mobile confirmed) and stores the tokens as the app does. */
    private static String logIn(String path, FormBody form) throws Exception {
        // Auth goes to URL_BUZZ, while the card reads in serverStamp go to URL_WALLET.
        String body = new OkHttpClient().newCall(new Request.Builder().url(StampActivity.URL_BUZZ + "api/auth/" + path).post(form).build())
                .execute().body().string();
        JsonObject session = new JsonParser().parse(body).getAsJsonObject();
        UserPref.Put.tokenBuzz(session.get("token").getAsString());
        // The wallet token sits under detail.ewallet_token; if either part is missing, this throws
        // and the test fails.
        UserPref.Put.tokenWallet(session.getAsJsonObject("detail").get("ewallet_token").getAsString());
        // Returns the stored value, so callers use exactly what the app will read.
        return UserPref.Get.tokenWallet();
    }

    public static String logInStamper() throws Exception {
        return logIn("bzbs_login", new FormBody.Builder().add("username", "stamper").add("password", "stamper1234").build());
    }

    public static void waitFor(BooleanSupplier done) throws Exception {
        // At most 1200 rounds of 25 ms real sleep and 50 ms of looper time: 30 s of wall clock and
        // 60 s of looper time. The sleep leaves room for real network threads to answer.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // Checks once more after the loop, so a timeout fails with a plain AssertionError.
        assertTrue(done.getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A card of the wallet as the server now holds it. */
    private static JsonObject serverStamp(String walletToken, String stampId) throws Exception {
        // Lists every card of the wallet with the wallet token, not the buzz token.
        String body = new OkHttpClient().newCall(new Request.Builder().url(StampActivity.URL_WALLET + "api/stamp")
                .header("Authorization", "token " + walletToken).build()).execute().body().string();
        for (JsonElement stamp : new JsonParser().parse(body).getAsJsonArray())
            if (stamp.getAsJsonObject().get("stampId").getAsString().equals(stampId)) return stamp.getAsJsonObject();
        // The whole body goes into the message, so a missing card shows what the server did
        // return.
        throw new AssertionError(stampId + " not in " + body);
    }

    private static StampActivity open(String issuer, String stampId) {
        Intent intent = StampActivity.createIntent(RuntimeEnvironment.getApplication(), issuer, stampId);
        return Robolectric.buildActivity(StampActivity.class, intent).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void notifiedCardShowsItsPagesAndLeadsToAllRewards() throws Exception {
        logInStamper();
        // Push data is "issuer|stampId", the same pair open() passes to createIntent.
        Intent pushed = NotificationTest.tapPush("stamp", "cafe|S1");
        assertEquals(StampActivity.class.getName(), pushed.getComponent().getClassName());
        StampActivity activity = Robolectric.buildActivity(StampActivity.class, pushed).setup().get();

        waitFor(() -> text(activity, R.id.tv_detail).equals("3 stamps"));
        assertEquals("Coffee card", text(activity, R.id.tv_title));
        assertEquals(activity.getString(R.string.txt_get_stamp_now), text(activity, R.id.btn_stamp));
        // Ten slots fit on one page, so the card pager has a single page.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager_stamp)).getAdapter().getCount());
        // One page of the card's 10 slots, each a quarter of the screen wide and on screen; the two filler cells stay hidden.
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Twelve children are the ten slots plus the two filler cells. Child 9, the last slot,
        // must have its image loaded before sizes are checked.
        waitFor(() -> grid.getChildCount() == 12 && ((ImageView) grid.getChildAt(9).findViewById(R.id.img_stamp)).getDrawable() != null);
        int slots = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i).findViewById(R.id.layout_item_stamp);
            // Within 1 px of a quarter of the screen to allow for integer rounding; on a 1080 px
            // screen, widths from 269 to 271 count.
            if (Screen.onScreen(cell.findViewById(R.id.img_stamp)) && Math.abs(cell.getWidth() - activity.getResources().getDisplayMetrics().widthPixels / 4) <= 1) slots++;
        }
        Screen.show(activity, "stamp-card");
        assertEquals(10, slots);

        activity.findViewById(R.id.btn_all_reward).performClick();
        assertEquals(StampListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardIsActivatedByPhoneThenOtpThenCreated() throws Exception {
        // A new device user whose S2 card is not activated yet; the wallet token is kept for the
        // server check.
        String wallet = logIn("device_login", new FormBody.Builder().add("uuid", UUID.randomUUID().toString()).build());
        StampActivity activity = open("bakery", "S2");
        waitFor(() -> text(activity, R.id.btn_stamp).equals(activity.getString(R.string.stamp_txt_activate_card_now)));

        activity.findViewById(R.id.btn_stamp).performClick();
        Dialog phone = ShadowDialog.getLatestDialog();
        ((EditText) phone.findViewById(R.id.edt_mobile_number)).setText("0899999999");
        phone.findViewById(R.id.btn_send_otp).performClick();
        // The OTP dialog replaces the phone dialog as the latest one; waiting for that avoids
        // reading the old dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != phone);

        Dialog otp = ShadowDialog.getLatestDialog();
        assertEquals("(089-999-9999)", text(otp, R.id.tv_phone_number));
        ((EditText) otp.findViewById(R.id.edt_otp)).setText("123456");
        otp.findViewById(R.id.btn_active).performClick();

        waitFor(() -> text(activity, R.id.btn_stamp).equals(activity.getString(R.string.txt_get_stamp_now)));
        // Activation gives the card a cardId beginning with "C" at the server.
        assertTrue(serverStamp(wallet, "S2").get("cardId").getAsString().startsWith("C"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fullCardIsRenewed() throws Exception {
        String wallet = logInStamper();
        StampActivity activity = open("bakery", "S2");
        // The seed user's S2 card is full, so the button offers a renew.
        waitFor(() -> text(activity, R.id.btn_stamp).equals(activity.getString(R.string.stamp_txt_renew_card)));

        activity.findViewById(R.id.btn_stamp).performClick();
        Dialog renew = ShadowDialog.getLatestDialog();
        // The renew dialog reuses the btn_send_otp id for its renew button.
        assertEquals(activity.getString(R.string.stamp_txt_renew_card), text(renew, R.id.btn_send_otp));
        // Runs pending layout work before the dialog is captured.
        ShadowLooper.idleMainLooper();
        Screen.show(renew, "stamp-renew");
        renew.findViewById(R.id.btn_send_otp).performClick();

        // With zero stamps the label is singular: "0 stamp".
        waitFor(() -> text(activity, R.id.tv_detail).equals("0 stamp"));
        assertEquals(activity.getString(R.string.txt_get_stamp_now), text(activity, R.id.btn_stamp));
        // The server's count must be back to 0, not just the screen's.
        assertEquals(0, serverStamp(wallet, "S2").get("currentQuantity").getAsInt());
    }

    @Test
    public void activeCardShowsItsPayCode() throws Exception {
        logInStamper();
        StampActivity activity = open("cafe", "S1");
        waitFor(() -> text(activity, R.id.btn_stamp).equals(activity.getString(R.string.txt_get_stamp_now)));

        activity.findViewById(R.id.btn_stamp).performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        // The pay code loads after the dialog opens, so its serial is polled until it starts with
        // "PAY".
        waitFor(() -> text(code, R.id.tvSerial).startsWith("PAY"));
        assertTrue(code.isShowing());
        code.dismiss();
    }

    @Test
    public void stampListIsSearchedAndOpensACard() throws Exception {
        logInStamper();
        StampListActivity activity = Robolectric.buildActivity(StampListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The seed user's two cards.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.edt_search)).setText("bak");
        // Waits for both the filtered count and the laid-out children, so getChildAt(0) is the one
        // remaining card.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Bakery card", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        list.getChildAt(0).findViewById(R.id.layout_item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StampActivity.class.getName(), next.getComponent().getClassName());
        // The "stamp" extra carries the card as JSON text; a substring check is enough to confirm
        // it is S2.
        assertTrue(next.getStringExtra("stamp").contains("\"stampId\":\"S2\""));
    }
}
