/*
 * Assigns a RequestHelpFragment's flowLayoutUtils field from a Provider, so that field must be
 * reachable from this package. create and the constructor only store the provider. injectMembers
 * rejects a null fragment and then calls the provider's get on every call. The static
 * injectFlowLayoutUtils does the same assignment without the null check.
 */
package ic.buzzebees.ui.requesthelp_review_list.fragment;

import dagger.MembersInjector;

import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

public final class RequestHelpFragment_MembersInjector
    implements MembersInjector<RequestHelpFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public RequestHelpFragment_MembersInjector(Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<RequestHelpFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new RequestHelpFragment_MembersInjector(flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(RequestHelpFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectFlowLayoutUtils(
      RequestHelpFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
