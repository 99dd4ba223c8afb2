/*
 * Supplies IsDynamicUnderstandingOtvEnabledUseCase with a ConfigurationRepository and a
 * UniversalToggle, the same pair of dependencies the MWD check factory takes. Each get() resolves
 * both providers and constructs a fresh use case. create wraps providers into a factory, and
 * newInstance builds the use case directly from concrete objects.
 */
package com.zendemex.domain.discount.dynamicunderstanding;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDynamicUnderstandingOtvEnabledUseCase_Factory implements Factory<IsDynamicUnderstandingOtvEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsDynamicUnderstandingOtvEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsDynamicUnderstandingOtvEnabledUseCase get() {
    // The repository is resolved before the toggle, matching the constructor's parameter order;
    // because the two types differ, swapping them would not compile.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsDynamicUnderstandingOtvEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsDynamicUnderstandingOtvEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Lets code outside the injection graph build the use case with a repository and toggle of its
   * own choosing.
   */
  public static IsDynamicUnderstandingOtvEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsDynamicUnderstandingOtvEnabledUseCase(configurationRepository, universalToggle);
  }
}
