/*
 * Fills the four injected fields of SplashActivity from their providers. The constructor takes one
 * Provider per field. injectMembers calls get() on each provider once per instance, in the order
 * gson, progress, mActivity, dialogApp. Each static inject method sets a single field from the
 * provider it is given.
 */
package ic.buzzebees;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.Gson;

import dagger.MembersInjector;

import ic.buzzebees.ui.dialog.DialogApp;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Dialog> progressProvider;
  
  private final Provider<Activity> mActivityProvider;
  
  private final Provider<DialogApp> dialogAppProvider;
  
  public SplashActivity_MembersInjector(Provider<Gson> gsonProvider, Provider<Dialog> progressProvider, Provider<Activity> mActivityProvider, Provider<DialogApp> dialogAppProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // later, in injectMembers.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }
  
  public static MembersInjector<SplashActivity> create(Provider<Gson> gsonProvider, Provider<Dialog> progressProvider, Provider<Activity> mActivityProvider, Provider<DialogApp> dialogAppProvider) {
    return new SplashActivity_MembersInjector(gsonProvider, progressProvider, mActivityProvider, dialogAppProvider);
  }
  
  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance fails at once with an explicit message instead of on the first field write.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    instance.gson = this.gsonProvider.get();
    instance.progress = this.progressProvider.get();
    instance.mActivity = this.mActivityProvider.get();
    instance.dialogApp = this.dialogAppProvider.get();
  }
  
  public static void injectGson(SplashActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
  
  public static void injectProgress(SplashActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
  
  public static void injectMActivity(SplashActivity instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
  
  public static void injectDialogApp(SplashActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }
}
