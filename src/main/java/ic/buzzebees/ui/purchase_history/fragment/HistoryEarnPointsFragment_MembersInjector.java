/*
 * Fills the two injected fields of a HistoryEarnPointsFragment, the flow layout helper and the
 * dialog helper, from the Providers given at construction. Dagger builds it through create and
 * then calls injectMembers on each fragment, while the static inject methods set one field at a
 * time.
 */
package ic.buzzebees.ui.purchase_history.fragment;

import dagger.MembersInjector;

import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

public final class HistoryEarnPointsFragment_MembersInjector
    implements MembersInjector<HistoryEarnPointsFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  private final Provider<DialogApp> dialogAppProvider;

  public HistoryEarnPointsFragment_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DialogApp> dialogAppProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get call.
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<HistoryEarnPointsFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DialogApp> dialogAppProvider) {
    return new HistoryEarnPointsFragment_MembersInjector(
        flowLayoutUtilsProvider, dialogAppProvider);
  }

  @Override
  public void injectMembers(HistoryEarnPointsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so the provider's binding scope decides whether fragments
    // share one instance.
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectFlowLayoutUtils(
      HistoryEarnPointsFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectDialogApp(
      HistoryEarnPointsFragment instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }
}
