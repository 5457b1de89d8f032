/*
 * Returns an ActionMVP.Presenter by calling PresenterModule.provideAction on every get(), so each
 * request builds a new ActionPresenter around the module's Context; a null provider result raises
 * NullPointerException with the message below.
 */
package ic.buzzebees.di.presenter;

import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The assert runs only when Java assertions are enabled; otherwise a null module is stored and the
 * failure appears as NullPointerException on the first get().
 */
public final class PresenterModule_ProvideActionFactory implements Factory<ActionMVP.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideActionFactory(PresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ActionMVP.Presenter get() {
    return Preconditions.checkNotNull(
        module.provideAction(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionMVP.Presenter> create(PresenterModule module) {
    return new PresenterModule_ProvideActionFactory(module);
  }
}
