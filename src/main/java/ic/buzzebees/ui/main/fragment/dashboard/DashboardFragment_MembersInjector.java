/*
 * Fills a DashboardFragment's presenter field from a Provider. injectMembers rejects a null
 * fragment and calls get() once per injection. The static injectPresenter does the same assignment
 * without the null check.
 */
package ic.buzzebees.ui.main.fragment.dashboard;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DashboardMVP.Presenter> presenterProvider;

  public DashboardFragment_MembersInjector(Provider<DashboardMVP.Presenter> presenterProvider) {

    // Only checked when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardMVP.Presenter> presenterProvider) {
    return new DashboardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so presenter must be visible from this package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DashboardFragment instance, Provider<DashboardMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
