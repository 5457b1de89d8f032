/*
 * Returns an AddressMVP.Presenter by calling PresenterModule.provideAddress on every get(), so
 * each request builds a new AddressPresenter around the module's Context; a null provider result
 * raises NullPointerException with the message below.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.shipping.AddressMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideAddressFactory implements Factory<AddressMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideAddressFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddressMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideAddress(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideAddressFactory(module);
  }
}
