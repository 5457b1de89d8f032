/*
 * Supplies a MarketMenuAndListMVP.Presenter by calling PresenterModule.provideMarketMenuAndList on
 * each get; only the module reference is stored.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.market_place.market_menu_and_list.MarketMenuAndListMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMarketMenuAndListFactory implements Factory<MarketMenuAndListMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMarketMenuAndListFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MarketMenuAndListMVP.Presenter get() {
    // A null return from provideMarketMenuAndList becomes a NullPointerException instead of a null
    // injection.
    return Preconditions.checkNotNull(
        module.provideMarketMenuAndList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketMenuAndListMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMarketMenuAndListFactory(module);
  }
}
