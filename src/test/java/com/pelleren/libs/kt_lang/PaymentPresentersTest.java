/*
 * Runs the QR payment, top-up, wallet-earn, queue and NFC presenters against the stub servers,
 * checking each result through the presenter's view. Before each test a new user is made and a
 * wallet card opened for it by posting directly to the wallet server, which fills token, wallet
 * and cardId. Views record payloads in got under fixed keys and await blocks until a key is
 * present. The views for top-up, queue and NFC are inner classes built on Quiet, so they only have
 * to write their own callbacks. The payment test chains the card balance through steps: 100 at
 * opening, 70 after paying 30, and 570 after a 500 top-up.
 */
package com.pelleren.libs.kt_lang;

import static com.pelleren.libs.Stub.BZBS;
import static com.pelleren.libs.Stub.WALLET;
import static com.pelleren.libs.Stub.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelleren.libs.Stub;
import com.pelleren.libs.kt_lang.nfc.NfcMVP;
import com.pelleren.libs.kt_lang.nfc.NfcPresenter;
import com.pelleren.libs.kt_lang.pay_qr.PaymentQRMVP;
import com.pelleren.libs.kt_lang.pay_qr.PaymentQRPresenter;
import com.pelleren.libs.kt_lang.pay_qr.QueueMVP;
import com.pelleren.libs.kt_lang.pay_qr.QueuePresenter;
import com.pelleren.libs.kt_lang.pay_qr.QueueType;
import com.pelleren.libs.kt_lang.topup.TopupMVP;
import com.pelleren.libs.kt_lang.topup.TopupPresenter;
import com.pelleren.libs.kt_lang.wallet.earn.WalletEarnMVP;
import com.pelleren.libs.kt_lang.wallet.earn.WalletEarnPresenter;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.queue.QueueModel;
import com.pelleren.libs.models.queue.QueueingModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.topup.BankTopupModel;
import com.pelleren.libs.models.topup.TopupConfigModel;
import com.pelleren.libs.models.wallet.WalletEarnModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The QR payment, queue, NFC, top-up and wallet-earn presenters against the stub server, each through its view. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPresentersTest {

    /**
     * The Robolectric application context, which every presenter here is built with.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Answers handed to the views, keyed by callback; it is new for each test method because JUnit
     * makes a new test object each time.
     */
    private final Map<String, Object> got = new HashMap<>();
    /**
     * The login token, the user's ewallet_token from the login detail, and the id of the wallet
     * card opened in logIn.
     */
    private String token, wallet, cardId;

    /** A new user with a wallet card, which the wallet program opens with a balance of 100. */
    @Before
    public void logIn() throws Exception {
        JSONObject login = Stub.newUser();
        token = login.getString("token");
        wallet = login.getJSONObject("detail").getString("ewallet_token");
        // The wallet server takes the ewallet_token as an Authorization header of the form "token
        // <value>", with the card's issuer sent as a form field.
        Request create = new Request.Builder().url(WALLET + "wallet/create").header("Authorization", "token " + wallet)
                .post(new FormBody.Builder().add("issuer", "rewards").build()).build();
        // try-with-resources closes the OkHttp response once the body has been read.
        try (Response response = new OkHttpClient().newCall(create).execute()) {
            cardId = new JSONObject(response.body().string()).getString("cardId");
        }
    }

    /**
     * Empty progress and alert methods for the inner view classes to inherit, which fills in those
     * interface methods for them; it is abstract because it is only useful as a base.
     */
    abstract static class Quiet {
        public void showProgress() {
        }

        public void hideProgress() {
        }

        public void alertInternet() {
        }
    }

    @Test
    public void paymentsAndTopupsChangeTheCardBalance() throws Exception {
        PaymentQRPresenter pay = new PaymentQRPresenter(context);
        pay.initView(new PaymentQRMVP.View() {
            public void successPayment(ResponseModel response) { got.put("paid", response); }
            public void failurePayment(ResponseModel response) { got.put("payFailed", response.getCode()); }
            public void showProgress() { }
            public void hideProgress() { }
            public void alertInternet() { }
        });
        // Pays 30 from the new card, so the balance reported in the answer is 100 - 30 = 70.
        pay.callServicePayment(WALLET, wallet, "SHOP-7", cardId, "mac-1", "30");
        await(() -> got.containsKey("paid"));
        assertEquals(70, new JSONObject(((ResponseModel) got.get("paid")).getResult()).getLong("balance"));
        // 500 is more than the 70 left, and the payment is expected to be refused with 409 through
        // failurePayment.
        pay.callServicePayment(WALLET, wallet, "SHOP-7", cardId, "mac-1", "500");
        await(() -> got.containsKey("payFailed"));
        assertEquals(409, got.get("payFailed"));

        TopupPresenter topup = new TopupPresenter(context);
        topup.initView(new TopupView());
        // The first top-up channel in the config is expected to have the id "bank".
        topup.callServiceConfigTopup(BZBS, token, "topup");
        await(() -> got.containsKey("config"));
        assertEquals("bank", ((TopupConfigModel) got.get("config")).getTopupconfig().get(0).getId());
        topup.callServiceBankTopup(BZBS, true);
        await(() -> got.containsKey("banks"));
        assertEquals("First City Bank", ((ArrayList<BankTopupModel>) got.get("banks")).get(0).getName());
        // The top-up code adds 500 to the 70 left after the payment, giving 570; this answer
        // spells the field "Balance" with a capital B.
        topup.callServiceTopupMyWallet(WALLET, wallet, "TOPUP500", cardId);
        await(() -> got.containsKey("topup"));
        assertEquals(570, new JSONObject(((ResponseModel) got.get("topup")).getResult()).getLong("Balance"));
        // Using the same code again is expected to be refused with 409, so a code can be spent
        // only once.
        topup.callServiceTopupMyWallet(WALLET, wallet, "TOPUP500", cardId);
        await(() -> got.containsKey("topupFailed"));
        assertEquals(409, got.get("topupFailed"));

        WalletEarnPresenter earn = new WalletEarnPresenter(context);
        earn.initView(new WalletEarnMVP.View() {
            public void successWalletEarn(boolean success, ResponseModel response, WalletEarnModel model) { got.put("earn" + success, response); }
            public void showProgress() { }
            public void hideProgress() { }
            public void alertInternet() { }
        });
        // A receipt number unique to this run, so the first earn is new to the server and only the
        // repeat below is a duplicate.
        String receipt = "R-" + System.nanoTime();
        // The module name "shop" goes into the request path, which is why the URL checked below
        // starts with modules/shop/wallet/earn.
        earn.callServiceWalletEarn(WALLET, "shop", wallet, receipt, "pos", "250");
        await(() -> got.containsKey("earntrue"));
        ResponseModel earned = (ResponseModel) got.get("earntrue");
        assertTrue(earned.getUrl(), earned.getUrl().startsWith(WALLET + "modules/shop/wallet/earn"));
        // An amount of 250 is expected to earn 10 points on the stub.
        assertEquals(10, new JSONObject(earned.getResult()).getLong("points"));
        // The same receipt a second time is expected to be refused with 409, reported as
        // successWalletEarn(false, ...) under "earnfalse".
        earn.callServiceWalletEarn(WALLET, "shop", wallet, receipt, "pos", "250");
        await(() -> got.containsKey("earnfalse"));
        assertEquals(409, ((ResponseModel) got.get("earnfalse")).getCode());
    }

    /**
     * A non-static inner class so its callbacks can write to this test's got map; purchases are
     * not part of this test, so successPurchase records nothing.
     */
    class TopupView extends Quiet implements TopupMVP.View {
        public void successConfigTopup(ResponseModel response, TopupConfigModel config) { got.put("config", config); }
        public void failureConfigTopup(ResponseModel response) { got.put("configFailed", response.getCode()); }
        public void successPurchase(ResponseModel response, ArrayList<PurchaseModel> purchases) { }
        public void successBankTopup(ResponseModel response, ArrayList<BankTopupModel> banks) { got.put("banks", banks); }
        public void failureBankTopup(ResponseModel response) { got.put("banksFailed", response.getCode()); }
        public void successTopup(ResponseModel response) { got.put("topup", response); }
        public void failureTopup(ResponseModel response) { got.put("topupFailed", response.getCode()); }
    }

    @Test
    public void aQueueIsJoinedListedAndCancelled() throws Exception {
        QueuePresenter queue = new QueuePresenter(context);
        queue.initView(new QueueView());
        // Joins the queue for two seats, and the answer's model is expected to echo that seat
        // count.
        queue.callServiceAddQueue(BZBS, token, 2);
        await(() -> got.containsKey("AddQueue"));
        QueueModel mine = (QueueModel) got.get("AddQueue");
        assertEquals(2, mine.getSeat());
        // A second join by the same user while already queued is expected to be refused with 409.
        queue.callServiceAddQueue(BZBS, token, 2);
        await(() -> got.containsKey("failedAddQueue"));
        assertEquals(409, got.get("failedAddQueue"));

        queue.callServiceGetQueueing(BZBS, token);
        await(() -> got.containsKey("GetQueueing"));
        // The count from getQueuing on the GetQueueing answer is expected to be greater than the
        // count in the join answer.
        assertTrue(((QueueingModel) got.get("GetQueueing")).getQueuing() > mine.getQueuing());
        queue.callServiceGetQueue(BZBS, token, null, 0, 10, true);
        await(() -> got.containsKey("GetQueue"));
        // The user's only queue entry should be the one just joined, matched by its row key.
        assertEquals(mine.getRowKey(), ((ArrayList<QueueModel>) got.get("GetQueue")).get(0).getRowKey());

        // Cancels by the row key from the join answer.
        queue.callServiceCancelQueue(BZBS, token, mine.getRowKey());
        await(() -> got.containsKey("CancelQueue"));
        assertTrue(new JSONObject(((ResponseModel) got.get("CancelQueue")).getResult()).getBoolean("Cancelled"));
        // Removed so the wait below ends on the list fetched after cancelling, not on the earlier
        // one.
        got.remove("GetQueue");
        queue.callServiceGetQueue(BZBS, token, null, 0, 10, true);
        await(() -> got.containsKey("GetQueue"));
        assertTrue(((ArrayList<?>) got.get("GetQueue")).isEmpty());
    }

    class QueueView extends Quiet implements QueueMVP.View {
        /**
         * Successes are stored under the QueueType name, so each kind of call fills its own key,
         * such as "AddQueue" or "GetQueue".
         */
        public void successGetQueue(ResponseModel response, ArrayList<QueueModel> queue, QueueType type) { got.put(type.name(), queue); }
        public void successGetQueueing(ResponseModel response, QueueingModel queue, QueueType type) { got.put(type.name(), queue); }
        /**
         * When no model comes back, the raw response is stored instead; the cancel step depends on
         * this because it reads Cancelled from the response.
         */
        public void successQueue(ResponseModel response, QueueModel queue, QueueType type) { got.put(type.name(), queue == null ? response : queue); }
        /**
         * Failures are stored as "failed" plus the type name, holding only the HTTP code.
         */
        public void failureQueue(ResponseModel response, QueueType type) { got.put("failed" + type.name(), response.getCode()); }
    }

    @Test
    public void anNfcTagLeadsToItsPlan() throws Exception {
        NfcPresenter nfc = new NfcPresenter(context);
        nfc.initView(new NfcView());
        // Tag "TAG-CAFE" is expected to lead to the campaign callback with campaign id "101".
        nfc.callServiceNFC(BZBS, token, "TAG-CAFE");
        await(() -> got.containsKey("campaign"));
        assertEquals("101", got.get("campaign"));
        // The check-in tag only has to reach responseCheckinNFC; its payload is not inspected.
        nfc.callServiceNFC(BZBS, token, "TAG-CHECKIN");
        await(() -> got.containsKey("checkin"));
        // An unknown tag is expected to reach responseFailureNFC with type None and a 404
        // response.
        nfc.callServiceNFC(BZBS, token, "TAG-UNKNOWN");
        await(() -> got.containsKey("failed"));
        assertEquals(NfcMVP.NFCCampaignType.None, got.get("failed"));
        assertEquals(404, ((ResponseModel) got.get("failedResponse")).getCode());
        // got starts empty in each test, so a null here means the ads callback never fired during
        // the three tag calls.
        assertNull(got.get("ads"));
    }

    /**
     * Each NFC outcome is stored under its own key; a failure stores both the response and the
     * campaign type so both can be checked.
     */
    class NfcView extends Quiet implements NfcMVP.View {
        public void responseCampaignNFC(ResponseModel response, String campaignId) { got.put("campaign", campaignId); }
        public void responseRedeemNFC(ResponseModel response, String campaignId, String nfcInfo, String locationId) { got.put("redeem", campaignId); }
        public void responseAdsNFC(ResponseModel response) { got.put("ads", response); }
        public void responseFailureNFC(ResponseModel response, NfcMVP.NFCCampaignType type) {
            got.put("failedResponse", response);
            got.put("failed", type);
        }
        public void responseLinkOrVideoNFC(ResponseModel response, String url) { got.put("link", url); }
        public void responseShareNFC(ResponseModel response) { got.put("share", response); }
        public void responsePostNFC(ResponseModel response) { got.put("post", response); }
        public void responseOpenAppNFC(ResponseModel response) { got.put("openapp", response); }
        public void responseCheckinNFC(ResponseModel response) { got.put("checkin", response); }
    }
}
