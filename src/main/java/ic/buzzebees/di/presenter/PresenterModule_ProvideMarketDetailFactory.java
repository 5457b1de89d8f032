/*
 * Supplies a MarketDetailMVP.Presenter by calling PresenterModule.provideMarketDetail on each get;
 * this factory keeps no instance.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideMarketDetailFactory implements Factory<MarketDetailMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideMarketDetailFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MarketDetailMVP.Presenter get() {
    // A null from provideMarketDetail is turned into NullPointerException, so injection never
    // receives null.
    return Preconditions.checkNotNull(
        module.provideMarketDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketDetailMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideMarketDetailFactory(module);
  }
}
