/*
 * Supplies a Dialog by calling ActivityModule.provideDialog on the held module each time get()
 * runs, with no caching, and throws NullPointerException with the message below if that method
 * returns null.
 */
package ic.buzzebees.di.module;

import android.app.Dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideDialogFactory implements Factory<Dialog> {
  private final ActivityModule module;

  public ActivityModule_ProvideDialogFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Dialog get() {
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dialog> create(ActivityModule module) {
    return new ActivityModule_ProvideDialogFactory(module);
  }
}
