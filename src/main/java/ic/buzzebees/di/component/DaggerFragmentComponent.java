/*
 * Builds the presenters, helpers and per-fragment field injectors that fragment screens use, from
 * four inputs given to a Builder: a presenter module, a util module, a fragment module and an app
 * component. build() refuses to proceed while any of the four is unset, then the constructor runs
 * initialize once, which stores every Provider and MembersInjector in fields; all later calls only
 * read those fields. The presenter getters call get() on their provider, and each inject overload
 * passes a fragment to its injector, which fills the fragment's fields from those same providers.
 * The Dialog, Activity and Context providers are wrapped in DoubleCheck, so each component
 * instance hands out one cached object for each of them. Application and Gson are pulled from the
 * app component through small anonymous factories that reject null.
 */
package ic.buzzebees.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;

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
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import ic.buzzebees.di.module.FragmentModule;
import ic.buzzebees.di.module.FragmentModule_ProvideActivityFactory;
import ic.buzzebees.di.module.FragmentModule_ProvideContextFactory;
import ic.buzzebees.di.module.FragmentModule_ProvideDialogFactory;
import ic.buzzebees.di.module.UtilModule;
import ic.buzzebees.di.module.UtilModule_ProvideDialogAppFactory;
import ic.buzzebees.di.module.UtilModule_ProvideFlowLayoutUtilsFactory;
import ic.buzzebees.di.presenter.PresenterModule;
import ic.buzzebees.di.presenter.PresenterModule_ProvideActionFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideAddFundFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideAddressFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideBadgeFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideCardFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideCardListFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideChangeProfileMVPFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideChatActionFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideChatFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideDashboardFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideFCMUiFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideHistoryTransactionFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideInfoCardFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideLocationFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideMarketDetailFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideMarketListFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideMarketMenuAndListFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideMarketMenuFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideNotificationFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideOTPFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideProfileAddressFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideProfileFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvidePurchaseFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvidePurchaseUsedFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvidePurchaseVerifyFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvidePurchaseWinnerFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideRedeemActionFactory;
import ic.buzzebees.di.presenter.PresenterModule_ProvideStampListFactory;
import ic.buzzebees.fcm_mvp.FCMMVP;
import ic.buzzebees.ui.badge.fragment.BadgeDetailFragment;
import ic.buzzebees.ui.badge.fragment.BadgeFragment;
import ic.buzzebees.ui.badge.fragment.BadgeFragment_MembersInjector;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.main.fragment.dashboard.DashboardFragment;
import ic.buzzebees.ui.main.fragment.dashboard.DashboardFragment_MembersInjector;
import ic.buzzebees.ui.main.fragment.facebook.FacebookFragment;
import ic.buzzebees.ui.main.fragment.marketplace.TabMarketPlaceFragment;
import ic.buzzebees.ui.main.fragment.marketplace.TabMarketPlaceFragment_MembersInjector;
import ic.buzzebees.ui.main_login.ForgotPwdFragment;
import ic.buzzebees.ui.main_login.ForgotPwdFragment_MembersInjector;
import ic.buzzebees.ui.main_login.LoginFragment;
import ic.buzzebees.ui.main_login.LoginFragment_MembersInjector;
import ic.buzzebees.ui.main_login.MainLoginFragment;
import ic.buzzebees.ui.main_login.MainLoginFragment_MembersInjector;
import ic.buzzebees.ui.market_detail.adapter.MarketPlaceViewPagerFragment;
import ic.buzzebees.ui.market_detail.fragment.MarketDetailAdsFragment;
import ic.buzzebees.ui.market_detail.fragment.MarketDetailAdsFragment_MembersInjector;
import ic.buzzebees.ui.market_detail.fragment.MarketDetailFragment;
import ic.buzzebees.ui.market_detail.fragment.MarketDetailFragment_MembersInjector;
import ic.buzzebees.ui.market_list.fragment.MarketListFragment;
import ic.buzzebees.ui.market_list.fragment.MarketListFragment_MembersInjector;
import ic.buzzebees.ui.near_by.fragment.LocationMapFragment;
import ic.buzzebees.ui.near_by.fragment.LocationMapFragment_MembersInjector;
import ic.buzzebees.ui.near_by.fragment.NearByFragment;
import ic.buzzebees.ui.near_by.fragment.NearByFragment_MembersInjector;
import ic.buzzebees.ui.notification.fragment.NotificationFragment;
import ic.buzzebees.ui.notification.fragment.NotificationFragment_MembersInjector;
import ic.buzzebees.ui.privilege_activity_news_list.fragment.PrivilegeActivityNewsFragment;
import ic.buzzebees.ui.privilege_activity_news_list.fragment.PrivilegeActivityNewsFragment_MembersInjector;
import ic.buzzebees.ui.profile.fragment.ProfileFragment;
import ic.buzzebees.ui.profile.fragment.ProfileFragment_MembersInjector;
import ic.buzzebees.ui.purchase_history.fragment.HistoryEarnAndPurchaseFragment;
import ic.buzzebees.ui.purchase_history.fragment.HistoryEarnAndPurchaseFragment_MembersInjector;
import ic.buzzebees.ui.purchase_history.fragment.HistoryEarnPointsFragment;
import ic.buzzebees.ui.purchase_history.fragment.HistoryEarnPointsFragment_MembersInjector;
import ic.buzzebees.ui.reply.fragment.ReplyFragment;
import ic.buzzebees.ui.reply.fragment.ReplyFragment_MembersInjector;
import ic.buzzebees.ui.requesthelp_review_list.fragment.RequestHelpFragment;
import ic.buzzebees.ui.requesthelp_review_list.fragment.RequestHelpFragment_MembersInjector;
import ic.buzzebees.ui.web_view.fragment.WebViewFragment;
import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

