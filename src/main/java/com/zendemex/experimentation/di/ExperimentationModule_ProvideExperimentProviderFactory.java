/*
 * Exposes ExperimentationModule.provideExperimentProvider to Dagger as a Factory of
 * ExperimentProvider. The constructor stores the module and two providers; get resolves an
 * OptimizelySdk and an ExperimentCacheManager from them, then passes both, with the module, to the
 * static provideExperimentProvider, which invokes the module method and rejects a null result.
 */
package com.zendemex.experimentation.di;

import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.manager.ExperimentCacheManager;
import com.zendemex.libs.optimizely.OptimizelySdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentationModule_ProvideExperimentProviderFactory
  implements Factory<ExperimentProvider>
{
  private final ExperimentationModule module;
  
  private final Provider<OptimizelySdk> optimizelySdkProvider;
  
  private final Provider<ExperimentCacheManager> experimentCacheManagerProvider;
  
  public ExperimentationModule_ProvideExperimentProviderFactory(
      ExperimentationModule module, Provider<OptimizelySdk> optimizelySdkProvider,
      Provider<ExperimentCacheManager> experimentCacheManagerProvider) {
    this.module = module;
    this.optimizelySdkProvider = optimizelySdkProvider;
    this.experimentCacheManagerProvider = experimentCacheManagerProvider;
  }

  /**
   * Dependencies are fetched in argument order, OptimizelySdk first, and each call asks the
   * providers again rather than reusing values from an earlier call.
   */
  @Override
  public ExperimentProvider get() {
    return provideExperimentProvider(module, optimizelySdkProvider.get(), experimentCacheManagerProvider.get());
  }

  public static ExperimentationModule_ProvideExperimentProviderFactory create(
      ExperimentationModule module, Provider<OptimizelySdk> optimizelySdkProvider,
      Provider<ExperimentCacheManager> experimentCacheManagerProvider) {
    return new ExperimentationModule_ProvideExperimentProviderFactory(module, optimizelySdkProvider, experimentCacheManagerProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so a null never reaches an injection site.
   */
  public static ExperimentProvider provideExperimentProvider(ExperimentationModule instance,
      OptimizelySdk optimizelySdk, ExperimentCacheManager experimentCacheManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentProvider(optimizelySdk, experimentCacheManager));
  }
}
