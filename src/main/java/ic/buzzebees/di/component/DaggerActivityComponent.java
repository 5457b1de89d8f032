/*
 * Assembles the activity-level object graph: a Builder collects four required inputs (presenter,
 * activity and util modules plus an app component), build() checks them, and the constructor wires
 * one provider per binding in initialize(). Accessor methods such as presenterDashboard() or
 * getDialog() only call get() on the matching provider. Each inject(...) method hands an activity
 * to a members injector built from those same providers. The Activity and Dialog providers keep
 * one instance per component, while the Application and Gson are fetched from the app component on
 * every request, so initialize() must assign each provider before any injector that takes it.
 */
package ic.buzzebees.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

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

import ic.buzzebees.SplashActivity;
import ic.buzzebees.SplashActivity_MembersInjector;
import ic.buzzebees.di.module.ActivityModule;
import ic.buzzebees.di.module.ActivityModule_ProvideActivityFactory;
import ic.buzzebees.di.module.ActivityModule_ProvideDialogFactory;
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
import ic.buzzebees.ui.dashboard.DashboardActivity;
import ic.buzzebees.ui.dashboard.DashboardActivity_MembersInjector;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.main.activity.MainActivity_MembersInjector;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity_MembersInjector;
import ic.buzzebees.ui.near_by.activity.NearByDetailActivity;
import ic.buzzebees.ui.notification.activity.NotificationActivity;
import ic.buzzebees.ui.notification.activity.NotificationActivity_MembersInjector;
import ic.buzzebees.ui.profile.activity.ProfileActivity;
import ic.buzzebees.ui.purchase_history.activity.HistoryActivity;
import ic.buzzebees.ui.register.RegisterActivity;
import ic.buzzebees.ui.register.RegisterActivity_MembersInjector;
import ic.buzzebees.ui.reply.activity.ReplyActivity;
import ic.buzzebees.ui.reply.activity.ReplyActivity_MembersInjector;
import ic.buzzebees.ui.requesthelp_review_list.activity.RequestHelpActivity;
import ic.buzzebees.ui.stamp_list.activity.StampListActivity;
import ic.buzzebees.ui.stamp_list.activity.StampListActivity_MembersInjector;
import ic.buzzebees.ui.web_view.activity.WebViewActivity;
import ic.buzzebees.ui.web_view.activity.WebViewActivity_MembersInjector;
import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

