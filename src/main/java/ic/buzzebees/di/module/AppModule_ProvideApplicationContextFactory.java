/*
 * Produces the App instance by calling AppModule's provideApplicationContext on each get, and
 * throws NullPointerException with the given message if that returns null.
 */
package ic.buzzebees.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ic.buzzebees.App;

public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    // This check is active only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
