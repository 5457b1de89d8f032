/*
 * Fills four fields of a RegisterActivity from Dagger providers: a flow layout helper, a dialog
 * helper, an OTP presenter and a progress Dialog. The providers are stored at construction. Each
 * injectMembers call asks every provider once and writes the results into the activity. The static
 * inject methods set one field each for callers that need only that field.
 */
package ic.buzzebees.ui.register;

import android.app.Dialog;

import com.pelleren.libs.kt_lang.otp.OTPMVP;

import dagger.MembersInjector;

import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;
  private final Provider<DialogApp> dialogAppProvider;
  private final Provider<OTPMVP.OTPPresenter> otpPresenterProvider;
  private final Provider<Dialog> progressProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled. Otherwise a null
   * provider is stored and fails at its first get call.
   */
  public RegisterActivity_MembersInjector(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<OTPMVP.OTPPresenter> otpPresenterProvider,
      Provider<Dialog> progressProvider) {
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
    assert otpPresenterProvider != null;
    this.otpPresenterProvider = otpPresenterProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<DialogApp> dialogAppProvider,
      Provider<OTPMVP.OTPPresenter> otpPresenterProvider,
      Provider<Dialog> progressProvider) {
    return new RegisterActivity_MembersInjector(
        flowLayoutUtilsProvider, dialogAppProvider, otpPresenterProvider, progressProvider);
  }

  /**
   * Rejects a null activity before any provider is asked. Each call fetches values from all four
   * providers; whether these are new objects or shared ones depends on how the providers are
   * bound.
   */
  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order, so if a provider throws, the fields before it stay set and
    // the rest keep their old values.
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.otpPresenter = otpPresenterProvider.get();
    instance.progress = progressProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check instance for null. A null
   * instance fails with a NullPointerException at the assignment, after the provider has already
   * been asked.
   */
  public static void injectFlowLayoutUtils(
      RegisterActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectDialogApp(
      RegisterActivity instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectOtpPresenter(
      RegisterActivity instance, Provider<OTPMVP.OTPPresenter> otpPresenterProvider) {
    instance.otpPresenter = otpPresenterProvider.get();
  }

  public static void injectProgress(RegisterActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
