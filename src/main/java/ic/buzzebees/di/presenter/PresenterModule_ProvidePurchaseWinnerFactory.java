/*
 * Supplies PurchaseWinnerMVP.Presenter objects for injection by asking the PresenterModule it
 * holds; create() is only a static form of the constructor.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidePurchaseWinnerFactory implements Factory<PurchaseWinnerMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePurchaseWinnerFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PurchaseWinnerMVP.Presenter get() {
    // The module is asked on every get(); a null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providePurchaseWinner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseWinnerMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvidePurchaseWinnerFactory(module);
  }
}
