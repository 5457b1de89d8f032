/*
 * Fills three MainActivity fields from Dagger providers: the FCM presenter, a Dialog and a
 * DialogApp. create builds an injector that holds the providers. injectMembers asks each provider
 * for a value at call time and assigns it, so the activity receives whatever instance each
 * provider returns at that moment. Each static inject method sets a single field from the provider
 * it is given.
 */
package ic.buzzebees.ui.main.activity;

import android.app.Dialog;

import dagger.MembersInjector;

import ic.buzzebees.fcm_mvp.FCMMVP;
import ic.buzzebees.ui.dialog.DialogApp;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider;

  private final Provider<Dialog> dialogProvider;

  private final Provider<DialogApp> dialogAppProvider;

  public MainActivity_MembersInjector(
      Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider,
      Provider<Dialog> dialogProvider,
      Provider<DialogApp> dialogAppProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, on its first get() call.
    assert fcmPresenterUiProvider != null;
    this.fcmPresenterUiProvider = fcmPresenterUiProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider,
      Provider<Dialog> dialogProvider,
      Provider<DialogApp> dialogAppProvider) {
    return new MainActivity_MembersInjector(
        fcmPresenterUiProvider, dialogProvider, dialogAppProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly from this same package, so in MainActivity they must not be
    // private.
    instance.fcmPresenterUi = fcmPresenterUiProvider.get();
    instance.dialog = dialogProvider.get();
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectFcmPresenterUi(
      MainActivity instance, Provider<FCMMVP.PresenterUi> fcmPresenterUiProvider) {
    instance.fcmPresenterUi = fcmPresenterUiProvider.get();
  }

  public static void injectDialog(MainActivity instance, Provider<Dialog> dialogProvider) {
    instance.dialog = dialogProvider.get();
  }

  public static void injectDialogApp(
      MainActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }
}
