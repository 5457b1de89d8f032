/*
 * Dagger component for activity-lifetime objects that depends on AppComponent and adds the
 * activity, presenter and util modules. Each inject method fills the @Inject members of one
 * activity class from these modules plus whatever AppComponent exposes. The getters at the end
 * publish selected bindings to components that depend on this one. Because it is @ActivityScope,
 * scoped bindings from its modules are created once per component instance.
 */
package ic.buzzebees.di.component;

import android.app.Activity;
import android.app.Dialog;

import dagger.Component;

import ic.buzzebees.SplashActivity;
import ic.buzzebees.di.ActivityScope;
import ic.buzzebees.di.module.ActivityModule;
import ic.buzzebees.di.module.UtilModule;
import ic.buzzebees.di.presenter.PresenterExt;
import ic.buzzebees.di.presenter.PresenterModule;
import ic.buzzebees.ui.dashboard.DashboardActivity;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.near_by.activity.NearByDetailActivity;
import ic.buzzebees.ui.notification.activity.NotificationActivity;
import ic.buzzebees.ui.profile.activity.ProfileActivity;
import ic.buzzebees.ui.purchase_history.activity.HistoryActivity;
import ic.buzzebees.ui.register.RegisterActivity;
import ic.buzzebees.ui.reply.activity.ReplyActivity;
import ic.buzzebees.ui.requesthelp_review_list.activity.RequestHelpActivity;
import ic.buzzebees.ui.stamp_list.activity.StampListActivity;
import ic.buzzebees.ui.web_view.activity.WebViewActivity;
import ic.buzzebees.utils.FlowLayoutUtils;

/**
 * An AppComponent instance must be supplied when building this component, and only the bindings
 * AppComponent exposes through its getters are visible here.
 */
@ActivityScope
@Component(dependencies = {AppComponent.class},
        modules = {ActivityModule.class, PresenterModule.class, UtilModule.class})
public interface ActivityComponent extends PresenterExt {
    // Injection follows the declared parameter type, so a subclass passed here gets only the
    // fields of that declared class and its supertypes.
    void inject(SplashActivity activity);
    void inject(DashboardActivity activity);
    void inject(RegisterActivity activity);
    void inject(MainActivity activity);
    void inject(MarketDetailActivity activity);
    void inject(NearByDetailActivity activity);
    void inject(WebViewActivity activity);
    void inject(HistoryActivity activity);
    void inject(NotificationActivity activity);
    void inject(ReplyActivity activity);
    void inject(RequestHelpActivity activity);
    void inject(StampListActivity activity);
    void inject(ProfileActivity activity);

    //Exposed to sub-graphs.
    Activity getActivity();
    // Without these getters, a component depending on this one could not see these bindings.
    DialogApp getDialogApp();
    Dialog getDialog();
    FlowLayoutUtils getFlowLayoutUtils();
}
