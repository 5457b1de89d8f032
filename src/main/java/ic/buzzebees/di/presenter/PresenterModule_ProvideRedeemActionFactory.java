/*
 * Supplies RedeemActionMVP.Presenter for injection through the PresenterModule given at
 * construction; create() just calls the constructor.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.redeem_action.RedeemActionMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideRedeemActionFactory implements Factory<RedeemActionMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideRedeemActionFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RedeemActionMVP.Presenter get() {
    // provideRedeemAction() runs on every get(); a null return throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideRedeemAction(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RedeemActionMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideRedeemActionFactory(module);
  }
}
