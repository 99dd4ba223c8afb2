/*
 * Produces a FeatureFlagProvider by passing a FeatureExperimentProvider and a
 * DevFeatureFlagRepository to FeatureFlagModule.provideOptimizelyFeatureFlag. get() reads both
 * dependencies from their providers on each call and delegates to the static method with the
 * module it holds. No result is cached here, so every get() goes through the module again.
 */
package com.zendemex.featureflag.di;

import com.zendemex.experimentation.provider.FeatureExperimentProvider;
import com.zendemex.featureflagapi.FeatureFlagProvider;
import com.zendemex.featureflagapi.repository.DevFeatureFlagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvideOptimizelyFeatureFlagFactory implements Factory<FeatureFlagProvider> {
  private final FeatureFlagModule module;

  private final Provider<FeatureExperimentProvider> optimizelyExperimentProvider;

  private final Provider<DevFeatureFlagRepository> debugOptionsRepositoryProvider;

  public FeatureFlagModule_ProvideOptimizelyFeatureFlagFactory(FeatureFlagModule module,
      Provider<FeatureExperimentProvider> optimizelyExperimentProvider,
      Provider<DevFeatureFlagRepository> debugOptionsRepositoryProvider) {
    this.module = module;
    this.optimizelyExperimentProvider = optimizelyExperimentProvider;
    this.debugOptionsRepositoryProvider = debugOptionsRepositoryProvider;
  }

  @Override
  public FeatureFlagProvider get() {
    return provideOptimizelyFeatureFlag(module, optimizelyExperimentProvider.get(), debugOptionsRepositoryProvider.get());
  }

  public static FeatureFlagProvider provideOptimizelyFeatureFlag(FeatureFlagModule instance,
      FeatureExperimentProvider optimizelyExperimentProvider,
      DevFeatureFlagRepository debugOptionsRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning the value.
    return Preconditions.checkNotNullFromProvides(instance.provideOptimizelyFeatureFlag(optimizelyExperimentProvider, debugOptionsRepository));
  }
}
