/*
 * Produces a FeatureFlagProvider backed by a StatsigWrapper plus the DevFeatureFlagRepository, via
 * FeatureFlagModule.provideStatsigFeatureFlag. get() fetches both dependencies on every call and
 * passes them, with the module it holds, to the static method. The static form lets the same
 * construction run with objects that are already in hand.
 */
package com.zendemex.featureflag.di;

import com.zendemex.featureflagapi.FeatureFlagProvider;
import com.zendemex.featureflagapi.repository.DevFeatureFlagRepository;
import com.zendemex.wrapper.statsig.api.StatsigWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvideStatsigFeatureFlagFactory implements Factory<FeatureFlagProvider> {
  private final FeatureFlagModule module;

  private final Provider<StatsigWrapper> statsigWrapperProvider;

  private final Provider<DevFeatureFlagRepository> debugOptionsRepositoryProvider;

  public FeatureFlagModule_ProvideStatsigFeatureFlagFactory(FeatureFlagModule module,
      Provider<StatsigWrapper> statsigWrapperProvider,
      Provider<DevFeatureFlagRepository> debugOptionsRepositoryProvider) {
    this.module = module;
    this.statsigWrapperProvider = statsigWrapperProvider;
    this.debugOptionsRepositoryProvider = debugOptionsRepositoryProvider;
  }

  @Override
  public FeatureFlagProvider get() {
    return provideStatsigFeatureFlag(module, statsigWrapperProvider.get(), debugOptionsRepositoryProvider.get());
  }

  public static FeatureFlagProvider provideStatsigFeatureFlag(FeatureFlagModule instance,
      StatsigWrapper statsigWrapper, DevFeatureFlagRepository debugOptionsRepository) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so a null provider never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsigFeatureFlag(statsigWrapper, debugOptionsRepository));
  }
}
