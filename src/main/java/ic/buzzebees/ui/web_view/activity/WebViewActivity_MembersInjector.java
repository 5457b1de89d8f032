/*
 * Fills the four injected fields of a WebViewActivity from four Provider objects. The constructor
 * and create only store the providers. injectMembers then calls get on each one and assigns the
 * results to progress, presenter, flowLayoutUtils and actionPresenter, in that order. Each static
 * inject method sets a single one of those fields from a provider passed in. The injector keeps no
 * state besides the stored providers.
 */
package ic.buzzebees.ui.web_view.activity;

import android.app.Dialog;

import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;

import dagger.MembersInjector;

import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector
    implements MembersInjector<WebViewActivity> {
  private final Provider<Dialog> progressProvider;

  private final Provider<MarketDetailMVP.Presenter> presenterProvider;

  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  private final Provider<ActionMVP.Presenter> actionPresenterProvider;

  public WebViewActivity_MembersInjector(
      Provider<Dialog> progressProvider,
      Provider<MarketDetailMVP.Presenter> presenterProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<ActionMVP.Presenter> actionPresenterProvider) {
    // These assert checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored as is and fails later, when get is called on it in injectMembers.
    assert progressProvider != null;
    this.progressProvider = progressProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert actionPresenterProvider != null;
    this.actionPresenterProvider = actionPresenterProvider;
  }

  /**
   * Static factory with the same arguments and effect as the constructor. It returns the injector
   * typed as its MembersInjector interface.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<Dialog> progressProvider,
      Provider<MarketDetailMVP.Presenter> presenterProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider,
      Provider<ActionMVP.Presenter> actionPresenterProvider) {
    return new WebViewActivity_MembersInjector(
        progressProvider, presenterProvider, flowLayoutUtilsProvider, actionPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they cannot be private in WebViewActivity, and this
    // class must stay in the same package.
    instance.progress = progressProvider.get();
    instance.presenter = presenterProvider.get();
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.actionPresenter = actionPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check instance for null. Because Java
   * evaluates the right-hand side before it dereferences a null target, get still runs before the
   * NullPointerException.
   */
  public static void injectProgress(
      WebViewActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }

  public static void injectPresenter(
      WebViewActivity instance, Provider<MarketDetailMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectFlowLayoutUtils(
      WebViewActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectActionPresenter(
      WebViewActivity instance, Provider<ActionMVP.Presenter> actionPresenterProvider) {
    instance.actionPresenter = actionPresenterProvider.get();
  }
}
