/*
 * Supplies a LocationMVP.Presenter by calling PresenterModule.provideLocation on each get, holding
 * nothing but the module.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.location.LocationMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideLocationFactory implements Factory<LocationMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideLocationFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocationMVP.Presenter get() {
    // If provideLocation returns null, NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        module.provideLocation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideLocationFactory(module);
  }
}
