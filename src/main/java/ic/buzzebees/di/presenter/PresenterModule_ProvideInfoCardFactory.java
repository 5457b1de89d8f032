/*
 * Supplies an InfoCardMVP.Presenter by calling PresenterModule.provideInfoCard on each get; only
 * the module is held.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.info_card.InfoCardMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideInfoCardFactory implements Factory<InfoCardMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideInfoCardFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InfoCardMVP.Presenter get() {
    // A null presenter from the module is rejected with NullPointerException and the message
    // below.
    return Preconditions.checkNotNull(
        module.provideInfoCard(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoCardMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideInfoCardFactory(module);
  }
}
