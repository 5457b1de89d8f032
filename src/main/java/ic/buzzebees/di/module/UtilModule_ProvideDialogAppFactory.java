/*
 * Returns a DialogApp by calling UtilModule.provideDialogApp on each get(), so every call yields a
 * fresh instance for the module's activity; a null return raises NullPointerException.
 */
package ic.buzzebees.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ic.buzzebees.ui.dialog.DialogApp;

public final class UtilModule_ProvideDialogAppFactory implements Factory<DialogApp> {
  private final UtilModule module;

  public UtilModule_ProvideDialogAppFactory(UtilModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DialogApp get() {
    return Preconditions.checkNotNull(
        module.provideDialogApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogApp> create(UtilModule module) {
    return new UtilModule_ProvideDialogAppFactory(module);
  }
}
