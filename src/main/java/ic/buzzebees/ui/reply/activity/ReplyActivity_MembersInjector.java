/*
 * Dagger members injector that sets ReplyActivity's gson field from the provider each time it is
 * called. injectMembers rejects a null activity with a NullPointerException, while the static
 * injectGson writes the field with no null check.
 */
package ic.buzzebees.ui.reply.activity;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyActivity_MembersInjector
    implements MembersInjector<ReplyActivity> {
  private final Provider<Gson> gsonProvider;

  public ReplyActivity_MembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ReplyActivity> create(Provider<Gson> gsonProvider) {
      return new ReplyActivity_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ReplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(ReplyActivity instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