/**
 * Implements FragmentComponent by delegating every method to a field set in initialize, so an
 * instance is fully wired as soon as build() returns and holds no other mutable state.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<DashboardMVP.Presenter> provideDashboardProvider;

  private Provider<MarketListMVP.Presenter> provideMarketListProvider;

  private Provider<MarketDetailMVP.Presenter> provideMarketDetailProvider;

  private Provider<MarketMenuMVP.Presenter> provideMarketMenuProvider;

  private Provider<StampListMVP.Presenter> provideStampListProvider;

  private Provider<NotificationMVP.Presenter> provideNotificationProvider;

  private Provider<ChatMVP.Presenter> provideChatProvider;

  /**
   * Read only by the chat action presenter factory, which is the one presenter here that needs
   * something besides the presenter module.
   */
  private Provider<Application> getApplicationProvider;

  private Provider<ChatMVP.ActionPresenter> provideChatActionProvider;

  private Provider<RedeemActionMVP.Presenter> provideRedeemActionProvider;

  private Provider<AddFundMVP.Presenter> provideAddFundProvider;

  private Provider<CardMVP.Presenter> provideCardProvider;

  private Provider<HistoryTransactionMVP.Presenter> provideHistoryTransactionProvider;

  private Provider<InfoCardMVP.Presenter> provideInfoCardProvider;

  private Provider<CardListMVP.Presenter> provideCardListProvider;

  private Provider<OTPMVP.OTPPresenter> provideOTPProvider;

  private Provider<PurchaseMVP.Presenter> providePurchaseProvider;

  private Provider<FCMMVP.PresenterUi> provideFCMUiProvider;

  private Provider<ActionMVP.Presenter> provideActionProvider;

  private Provider<AddressMVP.Presenter> provideAddressProvider;

  private Provider<ProfileAddressMVP.Presenter> provideProfileAddressProvider;

  private MembersInjector<DashboardFragment> dashboardFragmentMembersInjector;

  /**
   * Wrapped in DoubleCheck, so one Dialog is shared by getDialog and the MarketDetail,
   * MarketDetailAds, HistoryEarnAndPurchase and MainLogin injectors for the life of this
   * component.
   */
  private Provider<Dialog> provideDialogProvider;

  /**
   * Not wrapped in DoubleCheck here, so whether callers share one DialogApp depends on how the
   * util module provides it.
   */
  private Provider<DialogApp> provideDialogAppProvider;

  /**
   * The most widely shared helper provider: eight fragment injectors and getFlowLayoutUtils all
   * read from it.
   */
  private Provider<FlowLayoutUtils> provideFlowLayoutUtilsProvider;

  private MembersInjector<RequestHelpFragment> requestHelpFragmentMembersInjector;

  private MembersInjector<LocationMapFragment> locationMapFragmentMembersInjector;

  private MembersInjector<ReplyFragment> replyFragmentMembersInjector;

  /**
   * Reaches the app component on every get(); it feeds only the two market detail injectors.
   */
  private Provider<Gson> getGsonProvider;

  private MembersInjector<MarketDetailFragment> marketDetailFragmentMembersInjector;

  private MembersInjector<MarketDetailAdsFragment> marketDetailAdsFragmentMembersInjector;

  private MembersInjector<PrivilegeActivityNewsFragment> privilegeActivityNewsFragmentMembersInjector;

  private Provider<ProfileMVP.Presenter> provideProfileProvider;

  private Provider<ChangeProfileMVP.Presenter> provideChangeProfileMVPProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private Provider<PurchaseUsedMVP.Presenter> providePurchaseUsedProvider;

  private Provider<PurchaseVerifySubmitMVP.Presenter> providePurchaseVerifyProvider;

  private Provider<PurchaseWinnerMVP.Presenter> providePurchaseWinnerProvider;

  private MembersInjector<HistoryEarnAndPurchaseFragment> historyEarnAndPurchaseFragmentMembersInjector;

  private Provider<MarketMenuAndListMVP.Presenter> provideMarketMenuAndListProvider;

  private MembersInjector<TabMarketPlaceFragment> tabMarketPlaceFragmentMembersInjector;

  private MembersInjector<MarketListFragment> marketListFragmentMembersInjector;

  private Provider<LocationMVP.Presenter> provideLocationProvider;

  private MembersInjector<NearByFragment> nearByFragmentMembersInjector;

  private MembersInjector<NotificationFragment> notificationFragmentMembersInjector;

  private Provider<BadgeMVP.Presenter> provideBadgeProvider;

  private MembersInjector<BadgeFragment> badgeFragmentMembersInjector;

  private MembersInjector<MainLoginFragment> mainLoginFragmentMembersInjector;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private MembersInjector<HistoryEarnPointsFragment> historyEarnPointsFragmentMembersInjector;

  private MembersInjector<ForgotPwdFragment> forgotPwdFragmentMembersInjector;

  /**
   * Activity and Context are cached per component but are used by no injector here, only by
   * getActivity and getContext.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Reached only through Builder.build, which has already checked that all four inputs are set;
   * the assert runs only when assertions are enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start here; the returned Builder needs all four setters called before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call captures the current value of the provider fields
   * passed to it, so a provider has to be assigned before any factory or injector that takes it,
   * or that consumer would hold null. For example, getApplicationProvider is set before
   * provideChatActionProvider, and provideChangeProfileMVPProvider before
   * profileFragmentMembersInjector.
   */
  private void initialize(final Builder builder) {
    this.provideDashboardProvider =
        PresenterModule_ProvideDashboardFactory.create(builder.presenterModule);
    this.provideMarketListProvider =
        PresenterModule_ProvideMarketListFactory.create(builder.presenterModule);
    this.provideMarketDetailProvider =
        PresenterModule_ProvideMarketDetailFactory.create(builder.presenterModule);
    this.provideMarketMenuProvider =
        PresenterModule_ProvideMarketMenuFactory.create(builder.presenterModule);
    this.provideStampListProvider =
        PresenterModule_ProvideStampListFactory.create(builder.presenterModule);
    this.provideProfileProvider =
        PresenterModule_ProvideProfileFactory.create(builder.presenterModule);
    this.provideNotificationProvider =
        PresenterModule_ProvideNotificationFactory.create(builder.presenterModule);
    this.provideChatProvider = PresenterModule_ProvideChatFactory.create(builder.presenterModule);
    // Copies builder.appComponent into a final field when initialize runs, so a later change to
    // the builder does not affect this component; get() asks the app component on every call.
    this.getApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // If the app component returns null, this throws NullPointerException with the given
            // message instead of letting null reach the chat action presenter.
            return Preconditions.checkNotNull(
                appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Takes the module plus the Application provider assigned just above; if the two assignments
    // were swapped, this factory would capture a null provider.
    this.provideChatActionProvider =
        PresenterModule_ProvideChatActionFactory.create(
            builder.presenterModule, getApplicationProvider);
    this.provideRedeemActionProvider =
        PresenterModule_ProvideRedeemActionFactory.create(builder.presenterModule);
    this.provideAddFundProvider =
        PresenterModule_ProvideAddFundFactory.create(builder.presenterModule);
    this.provideCardProvider = PresenterModule_ProvideCardFactory.create(builder.presenterModule);
    this.provideHistoryTransactionProvider =
        PresenterModule_ProvideHistoryTransactionFactory.create(builder.presenterModule);
    this.provideInfoCardProvider =
        PresenterModule_ProvideInfoCardFactory.create(builder.presenterModule);
    this.provideCardListProvider =
        PresenterModule_ProvideCardListFactory.create(builder.presenterModule);
    this.provideLocationProvider =
        PresenterModule_ProvideLocationFactory.create(builder.presenterModule);
    this.provideOTPProvider = PresenterModule_ProvideOTPFactory.create(builder.presenterModule);
    this.providePurchaseProvider =
        PresenterModule_ProvidePurchaseFactory.create(builder.presenterModule);
    this.providePurchaseUsedProvider =
        PresenterModule_ProvidePurchaseUsedFactory.create(builder.presenterModule);
    this.providePurchaseVerifyProvider =
        PresenterModule_ProvidePurchaseVerifyFactory.create(builder.presenterModule);
    this.providePurchaseWinnerProvider =
        PresenterModule_ProvidePurchaseWinnerFactory.create(builder.presenterModule);
    this.provideMarketMenuAndListProvider =
        PresenterModule_ProvideMarketMenuAndListFactory.create(builder.presenterModule);
    this.provideFCMUiProvider = PresenterModule_ProvideFCMUiFactory.create(builder.presenterModule);
    this.provideActionProvider =
        PresenterModule_ProvideActionFactory.create(builder.presenterModule);
    this.provideBadgeProvider = PresenterModule_ProvideBadgeFactory.create(builder.presenterModule);
    this.provideAddressProvider =
        PresenterModule_ProvideAddressFactory.create(builder.presenterModule);
    this.provideProfileAddressProvider =
        PresenterModule_ProvideProfileAddressFactory.create(builder.presenterModule);
    // Assigned ahead of the injectors because profileFragmentMembersInjector further down takes
    // this provider as well as serving presenterChangeProfileMVP.
    this.provideChangeProfileMVPProvider =
        PresenterModule_ProvideChangeProfileMVPFactory.create(builder.presenterModule);
    // Fills DashboardFragment's field from the same provider that presenterDashboard reads.
    this.dashboardFragmentMembersInjector =
        DashboardFragment_MembersInjector.create(provideDashboardProvider);
    // Created before the first injector that needs it, which is the RequestHelp one just below.
    this.provideFlowLayoutUtilsProvider =
        UtilModule_ProvideFlowLayoutUtilsFactory.create(builder.utilModule);
    this.requestHelpFragmentMembersInjector =
        RequestHelpFragment_MembersInjector.create(provideFlowLayoutUtilsProvider);
    // Created here, before the LocationMap injector, which is its first consumer.
    this.provideDialogAppProvider = UtilModule_ProvideDialogAppFactory.create(builder.utilModule);
    this.locationMapFragmentMembersInjector =
        LocationMapFragment_MembersInjector.create(provideDialogAppProvider);
    this.replyFragmentMembersInjector =
        ReplyFragment_MembersInjector.create(provideFlowLayoutUtilsProvider);
    // Same pattern as the Application factory: reads the app component's Gson on every get() and
    // throws NullPointerException if it is null.
    this.getGsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck calls the fragment module once on the first get() and returns that same Dialog
    // afterwards, locking so that concurrent first calls still get one instance.
    this.provideDialogProvider =
        DoubleCheck.provider(FragmentModule_ProvideDialogFactory.create(builder.fragmentModule));
    // MarketDetail and MarketDetailAds are built from the same two providers, so both fragments
    // receive the cached Dialog and a Gson from the app component.
    this.marketDetailFragmentMembersInjector =
        MarketDetailFragment_MembersInjector.create(getGsonProvider, provideDialogProvider);
    this.marketDetailAdsFragmentMembersInjector =
        MarketDetailAdsFragment_MembersInjector.create(getGsonProvider, provideDialogProvider);
    this.privilegeActivityNewsFragmentMembersInjector =
        PrivilegeActivityNewsFragment_MembersInjector.create(provideFlowLayoutUtilsProvider);
    // Needs three providers, including the ChangeProfile presenter provider assigned earlier for
    // this reason.
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(
            provideFlowLayoutUtilsProvider, provideDialogAppProvider, provideChangeProfileMVPProvider);
    // Six providers, the most of any injector here; arguments are matched by position, so their
    // order has to follow the injector's create signature.
    this.historyEarnAndPurchaseFragmentMembersInjector =
        HistoryEarnAndPurchaseFragment_MembersInjector.create(
            providePurchaseUsedProvider,
            providePurchaseVerifyProvider,
            providePurchaseWinnerProvider,
            provideFlowLayoutUtilsProvider,
            provideDialogAppProvider,
            provideDialogProvider);
    // Uses the market menu-and-list presenter provider, which is also behind
    // presenterMarketMenuAndList.
    this.tabMarketPlaceFragmentMembersInjector =
        TabMarketPlaceFragment_MembersInjector.create(
            provideMarketMenuAndListProvider, provideFlowLayoutUtilsProvider);
    this.marketListFragmentMembersInjector =
        MarketListFragment_MembersInjector.create(provideFlowLayoutUtilsProvider);
    // Shares the location presenter provider with presenterLocation.
    this.nearByFragmentMembersInjector = NearByFragment_MembersInjector.create(provideLocationProvider);
    this.notificationFragmentMembersInjector =
        NotificationFragment_MembersInjector.create(provideFlowLayoutUtilsProvider);
    this.badgeFragmentMembersInjector =
        BadgeFragment_MembersInjector.create(provideBadgeProvider, provideFlowLayoutUtilsProvider);
    // MainLogin gets the cached Dialog, while Login and ForgotPwd below get DialogApp instead.
    this.mainLoginFragmentMembersInjector = MainLoginFragment_MembersInjector.create(provideDialogProvider);
    this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(provideDialogAppProvider);
    this.historyEarnPointsFragmentMembersInjector =
        HistoryEarnPointsFragment_MembersInjector.create(provideFlowLayoutUtilsProvider, provideDialogAppProvider);
    this.forgotPwdFragmentMembersInjector = ForgotPwdFragment_MembersInjector.create(provideDialogAppProvider);
    // Assigned last because nothing in initialize depends on these two; both are cached like the
    // Dialog.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    this.provideContextProvider =
        DoubleCheck.provider(FragmentModule_ProvideContextFactory.create(builder.fragmentModule));
  }

  /**
   * Each presenter getter simply returns its provider's get(); none of them is wrapped in
   * DoubleCheck, so whether repeated calls return the same presenter depends on the presenter
   * module.
   */
  @Override
  public DashboardMVP.Presenter presenterDashboard() {
    return provideDashboardProvider.get();
  }

  @Override
  public MarketListMVP.Presenter presenterMarketList() {
    return provideMarketListProvider.get();
  }

  @Override
  public MarketDetailMVP.Presenter presenterMarketDetail() {
    return provideMarketDetailProvider.get();
  }

  @Override
  public MarketMenuMVP.Presenter presenterMarketMenu() {
    return provideMarketMenuProvider.get();
  }

  @Override
  public StampListMVP.Presenter presenterStampList() {
    return provideStampListProvider.get();
  }

  @Override
  public ProfileMVP.Presenter presenterProfile() {
    return provideProfileProvider.get();
  }

  @Override
  public NotificationMVP.Presenter presenterNotification() {
    return provideNotificationProvider.get();
  }

  @Override
  public ChatMVP.Presenter presenterChat() {
    return provideChatProvider.get();
  }

  /**
   * The only getter that can fail because of the app component: a null Application surfaces here
   * as NullPointerException.
   */
  @Override
  public ChatMVP.ActionPresenter presenterChatAction() {
    return provideChatActionProvider.get();
  }

  @Override
  public RedeemActionMVP.Presenter presenterRedeemAction() {
    return provideRedeemActionProvider.get();
  }

  @Override
  public AddFundMVP.Presenter presenterAddFund() {
    return provideAddFundProvider.get();
  }

  @Override
  public CardMVP.Presenter presenterCard() {
    return provideCardProvider.get();
  }

  @Override
  public HistoryTransactionMVP.Presenter presenterHistoryTransaction() {
    return provideHistoryTransactionProvider.get();
  }

  @Override
  public InfoCardMVP.Presenter presenterInfoCard() {
    return provideInfoCardProvider.get();
  }

  @Override
  public CardListMVP.Presenter presenterCardList() {
    return provideCardListProvider.get();
  }

  @Override
  public LocationMVP.Presenter presenterLocation() {
    // Draws from the same provider that NearByFragment's injector uses.
    return provideLocationProvider.get();
  }

  @Override
  public OTPMVP.OTPPresenter presenterOTP() {
    return provideOTPProvider.get();
  }

  @Override
  public PurchaseMVP.Presenter presenterPurchase() {
    return providePurchaseProvider.get();
  }

  @Override
  public PurchaseUsedMVP.Presenter presenterPurchaseUsed() {
    return providePurchaseUsedProvider.get();
  }

  @Override
  public PurchaseVerifySubmitMVP.Presenter presenterPurchaseVerify() {
    return providePurchaseVerifyProvider.get();
  }

  @Override
  public PurchaseWinnerMVP.Presenter presenterPurchaseWinner() {
    return providePurchaseWinnerProvider.get();
  }

  @Override
  public MarketMenuAndListMVP.Presenter presenterMarketMenuAndList() {
    return provideMarketMenuAndListProvider.get();
  }

  @Override
  public FCMMVP.PresenterUi presenterFCMUi() {
    return provideFCMUiProvider.get();
  }

  @Override
  public ActionMVP.Presenter presenterAction() {
    return provideActionProvider.get();
  }

  @Override
  public BadgeMVP.Presenter presenterBadge() {
    return provideBadgeProvider.get();
  }

  @Override
  public AddressMVP.Presenter presenterAddress() {
    return provideAddressProvider.get();
  }

  @Override
  public ProfileAddressMVP.Presenter presenterProfileAddress() {
    return provideProfileAddressProvider.get();
  }

  @Override
  public ChangeProfileMVP.Presenter presenterChangeProfileMVP() {
    return provideChangeProfileMVPProvider.get();
  }

  /**
   * Each inject overload writes the fragment's injectable fields using providers read at the
   * moment of the call; calling it again writes them again.
   */
  @Override
  public void inject(DashboardFragment fragment) {
    dashboardFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RequestHelpFragment fragment) {
    requestHelpFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LocationMapFragment fragment) {
    locationMapFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ReplyFragment fragment) {
    replyFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MarketDetailFragment fragment) {
    // Both fields are filled here: Gson is fetched from the app component, and the Dialog comes
    // from the DoubleCheck cache.
    marketDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MarketDetailAdsFragment fragment) {
    marketDetailAdsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * MarketPlaceViewPagerFragment has no field injector in this component, so a no-op injector is
   * used and the fragment is left unchanged.
   */
  @Override
  public void inject(MarketPlaceViewPagerFragment fragment) {
    MembersInjectors.<MarketPlaceViewPagerFragment>noOp().injectMembers((fragment));
  }

  @Override
  public void inject(PrivilegeActivityNewsFragment fragment) {
    privilegeActivityNewsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    // Writes the FlowLayoutUtils, DialogApp and ChangeProfile presenter fields.
    profileFragmentMembersInjector.injectMembers(profileFragment);
  }

  @Override
  public void inject(HistoryEarnAndPurchaseFragment historyEarnAndPurchaseFragment) {
    // Pulls three purchase presenters plus the three helper objects in one pass.
    historyEarnAndPurchaseFragmentMembersInjector.injectMembers(historyEarnAndPurchaseFragment);
  }

  @Override
  public void inject(TabMarketPlaceFragment tabMarketPlaceFragment) {
    tabMarketPlaceFragmentMembersInjector.injectMembers(tabMarketPlaceFragment);
  }

  @Override
  public void inject(MarketListFragment marketListFragment) {
    marketListFragmentMembersInjector.injectMembers(marketListFragment);
  }

  @Override
  public void inject(NearByFragment nearByFragment) {
    nearByFragmentMembersInjector.injectMembers(nearByFragment);
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    // No-op: WebViewFragment has nothing injected here, even though it has an entry point.
    MembersInjectors.<WebViewFragment>noOp().injectMembers(webViewFragment);
  }

  @Override
  public void inject(NotificationFragment notificationFragment) {
    notificationFragmentMembersInjector.injectMembers(notificationFragment);
  }

  @Override
  public void inject(BadgeFragment badgeFragment) {
    badgeFragmentMembersInjector.injectMembers(badgeFragment);
  }

  @Override
  public void inject(BadgeDetailFragment badgeFragment) {
    // No-op, as for the other types without a field injector in this component.
    MembersInjectors.<BadgeDetailFragment>noOp().injectMembers(badgeFragment);
  }

  @Override
  public void inject(MainLoginFragment mainLoginFragment) {
    // The Dialog injected here is the same cached one returned by getDialog.
    mainLoginFragmentMembersInjector.injectMembers(mainLoginFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(HistoryEarnPointsFragment historyEarnFragment) {
    historyEarnPointsFragmentMembersInjector.injectMembers(historyEarnFragment);
  }

  @Override
  public void inject(ForgotPwdFragment forgotPwdFragment) {
    forgotPwdFragmentMembersInjector.injectMembers(forgotPwdFragment);
  }

  @Override
  public void inject(FacebookFragment facebookFragment) {
    // No-op injection: FacebookFragment gets no fields from this component.
    MembersInjectors.<FacebookFragment>noOp().injectMembers(facebookFragment);
  }

  /**
   * Returns the same Activity on every call for this component instance.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Cached the same way as getActivity, through its own DoubleCheck provider.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  /**
   * Returns the same Dialog that the MarketDetail, MarketDetailAds, HistoryEarnAndPurchase and
   * MainLogin injectors received.
   */
  @Override
  public Dialog getDialog() {
    return provideDialogProvider.get();
  }

  /**
   * Not cached at this level, unlike getDialog.
   */
  @Override
  public DialogApp getDialogApp() {
    return provideDialogAppProvider.get();
  }

  @Override
  public FlowLayoutUtils getFlowLayoutUtils() {
    return provideFlowLayoutUtilsProvider.get();
  }

  /**
   * Collects the four inputs; setters can be called in any order and repeated, and the last value
   * set wins. Each call to build() makes a separate component with its own DoubleCheck caches.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private PresenterModule presenterModule;

    private UtilModule utilModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order and stop at the first gap; for example, if both the
     * presenter and util modules are missing, only PresenterModule is named in the
     * IllegalStateException.
     */
    public FragmentComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (utilModule == null) {
        throw new IllegalStateException(UtilModule.class.getCanonicalName() + " must be set");
      }
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      // AppComponent is referenced without an import, so the message uses its canonical name in
      // this package.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder utilModule(UtilModule utilModule) {
      // Rejects null when the setter is called, so a null module fails here rather than later in
      // build().
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Same null check as the other setters; the fragment module supplies the cached Dialog,
      // Activity and Context.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      // Almost every presenter factory in initialize reads this module, so it is the first one
      // build() checks.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Kept for the Application and Gson factories, which copy it when initialize runs.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
