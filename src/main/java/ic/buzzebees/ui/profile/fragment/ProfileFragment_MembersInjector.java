/*
 * Fills three fields of a ProfileFragment (the FlowLayoutUtils helper, the DialogApp and the
 * ChangeProfileMVP presenter) from Providers captured at construction. create wraps the
 * constructor. injectMembers rejects a null fragment and then assigns each field from its
 * provider's get in a fixed order. The static methods each fill one field from a provider supplied
 * by the caller.
 */
package ic.buzzebees.ui.profile.fragment;

import com.pelleren.libs.kt_lang.profile.ChangeProfileMVP;

import dagger.MembersInjector;

import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  private final Provider<DialogApp> dialogAppProvider;

  private final Provider<ChangeProfileMVP.Presenter> changeProfilePresenterProvider;

  public ProfileFragment_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<ChangeProfileMVP.Presenter> changeProfilePresenterProvider) {
    // These asserts only check when the JVM runs with assertions enabled; otherwise a null
    // provider surfaces later, when injectMembers calls get on it.
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
    assert changeProfilePresenterProvider != null;
    this.changeProfilePresenterProvider = changeProfilePresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<ChangeProfileMVP.Presenter> changeProfilePresenterProvider) {
    return new ProfileFragment_MembersInjector(
        flowLayoutUtilsProvider, dialogAppProvider, changeProfilePresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so ProfileFragment must keep them non-private and in this
    // package.
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.changeProfilePresenter = changeProfilePresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters read a provider given per call and fill just one
   * field.
   */
  public static void injectFlowLayoutUtils(
      ProfileFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectDialogApp(ProfileFragment instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectChangeProfilePresenter(ProfileFragment instance, Provider<ChangeProfileMVP.Presenter> changeProfilePresenterProvider) {
    instance.changeProfilePresenter = changeProfilePresenterProvider.get();
  }
}
