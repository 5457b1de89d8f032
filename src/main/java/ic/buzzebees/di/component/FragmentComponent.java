/*
 * Declares the fragment-level dependency graph: a component that takes the bindings exposed by
 * AppComponent and adds those of FragmentModule, PresenterModule and UtilModule. A fragment passes
 * itself to its matching inject method to have its @Inject members filled. The getters declared
 * here, and the presenter getters inherited from PresenterExt, let code pull single objects from
 * the same graph. An instance must be built with the parent component and the module instances
 * before any inject or getter call, because PresenterModule and UtilModule take constructor
 * arguments and cannot be created by the component itself.
 */
package ic.buzzebees.di.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import dagger.Component;

import ic.buzzebees.di.FragmentScope;
import ic.buzzebees.di.module.FragmentModule;
import ic.buzzebees.di.module.UtilModule;
import ic.buzzebees.di.presenter.PresenterExt;
import ic.buzzebees.di.presenter.PresenterModule;
import ic.buzzebees.ui.badge.fragment.BadgeDetailFragment;
import ic.buzzebees.ui.badge.fragment.BadgeFragment;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.main.fragment.dashboard.DashboardFragment;
import ic.buzzebees.ui.main.fragment.facebook.FacebookFragment;
import ic.buzzebees.ui.main.fragment.marketplace.TabMarketPlaceFragment;
import ic.buzzebees.ui.main_login.ForgotPwdFragment;
import ic.buzzebees.ui.main_login.LoginFragment;
import ic.buzzebees.ui.main_login.MainLoginFragment;
import ic.buzzebees.ui.market_detail.adapter.MarketPlaceViewPagerFragment;
import ic.buzzebees.ui.market_detail.fragment.MarketDetailAdsFragment;
import ic.buzzebees.ui.market_detail.fragment.MarketDetailFragment;
import ic.buzzebees.ui.market_list.fragment.MarketListFragment;
import ic.buzzebees.ui.near_by.fragment.LocationMapFragment;
import ic.buzzebees.ui.near_by.fragment.NearByFragment;
import ic.buzzebees.ui.notification.fragment.NotificationFragment;
import ic.buzzebees.ui.privilege_activity_news_list.fragment.PrivilegeActivityNewsFragment;
import ic.buzzebees.ui.profile.fragment.ProfileFragment;
import ic.buzzebees.ui.purchase_history.fragment.HistoryEarnAndPurchaseFragment;
import ic.buzzebees.ui.purchase_history.fragment.HistoryEarnPointsFragment;
import ic.buzzebees.ui.reply.fragment.ReplyFragment;
import ic.buzzebees.ui.requesthelp_review_list.fragment.RequestHelpFragment;
import ic.buzzebees.ui.web_view.fragment.WebViewFragment;
import ic.buzzebees.utils.FlowLayoutUtils;

/**
 * FragmentScope ties scoped bindings to one component instance, so they are shared by fragments
 * injected through that instance but not across instances; the unscoped providers in UtilModule
 * and PresenterModule still yield a new object on every request.
 */
@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = {FragmentModule.class, PresenterModule.class, UtilModule.class})
public interface FragmentComponent extends PresenterExt {

    // Dialog is resolved through FragmentModule.provideDialog, and FlowLayoutUtils and DialogApp
    // through UtilModule, which builds a new one around its activity on each call.
    Context getContext();
    Activity getActivity();
    FlowLayoutUtils getFlowLayoutUtils();
    Dialog getDialog();
    DialogApp getDialogApp();

    // Each overload fills the @Inject members of exactly that fragment type; the overload is
    // chosen by static type, so a fragment passed as a supertype gets only the supertype's
    // members, and a new fragment class needs its own method here.
    void inject(MainLoginFragment fragment);
    void inject(LoginFragment fragment);
    void inject(DashboardFragment fragment);
    void inject(MarketListFragment fragment);
    void inject(ProfileFragment fragment);
    void inject(MarketDetailAdsFragment fragment);
    void inject(NotificationFragment fragment);
    void inject(MarketPlaceViewPagerFragment fragment);
    void inject(ForgotPwdFragment fragment);
    void inject(NearByFragment fragment);
    void inject(LocationMapFragment fragment);
    void inject(WebViewFragment fragment);
    void inject(MarketDetailFragment fragment);
    void inject(BadgeFragment fragment);
    void inject(BadgeDetailFragment fragment);
    void inject(TabMarketPlaceFragment fragment);
    void inject(HistoryEarnAndPurchaseFragment fragment);
    void inject(HistoryEarnPointsFragment fragment);
    void inject(RequestHelpFragment fragment);
    void inject(ReplyFragment fragment);
    void inject(FacebookFragment fragment);

    void inject(PrivilegeActivityNewsFragment fragment);

}
