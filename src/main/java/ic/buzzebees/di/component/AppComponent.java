package ic.buzzebees.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.Component;

import ic.buzzebees.App;
import ic.buzzebees.di.ContextLife;
import ic.buzzebees.di.module.AppModule;
import ic.buzzebees.di.module.UtilAppModule;

import javax.inject.Singleton;

/**
 * A component whose lifetime is the life of the application.
 */
@Singleton // Constraints this component to one-per-application or unscoped bindings.
@Component(modules = {AppModule.class, UtilAppModule.class})
public interface AppComponent {
    // The qualifier is part of the binding key, so the provider must carry the same @ContextLife
    // value.
    @ContextLife("Application")
    App getContext();  // gets the context

    // Only these getters are visible to dependent components such as ActivityComponent.
    Application getApplication();
    SharedPreferences getSharedPref();
    Gson getGson();

}
