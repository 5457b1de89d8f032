/*
 * Supplies a MarketMenuMVP.Presenter by calling PresenterModule.provideMarketMenu on each get,
 * without caching the result.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.MarketMenuMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMarketMenuFactory implements Factory<MarketMenuMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMarketMenuFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MarketMenuMVP.Presenter get() {
    // If provideMarketMenu returns null, NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        module.provideMarketMenu(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketMenuMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMarketMenuFactory(module);
  }
}
