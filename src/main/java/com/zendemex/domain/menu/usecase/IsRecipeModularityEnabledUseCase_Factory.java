/*
 * A Dagger factory for IsRecipeModularityEnabledUseCase, which combines a ConfigurationRepository
 * and a UniversalToggle. The two providers are stored at construction. Each get() reads both of
 * them again and builds a new use case from the results.
 */
package com.zendemex.domain.menu.usecase;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsRecipeModularityEnabledUseCase_Factory implements Factory<IsRecipeModularityEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsRecipeModularityEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsRecipeModularityEnabledUseCase get() {
    // Configuration repository first, then toggle; this order must match newInstance and the
    // constructor.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsRecipeModularityEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsRecipeModularityEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Builds without Dagger providers, for callers that already hold both the configuration
   * repository and the toggle.
   */
  public static IsRecipeModularityEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsRecipeModularityEnabledUseCase(configurationRepository, universalToggle);
  }
}
