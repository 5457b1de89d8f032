/*
 * Hands out SharedPreferences by delegating to UtilAppModule.providesSharedPreferences on every
 * get() call, keeping no instance of its own; a null result raises NullPointerException carrying
 * the message below, since the binding is not marked nullable.
 */
package ic.buzzebees.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilAppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final UtilAppModule module;

  public UtilAppModule_ProvidesSharedPreferencesFactory(UtilAppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.providesSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(UtilAppModule module) {
    return new UtilAppModule_ProvidesSharedPreferencesFactory(module);
  }
}
