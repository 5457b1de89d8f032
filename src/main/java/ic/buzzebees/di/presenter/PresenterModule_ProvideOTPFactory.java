/*
 * Supplies OTPMVP.OTPPresenter for injection by delegating each request to the PresenterModule it
 * was built with.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.otp.OTPMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideOTPFactory implements Factory<OTPMVP.OTPPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideOTPFactory(PresenterModule module) {
    // The assert runs only with assertions enabled, so a null module otherwise fails later, at
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OTPMVP.OTPPresenter get() {
    return Preconditions.checkNotNull(
        module.provideOTP(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OTPMVP.OTPPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvideOTPFactory(module);
  }
}
