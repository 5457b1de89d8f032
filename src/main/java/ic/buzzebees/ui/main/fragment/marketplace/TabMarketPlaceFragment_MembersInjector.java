/*
 * Dagger members injector for the marketplace fragment: it keeps one provider for the presenter
 * and one for FlowLayoutUtils. injectMembers asks each provider for a value and writes it into the
 * fragment's package-visible fields. The static helpers do the same for a single field.
 */
package ic.buzzebees.ui.main.fragment.marketplace;

import com.pelleren.libs.kt_lang.market_place.market_menu_and_list.MarketMenuAndListMVP;

import dagger.MembersInjector;

import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

public final class TabMarketPlaceFragment_MembersInjector
    implements MembersInjector<TabMarketPlaceFragment> {
  private final Provider<MarketMenuAndListMVP.Presenter> presenterProvider;

  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public TabMarketPlaceFragment_MembersInjector(
      Provider<MarketMenuAndListMVP.Presenter> presenterProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<TabMarketPlaceFragment> create(
      Provider<MarketMenuAndListMVP.Presenter> presenterProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new TabMarketPlaceFragment_MembersInjector(presenterProvider, flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(TabMarketPlaceFragment instance) {
    // Only injectMembers rejects a null fragment; the static helpers dereference it directly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectPresenter(
      TabMarketPlaceFragment instance, Provider<MarketMenuAndListMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectFlowLayoutUtils(
      TabMarketPlaceFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
