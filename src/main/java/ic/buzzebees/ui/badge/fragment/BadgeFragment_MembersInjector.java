/*
 * Fills BadgeFragment's two @Inject fields, presenter and flowLayoutUtils, from Dagger providers.
 * injectMembers rejects a null fragment and sets both fields from a get() on each provider; the
 * two static helpers set one field each. The fields are package-private, which lets this class in
 * the same package assign them directly.
 */
package ic.buzzebees.ui.badge.fragment;

import com.pelleren.libs.kt_lang.card.add_fund.BadgeMVP;

import dagger.MembersInjector;

import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

public final class BadgeFragment_MembersInjector implements MembersInjector<BadgeFragment> {
  private final Provider<BadgeMVP.Presenter> presenterProvider;
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;
  public BadgeFragment_MembersInjector(
      Provider<BadgeMVP.Presenter> presenterProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    // These asserts only run when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<BadgeFragment> create(
      Provider<BadgeMVP.Presenter> presenterProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    return new BadgeFragment_MembersInjector(presenterProvider, flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(BadgeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a shared or a new object depends on the scope of the Dagger
    // binding.
    instance.presenter = presenterProvider.get();
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectPresenter(
      BadgeFragment instance, Provider<BadgeMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectFlowLayoutUtils(
      BadgeFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
