/*
 * Supplies PurchaseMVP.Presenter for injection by delegating to the held PresenterModule; create()
 * is a static shortcut for the constructor.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.PurchaseMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidePurchaseFactory implements Factory<PurchaseMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePurchaseFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PurchaseMVP.Presenter get() {
    // Each get() calls the module again; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providePurchase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvidePurchaseFactory(module);
  }
}
