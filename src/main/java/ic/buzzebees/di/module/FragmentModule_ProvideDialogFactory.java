/*
 * Supplies a Dialog by calling FragmentModule.provideDialog anew on every get() call; a null
 * return is rejected with NullPointerException because the provider is not marked @Nullable.
 */
package ic.buzzebees.di.module;

import android.app.Dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideDialogFactory implements Factory<Dialog> {
  private final FragmentModule module;

  public FragmentModule_ProvideDialogFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Dialog get() {
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dialog> create(FragmentModule module) {
    return new FragmentModule_ProvideDialogFactory(module);
  }
}
