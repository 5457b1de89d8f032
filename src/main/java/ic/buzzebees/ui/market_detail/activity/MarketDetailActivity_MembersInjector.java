/*
 * Fills the four injected fields of a MarketDetailActivity from their providers: gson, progress,
 * redeemActionPresenter and flowLayoutUtils. The MembersInjector from create sets all four in one
 * injectMembers call and rejects a null activity. Each static injectX helper sets just one field
 * from the provider passed in, without the null check. All four fields must be set before the
 * activity's extra(), init and onResume read them.
 */
package ic.buzzebees.ui.market_detail.activity;

import android.app.Dialog;

import com.pelleren.libs.kt_lang.redeem_action.RedeemActionMVP;
import com.google.gson.Gson;

import dagger.MembersInjector;

import ic.buzzebees.utils.FlowLayoutUtils;

import javax.inject.Provider;

public final class MarketDetailActivity_MembersInjector implements MembersInjector<MarketDetailActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Dialog> progressProvider;

  private final Provider<RedeemActionMVP.Presenter> redeemActionPresenterProvider;

  private final Provider<FlowLayoutUtils> flowLayoutUtilsProvider;

  /**
   * Each provider is checked only when assertions are enabled; with them off, a null provider is
   * stored and fails on its first get.
   */
  public MarketDetailActivity_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<Dialog> progressProvider,
      Provider<RedeemActionMVP.Presenter> redeemActionPresenterProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
    assert redeemActionPresenterProvider != null;
    this.redeemActionPresenterProvider = redeemActionPresenterProvider;
    assert flowLayoutUtilsProvider != null;
    this.flowLayoutUtilsProvider = flowLayoutUtilsProvider;
  }

  public static MembersInjector<MarketDetailActivity> create(
      Provider<Gson> gsonProvider,
      Provider<Dialog> progressProvider,
      Provider<RedeemActionMVP.Presenter> redeemActionPresenterProvider,
      Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {  
      return new MarketDetailActivity_MembersInjector(gsonProvider, progressProvider, redeemActionPresenterProvider, flowLayoutUtilsProvider);
  }

  @Override
  public void injectMembers(MarketDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // gson must be set before extra() runs, because that method parses the launch model with it.
    instance.gson = gsonProvider.get();
    instance.progress = progressProvider.get();
    instance.redeemActionPresenter = redeemActionPresenterProvider.get();
    // flowLayoutUtils must be set before init, which calls its init and progress methods.
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }

  /**
   * Sets only gson; the other three fields keep whatever values they already had.
   */
  public static void injectGson(MarketDetailActivity instance, Provider<Gson> gsonProvider) {  
    instance.gson = gsonProvider.get();
  }

  public static void injectProgress(MarketDetailActivity instance, Provider<Dialog> progressProvider) {  
    instance.progress = progressProvider.get();
  }

  public static void injectRedeemActionPresenter(MarketDetailActivity instance, Provider<RedeemActionMVP.Presenter> redeemActionPresenterProvider) {  
    instance.redeemActionPresenter = redeemActionPresenterProvider.get();
  }

  public static void injectFlowLayoutUtils(MarketDetailActivity instance, Provider<FlowLayoutUtils> flowLayoutUtilsProvider) {  
    instance.flowLayoutUtils = flowLayoutUtilsProvider.get();
  }
}
