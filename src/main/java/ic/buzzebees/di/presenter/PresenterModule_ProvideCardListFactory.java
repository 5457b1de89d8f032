/*
 * Supplies a CardListMVP.Presenter by calling PresenterModule.provideCardList on each get, storing
 * nothing but the module.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.my_card.CardListMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModule_ProvideCardListFactory implements Factory<CardListMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideCardListFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CardListMVP.Presenter get() {
    // If the module returns null, this throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCardList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardListMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideCardListFactory(module);
  }
}
