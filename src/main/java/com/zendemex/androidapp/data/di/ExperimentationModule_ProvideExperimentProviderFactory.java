/*
 * Adapts ExperimentationModule's provideExperimentProvider method to Dagger's Factory. On each get
 * it resolves an OptimizelyWrapper from the stored provider and lets the module build the
 * ExperimentProvider from it. A null result is rejected at once instead of being injected.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.platform.tracking.optimizely.ExperimentProvider;
import com.zendemex.androidapp.platform.tracking.optimizely.OptimizelyWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentationModule_ProvideExperimentProviderFactory implements Factory<ExperimentProvider> {
  private final ExperimentationModule module;

  private final Provider<OptimizelyWrapper> optimizelyWrapperProvider;

  public ExperimentationModule_ProvideExperimentProviderFactory(ExperimentationModule module,
      Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    this.module = module;
    this.optimizelyWrapperProvider = optimizelyWrapperProvider;
  }

  @Override
  public ExperimentProvider get() {
    // The wrapper is resolved here on every call, so repeated gets may build several
    // ExperimentProviders unless the binding is scoped.
    return provideExperimentProvider(module, optimizelyWrapperProvider.get());
  }

  public static ExperimentationModule_ProvideExperimentProviderFactory create(
      ExperimentationModule module, Provider<OptimizelyWrapper> optimizelyWrapperProvider) {
    return new ExperimentationModule_ProvideExperimentProviderFactory(module, optimizelyWrapperProvider);
  }

  /**
   * Static entry point shared by get and by callers holding a ready OptimizelyWrapper, so the null
   * check applies on both paths.
   */
  public static ExperimentProvider provideExperimentProvider(ExperimentationModule instance,
      OptimizelyWrapper optimizelyWrapper) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // injection fails early instead of at first use.
    return Preconditions.checkNotNull(instance.provideExperimentProvider(optimizelyWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
