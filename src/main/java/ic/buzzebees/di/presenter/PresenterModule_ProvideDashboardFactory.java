/*
 * Supplies a DashboardMVP.Presenter by calling PresenterModule.provideDashboard on each get; only
 * the module is stored.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideDashboardFactory implements Factory<DashboardMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideDashboardFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DashboardMVP.Presenter get() {
    // This fails with NullPointerException if provideDashboard returns null, so callers never get
    // a null presenter.
    return Preconditions.checkNotNull(
        module.provideDashboard(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideDashboardFactory(module);
  }
}
