/*
 * Supplies a MarketListMVP.Presenter by calling PresenterModule.provideMarketList on each get,
 * holding only the module.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.MarketListMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMarketListFactory implements Factory<MarketListMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMarketListFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MarketListMVP.Presenter get() {
    // If provideMarketList returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideMarketList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketListMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMarketListFactory(module);
  }
}
