/*
 * Uses the wallet wrapper classes the way a caller does, with an activity and a token, against the
 * stub server, in one test that runs in order. A device user opens a wallet card, then a new
 * account registers with an OTP and logs in with that device's uuid. Points, then coins (the
 * card), move from the device user to the account, and each transfer is checked once more to see
 * it refused. Finally the account tops up from its card and pays for it in points. Each wrapper
 * reports to a ResponseListener from into, which stores the body or "code status" in got, and
 * answer waits for that key and removes it so the key can be reused.
 */
package com.pelleren.libs.req_wallet_stamp_bzbs;

import static com.pelleren.libs.Stub.BZBS;
import static com.pelleren.libs.Stub.WALLET;
import static com.pelleren.libs.Stub.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.pelleren.libs.Stub;
import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionMVP;
import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionPresenter;
import com.pelleren.libs.kt_lang.profile.ProfileMVP;
import com.pelleren.libs.kt_lang.profile.ProfilePresenter;
import com.pelleren.libs.models.history_payment.PaymentTransactionModel;
import com.pelleren.libs.models.otp.ResOTPModel;
import com.pelleren.libs.models.profile.AddCartModel;
import com.pelleren.libs.models.profile.PointModel;
import com.pelleren.libs.models.profile.ProfileChoiceModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.CreateCardParams;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet wrappers as a caller uses them (an activity and a logged-in token) against the stub
 * server: what the device's device-login account holds moves to the account logged in on it, and
 * that account tops up from its card; each is refused once. Points and coins are read back through
 * the library's own presenters.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTransferTest {

    /**
     * A set-up Robolectric activity, which each wrapper and presenter is built with.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Map<String, Object> got = new HashMap<>();

    @Test
    public void deviceAccountPointsAndCoinsMoveToTheAccountWhichTopsUpFromItsCard() throws Exception {
        // The device was used without an account first, and opened a wallet card (100 coins on opening).
        JSONObject device = Stub.newUser();
        // The device user's login token and its ewallet_token, both needed later to check that the
        // guest side ends up empty.
        String guest = device.getString("token"), guestWallet = device.getJSONObject("detail").getString("ewallet_token");
        new CreateCardWallet(activity, WALLET, guestWallet, new CreateCardParams("imei", "android", "robolectric", "", "mac"), "rewards",
                CreateCardWallet.TYPE_CREATE_CARD.WALLET).execute(into("card"));
        // The card id the guest side is expected to lose to the account in the coin transfer.
        String guestCard = new JSONObject((String) answer("card")).getString("cardId");
        // Then an account is registered with its number confirmed, logged in on the same device, and opens a stamp card.
        String name = "wallet" + System.nanoTime(), mobile = "08" + name.substring(name.length() - 8);
        // The refcode from the OTP answer is sent along with the code when registering.
        ResOTPModel otp = sendOtp(mobile);
        // "123456" is the code this test uses whenever a code must be accepted, while "000000" is
        // refused in the coin transfer below.
        post("api/auth/register", "username", name, "password", "secret12", "contact_number", mobile, "otp", "123456", "refcode", otp.getRefcode());
        // Logging in with the device user's uuid is what links the device's holdings to the new
        // account for the transfers below.
        JSONObject login = post("api/auth/bzbs_login", "username", name, "password", "secret12", "uuid", device.getString("uuid"));
        String token = login.getString("token"), wallet = login.getJSONObject("detail").getString("ewallet_token");
        new CreateCardWallet(activity, WALLET, wallet, new CreateCardParams("imei", "android", "robolectric", "", "mac"), "bakery",
                CreateCardWallet.TYPE_CREATE_CARD.STAMP).execute(into("stamp"));
        // The stamp card's answer echoes the issuer it was opened for.
        assertEquals("bakery", new JSONObject((String) answer("stamp")).getString("issuer"));

        // Both totals are read before the transfer so the moved amount can be checked on each
        // side.
        long before = points(token), onDevice = points(guest);
        new TransferPoints(activity, token, BZBS, true).execute(into("points"));
        // The transfer answer reports exactly the points the device user held.
        assertEquals(onDevice, new JSONObject((String) answer("points")).getLong("points"));
        assertEquals(before + onDevice, points(token));
        assertEquals(0, points(guest));
        new TransferPoints(activity, token, BZBS, true).execute(into("points"));
        // Nothing is left to move, so a second transfer is refused as "409 NONE".
        assertEquals("409 NONE", answer("points"));

        // A fresh OTP is requested for the coin transfer.
        otp = sendOtp(mobile);
        new TransferCoins(activity, token, BZBS, "000000", otp).execute(into("coins"));
        assertEquals("409 OTP_NOT_MATCH", answer("coins"));
        // The answer is a JSON array of the cards that moved: the one "rewards" card, still
        // holding its 100 coins from opening.
        new TransferCoins(activity, token, BZBS, "123456", otp).execute(into("coins"));
        JSONArray cards = new JSONArray((String) answer("coins"));
        assertEquals(1, cards.length());
        assertEquals("rewards", cards.getJSONObject(0).getString("issuer"));
        assertEquals(100, cards.getJSONObject(0).getLong("balance"));
        String card = cards.getJSONObject(0).getString("cardId");
        // The moved card is now read with the account's wallet token and still shows 100, while
        // the guest card reads 0.
        assertEquals(100, balance(wallet, card));
        assertEquals(0, balance(guestWallet, guestCard));

        otp = sendOtp(mobile);
        // The guest card does not belong to the account, so the top-up is refused as "404
        // EWALLET_NOT_FOUND".
        new TopupWallet(activity, token, BZBS, "111", guestCard, "0899999999", "123456", otp, false).execute(into("topup"));
        assertEquals("404 EWALLET_NOT_FOUND", answer("topup"));
        // Points are read again just before the successful top-up so the 10-point cost can be
        // checked.
        before = points(token);
        new TopupWallet(activity, token, BZBS, "111", card, "0899999999", "123456", otp, false).execute(into("topup"));
        JSONObject topup = new JSONObject((String) answer("topup"));
        // The answer names the card used and the destination as "mobile " followed by the number.
        assertEquals(card, topup.getString("WalletCard"));
        assertEquals("mobile 0899999999", topup.getString("Destination"));
        // campaign 111 costs 10 points
        assertEquals(before - 10, points(token));
    }

    /** Keeps a wrapper's answer under key: the body, or "status ErrorStatus" on a refusal. */
    private ResponseListener into(String key) {
        return new ResponseListener() {
            @Override
            public void successfully(String tag, int code, Headers headers, String result) {
                got.put(key, result);
            }

            @Override
            public void failure(String tag, int code, Headers headers, String result, ErrorAction.ErrorStatus status) {
                // A refusal is stored as the HTTP code and the ErrorStatus text joined by a space,
                // for example "409 OTP_NOT_MATCH".
                got.put(key, code + " " + status);
            }
        };
    }

    /**
     * Waits for the key, then removes it, so the next wait on the same key ends only on a new
     * answer.
     */
    private Object answer(String key) throws InterruptedException {
        await(() -> got.containsKey(key));
        return got.remove(key);
    }

    private ResOTPModel sendOtp(String mobile) throws InterruptedException {
        // The OTP request goes through the library's own wrapper and is read with
        // ResOTPModel.parse.
        new SendOtpBuzzebees(activity, BZBS, "app", "udid", mobile).execute(into("otp"));
        return ResOTPModel.parse((String) answer("otp"));
    }

    /**
     * Reads a user's point total through ProfilePresenter; only the point callbacks record
     * anything.
     */
    private long points(String token) throws InterruptedException {
        ProfilePresenter profile = new ProfilePresenter(activity);
        profile.initView(new ProfileMVP.View() {
            public void successMyPoint(ResponseModel response, PointModel point) { got.put("point", point); }
            // A failure stores null, which still ends the wait, and the test then fails when
            // getPoints is called on null.
            public void failureMyPoint(ResponseModel response) { got.put("point", null); }
            public void responseServiceChoice(boolean success, ResponseModel response, ArrayList<ProfileChoiceModel> choices, ProfileMVP.ResponseChoice tag) { }
            public void successProfile(ResponseModel response, ProfileModel p) { }
            public void failureProfile(ResponseModel response) { }
            public void successMyCountCart(ResponseModel response, AddCartModel cart) { }
            public void failureMyCountCart(ResponseModel response) { }
            public void successVerifyAuthen(ResponseModel response) { }
            public void failureVerifyAuthen(ResponseModel response) { }
            public void showProgress() { }
            public void hideProgress() { }
            public void alertInternet() { }
        });
        profile.callServiceMyPoint(BZBS, token);
        return ((PointModel) answer("point")).getPoints();
    }

    /**
     * Reads a card's balance through HistoryTransactionPresenter, using the balance field of the
     * raw result JSON.
     */
    private long balance(String wallet, String card) throws Exception {
        HistoryTransactionPresenter history = new HistoryTransactionPresenter(activity);
        history.initView(new HistoryTransactionMVP.View() {
            // The "card" key is shared with the card-creation step, which is safe because answer
            // removes each entry after use.
            public void successTransactionHistory(ResponseModel response, PaymentTransactionModel model) { got.put("card", response.getResult()); }
            public void successTransactionHistoryList(ResponseModel response, ArrayList<PaymentTransactionModel.History> moves) { }
            public void failureTransactionHistory(ResponseModel response) { got.put("card", null); }
            public void showProgress() { }
            public void hideProgress() { }
            public void alertInternet() { }
        });
        history.callServiceTransactionHistory(WALLET, card, wallet);
        return new JSONObject((String) answer("card")).getLong("balance");
    }

    /**
     * Posts a form to the server at BZBS and returns its JSON body; form takes alternating names
     * and values, so post(p, "a", "1", "b", "2") sends a=1 and b=2.
     */
    private static JSONObject post(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // Reads pairs, so an odd-length form array fails with an index error on the last name.
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(BZBS + path).post(body.build()).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
