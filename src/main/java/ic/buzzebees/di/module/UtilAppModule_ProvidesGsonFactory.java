/*
 * Returns the Gson from UtilAppModule.providesGson on each get and rejects null with
 * NullPointerException; that module method builds a new Gson on every call.
 */
package ic.buzzebees.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilAppModule_ProvidesGsonFactory implements Factory<Gson> {
  private final UtilAppModule module;

  public UtilAppModule_ProvidesGsonFactory(UtilAppModule module) {
    // This check runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(UtilAppModule module) {
    return new UtilAppModule_ProvidesGsonFactory(module);
  }
}
