/*
 * Supplies a BadgeMVP.Presenter by calling PresenterModule.provideBadge on every get, without
 * holding the result. A null return throws NullPointerException with the stated message.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.add_fund.BadgeMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideBadgeFactory implements Factory<BadgeMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideBadgeFactory(PresenterModule module) {
    // This guard is active only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public BadgeMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideBadge(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BadgeMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideBadgeFactory(module);
  }
}
