/*
 * Supplies an FCMMVP.PresenterUi by calling PresenterModule.provideFCMUi on each get, without
 * caching the result.
 */
package ic.buzzebees.di.presenter;

import ic.buzzebees.fcm_mvp.FCMMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideFCMUiFactory implements Factory<FCMMVP.PresenterUi> {
  private final PresenterModule module;

  public PresenterModule_ProvideFCMUiFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FCMMVP.PresenterUi get() {
    // A null from provideFCMUi becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFCMUi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FCMMVP.PresenterUi> create(PresenterModule module) {
    return new PresenterModule_ProvideFCMUiFactory(module);
  }
}
