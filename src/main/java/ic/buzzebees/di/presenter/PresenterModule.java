/*
 * Supplies one presenter implementation for each MVP contract interface. Each is constructed with
 * the Context handed to the module, except the chat action presenter, which is built from an
 * injected Application. None of the providers carries a scope annotation, so the component calls
 * the method again on every request and each fragment or getter receives its own presenter. The
 * stored Context is the module's only state, and every presenter created here references that same
 * object.
 */
package ic.buzzebees.di.presenter;

import android.app.Application;
import android.content.Context;

import com.pelleren.libs.kt_lang.card.add_fund.AddFundMVP;
import com.pelleren.libs.kt_lang.card.add_fund.AddFundPresenter;
import com.pelleren.libs.kt_lang.card.add_fund.BadgeMVP;
import com.pelleren.libs.kt_lang.card.add_fund.BadgePresenter;
import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.ActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.CardMVP;
import com.pelleren.libs.kt_lang.card.create_card.CardPresenter;
import com.pelleren.libs.kt_lang.card.create_card.ChatActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.kt_lang.card.create_card.ChatPresenter;
import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.libs.kt_lang.card.create_card.DashboardPresenter;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailPresenter;
import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketListPresenter;
import com.pelleren.libs.kt_lang.card.create_card.MarketMenuMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketMenuPresenter;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchasePresenter;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedPresenter;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitPresenter;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerPresenter;
import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionMVP;
import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionPresenter;
import com.pelleren.libs.kt_lang.card.info_card.InfoCardMVP;
import com.pelleren.libs.kt_lang.card.info_card.InfoCardPresenter;
import com.pelleren.libs.kt_lang.card.my_card.CardListMVP;
import com.pelleren.libs.kt_lang.card.my_card.CardListPresenter;
import com.pelleren.libs.kt_lang.location.LocationMVP;
import com.pelleren.libs.kt_lang.location.LocationPresenter;
import com.pelleren.libs.kt_lang.market_place.market_menu_and_list.MarketMenuAndListMVP;
import com.pelleren.libs.kt_lang.market_place.market_menu_and_list.MarketMenuAndListPresenter;
import com.pelleren.libs.kt_lang.notification.NotificationMVP;
import com.pelleren.libs.kt_lang.notification.NotificationPresenter;
import com.pelleren.libs.kt_lang.otp.OTPMVP;
import com.pelleren.libs.kt_lang.otp.OTPPresenter;
import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;
import com.pelleren.libs.kt_lang.profile.ChangeProfilePresenter;
import com.pelleren.libs.kt_lang.profile.ProfileAddressMVP;
import com.pelleren.libs.kt_lang.profile.ProfileAddressPresenterImpl;
import com.pelleren.libs.kt_lang.profile.ProfileMVP;
import com.pelleren.libs.kt_lang.profile.ProfilePresenter;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionMVP;
import com.pelleren.libs.kt_lang.redeem_action.RedeemActionPresenter;
import com.pelleren.libs.kt_lang.shipping.AddressMVP;
import com.pelleren.libs.kt_lang.shipping.AddressPresenter;
import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListMVP;
import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListPresenter;

import dagger.Provides;

import ic.buzzebees.fcm_mvp.FCMMVP;
import ic.buzzebees.fcm_mvp.FCMPresenterUi;

/**
 * Because the constructor takes an argument, the component cannot create this module itself and
 * must be given an instance when it is built.
 */
@dagger.Module
public class PresenterModule {

    /**
     * Context passed to every presenter constructor except ChatActionPresenter; it is set once in
     * the constructor.
     */
    private Context mContext;

    /**
     * No null check is done, so a null Context is passed unchanged to each presenter this module
     * builds.
     */
    public PresenterModule(Context context) {
        this.mContext = context;
    }

    /**
     * Each provider returns the contract interface, so injection sites depend only on the MVP
     * contract; swapping an implementation means changing only the new expression in its provider.
     */
    @Provides
    public DashboardMVP.Presenter provideDashboard() {
        return new DashboardPresenter(mContext);
    }


