/*
 * Injects the flowLayoutUtils field of MarketListFragment from a Provider. create builds an
 * injector around the provider, and injectMembers rejects a null instance before assigning the
 * field. injectFlowLayoutUtils sets the same field statically from a given provider.
 */
package ic.buzzebees.ui.market_list.fragment;

import dagger.MembersInjector;

import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

public final class MarketListFragment_MembersInjector
    implements MembersInjector<MarketListFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public MarketListFragment_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // The assert runs only when JVM assertions are enabled.
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<MarketListFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new MarketListFragment_MembersInjector(flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(MarketListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectFlowLayoutUtils(
      MarketListFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // Unlike injectMembers, this method has no null check on instance.
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
