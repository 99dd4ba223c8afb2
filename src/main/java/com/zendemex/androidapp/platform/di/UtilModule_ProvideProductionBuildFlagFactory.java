/*
 * Supplies a boolean flag, worked out by the module from a BaseEndpointHelper, as a boxed Boolean
 * for injection.
 */
package com.zendemex.androidapp.platform.di;

import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilModule_ProvideProductionBuildFlagFactory implements Factory<Boolean> {
  private final UtilModule module;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  public UtilModule_ProvideProductionBuildFlagFactory(UtilModule module,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    this.module = module;
    this.endpointHelperProvider = endpointHelperProvider;
  }

  @Override
  public Boolean get() {
    // The primitive from the static helper is autoboxed to Boolean here; because a primitive
    // cannot be null, no null check is needed, unlike the object factories.
    return provideProductionBuildFlag(module, endpointHelperProvider.get());
  }

  public static UtilModule_ProvideProductionBuildFlagFactory create(UtilModule module,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    return new UtilModule_ProvideProductionBuildFlagFactory(module, endpointHelperProvider);
  }

  public static boolean provideProductionBuildFlag(UtilModule instance,
      BaseEndpointHelper endpointHelper) {
    // Returns the module's answer unchanged; it is recomputed on every call rather than cached.
    return instance.provideProductionBuildFlag(endpointHelper);
  }
}
