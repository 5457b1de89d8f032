/*
 * Fills the gson and progress fields of a StampListActivity from Dagger providers. injectMembers
 * sets both fields in one call. injectGson and injectProgress each set a single field from a
 * provider given at call time.
 */
package ic.buzzebees.ui.stamp_list.activity;

import android.app.Dialog;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StampListActivity_MembersInjector implements MembersInjector<StampListActivity> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Dialog> progressProvider;

  public StampListActivity_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Dialog> progressProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<StampListActivity> create(
      Provider<Gson> gsonProvider, Provider<Dialog> progressProvider) {
    return new StampListActivity_MembersInjector(gsonProvider, progressProvider);
  }

  @Override
  public void injectMembers(StampListActivity instance) {
    // A null instance is rejected before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
    instance.progress = progressProvider.get();
  }

  public static void injectGson(StampListActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }

  public static void injectProgress(StampListActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
