/*
 * Supplies a ChatMVP.ActionPresenter by calling PresenterModule.provideChatAction with an
 * Application taken from applicationProvider on each get. Both dependencies are fixed at
 * construction and asserted non-null when assertions are on.
 */
package ic.buzzebees.di.presenter;

import android.app.Application;

import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideChatActionFactory implements Factory<ChatMVP.ActionPresenter> {
  private final PresenterModule module;

  private final Provider<Application> applicationProvider;

  public PresenterModule_ProvideChatActionFactory(
      PresenterModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChatMVP.ActionPresenter get() {
    // The Application is fetched anew on every call, so any scoping of it belongs to the provider.
    // A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideChatAction(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatMVP.ActionPresenter> create(
      PresenterModule module, Provider<Application> applicationProvider) {
    return new PresenterModule_ProvideChatActionFactory(module, applicationProvider);
  }
}
