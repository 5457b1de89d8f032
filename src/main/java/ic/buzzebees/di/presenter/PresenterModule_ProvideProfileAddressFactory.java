/*
 * Supplies ProfileAddressMVP.Presenter for injection by asking the PresenterModule held since
 * construction; create() just wraps the constructor.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.profile.ProfileAddressMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideProfileAddressFactory implements Factory<ProfileAddressMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideProfileAddressFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileAddressMVP.Presenter get() {
    // Each get() calls provideProfileAddress() again; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideProfileAddress(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileAddressMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideProfileAddressFactory(module);
  }
}
