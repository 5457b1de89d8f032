/*
 * Sets a MainLoginFragment's progress Dialog from a Dialog provider. It does this either through
 * the MembersInjector returned by create, which rejects a null fragment, or through the static
 * injectProgress helper.
 */
package ic.buzzebees.ui.main_login;

import android.app.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLoginFragment_MembersInjector implements MembersInjector<MainLoginFragment> {
  private final Provider<Dialog> progressProvider;

  public MainLoginFragment_MembersInjector(Provider<Dialog> progressProvider) {  
    // Effective only with assertions enabled; otherwise a null provider fails at the first
    // injection.
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<MainLoginFragment> create(Provider<Dialog> progressProvider) {  
      return new MainLoginFragment_MembersInjector(progressProvider);
  }

  @Override
  public void injectMembers(MainLoginFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so the dialog's identity depends on the provider's scope.
    instance.progress = progressProvider.get();
  }

  public static void injectProgress(MainLoginFragment instance, Provider<Dialog> progressProvider) {  
    instance.progress = progressProvider.get();
  }
}