    /**
     * Each contract type appears in exactly one provider here; a second unqualified provider for
     * the same type would make the binding ambiguous and fail the component build.
     */
    @Provides
    public MarketListMVP.Presenter provideMarketList() {
        return new MarketListPresenter(mContext);
    }

    @Provides
    public MarketDetailMVP.Presenter provideMarketDetail() {
        return new MarketDetailPresenter(mContext);
    }

    @Provides
    public MarketMenuMVP.Presenter provideMarketMenu() {
        return new MarketMenuPresenter(mContext);
    }

    @Provides
    public StampListMVP.Presenter provideStampList() {
        return new StampListPresenter(mContext);
    }

    @Provides
    public ProfileMVP.Presenter provideProfile() {
        return new ProfilePresenter(mContext);
    }

    @Provides
    public NotificationMVP.Presenter provideNotification() {
        return new NotificationPresenter(mContext);
    }

    @Provides
    public ChatMVP.Presenter provideChat() {
        return new ChatPresenter(mContext);
    }

    /**
     * The only provider with a parameter: Application is resolved from the component graph, where
     * AppModule binds one as a singleton, not taken from mContext, so this presenter gets the
     * application object rather than the module's Context.
     */
    @Provides
    public ChatMVP.ActionPresenter provideChatAction(Application application) {
        return new ChatActionPresenter(application);
    }

    @Provides
    public RedeemActionMVP.Presenter provideRedeemAction() {
        return new RedeemActionPresenter(mContext);
    }

    @Provides
    public AddFundMVP.Presenter provideAddFund() {
        return new AddFundPresenter(mContext);
    }

    @Provides
    public CardMVP.Presenter provideCard() {
        return new CardPresenter(mContext);
    }

    @Provides
    public HistoryTransactionMVP.Presenter provideHistoryTransaction() {
        return new HistoryTransactionPresenter(mContext);
    }

    @Provides
    public InfoCardMVP.Presenter provideInfoCard() {
        return new InfoCardPresenter(mContext);
    }

    @Provides
    public CardListMVP.Presenter provideCardList() {
        return new CardListPresenter(mContext);
    }

    @Provides
    public LocationMVP.Presenter provideLocation() {
        return new LocationPresenter(mContext);
    }

    /**
     * Returns OTPMVP.OTPPresenter, the one contract here whose presenter type is not named
     * Presenter; the matching getter in PresenterExt must use the same type.
     */
    @Provides
    public OTPMVP.OTPPresenter provideOTP() {
        return new OTPPresenter(mContext);
    }

    @Provides
    public PurchaseMVP.Presenter providePurchase() {
        return new PurchasePresenter(mContext);
    }

    @Provides
    public PurchaseUsedMVP.Presenter providePurchaseUsed() {
        return new PurchaseUsedPresenter(mContext);
    }

    @Provides
    public PurchaseVerifySubmitMVP.Presenter providePurchaseVerify() {
        return new PurchaseVerifySubmitPresenter(mContext);
    }

    @Provides
    public PurchaseWinnerMVP.Presenter providePurchaseWinner() {
        return new PurchaseWinnerPresenter(mContext);
    }

    @Provides
    public MarketMenuAndListMVP.Presenter provideMarketMenuAndList() {
        return new MarketMenuAndListPresenter(mContext);
    }
    /**
     * The blank line between the annotation and the method is allowed by Java, so this still acts
     * as a provider; FCMPresenterUi comes from this app's fcm_mvp package, unlike the library
     * presenters.
     */
    @Provides

    public FCMMVP.PresenterUi provideFCMUi() {
        return new FCMPresenterUi(mContext);
    }

    @Provides
    public ActionMVP.Presenter provideAction() {
        return new ActionPresenter(mContext);
    }

    @Provides
    public BadgeMVP.Presenter provideBadge() {
        return new BadgePresenter(mContext);
    }

    @Provides
    public AddressMVP.Presenter provideAddress() {
        return new AddressPresenter(mContext);
    }

    @Provides
    public ProfileAddressMVP.Presenter provideProfileAddress(){
        return new ProfileAddressPresenterImpl(mContext);
    }

    @Provides
    public ChangeProfileMVP.Presenter provideChangeProfileMVP() {
        return new ChangeProfilePresenter(mContext);
    }
}
