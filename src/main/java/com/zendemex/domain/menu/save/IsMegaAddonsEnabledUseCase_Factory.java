/*
 * Supplies IsMegaAddonsEnabledUseCase objects for Dagger from a ConfigurationRepository provider
 * and a UniversalToggle provider. get() takes one value from each provider per call and passes
 * them to newInstance, which always constructs a new use case.
 */
package com.zendemex.domain.menu.save;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsMegaAddonsEnabledUseCase_Factory implements Factory<IsMegaAddonsEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Toggle source from the experimentation package, the same package as the ExperimentProvider
   * taken by the recipe modularity experiment factories.
   */
  private final Provider<UniversalToggle> universalToggleProvider;

  public IsMegaAddonsEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsMegaAddonsEnabledUseCase get() {
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsMegaAddonsEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsMegaAddonsEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Takes resolved values in this order: the configuration repository, then the toggle.
   */
  public static IsMegaAddonsEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsMegaAddonsEnabledUseCase(configurationRepository, universalToggle);
  }
}
