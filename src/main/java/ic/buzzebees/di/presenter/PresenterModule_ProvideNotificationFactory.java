/*
 * Hands out NotificationMVP.Presenter objects for injection by asking the PresenterModule given at
 * construction; create() is a static shortcut for the constructor.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.notification.NotificationMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideNotificationFactory implements Factory<NotificationMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideNotificationFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationMVP.Presenter get() {
    // Calls the module on every get(); a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideNotification(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideNotificationFactory(module);
  }
}
