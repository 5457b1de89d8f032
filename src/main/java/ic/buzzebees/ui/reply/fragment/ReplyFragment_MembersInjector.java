/*
 * Sets the fragment's flowLayoutUtils field from a Dagger provider, asking the provider for a
 * value on each call. injectMembers throws on a null fragment; the static helper does not check.
 */
package ic.buzzebees.ui.reply.fragment;

import dagger.MembersInjector;

import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

public final class ReplyFragment_MembersInjector implements MembersInjector<ReplyFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  public ReplyFragment_MembersInjector(Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // This check runs only when Java assertions are enabled.
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<ReplyFragment> create(Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new ReplyFragment_MembersInjector(flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(ReplyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  /**
   * Sets the same field as injectMembers, with a provider passed per call.
   */
  public static void injectFlowLayoutUtils(ReplyFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
