package ic.buzzebees;

import android.app.Application;

import com.pelleren.libs.analytics.AnalyticsUtils;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.di.component.AppComponent;
import ic.buzzebees.di.component.DaggerAppComponent;
import ic.buzzebees.di.module.AppModule;
import ic.buzzebees.di.module.UtilAppModule;

/**
 * The application named in the manifest. It opens the preferences, builds the application
 * component that every activity and fragment component depends on, and sets up the tracker behind
 * trackEvent and trackScreen.
 */
public class App extends Application {

    /**
     * Debug switch for extra logging; off in a release build.
     */
    public static final boolean TEST = false;

    private static App instance;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UserPref.initial(this);
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this, this))
                .utilAppModule(new UtilAppModule(this))
                .build();
        AnalyticsUtils.getDefaultTracker(this, AnalyticsUtils.TARGET.PRODUCTION);
    }

    public static App getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static void trackScreen(String screenName) {
        AnalyticsUtils.sendAnalyticsScreen(screenName);
    }

    public static void trackEvent(String category, String action, String label) {
        AnalyticsUtils.sendAnalyticsEvent(category, action, label);
    }

    public static void trackEvent(String category, String action) {
        AnalyticsUtils.sendAnalyticsEvent(category, action);
    }
}
