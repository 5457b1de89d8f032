/*
 * Runs the wallet card presenters from kt_lang/card against the stub server, each wired to a small
 * view that records its callbacks in the shared got map. A test calls a presenter, then Stub.await
 * runs the main looper until the expected key shows up, and then asserts on what was stored.
 * Success callbacks store models or raw responses, and failure callbacks store the HTTP code.
 * Every test starts as a new user whose wallet token comes from a fresh device log-in. The first
 * test follows a card from creation through listing, funding, history and a pay code; the second
 * inactivates one and checks the refusals the server answers with.
 */
package com.pelleren.libs.kt_lang;

import static com.pelleren.libs.Stub.WALLET;
import static com.pelleren.libs.Stub.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.pelleren.libs.Stub;
import com.pelleren.libs.kt_lang.card.add_fund.AddFundMVP;
import com.pelleren.libs.kt_lang.card.add_fund.AddFundPresenter;
import com.pelleren.libs.kt_lang.card.create_card.CardMVP;
import com.pelleren.libs.kt_lang.card.create_card.CardPresenter;
import com.pelleren.libs.kt_lang.card.create_card.CashbackMVP;
import com.pelleren.libs.kt_lang.card.create_card.CashbackPresenter;
import com.pelleren.libs.kt_lang.card.inactivate.InActivateCardMVP;
import com.pelleren.libs.kt_lang.card.inactivate.InActivateCardPresenter;
import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionMVP;
import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionPresenter;
import com.pelleren.libs.kt_lang.card.info_card.InfoCardMVP;
import com.pelleren.libs.kt_lang.card.info_card.InfoCardPresenter;
import com.pelleren.libs.kt_lang.card.my_card.CardListMVP;
import com.pelleren.libs.kt_lang.card.my_card.CardListPresenter;
import com.pelleren.libs.models.ResultModel;
import com.pelleren.libs.models.card.AddFundModel;
import com.pelleren.libs.models.card.CreateCardModel;
import com.pelleren.libs.models.card.InfoCardWalletModel;
import com.pelleren.libs.models.card.ItemCard;
import com.pelleren.libs.models.card.ResultCheckStatusModel;
import com.pelleren.libs.models.cashback.InitialTopupModel;
import com.pelleren.libs.models.history_payment.PaymentTransactionModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet card presenters (kt_lang/card) against the stub server, each through its view. */
@RunWith(RobolectricTestRunner.class)
public class CardPresentersTest {

    /**
     * The Robolectric application, shared by every presenter built here.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance per test, so each test starts with an empty map; keys are the
     * names the views put and the tests await.
     */
    private final Map<String, Object> got = new HashMap<>();
    private String wallet;

    @Before
    public void logIn() throws Exception {
        // Each test logs in a new user, and the exact card counts asserted below depend on that.
        wallet = Stub.newUser().getJSONObject("detail").getString("ewallet_token");
        // Also stored in UserPref; callCreateCard and callVerifyAuthenMemberCard take no wallet
        // token argument.
        UserPref.Put.tokenWallet(wallet);
    }

    /** Base for the test views: progress and the offline alert are not what these tests look at. */
    abstract static class Quiet {
        public void showProgress() {
        }

        public void hideProgress() {
        }

        public void alertInternet() {
        }
    }

    /**
     * Creates a card for issuer "rewards" and waits for it; removing "created" lets a later call
     * in the same test wait for its own card.
     */
    private String createCard() throws Exception {
        CardPresenter card = new CardPresenter(context);
        card.initView(new CardView());
        card.callCreateCard(WALLET, "rewards");
        await(() -> got.containsKey("created"));
        return ((CreateCardModel) got.remove("created")).getCardId();
    }

    /**
     * Success stores the model or response and failure stores the response code, each under its
     * own key.
     */
    class CardView extends Quiet implements CardMVP.View {
        public void createCardSuccess(ResponseModel response, CreateCardModel card) { got.put("created", card); }
        public void createCardFailure(ResponseModel response) { got.put("createFailed", response.getCode()); }
        public void verifyAuthenCardSuccess(ResponseModel response) { got.put("verified", response); }
        public void verifyAuthenCardFailure(ResponseModel response) { got.put("verifyFailed", response.getCode()); }
    }

