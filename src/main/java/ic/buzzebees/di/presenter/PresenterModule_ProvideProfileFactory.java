/*
 * Supplies ProfileMVP.Presenter objects for injection through the PresenterModule given to the
 * constructor or to create().
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.profile.ProfileMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideProfileFactory implements Factory<ProfileMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideProfileFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileMVP.Presenter get() {
    // Each get() calls provideProfile() again, so any reuse of one presenter depends on the
    // module; null throws here.
    return Preconditions.checkNotNull(
        module.provideProfile(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideProfileFactory(module);
  }
}
