/*
 * Supplies StampListMVP.Presenter objects for injection by delegating to the PresenterModule held
 * from construction; create() is a static shortcut.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideStampListFactory implements Factory<StampListMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideStampListFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public StampListMVP.Presenter get() {
    // Each get() asks the module anew; a null presenter throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideStampList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StampListMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideStampListFactory(module);
  }
}
