/*
 * Sets a ForgotPwdFragment's dialogApp field from a DialogApp provider. A MembersInjector built by
 * create fills it through injectMembers, and the static injectDialogApp helper fills it directly.
 */
package ic.buzzebees.ui.main_login;

import dagger.MembersInjector;

import ic.buzzebees.ui.dialog.DialogApp;

import javax.inject.Provider;

public final class ForgotPwdFragment_MembersInjector implements MembersInjector<ForgotPwdFragment> {
  private final Provider<DialogApp> dialogAppProvider;

  public ForgotPwdFragment_MembersInjector(Provider<DialogApp> dialogAppProvider) {  
    // The assert runs only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, on the first get.
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<ForgotPwdFragment> create(Provider<DialogApp> dialogAppProvider) {  
      return new ForgotPwdFragment_MembersInjector(dialogAppProvider);
  }

  @Override
  public void injectMembers(ForgotPwdFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether the fragment gets a shared or a new
    // DialogApp depends on how that provider is scoped.
    instance.dialogApp = dialogAppProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check of its own, so a null instance fails on the field
   * write.
   */
  public static void injectDialogApp(ForgotPwdFragment instance, Provider<DialogApp> dialogAppProvider) {  
    instance.dialogApp = dialogAppProvider.get();
  }
}
