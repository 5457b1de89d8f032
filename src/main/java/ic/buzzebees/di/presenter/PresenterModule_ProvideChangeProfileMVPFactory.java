/*
 * Supplies a ChangeProfileMVP.Presenter by calling PresenterModule.provideChangeProfileMVP on each
 * get, keeping only the module reference.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideChangeProfileMVPFactory implements Factory<ChangeProfileMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideChangeProfileMVPFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeProfileMVP.Presenter get() {
    // A null from the module is rejected with NullPointerException, so injection never receives
    // null.
    return Preconditions.checkNotNull(
        module.provideChangeProfileMVP(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeProfileMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideChangeProfileMVPFactory(module);
  }
}
