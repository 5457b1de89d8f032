/*
 * Supplies a CardMVP.Presenter by calling PresenterModule.provideCard on every get; this factory
 * keeps no instance between calls.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.CardMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideCardFactory implements Factory<CardMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideCardFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CardMVP.Presenter get() {
    // A null presenter from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideCard(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideCardFactory(module);
  }
}
