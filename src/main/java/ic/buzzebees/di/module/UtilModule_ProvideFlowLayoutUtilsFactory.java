/*
 * Returns a FlowLayoutUtils by calling UtilModule.provideFlowLayoutUtils on each get(), so callers
 * never share an instance; create wraps a module in a new factory, and a null provider result
 * raises NullPointerException.
 */
package ic.buzzebees.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ic.buzzebees.utils.FlowLayoutUtils;

public final class UtilModule_ProvideFlowLayoutUtilsFactory
    implements Factory<FlowLayoutUtils> {
  private final UtilModule module;

  public UtilModule_ProvideFlowLayoutUtilsFactory(UtilModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FlowLayoutUtils get() {
    return Preconditions.checkNotNull(
        module.provideFlowLayoutUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlowLayoutUtils> create(UtilModule module) {
    return new UtilModule_ProvideFlowLayoutUtilsFactory(module);
  }
}