// Generated by Dagger.
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * This presenter provider and the others down to the ChangeProfile one each wrap a factory over
   * the presenter module. None is cached here, so every get() calls back into the module, and
   * whether that yields a fresh presenter depends on the module method.
   */
  private Provider<DashboardMVP.Presenter> provideDashboardProvider;

  private Provider<MarketListMVP.Presenter> provideMarketListProvider;

  private Provider<MarketDetailMVP.Presenter> provideMarketDetailProvider;

  private Provider<MarketMenuMVP.Presenter> provideMarketMenuProvider;

  private Provider<StampListMVP.Presenter> provideStampListProvider;

  private Provider<ProfileMVP.Presenter> provideProfileProvider;

  private Provider<NotificationMVP.Presenter> provideNotificationProvider;

  private Provider<ChatMVP.Presenter> provideChatProvider;

  /**
   * Reads the Application from the app component on each get(). Within this component it feeds
   * only the chat action presenter factory.
   */
  private Provider<Application> getApplicationProvider;

  /**
   * The only presenter provider with a second input: it takes the Application provider as well as
   * the presenter module.
   */
  private Provider<ChatMVP.ActionPresenter> provideChatActionProvider;

  private Provider<RedeemActionMVP.Presenter> provideRedeemActionProvider;

  private Provider<AddFundMVP.Presenter> provideAddFundProvider;

  private Provider<CardMVP.Presenter> provideCardProvider;

  private Provider<HistoryTransactionMVP.Presenter> provideHistoryTransactionProvider;

  private Provider<InfoCardMVP.Presenter> provideInfoCardProvider;

  private Provider<CardListMVP.Presenter> provideCardListProvider;

  private Provider<LocationMVP.Presenter> provideLocationProvider;

  private Provider<OTPMVP.OTPPresenter> provideOTPProvider;

  private Provider<PurchaseMVP.Presenter> providePurchaseProvider;

  private Provider<PurchaseUsedMVP.Presenter> providePurchaseUsedProvider;

  private Provider<PurchaseVerifySubmitMVP.Presenter> providePurchaseVerifyProvider;

  private Provider<PurchaseWinnerMVP.Presenter> providePurchaseWinnerProvider;

  private Provider<MarketMenuAndListMVP.Presenter> provideMarketMenuAndListProvider;

  private Provider<FCMMVP.PresenterUi> provideFCMUiProvider;

  private Provider<ActionMVP.Presenter> provideActionProvider;

  private Provider<BadgeMVP.Presenter> provideBadgeProvider;

  private Provider<AddressMVP.Presenter> provideAddressProvider;

  private Provider<ProfileAddressMVP.Presenter> provideProfileAddressProvider;

  private Provider<ChangeProfileMVP.Presenter> provideChangeProfileMVPProvider;

  /**
   * Each members injector is stored once in initialize() and reused by every inject call for its
   * activity type.
   */
  private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;

  /**
   * Wrapped with DoubleCheck in initialize(), so the first get() asks the activity module and
   * every later call returns that same Activity for the life of this component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Also DoubleCheck-wrapped, so one Dialog is shared by getDialog() and by the main, market
   * detail, stamp list, register, notification, web view and splash injectors.
   */
  private Provider<Dialog> provideDialogProvider;

  /**
   * Not wrapped, so each get() goes back to the util module; it is used by the main, register and
   * splash injectors and by getDialogApp().
   */
  private Provider<DialogApp> provideDialogAppProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Like the Application provider, it defers to the app component on each get() instead of holding
   * a Gson of its own.
   */
  private Provider<Gson> getGsonProvider;

  /**
   * Util-module binding without caching, used by the market detail, register and web view
   * injectors and by getFlowLayoutUtils().
   */
  private Provider<FlowLayoutUtils> provideFlowLayoutUtilsProvider;

  private MembersInjector<MarketDetailActivity> marketDetailActivityMembersInjector;

  private MembersInjector<StampListActivity> stampListActivityMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<NotificationActivity> notificationActivityMembersInjector;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<ReplyActivity> replyActivityMembersInjector;

  /**
   * Private, so a component can only come from Builder.build(), which has already checked that all
   * four inputs are set. The assert only runs when Java assertions are enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; each of its four setters must be called before build(), or build()
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds every provider and injector in an order where each provider is assigned before any
   * factory or injector that takes it. Passing a field that is still null would store null inside
   * that injector, and the failure would only show when the activity is injected.
   */
  @SuppressWarnings("unchecked")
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
    // The anonymous factory copies builder.appComponent into a final field when it is created, so
    // it keeps using that app component whatever happens to the builder afterwards.
    this.getApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null Application from the app component becomes an exception here instead of being
            // handed on to the chat action presenter.
            return Preconditions.checkNotNull(
                appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must follow the assignment of getApplicationProvider above, because the factory keeps the
    // provider reference it receives at this moment.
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
    this.provideChangeProfileMVPProvider =
        PresenterModule_ProvideChangeProfileMVPFactory.create(builder.presenterModule);
    // Dashboard injection needs only the dashboard presenter provider, which is already assigned
    // above.
    this.dashboardActivityMembersInjector =
        ic.buzzebees.ui.dashboard.DashboardActivity_MembersInjector.create(
            provideDashboardProvider);
    // DoubleCheck caches the first result from the activity module; for example two getDialog()
    // calls return the same object, and that object is also what activities receive.
    this.provideDialogProvider =
        DoubleCheck.provider(ActivityModule_ProvideDialogFactory.create(builder.activityModule));
    this.provideDialogAppProvider =
        UtilModule_ProvideDialogAppFactory.create(builder.utilModule);
    // Takes the FCM UI presenter, the shared Dialog and the dialog app providers, all of which
    // must be assigned before this point.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            provideFCMUiProvider, provideDialogProvider, provideDialogAppProvider);
    // Same pattern as the Application factory: it captures the app component now and asks it for
    // Gson on each get().
    this.getGsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            // A null Gson from the app component is rejected here, so injected activities never
            // receive a null Gson through this provider.
            return Preconditions.checkNotNull(
                appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.provideFlowLayoutUtilsProvider =
        UtilModule_ProvideFlowLayoutUtilsFactory.create(builder.utilModule);
    // Arguments follow the order the market detail injector's create() declares: Gson, the shared
    // Dialog, the redeem action presenter and flow layout utils.
    this.marketDetailActivityMembersInjector =
        MarketDetailActivity_MembersInjector.create(
            getGsonProvider,
            provideDialogProvider,
            provideRedeemActionProvider,
            provideFlowLayoutUtilsProvider);
    // Stamp list injection reads only Gson and the shared Dialog.
    this.stampListActivityMembersInjector =
        StampListActivity_MembersInjector.create(getGsonProvider, provideDialogProvider);
    // Register injection combines two util-module bindings with the OTP presenter and the shared
    // Dialog.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            provideFlowLayoutUtilsProvider,
            provideDialogAppProvider,
            provideOTPProvider,
            provideDialogProvider);
    // Notification injection gets only the shared Dialog, so its presenter, if any, does not come
    // through this injector.
    this.notificationActivityMembersInjector =
        NotificationActivity_MembersInjector.create(provideDialogProvider);
    // Web view injection takes the shared Dialog, the market detail and action presenters, and
    // flow layout utils.
    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(
            provideDialogProvider,
            provideMarketDetailProvider,
            provideFlowLayoutUtilsProvider,
            provideActionProvider);
    // Assigned here, just before the splash injector, its only consumer among the injectors;
    // getActivity() reads the same cached provider.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Splash injection uses Gson, the shared Dialog, the cached Activity and the dialog app
    // provider.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            getGsonProvider, provideDialogProvider, provideActivityProvider, provideDialogAppProvider);
    // Reply injection needs only Gson from the app component.
    this.replyActivityMembersInjector =
        ReplyActivity_MembersInjector.create(getGsonProvider);
  }

  /**
   * This accessor and every presenter accessor below only forward to their provider, so two calls
   * run the module twice; the component keeps no presenter of its own.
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
   * The presenter returned here was built by the module with the Application obtained from the app
   * component at call time.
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
   * Copies the dashboard presenter from its provider into the activity's injectable members.
   */
  @Override
  public void inject(DashboardActivity target) {
    dashboardActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MainActivity target) {
    mainActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MarketDetailActivity target) {
    marketDetailActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(StampListActivity target) {
    stampListActivityMembersInjector.injectMembers(target);
  }

  /**
   * ProfileActivity gets nothing from this component: the no-op injector leaves the target
   * unchanged.
   */
  @Override
  public void inject(ProfileActivity target) {
    MembersInjectors.<ProfileActivity>noOp().injectMembers(target);
  }

  @Override
  public void inject(RegisterActivity target) {
    registerActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(NotificationActivity target) {
    notificationActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(WebViewActivity target) {
    webViewActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SplashActivity target) {
    splashActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(RequestHelpActivity target) {
    // No-op as well, so RequestHelpActivity receives no dependencies here.
    MembersInjectors.<RequestHelpActivity>noOp().injectMembers(target);
  }

  @Override
  public void inject(ReplyActivity target) {
    replyActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(HistoryActivity target) {
    // No-op as well; HistoryActivity is accepted but left untouched.
    MembersInjectors.<HistoryActivity>noOp().injectMembers(target);
  }

  @Override
  public void inject(NearByDetailActivity target) {
    // No-op as well; NearByDetailActivity gets no injected members.
    MembersInjectors.<NearByDetailActivity>noOp().injectMembers(target);
  }

  /**
   * Returns the cached Activity, the same instance handed to SplashActivity through injection
   * within this component.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Returns the single cached Dialog, identical to the one placed into every activity that injects
   * a Dialog.
   */
  @Override
  public Dialog getDialog() {
    return provideDialogProvider.get();
  }

  /**
   * Not cached, so repeated calls depend entirely on what the util module returns each time.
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
   * Collects the four inputs; each setter returns this for chaining and rejects null at once,
   * while build() catches any input that was never set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PresenterModule presenterModule;

    private UtilModule utilModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order (presenter, activity, util, app component), so with several
     * missing the message names the first; with only presenterModule set, the error names
     * ActivityModule.
     */
    public ActivityComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (utilModule == null) {
        throw new IllegalStateException(UtilModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here instead of at build(), so a field set through a setter is never
      // null.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * The parameter is stored as the util module that supplies DialogApp and FlowLayoutUtils.
     */
    public Builder utilModule(UtilModule mainActModule) {
      this.utilModule = Preconditions.checkNotNull(mainActModule);
      return this;
    }

    /**
     * The app component is kept only so the Application and Gson factories in initialize() can
     * read from it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
