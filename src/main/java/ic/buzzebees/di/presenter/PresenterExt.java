/*
 * Gathers the presenter getters a component exposes, one per MVP feature contract, so code holding
 * the component can obtain a presenter without field injection. FragmentComponent extends it, and
 * each getter is served by the PresenterModule provider that returns the same type. Because those
 * providers are unscoped, every call builds a fresh presenter rather than returning a shared one.
 * Adding a getter here needs a matching provider, or the component fails to build.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.add_fund.AddFundMVP;
import com.pelleren.libs.kt_lang.card.add_fund.BadgeMVP;
import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.CardMVP;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketMenuMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerMVP;
import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionMVP;
import com.pelleren.libs.kt_lang.card.info_card.InfoCardMVP;
import com.pelleren.libs.kt_lang.card.my_card.CardListMVP;
import com.pelleren.libs.kt_lang.location.LocationMVP;
import com.pelleren.libs.kt_lang.market_place.market_menu_and_list.MarketMenuAndListMVP;
import com.pelleren.libs.kt_lang.notification.NotificationMVP;
import com.pelleren.libs.kt_lang.otp.OTPMVP;
import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;
import com.pelleren.libs.kt_lang.profile.ProfileAddressMVP;
import com.pelleren.libs.kt_lang.profile.ProfileMVP;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionMVP;
import com.pelleren.libs.kt_lang.shipping.AddressMVP;
import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListMVP;

import ic.buzzebees.fcm_mvp.FCMMVP;

public interface PresenterExt {

    /**
     * The only getter whose contract comes from this app's fcm_mvp package; the others use the
     * library contracts imported above.
     */
    FCMMVP.PresenterUi presenterFCMUi();

    /**
     * Backed by the one provider that needs an injected Application instead of the module's
     * Context, so the component graph must supply Application, as AppModule does, for this getter
     * to resolve.
     */
    ChatMVP.ActionPresenter presenterChatAction();

    DashboardMVP.Presenter presenterDashboard();

    MarketListMVP.Presenter presenterMarketList();

    MarketDetailMVP.Presenter presenterMarketDetail();

    MarketMenuMVP.Presenter presenterMarketMenu();

    StampListMVP.Presenter presenterStampList();

    ProfileMVP.Presenter presenterProfile();

    NotificationMVP.Presenter presenterNotification();

    ChatMVP.Presenter presenterChat();

    RedeemActionMVP.Presenter presenterRedeemAction();

    AddFundMVP.Presenter presenterAddFund();

    CardMVP.Presenter presenterCard();

    HistoryTransactionMVP.Presenter presenterHistoryTransaction();

    InfoCardMVP.Presenter presenterInfoCard();

    CardListMVP.Presenter presenterCardList();

    LocationMVP.Presenter presenterLocation();

    /**
     * Typed as OTPMVP.OTPPresenter rather than a nested Presenter, and must stay in step with the
     * return type of PresenterModule.provideOTP.
     */
    OTPMVP.OTPPresenter presenterOTP();

    PurchaseMVP.Presenter presenterPurchase();

    PurchaseUsedMVP.Presenter presenterPurchaseUsed();

    PurchaseVerifySubmitMVP.Presenter presenterPurchaseVerify();

    PurchaseWinnerMVP.Presenter presenterPurchaseWinner();

    MarketMenuAndListMVP.Presenter presenterMarketMenuAndList();

    ActionMVP.Presenter presenterAction();

    BadgeMVP.Presenter presenterBadge();

    AddressMVP.Presenter presenterAddress();

    ProfileAddressMVP.Presenter presenterProfileAddress();

    ChangeProfileMVP.Presenter presenterChangeProfileMVP();
}
