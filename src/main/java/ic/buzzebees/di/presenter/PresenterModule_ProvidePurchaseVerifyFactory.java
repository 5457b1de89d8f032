/*
 * Supplies PurchaseVerifySubmitMVP.Presenter for injection, provided through the module's
 * providePurchaseVerify(); the PresenterModule is fixed at construction or by create().
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidePurchaseVerifyFactory implements Factory<PurchaseVerifySubmitMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePurchaseVerifyFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PurchaseVerifySubmitMVP.Presenter get() {
    // Every get() calls the module again; a null presenter throws NullPointerException with this
    // message rather than being handed on.
    return Preconditions.checkNotNull(
        module.providePurchaseVerify(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseVerifySubmitMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvidePurchaseVerifyFactory(module);
  }
}
