/*
 * Sets a LoginFragment's dialogApp field from a DialogApp provider. It does this either through
 * the MembersInjector returned by create or through the static injectDialogApp helper.
 */
package ic.buzzebees.ui.main_login;

import dagger.MembersInjector;

import ic.buzzebees.ui.dialog.DialogApp;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DialogApp> dialogAppProvider;

  public LoginFragment_MembersInjector(Provider<DialogApp> dialogAppProvider) {  
    // Checked only when assertions are enabled, so with them off a null provider surfaces at the
    // first injection.
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<DialogApp> dialogAppProvider) {  
      return new LoginFragment_MembersInjector(dialogAppProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get per call, so reinjecting the same fragment may swap its DialogApp, depending on
    // the provider's scope.
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectDialogApp(LoginFragment instance, Provider<DialogApp> dialogAppProvider) {  
    instance.dialogApp = dialogAppProvider.get();
  }
}
