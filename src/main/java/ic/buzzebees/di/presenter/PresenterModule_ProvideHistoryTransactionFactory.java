/*
 * Supplies a HistoryTransactionMVP.Presenter by calling PresenterModule.provideHistoryTransaction
 * on each get, keeping only the module.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.info_card.HistoryTransactionMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideHistoryTransactionFactory implements Factory<HistoryTransactionMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideHistoryTransactionFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HistoryTransactionMVP.Presenter get() {
    // If provideHistoryTransaction returns null, this throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNull(
        module.provideHistoryTransaction(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryTransactionMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideHistoryTransactionFactory(module);
  }
}
