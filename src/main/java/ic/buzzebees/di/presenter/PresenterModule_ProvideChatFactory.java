/*
 * Supplies a ChatMVP.Presenter by calling PresenterModule.provideChat on each get, without caching
 * the result.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideChatFactory implements Factory<ChatMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideChatFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChatMVP.Presenter get() {
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideChat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideChatFactory(module);
  }
}