    @Test
    public void aCreatedCardIsListedFundedAndShownWithItsHistory() throws Exception {
        String cardId = createCard();
        // Card ids from the stub server begin with C.
        assertTrue(cardId.startsWith("C"));

        CardListPresenter list = new CardListPresenter(context);
        list.initView(new CardListView());
        // callLoadCardUser reports with LoadCardType.User, so its list lands under "User"; the new
        // user has exactly this one card.
        list.callLoadCardUser(WALLET, wallet, "rewards");
        await(() -> got.containsKey("User"));
        ArrayList<?> mine = (ArrayList<?>) got.get("User");
        assertEquals(1, mine.size());
        assertEquals("rewards", ((ItemCard) mine.get(0)).getIssuer());
        // callLoadCard reports under "All"; the full list holds two cards, one more than the
        // user's own.
        list.callLoadCard(WALLET, wallet);
        await(() -> got.containsKey("All"));
        assertEquals(2, ((ArrayList<?>) got.get("All")).size());

        AddFundPresenter addFund = new AddFundPresenter(context);
        addFund.initView(new AddFundMVP.View() {
            public void successAddFund(ResponseModel response, AddFundModel model) { got.put("funded", response); }
            public void failureAddFund(ResponseModel response) { got.put("fundFailed", response.getCode()); }
            public void showProgress() { }
            public void hideProgress() { }
            public void alertInternet() { }
        });
        // Adds 50 to the card; the raw response body carries the new balance.
        addFund.callServiceAddFund(WALLET, wallet, cardId, "50");
        await(() -> got.containsKey("funded"));
        // the wallet program gives 100 on creation
        assertEquals(150, new JSONObject(((ResponseModel) got.get("funded")).getResult()).getLong("balance"));

        HistoryTransactionPresenter history = new HistoryTransactionPresenter(context);
        history.initView(new HistoryTransactionMVP.View() {
            public void successTransactionHistory(ResponseModel response, PaymentTransactionModel model) { got.put("card", response); }
            public void successTransactionHistoryList(ResponseModel response, ArrayList<PaymentTransactionModel.History> moves) { got.put("moves", moves); }
            public void failureTransactionHistory(ResponseModel response) { got.put("historyFailed", response.getCode()); }
            public void showProgress() { }
            public void hideProgress() { }
            public void alertInternet() { }
        });
        // Filtered to "addfund" entries: only the one just made comes back, through
        // successTransactionHistoryList.
        history.callServiceTransactionHistory(WALLET, cardId, wallet, "addfund");
        await(() -> got.containsKey("moves"));
        assertEquals(1, ((ArrayList<?>) got.get("moves")).size());
        // Without a filter the result goes to successTransactionHistory, whose body lists two
        // entries.
        history.callServiceTransactionHistory(WALLET, cardId, wallet);
        await(() -> got.containsKey("card"));
        assertEquals(2, new JSONObject(((ResponseModel) got.get("card")).getResult()).getJSONArray("history").length());

        InfoCardPresenter info = new InfoCardPresenter(context);
        info.initView(new InfoCardMVP.View() {
            public void successCheckPaymentStatus(ResponseModel response, ResultCheckStatusModel status) { got.put("status", response); }
            public void failureCheckPaymentStatus(ResponseModel response) { got.put("statusFailed", response.getCode()); }
            public void successInfoCard(ResponseModel response, InfoCardWalletModel card) { got.put("paycode", card); }
            public void failureInfoCard(ResponseModel response) { got.put("paycodeFailed", response.getCode()); }
            public void showProgress() { }
            public void hideProgress() { }
            public void alertInternet() { }
        });
        // Requests the card's pay code, passing "mac-1" as the last argument.
        info.callServiceInfoCard(WALLET, wallet, cardId, "mac-1");
        await(() -> got.containsKey("paycode"));
        String code = ((InfoCardWalletModel) got.get("paycode")).getCode();
        // Nothing pays with the code in this test, and its status reads "waiting".
        info.callCheckPaymentStatus(WALLET, wallet, code);
        await(() -> got.containsKey("status"));
        assertEquals("waiting", new JSONObject(((ResponseModel) got.get("status")).getResult()).getString("status"));
    }

