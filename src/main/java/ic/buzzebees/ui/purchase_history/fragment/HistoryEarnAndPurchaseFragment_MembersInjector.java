/*
 * Fills the six injected fields of HistoryEarnAndPurchaseFragment from providers handed in at
 * construction. injectMembers asks each provider for one value per call and writes it directly
 * into the fragment's fields, so those fields must be visible from this package. The static inject
 * methods do the same for a single field. Nothing is cached here: each injection takes whatever
 * the provider returns at that moment.
 */
package ic.buzzebees.ui.purchase_history.fragment;

import android.app.Dialog;

import com.pelleren.libs.kt_lang.card.create_card.PurchaseUsedMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseVerifySubmitMVP;
import com.pelleren.libs.kt_lang.card.create_card.PurchaseWinnerMVP;

import dagger.MembersInjector;

import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

public final class HistoryEarnAndPurchaseFragment_MembersInjector
    implements MembersInjector<HistoryEarnAndPurchaseFragment> {
  /**
   * There is one provider per fragment field, and injectMembers reads each of them once per
   * injection.
   */
  private final Provider<PurchaseUsedMVP.Presenter> purchaseUsedPresenterProvider;

  private final Provider<PurchaseVerifySubmitMVP.Presenter> purchaseVerifySubmitPresenterProvider;

  private final Provider<PurchaseWinnerMVP.Presenter> purchaseWinnerPresenterProvider;

  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  private final Provider<DialogApp> dialogAppProvider;

  /**
   * Supplies the progress Dialog that the fragment stores in its progress field.
   */
  private final Provider<Dialog> progressProvider;

  public HistoryEarnAndPurchaseFragment_MembersInjector(
      Provider<PurchaseUsedMVP.Presenter> purchaseUsedPresenterProvider, Provider<PurchaseVerifySubmitMVP.Presenter> purchaseVerifySubmitPresenterProvider, Provider<PurchaseWinnerMVP.Presenter> purchaseWinnerPresenterProvider, Provider<FlowLayoutUtils> flowLayoutUtilsProvider, Provider<DialogApp> dialogAppProvider, Provider<Dialog> progressProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored as is
    // and only fails at its get() call.
    assert purchaseUsedPresenterProvider != null;
    this.purchaseUsedPresenterProvider = purchaseUsedPresenterProvider;
    assert purchaseVerifySubmitPresenterProvider != null;
    this.purchaseVerifySubmitPresenterProvider = purchaseVerifySubmitPresenterProvider;
    assert purchaseWinnerPresenterProvider != null;
    this.purchaseWinnerPresenterProvider = purchaseWinnerPresenterProvider;
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  /**
   * Static factory with the same arguments and behaviour as the constructor.
   */
  public static MembersInjector<HistoryEarnAndPurchaseFragment> create(
      Provider<PurchaseUsedMVP.Presenter> purchaseUsedPresenterProvider, Provider<PurchaseVerifySubmitMVP.Presenter> purchaseVerifySubmitPresenterProvider, Provider<PurchaseWinnerMVP.Presenter> purchaseWinnerPresenterProvider, Provider<FlowLayoutUtils> flowLayoutUtilsProvider, Provider<DialogApp> dialogAppProvider, Provider<Dialog> progressProvider) {
    return new HistoryEarnAndPurchaseFragment_MembersInjector(
        purchaseUsedPresenterProvider, purchaseVerifySubmitPresenterProvider, purchaseWinnerPresenterProvider, flowLayoutUtilsProvider, dialogAppProvider, progressProvider);
  }

  @Override
  public void injectMembers(HistoryEarnAndPurchaseFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, in field declaration order.
    instance.purchaseUsedPresenter = purchaseUsedPresenterProvider.get();
    instance.purchaseVerifySubmitPresenter = purchaseVerifySubmitPresenterProvider.get();
    instance.purchaseWinnerPresenter = purchaseWinnerPresenterProvider.get();
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
    instance.dialogApp = dialogAppProvider.get();
    instance.progress = progressProvider.get();
  }

  /**
   * Each static method sets one field from its provider, for callers that inject a single member.
   */
  public static void injectPurchaseUsedPresenter(
      HistoryEarnAndPurchaseFragment instance, Provider<PurchaseUsedMVP.Presenter> purchaseUsedPresenterProvider) {
    instance.purchaseUsedPresenter = purchaseUsedPresenterProvider.get();
  }

  public static void injectPurchaseVerifySubmitPresenter(
      HistoryEarnAndPurchaseFragment instance, Provider<PurchaseVerifySubmitMVP.Presenter> purchaseVerifySubmitPresenterProvider) {
    instance.purchaseVerifySubmitPresenter = purchaseVerifySubmitPresenterProvider.get();
  }

  public static void injectPurchaseWinnerPresenter(
      HistoryEarnAndPurchaseFragment instance, Provider<PurchaseWinnerMVP.Presenter> purchaseWinnerPresenterProvider) {
    instance.purchaseWinnerPresenter = purchaseWinnerPresenterProvider.get();
  }

  public static void injectFlowLayoutUtils(
      HistoryEarnAndPurchaseFragment instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  public static void injectDialogApp(
      HistoryEarnAndPurchaseFragment instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }

  public static void injectProgress(
      HistoryEarnAndPurchaseFragment instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
