/*
 * Fills NotificationActivity's progress Dialog field from a Provider of Dialog through Dagger's
 * MembersInjector. create wraps the constructor, which keeps the provider. injectMembers throws on
 * a null activity and otherwise gets a Dialog from the provider on each call.
 */
package ic.buzzebees.ui.notification.activity;

import android.app.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector
    implements MembersInjector<NotificationActivity> {
  private final Provider<Dialog> progressProvider;

  public NotificationActivity_MembersInjector(Provider<Dialog> progressProvider) {
    assert progressProvider != null;
    this.progressProvider = progressProvider;
  }

  public static MembersInjector<NotificationActivity> create(Provider<Dialog> progressProvider) {
    return new NotificationActivity_MembersInjector(progressProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.progress = progressProvider.get();
  }

  /**
   * Sets the field from the given provider, without the null check made in injectMembers.
   */
  public static void injectProgress(
      NotificationActivity instance, Provider<Dialog> progressProvider) {
    instance.progress = progressProvider.get();
  }
}
