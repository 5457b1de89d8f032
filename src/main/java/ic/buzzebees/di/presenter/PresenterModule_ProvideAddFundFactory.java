/*
 * Returns an AddFundMVP.Presenter by calling PresenterModule.provideAddFund on every get(), so
 * each request builds a new AddFundPresenter around the module's Context; a null provider result
 * raises NullPointerException with the message below.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.add_fund.AddFundMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideAddFundFactory implements Factory<AddFundMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideAddFundFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddFundMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideAddFund(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFundMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideAddFundFactory(module);
  }
}