    class CardListView extends Quiet implements CardListMVP.View {
        /**
         * Two overloads: a list goes under the type's name and a single card under "one"; failures
         * go under "failed" plus the type's name, for example "failedUser".
         */
        public void loadCardSuccess(CardListMVP.LoadCardType type, ArrayList<ItemCard> cards) { got.put(type.name(), cards); }
        public void loadCardSuccess(CardListMVP.LoadCardType type, ItemCard card) { got.put("one", card); }
        public void loadCardFailure(CardListMVP.LoadCardType type) { got.put("failed" + type.name(), true); }
    }

    @Test
    public void anInactivatedCardIsGoneAndRefusalsReachTheViews() throws Exception {
        String cardId = createCard();
        CardListPresenter list = new CardListPresenter(context);
        list.initView(new CardListView());
        // A single-card lookup, answered through the ItemCard overload.
        list.callLoadCardBalance(WALLET, wallet, cardId);
        await(() -> got.containsKey("one"));
        assertEquals("rewards", ((ItemCard) got.get("one")).getIssuer());

        InActivateCardPresenter inactivate = new InActivateCardPresenter(context);
        inactivate.initView(new InActivateCardMVP.View() {
            public void successInActivateCard(ResponseModel response, ResultModel result) { got.put("inactive", result.isSuccess()); }
            public void failureInActivateCard(ResponseModel response) { got.put("inactiveFailed", response.getCode()); }
            public void showProgress() { }
            public void hideProgress() { }
            public void alertInternet() { }
        });
        // Inactivating succeeds once and stores result.isSuccess().
        inactivate.callServiceInActivateCard(WALLET, wallet, cardId);
        await(() -> got.containsKey("inactive"));
        assertEquals(true, got.get("inactive"));
        // The same lookup now fails and is reported as LoadCardType.User, stored as "failedUser".
        list.callLoadCardBalance(WALLET, wallet, cardId);
        await(() -> got.containsKey("failedUser"));
        // A second inactivation of the same card gets 404.
        inactivate.callServiceInActivateCard(WALLET, wallet, cardId);
        await(() -> got.containsKey("inactiveFailed"));
        // The failure view stores response.getCode(), hence the plain integer 404.
        assertEquals(404, got.get("inactiveFailed"));

        CashbackPresenter cashback = new CashbackPresenter(context);
        cashback.initView(new CashbackMVP.View() {
            public void callValidateInitialTopupSuccess(ResponseModel response, InitialTopupModel model) { got.put("cashback", response); }
            public void callValidateInitialTopupFailure(ResponseModel response) { got.put("cashbackFailed", response.getCode()); }
            public void showProgress() { }
            public void hideProgress() { }
            public void alertInternet() { }
        });
        // a new user has no contact number on record
        cashback.callValidateInitialTopup(WALLET, "rewards", "");
        await(() -> got.containsKey("cashback"));
        // An empty contact number yields an initial top-up amount of 100.
        assertEquals(100, new JSONObject(((ResponseModel) got.get("cashback")).getResult()).getLong("amount"));
        // This contact number gets a 409 refusal instead of an amount.
        cashback.callValidateInitialTopup(WALLET, "rewards", "0899999999");
        await(() -> got.containsKey("cashbackFailed"));
        assertEquals(409, got.get("cashbackFailed"));

        CardPresenter card = new CardPresenter(context);
        card.initView(new CardView());
        // Verification for a brand-new user is refused with 409.
        card.callVerifyAuthenMemberCard(WALLET);
        await(() -> got.containsKey("verifyFailed"));
        assertEquals(409, got.get("verifyFailed"));
    }
}
