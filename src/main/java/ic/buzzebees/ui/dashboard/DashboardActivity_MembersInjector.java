/*
 * Writes DashboardActivity's package-private presenter field from a Provider; injectMembers and
 * the static injectPresenter each take one get() from that provider per call, sitting in the same
 * package to reach the field.
 */
package ic.buzzebees.ui.dashboard;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DashboardMVP.Presenter> presenterProvider;

  public DashboardActivity_MembersInjector(Provider<DashboardMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DashboardMVP.Presenter> presenterProvider) {
    return new DashboardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Only injectMembers rejects a null activity; injectPresenter fails on the field write
    // instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DashboardActivity instance, Provider<DashboardMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
