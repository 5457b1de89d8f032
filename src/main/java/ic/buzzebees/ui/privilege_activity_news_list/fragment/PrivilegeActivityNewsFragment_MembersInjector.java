/*
 * Fills the flowLayoutUtils field of a PrivilegeActivityNewsFragment from a Provider captured at
 * construction. create simply wraps the constructor, and injectMembers does the assignment,
 * calling the provider's get once per injection.
 */
package ic.buzzebees.ui.privilege_activity_news_list.fragment;

import dagger.MembersInjector;

import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

public final class PrivilegeActivityNewsFragment_MembersInjector
        implements MembersInjector<PrivilegeActivityNewsFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public PrivilegeActivityNewsFragment_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<PrivilegeActivityNewsFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new PrivilegeActivityNewsFragment_MembersInjector(flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(PrivilegeActivityNewsFragment instance) {
    // A null fragment is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  /**
   * Static variant that fills the same field from a provider the caller passes in, without
   * building an injector.
   */
  public static void injectFlowLayoutUtils(
      PrivilegeActivityNewsFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
