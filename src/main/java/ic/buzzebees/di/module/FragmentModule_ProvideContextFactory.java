/*
 * Supplies the fragment's Context through FragmentModule.provideContext on each get, with no
 * instance kept here.
 */
package ic.buzzebees.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideContextFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // A fragment not yet attached, or already detached, returns null from getContext, which makes
    // this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(FragmentModule module) {
    return new FragmentModule_ProvideContextFactory(module);
  }
}
