/*
 * Supplies the default SharedPreferences of the held Application and a Gson built with default
 * settings.
 */
package ic.buzzebees.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide utilities, one instance each for the life of the AppComponent.
 */
@dagger.Module
public class UtilAppModule {
    private final Application mApplication;

    public UtilAppModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences() {
        // The preferences are resolved from the Application, so they do not depend on any one
        // activity's lifetime.
        return PreferenceManager.getDefaultSharedPreferences(mApplication);
    }

    @Provides
    @Singleton
    Gson providesGson() {
        return new Gson();
    }
}
