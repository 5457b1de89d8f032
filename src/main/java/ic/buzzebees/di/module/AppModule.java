/*
 * Binds the two application objects given to the constructor as singletons: App under the
 * ContextLife("Application") qualifier and Application unqualified, so code must request App with
 * that qualifier to receive it.
 */
package ic.buzzebees.di.module;

import android.app.Application;

import dagger.Provides;

import ic.buzzebees.App;
import ic.buzzebees.di.ContextLife;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    private final App application;
    private Application myApplication;


    public AppModule(App app, Application myapp) {
        this.application = app;
        this.myApplication = myapp;
    }


    @Provides
    @Singleton
    @ContextLife("Application")
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return myApplication;
    }

}
