/*
 * Supplies PurchaseUsedMVP.Presenter objects for injection by calling the PresenterModule passed
 * in at construction; create() wraps the constructor.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvidePurchaseUsedFactory implements Factory<PurchaseUsedMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidePurchaseUsedFactory(PresenterModule module) {
    // The assert checks only with assertions enabled; otherwise a null module surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PurchaseUsedMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePurchaseUsed(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PurchaseUsedMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvidePurchaseUsedFactory(module);
  }
}
