/*
 * Dagger members injector that fills the gson and progress fields of MarketDetailFragment from two
 * providers. injectMembers sets both fields, each from its own provider.get() call, and the static
 * helpers set one field each. Assigning the fields directly works because they are package-visible
 * and this class is in the same package.
 */
package ic.buzzebees.ui.market_detail.fragment;

import android.app.Dialog;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketDetailFragment_MembersInjector
    implements MembersInjector<MarketDetailFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Dialog> progressProvider;

  public MarketDetailFragment_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Dialog> progressProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null provider is
    // kept and fails on its first get.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<MarketDetailFragment> create(
      Provider<Gson> gsonProvider, Provider<Dialog> progressProvider) {
    return new MarketDetailFragment_MembersInjector(gsonProvider, progressProvider);
  }

  @Override
  public void injectMembers(MarketDetailFragment instance) {
    // A null target is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
    instance.progress = progressProvider.get();
  }

  public static void injectGson(MarketDetailFragment instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectProgress(
      MarketDetailFragment instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
